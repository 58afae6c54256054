/*
 * Robolectric tests of the other screens and of the parser, run against the real XML assets. start
 * builds an activity with a given "wartosc" extra. texts joins the text of several TextViews.
 * field reads a field by reflection, so the counts the charts compute can be checked directly.
 * Together they cover the slides and their seek bar, the list and its row tap, unknown tags in the
 * parser, the chart chooser, and the counts behind the party and state charts.
 */
package pelvodex.uspresidents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T start(Class<T> screen, int wartosc) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("wartosc", wartosc)).setup().get();
    }

    private static String texts(View view, int... ids) {
        String texts = "";
        for (int id : ids) {
            // Every text gets a trailing ";", the last one included. Two ids give "a;b;", and an
            // empty TextView adds only ";".
            texts += ((TextView) view.findViewById(id)).getText() + ";";
        }
        return texts;
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so the field must be declared
        // there and not inherited.
        Field field = owner.getClass().getDeclaredField(name);
        // Needed because the chart fields are not public, and reflection would otherwise refuse to
        // read them.
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void slidesFollowTheSeekBarAndSwipes() {
        View slides = start(Activity_Menu.class, 3).getWindow().getDecorView();
        View pager = slides.findViewById(R.id.view_pager);
        SeekBar seekBar = slides.findViewById(R.id.seekBar);
        // Extra 3 opens page 3, the fourth president. textView14 is expected to show 4, one more
        // than the page index, and the seek bar max to be 44, one less than the 45 presidents.
        assertEquals("James Madison;4;44", texts(slides, R.id.imie_nazwisko, R.id.textView14) + seekBar.getMax());
        seekBar.setProgress(20);
        // Progress 20 must turn the pager to index 20, the 21st president, so textView14 shows 21.
        assertEquals("Chester A. Arthur;21;", texts(slides, R.id.imie_nazwisko, R.id.textView14));
        // a swipe to the left turns to the next page
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 10, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20, 10, 0));
        assertEquals("Grover Cleveland;22;21", texts(slides, R.id.imie_nazwisko, R.id.textView14) + seekBar.getProgress());

        // With a Polish default locale, page 0's birthplace is expected to come from the Polish
        // asset, as "Wirginia".
        Locale.setDefault(new Locale("pl"));
        assertEquals("Wirginia;", texts(start(Activity_Menu.class, 0).getWindow().getDecorView(), R.id.miejsce_urodzenia));
    }

    @Test
    public void listShowsEveryPresidentAndOpensTheSlidesAtATappedRow() {
        Activity_Lista lista = start(Activity_Lista.class, 0);
        ListView list = lista.findViewById(R.id.listView);
        // With null as the recycled view, the adapter builds row 41 fresh. Being 0-based, that row
        // is the 42nd president.
        View row = list.getAdapter().getView(41, null, list);
        assertEquals(45, list.getCount());
        // This record's third field is empty, so its slot adds only ";" to the joined string.
        assertEquals("Bill Clinton;1946;;Democratic;1993-2001;",
                texts(row, R.id.textView17, R.id.textView18, R.id.textView20, R.id.textView3, R.id.textView1));
        list.performItemClick(row, 41, 41);
        Intent started = shadowOf(lista).getNextStartedActivity();
        // Class name and extra are joined so one assert checks both. The lookup default of 0
        // cannot pass for the expected 41.
        assertEquals(Activity_Menu.class.getName() + 41, started.getComponent().getClassName() + started.getIntExtra("wartosc", 0));
    }

    @Test
    public void parserReadsKnownFieldsAndSkipsUnknownTags() {
        // <x> is not a known field and must be skipped without breaking the record. No death-date
        // element is given, so data_smierci stays null.
        String xml = "<r><person><name>A B</name><x>y</x><partia>P</partia></person></r>";
        // getBytes uses the platform charset, which is enough for this all-ASCII text.
        Prezydent parsed = new XMLPullParserHandler().parse(new ByteArrayInputStream(xml.getBytes())).get(0);
        assertEquals("A B P null", parsed.imie_nazwisko + " " + parsed.partia + " " + parsed.data_smierci);
    }

    @Test
    public void chooserOpensEachChartAndFinishes() {
        Class<?>[] charts = {Activity_wykres_partii.class, Activity_wykres_stanow.class};
        for (int i = 0; i < 2; i++) {
            // A fresh chooser is built for each button, because after one click the chooser is
            // expected to be finishing.
            Activity chooser = start(Activity_Statystyki.class, 0);
            chooser.findViewById(i == 0 ? R.id.button6 : R.id.button7).performClick();
            Intent started = shadowOf(chooser).getNextStartedActivity();
            // "true" at the end means the chooser called finish after starting the chart.
            assertEquals(charts[i].getName() + true, started.getComponent().getClassName() + chooser.isFinishing());
        }
    }

    @Test
    public void partyChartToastsATappedSliceAndFoldsSinglePresidentParties() throws Exception {
        Activity_wykres_partii chart = start(Activity_wykres_partii.class, 0);
        View pie = ((ViewGroup) chart.findViewById(R.id.chartContainer)).getChildAt(0);
        // the first slice, Democratic-Republican, starts at angle 0: a tap just below the centre's right
        float x = pie.getWidth() / 2f + 20, y = pie.getHeight() / 2f + 2;
        pie.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("There have been 4 Democratic-Republican presidents", ShadowToast.getTextOfLatestToast());

        ArrayList<Prezydent> presidents = new ArrayList<>();
        // Trace: parties A, C and E have one president each and fold into Others (3). B keeps its
        // 2 and D its 3, in first-seen order, which gives [B, D, Others] and [2.0, 3.0, 3.0].
        for (String party : "A B B C D D D E".split(" ")) {
            presidents.add(new Prezydent());
            presidents.get(presidents.size() - 1).partia = party;
        }
        chart.pobierz_wszystkie_partie(presidents);
        assertEquals("[B, D, Others][2.0, 3.0, 3.0]",
                field(chart, "lista_partii") + Arrays.toString((float[]) field(chart, "prezydentow_na_partie_z_innymi")));
    }

    @Test
    public void statesChartCountsPresidentsPerBirthplace() throws Exception {
        Activity_wykres_stanow chart = start(Activity_wykres_stanow.class, 0);
        List<?> states = (List<?>) field(chart, "lista_stanow");
        int[] counts = (int[]) field(chart, "prezydentow_na_stan");
        // prezydentow_na_stan is indexed like lista_stanow, so indexOf on a state's name finds its
        // count: 21 birthplaces, 8 in Virginia and 7 in Ohio.
        assertEquals("21 8 7", states.size() + " " + counts[states.indexOf("Virginia")] + " " + counts[states.indexOf("Ohio")]);
    }
}

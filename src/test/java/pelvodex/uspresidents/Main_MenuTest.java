/*
 * Robolectric tests of Main_Menu. They check that its three navigation buttons start
 * Activity_Menu, Activity_Lista and Activity_Statystyki, that Rate falls back to the store's web
 * page, and that the rating prompt shows only on the fifth and tenth launch. launch builds the
 * activity through setup, prompt returns the latest alert dialog, and answer clicks one of that
 * dialog's buttons.
 */
package pelvodex.uspresidents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Main_MenuTest {

    private static Main_Menu launch() {
        return Robolectric.buildActivity(Main_Menu.class).setup().get();
    }

    private static AlertDialog prompt() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void answer(int button) {
        prompt().getButton(button).performClick();
        // Idling the main looper runs the work the click queued before the test checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonsOpenTheirScreensAndRateFallsBackToTheWebPage() {
        // With checkActivities on, startActivity throws if no manifest entry matches, so each
        // started screen must be declared.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Main_Menu menu = launch();
        int[] buttons = {R.id.button, R.id.button2, R.id.button5};
        Class<?>[] screens = {Activity_Menu.class, Activity_Lista.class, Activity_Statystyki.class};
        for (int i = 0; i < 3; i++) {
            menu.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // For i = 0 the slides must open at page 0. For the list and statistics screens the
            // lookup must return the default -1.
            assertEquals(i == 0 ? 0 : -1, started.getIntExtra("wartosc", -1));
        }

        // no app handles market:, so Rate opens the store's web page
        IntentFilter http = new IntentFilter(Intent.ACTION_VIEW);
        http.addCategory(Intent.CATEGORY_DEFAULT);
        http.addDataScheme("http");
        // The filter is put on Main_Menu only so that some component resolves an http VIEW intent.
        // The test needs a handler to exist, not a browser.
        shadowOf(menu.getPackageManager()).addIntentFilterForActivity(new ComponentName(menu, Main_Menu.class), http);
        menu.findViewById(R.id.button4).performClick();
        // The positive answer is the one that opens the store, and its URI is then read from the
        // next started intent.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("http://play.google.com/store/apps/details?id=pelvodex.uspresidents",
                shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void promptsEveryFifthLaunchUntilAnswered() {
        // Trace: launches 1-4 show no prompt. Launch 5 shows it and gets the neutral answer.
        // Launches 6-9 show nothing. Launch 10 shows it again and gets the negative answer, after
        // which launches 11-15 show nothing.
        for (int launch = 1; launch <= 15; launch++) {
            launch();
            // The latest dialog stays known after it is answered, so the check needs isShowing and
            // not just a non-null dialog.
            assertEquals("launch " + launch, launch == 5 || launch == 10, prompt() != null && prompt().isShowing());
            if (launch == 5 || launch == 10) {
                answer(launch == 5 ? AlertDialog.BUTTON_NEUTRAL : AlertDialog.BUTTON_NEGATIVE);
            }
        }
    }
}

/*
 * Shows the presidents one per page in a swipeable pager, with a seek bar and a counter kept in
 * step with the current page. onCreate loads the president list from an XML asset chosen by the
 * device's display language and hands it to the pager's adapter. It then moves the pager, bar and
 * counter to the index given in the launching intent's "wartosc" extra. Moving the bar scrolls the
 * pager, and each pager scroll-state change resets the bar and counter from the pager's current
 * item, so the two listeners feed each other through setProgress and setCurrentItem.
 */
package pelvodex.uspresidents;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class Activity_Menu extends Activity {

    ViewPager viewpager;
    SeekBar suwak;
    TextView licznik;
    /**
     * Zero-based index of the page shown at launch; the counter shows it plus one.
     */
    int pozycja;
    CustomSwipeAdapter adapter;
    ArrayList<Prezydent> prezydenci;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_menu);

        AdView mAdView = (AdView) findViewById(R.id.adView3);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        viewpager = (ViewPager) findViewById(R.id.view_pager);
        suwak = (SeekBar) findViewById(R.id.seekBar);
        suwak.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.progressbar, null));
        licznik = (TextView) findViewById(R.id.textView14);

        XMLPullParserHandler parser = new XMLPullParserHandler();
        String language="president-pl.xml";
        try {
            // The language's display name, in that language, picks the asset: "polski" keeps the
            // Polish file, and any other language switches to president.xml.
            if (!Locale.getDefault().getDisplayLanguage().equals("polski")) {
                language ="president.xml";
            }
            prezydenci=parser.parse(getAssets().open(language));
            adapter = new CustomSwipeAdapter(this,prezydenci);
            viewpager.setAdapter(adapter);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Callers must supply the "wartosc" extra; Main_Menu passes 0, which opens the first
        // president with the counter showing "1".
        pozycja = getIntent().getExtras().getInt("wartosc");
        // The max is size minus one so progress values map directly onto pager indexes; for
        // example, 45 presidents give progress 0 to 44.
        suwak.setMax(prezydenci.size()-1);
        licznik.setText(""+(pozycja+1));
        suwak.setProgress(pozycja);
        viewpager.setCurrentItem(pozycja);

        suwak.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                // This runs for programmatic changes too because fromUser is ignored, so the
                // setProgress call in the page listener comes back here and sets the same item
                // again.
                viewpager.setCurrentItem(progresValue,true);
                licznik.setText(""+(progresValue+1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            // Runs on every scroll-state change and reads the item the pager holds at that moment,
            // so the bar follows swipes.
            @Override
            public void onPageScrollStateChanged(int state) {
                suwak.setProgress(viewpager.getCurrentItem());
                licznik.setText(""+(viewpager.getCurrentItem()+1));

            }
        });

    }

}

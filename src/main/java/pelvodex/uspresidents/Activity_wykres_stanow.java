/*
 * Draws a scrollable bar chart of how many presidents were born in each place. onCreate parses
 * president.xml from assets, and pobierz_wszystkie_stany collects the distinct birthplace strings
 * and their counts into parallel structures. Each count becomes a bar whose x index matches its
 * label in lista_stanow. Unlike the party chart, it reads president.xml whatever the device
 * language, and it has no "others" grouping.
 */
package pelvodex.uspresidents;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

public class Activity_wykres_stanow extends Activity {

    private FrameLayout mainLayout;
    private ArrayList<BarEntry> entries;
    private ArrayList<Prezydent> lista_prezydentow;
    private ArrayList<String> lista_stanow;
    private int[] prezydentow_na_stan;

    /**
     * Creates the lists so they are non-null before onCreate. entries keeps its list, while
     * lista_stanow is replaced by pobierz_wszystkie_stany.
     */
    public Activity_wykres_stanow() {
        this.entries = new ArrayList<>();
        this.lista_prezydentow = new ArrayList<>();
        this.lista_stanow = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reuses the party chart's layout, which is why the adView2 and chartContainer ids appear
        // here.
        setContentView(R.layout.wykres_partii_layout);

        AdView mAdView = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        XMLPullParserHandler parser = new XMLPullParserHandler();
        try {
            lista_prezydentow=parser.parse(getAssets().open("president.xml"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Groups by birthplace, filling lista_stanow and prezydentow_na_stan.
        pobierz_wszystkie_stany(lista_prezydentow);
        // Bar i gets count i, matching label i in lista_stanow.
        for(int i=0; i < prezydentow_na_stan.length;i++)
            entries.add(new BarEntry(prezydentow_na_stan[i],i));

        mainLayout = (FrameLayout) findViewById(R.id.chartContainer);
        mainLayout.setBackgroundColor(Color.WHITE);
        BarChart chart = new BarChart(this);
        mainLayout.addView(chart);

        BarDataSet dataset = new BarDataSet(entries,getString(R.string.presidents_from_states));
        dataset.setColor(Color.parseColor("#5e4e13"));
        dataset.setValueTextColor(Color.WHITE);
        BarData data = new BarData(lista_stanow,dataset);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(15);
        chart.setData(data);
        // A minimum and maximum range of six shows six places at a time; the rest are reached by
        // scrolling.
        chart.setVisibleXRange(6,6);
        chart.animateXY(2000,2000);
        chart.setGridBackgroundColor(Color.parseColor("#7a6518"));
        chart.setDescription("");
        chart.invalidate();
    }

    /**
     * Uses the same two passes as the party grouping: first the distinct birthplace strings in
     * first-seen order, then one count per string. For example, birthplaces X,Y,X give labels
     * [X,Y] and counts [2,1].
     */
    public void pobierz_wszystkie_stany(ArrayList<Prezydent> lista_prezydentow){
        lista_stanow = new ArrayList<String>();
        boolean posiada = false;
        for(int i=0; i< lista_prezydentow.size(); i++){

            for(int j=0; j<lista_stanow.size(); j++){
                if(lista_stanow.get(j).equals(lista_prezydentow.get(i).miejsce_urodzenia))
                    posiada=true;
            }
            if(posiada==false)
                lista_stanow.add(lista_prezydentow.get(i).miejsce_urodzenia);

            posiada=false;
        }

        prezydentow_na_stan=new int[lista_stanow.size()];

        for(int i=0; i< lista_prezydentow.size(); i++){
            for(int j=0; j<lista_stanow.size(); j++){
                if(lista_stanow.get(j).equals(lista_prezydentow.get(i).miejsce_urodzenia))
                    prezydentow_na_stan[j]++;
            }
        }

    }

}

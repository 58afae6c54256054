/*
 * Draws a pie chart of how many presidents belong to each party. onCreate parses the president XML
 * asset chosen by display language, and pobierz_wszystkie_partie then builds the party labels in
 * lista_partii and the matching slice sizes. Every party with exactly one president is folded into
 * a trailing "others" slice. addData turns those arrays into chart entries and labels, which must
 * stay index-aligned because the tap listener looks up a label by its entry's x index. For this
 * reason pobierz_wszystkie_partie must run before addData, and mChart must exist before addData
 * sets its data.
 */
package pelvodex.uspresidents;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class Activity_wykres_partii extends Activity {

    private PieChart mChart;
    private FrameLayout mainLayout;
    private ArrayList<String> lista_partii;
    private ArrayList<Prezydent> lista_prezydentow;
    private float[] prezydentow_na_partie;
    private float[] prezydentow_na_partie_z_innymi;
    /**
     * These are the slice values actually given to the chart; it points at the array that ends
     * with the others bucket.
     */
    private float[] yData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        XMLPullParserHandler parser = new XMLPullParserHandler();
        String language="president-pl.xml";
        try {
            if (!Locale.getDefault().getDisplayLanguage().equals("polski")) {
                language ="president.xml";
            }
            lista_prezydentow = parser.parse(getAssets().open(language));
        } catch (IOException e) {
            e.printStackTrace();
        }

        pobierz_wszystkie_partie(lista_prezydentow);
        yData = prezydentow_na_partie_z_innymi;

        setContentView(R.layout.wykres_partii_layout);

        AdView mAdView = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mainLayout = (FrameLayout) findViewById(R.id.chartContainer);
        mChart = new PieChart(this);
        mainLayout.addView(mChart);
        mainLayout.setBackgroundColor(Color.parseColor("#7a6518"));
        // With percent values on, value text would show each slice's share rather than its count,
        // although addData turns value drawing off.
        mChart.setUsePercentValues(true);
        mChart.setDescription(getString(R.string.origin_of_presidents));
        mChart.setDescriptionColor(Color.WHITE);
        mChart.setDescriptionTextSize(13);
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColorTransparent(true);
        mChart.setHoleRadius(7);
        mChart.setTransparentCircleRadius(10);
        // Both durations are in milliseconds: 2000 for the x animation and 1500 for the y
        // animation.
        mChart.animateXY(2000,1500);
        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(true);

        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                if (e == null) {
                    return;
                }
                // getVal gives the raw count, not the percentage, and getXIndex indexes
                // lista_partii. Tapping the others slice therefore reports the number of
                // single-president parties under the others label.
                Toast.makeText(Activity_wykres_partii.this, getString(R.string.there_have_been)+(int)e.getVal()+" "+lista_partii.get(e.getXIndex())+getString(R.string.presidents), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNothingSelected() {

            }
        });

        addData();

        Legend l = mChart.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setWordWrapEnabled(true);
        l.setTextColor(Color.WHITE);
        l.setXEntrySpace(5f);
        l.setYEntrySpace(5f);
        l.setTextSize(13);
    }

    private void addData() {
        // Entry x index i ties each value to the label at position i in xVals.
        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < yData.length; i++)
            yVals1.add(new Entry(yData[i], i));

        ArrayList<String> xVals = new ArrayList<>();

        for (int i = 0; i < lista_partii.size(); i++)
            xVals.add(lista_partii.get(i));

        PieDataSet dataset = new PieDataSet(yVals1, "");
        dataset.setSliceSpace(3f);
        dataset.setSelectionShift(5f);

        // Slice colours come in order from two library palettes, followed by holo blue.
        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataset.setColors(colors);

        PieData data = new PieData(xVals, dataset);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(13f);
        data.setValueTextColor(Color.BLACK);
        // Values are hidden, so the formatter and text settings above only show if value drawing
        // is turned back on.
        data.setDrawValues(false);


        mChart.setData(data);
        mChart.setDrawSliceText(true);
        // Clears any highlighted slice before the redraw.
        mChart.highlightValues(null);
        mChart.invalidate();
    }

    /**
     * Works in three passes. First it collects the distinct party strings in first-seen order by
     * linear search. Then it counts presidents per party, and finally it removes the parties with
     * a count of one. For example, parties A,B,A,C,A,B give labels [A,B,C] and counts [3,2,1]. C
     * is then removed with liczba_innych 1, leaving values [3,2,1] under labels [A,B,others].
     */
    public void pobierz_wszystkie_partie(ArrayList<Prezydent> lista_prezydentow) {

        lista_partii = new ArrayList<String>();
        // Reset after each president, so it only records whether that president's party is already
        // in the list.
        boolean posiada = false;
        int liczba_innych = 0;

        for (int i = 0; i < lista_prezydentow.size(); i++) {
            for (int j = 0; j < lista_partii.size(); j++) {
                if (lista_partii.get(j).equals(lista_prezydentow.get(i).partia)) {
                    posiada = true;
                }
            }
            if (!posiada) {
                lista_partii.add(lista_prezydentow.get(i).partia);
            }
            posiada = false;
        }

        prezydentow_na_partie = new float[lista_partii.size()];

        for (int i = 0; i < lista_prezydentow.size(); i++) {
            for (int j = 0; j < lista_partii.size(); j++) {
                if (lista_partii.get(j).equals(lista_prezydentow.get(i).partia)) {
                    // The labels are distinct, so at most one slot matches each president.
                    prezydentow_na_partie[j] += 1;
                }
            }
        }

        // parties with a single president are merged into the "others" slice
        for (int i = 0; i < prezydentow_na_partie.length; i++) {
            if (prezydentow_na_partie[i] == 1) {
                // Each earlier removal shifts later labels left by one, so subtracting the
                // removals so far finds the label's current position. For example, counts
                // [1,3,1,2] remove index 0, then index 2-1=1, leaving the labels for 3 and 2.
                lista_partii.remove(i - liczba_innych);
                liczba_innych += 1;
            }
        }

        int j = 0;

        // One slot for each remaining party plus one for others. The copy below keeps counts above
        // one in the same order the removals left the labels, so the values and labels stay
        // aligned.
        prezydentow_na_partie_z_innymi = new float[lista_partii.size() + 1];

        for (int i = 0; i < prezydentow_na_partie.length; i++) {
            if (prezydentow_na_partie[i] > 1) {
                prezydentow_na_partie_z_innymi[j] = prezydentow_na_partie[i];
                j++;
            }
        }

        lista_partii.add(getString(R.string.others));
        // j now equals the number of kept parties, which is the last slot. If no party had a
        // single president, the others slice is zero but its label is still added.
        prezydentow_na_partie_z_innymi[j] = liczba_innych;
    }

}

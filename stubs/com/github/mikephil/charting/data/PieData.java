// Stand-in for MPAndroidChart's v2.1 API: a plain chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.List;

/** Pie values are not drawn. */
public class PieData extends ChartData<PieDataSet> {

    public PieData(List<String> xVals, PieDataSet dataSet) {
        super(xVals, dataSet);
    }

    public void setValueFormatter(PercentFormatter formatter) {
    }

    public void setDrawValues(boolean enabled) {
    }
}

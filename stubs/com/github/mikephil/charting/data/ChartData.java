// Stand-in for MPAndroidChart's v2.1 API: a plain chart.
package com.github.mikephil.charting.data;

import java.util.List;

/** The x labels and the one data set of a chart. */
public abstract class ChartData<T extends DataSet<? extends Entry>> {

    private final List<String> xVals;
    private final T dataSet;
    private float valueTextSize = 10f;

    public ChartData(List<String> xVals, T dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public T getDataSet() {
        return dataSet;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float sizeDp) {
        valueTextSize = sizeDp;
    }

    public void setValueTextColor(int color) {
        dataSet.setValueTextColor(color);
    }
}

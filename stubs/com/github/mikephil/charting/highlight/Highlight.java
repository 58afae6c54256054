// Stand-in for MPAndroidChart's v2.1 API: a plain chart.
package com.github.mikephil.charting.highlight;

/** Nothing is highlighted, so it keeps nothing. */
public class Highlight {

    public Highlight(int xIndex, int dataSetIndex) {
    }
}

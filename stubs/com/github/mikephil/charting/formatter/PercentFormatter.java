// Stand-in for MPAndroidChart's v2.1 API: a plain chart.
package com.github.mikephil.charting.formatter;

public class PercentFormatter {
}

// Stand-in for MPAndroidChart's v2.1 API: a plain chart.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Light colours, on which black text stays readable. */
public final class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(250, 210, 120), Color.rgb(170, 220, 150), Color.rgb(150, 200, 240)
    };

    public static final int[] JOYFUL_COLORS = {
            Color.rgb(240, 160, 160), Color.rgb(210, 180, 230), Color.rgb(250, 240, 130)
    };

    public static int getHoloBlue() {
        return Color.rgb(60, 180, 230);
    }
}

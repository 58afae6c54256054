// Stand-in for MPAndroidChart's v2.1 API: a plain chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;

/** Draws its data at once: the description and animation are left out. */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected T data;

    public Chart(Context context) {
        super(context);
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setDescription(String description) {
    }

    public void setDescriptionColor(int color) {
    }

    public void setDescriptionTextSize(float size) {
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}

// Stand-in for MPAndroidChart's v2.1 API: a plain chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/** A bar per entry, scaled to the largest, with its value above it and its x label below. */
public class BarChart extends Chart<BarData> {

    private int gridBackgroundColor;

    public BarChart(Context context) {
        super(context);
    }

    /**
     * Ignored in this stub, so every bar always shows. MPAndroidChart uses the two values to bound
     * how wide an x range zooming can show.
     */
    public void setVisibleXRange(float minXRange, float maxXRange) {
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<BarEntry> entries = data.getDataSet().getEntries();
        float max = 0;
        for (BarEntry e : entries) {
            max = Math.max(max, e.getVal());
        }
        float valueSize = dp(data.getValueTextSize()), bottom = getHeight() * 0.7f;
        float width = (float) getWidth() / entries.size();
        paint.setColor(gridBackgroundColor);
        canvas.drawRect(0, 0, getWidth(), bottom, paint);
        for (int i = 0; i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float x = width * (i + 0.5f), top = bottom - (bottom - valueSize * 2) * e.getVal() / max;
            paint.setColor(data.getDataSet().getColor(i));
            canvas.drawRect(x - width * 0.4f, top, x + width * 0.4f, bottom, paint);
            paint.setColor(data.getDataSet().getValueTextColor());
            paint.setTextSize(valueSize);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf((int) e.getVal()), x, top - dp(2), paint);
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(dp(11));
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.rotate(90, x, bottom);
            canvas.drawText(data.getXVals().get(e.getXIndex()), x + dp(4), bottom, paint);
            canvas.rotate(-90, x, bottom);
        }
    }
}

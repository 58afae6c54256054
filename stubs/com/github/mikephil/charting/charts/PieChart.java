// Stand-in for MPAndroidChart's v2.1 API: a plain chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/** A slice per entry, clockwise from 0°, sweeping its share of the total; a tap selects one. */
public class PieChart extends Chart<PieData> {

    private final Legend legend = new Legend();
    private OnChartValueSelectedListener listener;

    public PieChart(Context context) {
        super(context);
    }

    public void setUsePercentValues(boolean enabled) {
    }

    /**
     * No hole is drawn here, unlike MPAndroidChart, which cuts one in the middle when this is
     * true.
     */
    public void setDrawHoleEnabled(boolean enabled) {
    }

    public void setHoleColorTransparent(boolean enabled) {
    }

    public void setHoleRadius(float percent) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    /**
     * Ignored in this stub, so the first slice always starts at 0°, right of the centre.
     * MPAndroidChart turns the pie so the slices begin at the given angle.
     */
    public void setRotationAngle(float angle) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawSliceText(boolean enabled) {
    }

    public void highlightValues(Highlight[] highlights) {
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) * 0.4f;
    }

    private float degrees() {
        float total = 0;
        for (Entry e : data.getDataSet().getEntries()) {
            total += e.getVal();
        }
        return 360f / total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius(), start = 0, degrees = degrees();
        List<Entry> entries = data.getDataSet().getEntries();
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getVal() * degrees;
            paint.setColor(data.getDataSet().getColor(i));
            canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), start, sweep, true, paint);
            start += sweep;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP || listener == null) {
            return true;
        }
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        if (dx * dx + dy * dy <= radius() * radius()) {
            float angle = ((float) Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
            float end = 0, degrees = degrees();
            for (Entry entry : data.getDataSet().getEntries()) {
                end += entry.getVal() * degrees;
                if (angle < end) {
                    listener.onValueSelected(entry, 0, new Highlight(entry.getXIndex(), 0));
                    return true;
                }
            }
        }
        listener.onNothingSelected();
        return true;
    }
}

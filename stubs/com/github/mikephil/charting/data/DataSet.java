// Stand-in for MPAndroidChart's v2.1 API: a plain chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Entries with the colours they are drawn in, taken in turn. */
public abstract class DataSet<T extends Entry> {

    private final List<T> entries;
    private final List<Integer> colors = new ArrayList<>();
    private int valueTextColor;

    public DataSet(List<T> entries, String label) {
        this.entries = entries;
    }

    public List<T> getEntries() {
        return entries;
    }

    /**
     * Unset colours throw here; the library starts with a default.
     */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }
}

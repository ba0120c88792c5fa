// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarDataSet (not served): the bars of
// a chart (plain or stacked) and their colours.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private String[] stackLabels = new String[0];

    public BarDataSet(List<BarEntry> entries, String label) {
        // The list is copied here, so later changes to the caller's list do not reach the set,
        // while MPAndroidChart's DataSet keeps the list it is given.
        this.entries = entries == null ? new ArrayList<>() : new ArrayList<>(entries);
        this.label = label;
        colors.add(0xFF8CEAFF);
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(int... colors) {
        if (colors == null || colors.length == 0) return;
        List<Integer> list = new ArrayList<>();
        for (int c : colors) list.add(c);
        this.colors = list;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors == null || colors.isEmpty() ? this.colors : new ArrayList<>(colors);
    }

    /**
     * For a stacked bar the index is the stack index, so each part of the stack has its own colour.
     */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setStackLabels(String[] labels) {
        this.stackLabels = labels == null ? new String[0] : labels;
    }

    public String[] getStackLabels() {
        return stackLabels;
    }

    public float getYMax() {
        float max = 0f;
        for (BarEntry e : entries) max = Math.max(max, e.getY());
        return max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (BarEntry e : entries) min = Math.min(min, e.getX());
        return entries.isEmpty() ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (BarEntry e : entries) max = Math.max(max, e.getX());
        return entries.isEmpty() ? 0f : max;
    }
}

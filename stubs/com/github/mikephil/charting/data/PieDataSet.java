// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieDataSet (not served): the slices of a pie and their colours.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private float sliceSpace;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : new ArrayList<>(entries);
        this.label = label;
        colors.add(0xFF8CEAFF);
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors == null || colors.isEmpty() ? this.colors : new ArrayList<>(colors);
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setSliceSpace(float degrees) {
        // The value is clamped to 0..20 and stored as given here, while MPAndroidChart's
        // PieDataSet also converts it from dp to pixels.
        sliceSpace = Math.max(0f, Math.min(20f, degrees));
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : entries) sum += Math.abs(e.getValue());
        return sum;
    }
}

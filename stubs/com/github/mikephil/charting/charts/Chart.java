// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.Chart (not served): the base of
// the charts, here only what the app reads of it (its x axis).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;

/**
 * This stub extends View, unlike MPAndroidChart, whose Chart is a ViewGroup.
 */
public abstract class Chart extends View {

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract XAxis getXAxis();
}

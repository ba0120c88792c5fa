// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (not served).
package com.github.mikephil.charting.components;

/**
 * Empty here, while MPAndroidChart's YAxis has its own axis settings.
 */
public class YAxis extends AxisBase {
}

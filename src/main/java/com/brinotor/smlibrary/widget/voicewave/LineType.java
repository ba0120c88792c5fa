/*
 * Lists two drawing styles, a connected line graph and a bar chart.
 */
package com.brinotor.smlibrary.widget.voicewave;

public enum LineType {
    /**
     * 线条图
     */
    LINE_GRAPH,
    /**
     * 柱状图
     */
    BAR_CHART,
}

// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.latency.LowLatencyInfo (vendor SDK, not published): the gaming-mode report.
package com.realsil.sdk.bbpro.latency;

public class LowLatencyInfo {

    public final boolean enabled;
    public final int latencyValue;
    public final int maxLatencyLevel;
    public final int currentLatencyLevel;

    public LowLatencyInfo(boolean enabled, int latencyValue, int maxLatencyLevel, int currentLatencyLevel) {
        this.enabled = enabled;
        this.latencyValue = latencyValue;
        this.maxLatencyLevel = maxLatencyLevel;
        this.currentLatencyLevel = currentLatencyLevel;
    }
}

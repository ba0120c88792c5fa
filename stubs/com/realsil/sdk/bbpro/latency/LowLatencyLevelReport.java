// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.latency.LowLatencyLevelReport (vendor SDK, not published).
package com.realsil.sdk.bbpro.latency;

public class LowLatencyLevelReport {

    public final int latencyLevel;
    public final int latencyValue;

    public LowLatencyLevelReport(int latencyLevel, int latencyValue) {
        this.latencyLevel = latencyLevel;
        this.latencyValue = latencyValue;
    }
}

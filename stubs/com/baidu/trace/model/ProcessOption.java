// Stand-in for Baidu Trace SDK's com.baidu.trace.model.ProcessOption (Baidu LBS is not served): how the service should clean a track.
package com.baidu.trace.model;

public class ProcessOption {

    private TransportMode transportMode = TransportMode.driving;
    private boolean needDenoise = true;
    private boolean needVacuate = true;
    private boolean needMapMatch;
    private int denoiseStrength;
    private int vacuateStrength;

    public void setTransportMode(TransportMode mode) {
        transportMode = mode;
    }

    public TransportMode getTransportMode() {
        return transportMode;
    }

    public void setNeedDenoise(boolean need) {
        needDenoise = need;
    }

    public boolean isNeedDenoise() {
        return needDenoise;
    }

    public void setNeedVacuate(boolean need) {
        needVacuate = need;
    }

    public boolean isNeedVacuate() {
        return needVacuate;
    }

    public void setNeedMapMatch(boolean need) {
        needMapMatch = need;
    }

    public boolean isNeedMapMatch() {
        return needMapMatch;
    }

    public void setDenoiseStrength(int strength) {
        denoiseStrength = strength;
    }

    public int getDenoiseStrength() {
        return denoiseStrength;
    }

    public void setVacuateStrength(int strength) {
        vacuateStrength = strength;
    }

    public int getVacuateStrength() {
        return vacuateStrength;
    }
}

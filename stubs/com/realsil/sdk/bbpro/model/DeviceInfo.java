// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.model.DeviceInfo (vendor SDK, not published): what the link has learnt about the device.
package com.realsil.sdk.bbpro.model;

public class DeviceInfo {

    private int cmdSetVersion;
    private boolean icBindingSupported;
    private String leName;
    private String brEdrName;

    public int getCmdSetVersion() {
        return cmdSetVersion;
    }

    public void setCmdSetVersion(int cmdSetVersion) {
        this.cmdSetVersion = cmdSetVersion;
    }

    /** Whether the device asks the app to authenticate it. */
    public boolean isIcBindingSupported() {
        return icBindingSupported;
    }

    public void setIcBindingSupported(boolean supported) {
        this.icBindingSupported = supported;
    }

    public String getLeName() {
        return leName;
    }

    public void setLeName(String leName) {
        this.leName = leName;
    }

    public String getBrEdrName() {
        return brEdrName;
    }

    public void setBrEdrName(String brEdrName) {
        this.brEdrName = brEdrName;
    }

    @Override
    public String toString() {
        return "DeviceInfo{cmdSetVersion=" + cmdSetVersion + ", icBindingSupported=" + icBindingSupported
                + ", leName=" + leName + ", brEdrName=" + brEdrName + '}';
    }
}

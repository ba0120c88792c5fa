// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.vendor.VendorModelCallback (vendor SDK, not published).
package com.realsil.sdk.bbpro.vendor;

import com.realsil.sdk.bbpro.model.DeviceInfo;

public abstract class VendorModelCallback {

    public void onDeviceInfoChanged(int indicator, DeviceInfo deviceInfo) {
    }

    public void onOperationComplete(int operation, byte status) {
    }
}

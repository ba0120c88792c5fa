// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.callback.MapInfoCallback (vendor SDK, not published).
package com.alibaba.aliagentsdk.callback;

public interface MapInfoCallback {
    void setMapControl(IMapControl control);

    void IH5CurrentSdkToApp(String json);
}

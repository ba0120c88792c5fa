// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.callback.IMapControl (vendor SDK, not published): what the app may push to the map page.
package com.alibaba.aliagentsdk.callback;

public interface IMapControl {
    void sendMapListToH5(String json);

    void sendToH5(String json);

    void sendProgressToH5(int progress);

    void sendDataToH5(String action, String params);
}

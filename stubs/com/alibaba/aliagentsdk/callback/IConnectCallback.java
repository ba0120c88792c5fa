// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.callback.IConnectCallback (vendor SDK, not published).
package com.alibaba.aliagentsdk.callback;

public interface IConnectCallback {
    void onIotConnected();

    void onIotDisconnected();

    void onIotConnectFailure(String reason, int code);
}

// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.callback.IBtReceiverCallback (vendor SDK, not published): bytes received from the watch.
package com.alibaba.aliagentsdk.callback;

public interface IBtReceiverCallback {
    void onReceicerData(byte[] receiveData);
}

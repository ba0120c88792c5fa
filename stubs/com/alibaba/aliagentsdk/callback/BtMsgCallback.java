// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.callback.BtMsgCallback (vendor SDK, not published): the app's link to the watch, both ways.
package com.alibaba.aliagentsdk.callback;

public interface BtMsgCallback {
    void setReceivedCallBack(IBtReceiverCallback callback);

    void toSend(byte[] bytes);
}

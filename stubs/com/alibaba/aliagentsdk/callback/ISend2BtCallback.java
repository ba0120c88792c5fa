// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.callback.ISend2BtCallback (vendor SDK, not published).
package com.alibaba.aliagentsdk.callback;

public interface ISend2BtCallback {
    void onSendSuccess();

    void onSendFailed(String error, int code);
}

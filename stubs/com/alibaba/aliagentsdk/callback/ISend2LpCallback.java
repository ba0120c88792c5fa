// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.callback.ISend2LpCallback (vendor SDK, not published).
package com.alibaba.aliagentsdk.callback;

public interface ISend2LpCallback {
    void onSendSuccess(int callbackId);

    void onSendFailed(int callbackId, String message, int errorCode);
}

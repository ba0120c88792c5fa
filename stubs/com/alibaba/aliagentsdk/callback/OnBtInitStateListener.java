// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.callback.OnBtInitStateListener (vendor SDK, not published).
package com.alibaba.aliagentsdk.callback;

public interface OnBtInitStateListener {
    void onSuccess();

    void onFail();
}

// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.callback.IID2DispatchCallback (vendor SDK, not published).
package com.alibaba.aliagentsdk.callback;

public interface IID2DispatchCallback {
    void onID2Dispatch(String topic, String data, long msgId);
}

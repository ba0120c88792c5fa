// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.callback.IFileSendProgressCallback (vendor SDK, not published).
package com.alibaba.aliagentsdk.callback;

public interface IFileSendProgressCallback {
    /** Percent 0..100, or a negative code on failure. */
    void onProgressChange(int progress);

    void onFileSendStateChange(int state);
}

// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback (vendor SDK, not published).
package com.alibaba.aliagentsdk.callback;

public interface IFgsStateCheckCallback {
    void onFgsCheckSuccess();

    void onFgsCheckError(String message, int code);
}

// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.callback.IBtDataUploadCallback (vendor SDK, not published).
package com.alibaba.aliagentsdk.callback;

public interface IBtDataUploadCallback {
    void onDataUpload(byte[] data);
}

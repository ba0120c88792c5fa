// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.api.IAliBt (vendor SDK, not published): the Bluetooth transport the agent uses.
package com.alibaba.aliagentsdk.api;

import com.alibaba.aliagentsdk.callback.IBtDataUploadCallback;
import com.alibaba.aliagentsdk.callback.ISend2BtCallback;

public interface IAliBt {
    void sendData(byte[] data, ISend2BtCallback callback);

    void setBtDataUploadCallback(IBtDataUploadCallback callback);
}

// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.api.IAliAgent (vendor SDK, not published): the agent's link to Ali IoT.
package com.alibaba.aliagentsdk.api;

import com.alibaba.aliagentsdk.callback.IConnectCallback;
import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;

public interface IAliAgent {
    void customBtImpl(IAliBt bt);

    void setLpConnectedCallback(IConnectCallback callback);

    void connectLp();

    void disconnectLp();

    void checkFgsState(IFgsStateCheckCallback callback);
}

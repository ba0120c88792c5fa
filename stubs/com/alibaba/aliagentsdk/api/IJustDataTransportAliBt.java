// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.api.IJustDataTransportAliBt (vendor SDK, not published): a transport that only carries data.
package com.alibaba.aliagentsdk.api;

public abstract class IJustDataTransportAliBt implements IAliBt {
}

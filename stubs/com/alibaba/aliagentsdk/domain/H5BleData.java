// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.domain.H5BleData (vendor SDK, not published): a command the H5 page sends to the watch (Gson bean).
package com.alibaba.aliagentsdk.domain;

public class H5BleData {

    private String cmdType;
    private String dataType;
    private String content;

    public String getCmdType() {
        return cmdType;
    }

    public String getDataType() {
        return dataType;
    }

    public String getContent() {
        return content;
    }
}

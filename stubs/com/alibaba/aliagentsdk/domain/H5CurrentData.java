// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.domain.H5CurrentData (vendor SDK, not published): a message to or from the H5 page (Gson bean).
package com.alibaba.aliagentsdk.domain;

public class H5CurrentData {

    private String channel;
    private String action;
    private String params;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}

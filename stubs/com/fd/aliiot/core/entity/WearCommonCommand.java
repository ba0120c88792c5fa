// Stand-in for the vendor Ali IoT SDK's com.fd.aliiot.core.entity.WearCommonCommand (not published): the params of a WearCommonCommand service call (fastjson bean).
package com.fd.aliiot.core.entity;

public class WearCommonCommand {

    private String cmdIdentifier;
    private String cmdParams;

    public String getCmdIdentifier() {
        return cmdIdentifier;
    }

    public void setCmdIdentifier(String cmdIdentifier) {
        this.cmdIdentifier = cmdIdentifier;
    }

    public String getCmdParams() {
        return cmdParams;
    }

    public void setCmdParams(String cmdParams) {
        this.cmdParams = cmdParams;
    }
}

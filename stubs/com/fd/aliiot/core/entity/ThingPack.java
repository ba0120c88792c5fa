// Stand-in for the vendor Ali IoT SDK's com.fd.aliiot.core.entity.ThingPack (not published): an Alink message read from MQTT (fastjson bean).
package com.fd.aliiot.core.entity;

public class ThingPack {

    private long id;
    private String version;
    private String method;
    private String params;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}

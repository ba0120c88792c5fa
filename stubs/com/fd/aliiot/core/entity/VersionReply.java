// Stand-in for the vendor Ali IoT SDK's com.fd.aliiot.core.entity.VersionReply (not published): the property post that reports the SDK version (Gson bean).
package com.fd.aliiot.core.entity;

public class VersionReply {

    public String id = String.valueOf(System.currentTimeMillis());
    public String version = "1.0";
    public String method;
    public ParamsBean params;

    public static class ParamsBean {
        public String SdkVersion;

        public ParamsBean(String sdkVersion) {
            this.SdkVersion = sdkVersion;
        }
    }
}

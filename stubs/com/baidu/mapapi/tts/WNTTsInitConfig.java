// Stand-in for Baidu Map SDK's com.baidu.mapapi.tts.WNTTsInitConfig (Baidu LBS is not served): the navigation voice's credentials.
package com.baidu.mapapi.tts;

import android.content.Context;

public final class WNTTsInitConfig {

    public final Context context;
    public final String appKey;
    public final String secretKey;
    public final String authSn;

    private WNTTsInitConfig(Builder b) {
        context = b.context;
        appKey = b.appKey;
        secretKey = b.secretKey;
        authSn = b.authSn;
    }

    public static final class Builder {
        private Context context;
        private String appKey;
        private String secretKey;
        private String authSn;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder secretKey(String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        public Builder authSn(String authSn) {
            this.authSn = authSn;
            return this;
        }

        public WNTTsInitConfig build() {
            return new WNTTsInitConfig(this);
        }
    }
}

// Stand-in for the Ali agent SDK's entry singleton com.alibaba.aliagentsdk.AliAgentSdk (vendor SDK, not published): keeps the context it is initialised with; no watch link of its own.
package com.alibaba.aliagentsdk;

import android.content.Context;

public class AliAgentSdk {

    private static volatile AliAgentSdk sInstance;

    private Context mContext;
    private boolean logDisabled;
    private boolean debug;

    private AliAgentSdk() {
    }

    public static AliAgentSdk getInstance() {
        if (sInstance == null) {
            synchronized (AliAgentSdk.class) {
                if (sInstance == null) {
                    sInstance = new AliAgentSdk();
                }
            }
        }
        return sInstance;
    }

    /** Initialises the SDK with the app context; a null context is stored and leaves it uninitialised. */
    public void init(Context context, boolean disable, boolean debug) {
        this.mContext = context;
        if (context == null) {
            return;
        }
        this.logDisabled = disable;
        this.debug = debug;
    }
}

// Stand-in for MobSDK's com.mob.MobSDK (MobSDK is not served): the SDK core's init and the bookkeeping of
// the user's answer to the privacy policy. It signs nobody in (see cn.sharesdk.framework.Platform).
package com.mob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.ShareSDK;

public final class MobSDK {

    private static volatile Context context;
    private static volatile Boolean policyGranted;

    private MobSDK() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        ShareSDK.setContext(context);
    }

    /** Records whether the user agreed to the privacy policy; the callback (may be null) hears it on the main thread. */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(null));
        }
    }
}

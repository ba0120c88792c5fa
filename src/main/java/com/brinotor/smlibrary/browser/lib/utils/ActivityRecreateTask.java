/*
 * Runnable that does one of two things for an activity, chosen by kind: kind 0 shows a loading
 * indicator through SmIntentUtils, and any other kind recreates the activity unless it is
 * finishing. From API 28 it calls recreate() directly. Below 28 it tries a reflective path first,
 * using the members cached in ActivityRecreateHelper, and wraps that path in a lifecycle callback
 * object plus two tasks posted to the main handler. Any throw on that path, or any missing member
 * or null value, ends in a plain recreate().
 */
package com.brinotor.smlibrary.browser.lib.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import compat.ActivityRecreateHelper;
import compat.RecognitionFlow;
import tasks.DeviceManager2;

import java.lang.reflect.Method;

public final class ActivityRecreateTask implements Runnable {
    public final int kind;
    public final Activity activity;

    public ActivityRecreateTask(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                SmIntentUtils.showLoading(activity);
                return;
            default:
                if (!activity.isFinishing()) {
                    int i = Build.VERSION.SDK_INT;
                    if (i >= 28) {
                        activity.recreate();
                    } else {
                        boolean z = i == 26 || i == 27;
                        Method method = ActivityRecreateHelper.relaunchMethod;
                        // API 26 and 27 also need the relaunch method, and every level below 28
                        // needs at least one of the two stop methods; otherwise the reflective
                        // path is skipped.
                        if ((!z || method != null) && (ActivityRecreateHelper.stopMethod != null || ActivityRecreateHelper.legacyStopMethod != null)) {
                            try {
                                // A null token or null main-thread value skips the whole setup and
                                // falls through to the plain recreate() below.
                                Object obj = ActivityRecreateHelper.tokenField.get(activity);
                                if (obj != null) {
                                    Object obj2 = ActivityRecreateHelper.mainThreadField.get(activity);
                                    if (obj2 != null) {
                                        Application application = activity.getApplication();
                                        RecognitionFlow recognitionFlow = new RecognitionFlow(activity);
                                        application.registerActivityLifecycleCallbacks(recognitionFlow);
                                        // The first task is queued on the main handler rather than
                                        // run inline, and it is posted before the relaunch is
                                        // started.
                                        ActivityRecreateHelper.mainHandler.post(new DeviceManager2(recognitionFlow, obj, 3, false));
                                        boolean z2 = i == 26 || i == 27;
                                        try {
                                            if (z2) {
                                                // API 26/27: relaunch reflectively instead of calling recreate()
                                                Integer num = 0;
                                                method.invoke(obj2, obj, null, null, num, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // This sits in finally, so the second task, carrying
                                            // the application and the callback object, is queued
                                            // even when invoke or recreate() throws. That throw
                                            // then reaches the outer catch and a plain recreate()
                                            // follows.
                                            ActivityRecreateHelper.mainHandler.post(new DeviceManager2(application, recognitionFlow, 4, false));
                                        }
                                        return;
                                    }
                                }
                            } catch (Throwable unused) {
                            }
                        }
                        // This is the fallback for missing reflective members, null values, or any
                        // Throwable caught above.
                        activity.recreate();
                    }
                }
                return;
        }
    }
}

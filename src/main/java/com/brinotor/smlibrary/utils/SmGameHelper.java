/*
 * Keeps process-wide heart-rate state and shows a draggable floating heart-rate window. A sender
 * stores a rate and its send time through the setters. getCurrentHeartRate returns that rate only
 * while it is under 4000 ms old, and -1 otherwise. Registering a listener resets both values to 0,
 * so reads return -1 until a new time is set. The window carries a fixed tag, so each show first
 * recycles an earlier one.
 */
package com.brinotor.smlibrary.utils;

import android.view.Gravity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brinotor.smlibrary.browser.lib.utils.DpExtKt;
import com.brinotor.smlibrary.databinding.SmHeartRateWindowBinding;
import com.brinotor.smlibrary.listener.IHeartRateListener;
import com.brinotor.smlibrary.utils.window.EasyWindow;
import com.brinotor.smlibrary.utils.window.EasyWindowManager;
import com.brinotor.smlibrary.utils.window.draggable.MovingWindowDraggableRule;

public final class SmGameHelper {
    public static final SmGameHelper INSTANCE = new SmGameHelper();
    private static final String WINTAG = "HEARTWINDOW";

    private static long currentTime;//当前发送心率的时间
    private static int currentHeartRate;//当前发送的心率

    private SmGameHelper() {}

    public final String getWINTAG() {
        return WINTAG;
    }

    public final static long getCurrentTime() {
        return currentTime;
    }

    public final static void setCurrentTime(long currentTime) {
        SmGameHelper.currentTime = currentTime;
    }

    public final static int getCurrentHeartRate() {
        // currentTime must come from System.currentTimeMillis() for this window to hold. Example:
        // with the time set at 10,000 ms, a read at 13,999 returns the rate and a read at 14,000
        // returns -1.
        if ((System.currentTimeMillis() - currentTime) < 4000) {
            return currentHeartRate;
        } else {
            return -1;
        }
    }

    public final static void setCurrentHeartRate(int currentHeartRate) {
        SmGameHelper.currentHeartRate = currentHeartRate;
    }

    private static IHeartRateListener mIHeartRateListener;

    public final static IHeartRateListener getIHeartRateListener() {
        return mIHeartRateListener;
    }

    public final static void setIHeartRateListener(IHeartRateListener mIHeartRateListener) {
        currentTime = 0;
        currentHeartRate = 0;
        SmGameHelper.mIHeartRateListener = mIHeartRateListener;
    }

    public final static void showHeartRateView(ComponentActivity activity) {
        // Recycling by tag first keeps at most one heart-rate window across repeated calls.
        EasyWindowManager.recycleWindowByTag(INSTANCE.WINTAG);
        SmHeartRateWindowBinding binding = SmHeartRateWindowBinding.inflate(activity.getLayoutInflater());
        EasyWindow window = EasyWindow.with(activity)
                .setContentView(binding.getRoot())
                .setWindowTag(INSTANCE.WINTAG)
                // 设置成可拖拽模式
                .setWindowDraggableRule(new MovingWindowDraggableRule())
                .setBackgroundDimAmount(0f)
                .setOutsideTouchable(true)
                .setWindowLocation(Gravity.TOP | Gravity.RIGHT, -(int) DpExtKt.getDp(15), (int) DpExtKt.getDp(40));

        // Ties the window's life to the activity, so the window does not outlive it.
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // Only ON_DESTROY acts; all other lifecycle events leave the window in place.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    EasyWindowManager.recycleWindowByTag(INSTANCE.WINTAG);
                }
            }
        });
        window.show();
    }


}

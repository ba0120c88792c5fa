/*
 * Touch handler with two modes chosen by id. Mode 0 drives press-to-talk on DraviRelFragment. A
 * finger down counts only when no popup recording is active, the view model is in AI state and at
 * least delay ms have passed since tapTime; it then either opens a PopSpeakWindow and forwards the
 * event to it or requests the missing permission. Move and up events go to the existing popup. Any
 * other id tracks releases on a PressTarget. Both modes return false, so the view's own touch
 * handling still runs.
 */
package app.chat;

import app.disclosure.PermissionHelper;
import app.listener.ActionDispatcher;
import common.ManagerHost;
import timber.log.Timber;
import timber.log.Timber;
import press.PressTarget;
import text.Strings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.PopSpeakWindow;

public final class TouchListener implements View.OnTouchListener {

    public final int id;
    public final Object target;

    public TouchListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.id) {
            case 0: {
                DraviRelFragment fragment = (DraviRelFragment) this.target;
                KProperty[] kPropertyArr = DraviRelFragment.viewBindProperties;
                // 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE; cancel and other actions
                // are ignored.
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            PopSpeakWindow popSpeakWindow = fragment.pop;
                            if (popSpeakWindow != null) {
                                popSpeakWindow.onTouchEvent(motionEvent);
                            }
                        }
                    } else {
                        PopSpeakWindow popSpeakWindow = fragment.pop;
                        if (popSpeakWindow != null) {
                            popSpeakWindow.onTouchEvent(motionEvent);
                        }
                    }
                } else if (!fragment.isPopupRecording && fragment.getViewModel().state.isAI && System.currentTimeMillis() - fragment.tapTime >= fragment.delay) {
                    // Reached only on ACTION_DOWN. For example, with delay 500 and tapTime 1000, a
                    // press at 1400 is ignored and a press at 1500 proceeds.
                    PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    if (PermissionHelper.hasPermission(requireContext)) {
                        Timber.Forest logger = Timber.Forest;
                        logger.tag(fragment.logTag);
                        logger.d(Strings.concat("openPopStatusopenPopStatus  === ", fragment.isPopupRecording));
                        // This was already known to be false from the outer check, so a new popup
                        // is built on each accepted press and replaces fragment.pop.
                        if (!fragment.isPopupRecording) {
                            int i = fragment.getResources().getDisplayMetrics().widthPixels;
                            int i2 = fragment.getResources().getDisplayMetrics().heightPixels;
                            LayoutInflater layoutInflater = fragment.getLayoutInflater();
                            Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                            FragmentActivity activity = fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                            // The popup is sized from the screen width and given the down event
                            // and the host activity. Its inputField becomes questionInput, so
                            // recognition text that ChatCollector receives lands in it.
                            PopSpeakWindow popSpeakWindow2 = new PopSpeakWindow(layoutInflater, i, motionEvent, activity);
                            fragment.pop = popSpeakWindow2;
                            fragment.questionInput = popSpeakWindow2.inputField;
                            PopupWindow popupWindow = popSpeakWindow2.popupWindow;
                            Intrinsics.checkNotNull(popupWindow);
                            // Gravity 80 is BOTTOM, so the popup sits at the bottom of the window
                            // with no offset.
                            popupWindow.showAtLocation(popSpeakWindow2.popupView, 80, 0, 0);
                            PopSpeakWindow currentPop = fragment.pop;
                            if (currentPop != null) {
                                currentPop.host = new ManagerHost(26, fragment);
                            }
                        }
                        PopSpeakWindow popSpeakWindow3 = fragment.pop;
                        if (popSpeakWindow3 != null) {
                            // The same down event is forwarded so the popup sees the start of the
                            // gesture.
                            popSpeakWindow3.onTouchEvent(motionEvent);
                        }
                        // Set after the popup opens, so further presses are ignored until
                        // something clears it.
                        fragment.isPopupRecording = true;
                    } else {
                        // Without the permission, no popup opens on this press, isPopupRecording
                        // stays false, and a permission request is made instead.
                        FragmentActivity requireActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        permissionHelper.requestPermission(requireActivity, new ActionDispatcher(26, fragment));
                    }
                }
                return false;
            }
            default: {
                PressTarget pressTarget = (PressTarget) this.target;
                // Only release events are counted.
                if (motionEvent.getAction() == 1) {
                    // A release more than 300 ms after the previous one clears the quick-tap flag.
                    long l = System.currentTimeMillis() - pressTarget.lastUpTime;
                    if ((l >= 0L && l <= 300L ? 0 : 1) != 0) {
                        pressTarget.quickTap = false;
                    }
                    // onTap sees quickTap false after a slow gap and true when this release
                    // follows the last one within 300 ms. Releases at 1000 and 1250 keep it true,
                    // while releases at 1000 and 1400 clear it. A negative gap also clears it.
                    pressTarget.onTap();
                    pressTarget.quickTap = true;
                    // The timestamp is taken after onTap, so time spent inside onTap counts toward
                    // the next gap.
                    pressTarget.lastUpTime = System.currentTimeMillis();
                }
                return false;
            }
        }
    }
}

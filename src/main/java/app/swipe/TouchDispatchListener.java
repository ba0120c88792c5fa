/*
 * Touch listener shared by two targets, chosen by a type code. Type 0 feeds a sleep chart view;
 * any other code drives a press-and-hold timer for a popup menu.
 */
package app.swipe;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.pritezo.melritec.pro.ui.widget.SleepDayView;

import popup.PopupMenuController;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public TouchDispatchListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                int action = motionEvent.getAction();
                SleepDayView sleepDayView = (SleepDayView) obj;
                // ACTION_MOVE (2) goes to handleMove first. Every event then reaches the view's
                // gesture detector, whose result decides whether the touch is consumed.
                if (action == 2) {
                    SleepDayView.handleMove(sleepDayView, motionEvent);
                }
                return sleepDayView.gestureDetector.onTouchEvent(motionEvent);
            default:
                int popupAction = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                PopupMenuController popupMenuController = (PopupMenuController) obj;
                if (popupAction == 0) {
                    PopupWindow popupWindow = popupMenuController.popup;
                    // ACTION_DOWN (0) inside the showing popup's bounds, in the touched view's
                    // coordinates, schedules the pending action 250 ms later.
                    if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupMenuController.popup.getWidth() && y >= 0 && y < popupMenuController.popup.getHeight()) {
                        popupMenuController.handler.postDelayed(popupMenuController.pendingRunnable, 250L);
                        return false;
                    }
                }
                // ACTION_UP (1) cancels the pending action, so it runs only if the press is held
                // for 250 ms. This branch never consumes the event.
                if (popupAction == 1) {
                    popupMenuController.handler.removeCallbacks(popupMenuController.pendingRunnable);
                }
                return false;
        }
    }
}

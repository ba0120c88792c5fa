/*
 * Mode 0 consumes every touch by returning true. Other modes give the view focus if it lacks it
 * and return false, so normal touch handling still runs.
 */
package app.sport;

import android.view.MotionEvent;
import android.view.View;

import com.pritezo.melritec.pro.ui.sport.SportingActivity;

public final class TouchFocusListener implements View.OnTouchListener {


    public final int mode;

    public TouchFocusListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                SportingActivity.Companion companion = SportingActivity.Companion;
                return true;
            default:
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                return false;

        }
    }
    
}

/*
 * Sets the parent's intercept flag around each gesture and then dispatches every event as usual,
 * so the map inside still receives all of them.
 */
package com.pritezo.melritec.pro.ui.sport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holds the map of the sport track page: while a finger is on the map, the parents are asked not
 * to intercept, so dragging the map does not scroll the page around it.
 */
public final class EventCallbackFrameLayout extends FrameLayout {

    public EventCallbackFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first finger's down and the final up or cancel change the flag; a second finger
        // going down or up leaves it as it is.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

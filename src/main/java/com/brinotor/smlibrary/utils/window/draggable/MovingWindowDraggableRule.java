/*
 * Makes a floating window follow a finger. start() installs a touch listener that, on each move,
 * sets the shared LayoutParams offsets to their value at touch-down plus the finger's screen
 * distance, then relayouts the window.
 */
package com.brinotor.smlibrary.utils.window.draggable;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * Lets the user move a floating window by dragging it; the window stays where it is let go.
 */
public class MovingWindowDraggableRule {
    /**
     * Raw screen coordinates are used because the view moves under the finger, so positions
     * relative to the view would shift as it moves.
     */
    private float downRawX;
    private float downRawY;
    private int startX;
    private int startY;

    @SuppressLint("ClickableViewAccessibility")
    public void start(final View view, final WindowManager windowManager, final WindowManager.LayoutParams params) {
        // With a right or bottom gravity the offsets grow away from that edge.
        final int xSign = (params.gravity & android.view.Gravity.RIGHT) == android.view.Gravity.RIGHT ? -1 : 1;
        // Example: with gravity RIGHT and x = 20, dragging 30 px to the right gives x = 20 - 30 =
        // -10, which moves the window right; CENTER gives a sign of +1.
        final int ySign = (params.gravity & android.view.Gravity.BOTTOM) == android.view.Gravity.BOTTOM ? -1 : 1;
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    params.x = startX + xSign * (int) (event.getRawX() - downRawX);
                    params.y = startY + ySign * (int) (event.getRawY() - downRawY);
                    // updateViewLayout throws for a view that is no longer in the window manager,
                    // so moves that arrive after removal are dropped.
                    if (view.isAttachedToWindow()) {
                        windowManager.updateViewLayout(view, params);
                    }
                    return true;
                // Every event is consumed, so the view's own click handling never runs.
                default:
                    return true;
            }
        });
    }
}

/*
 * Slider container built on ViewDragHelper. Touch events go to the helper, which captures only the
 * slider child, clamps its moves horizontally between the paddings and keeps it on the top padding
 * line. On release the callback picks a settle target by comparing the slider's left edge with
 * half the view width, running the unlock listener first when past it. computeScroll keeps the
 * settle animation going frame by frame. If no child was inflated, an empty view is added, so
 * slider is never null after inflation.
 */
package com.pritezo.melritec.pro.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * Slide-to-unlock bar of the locked sporting screen: its first child is the slider, dragged
 * horizontally between the paddings by {@link #dragHelper}. Released past half the width it
 * unlocks ({@link #setOnUnlockListener(Runnable)}) and returns to the start; released before, it
 * slides back. (app/swipe/SlideLockDragCallback is the same callback in its R8 form.)
 */
public final class SlideLockView extends FrameLayout {
    public final ViewDragHelper dragHelper;

    public View slider;

    public int sliderTop;

    private Runnable onUnlock;

    public SlideLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A sensitivity of 1.0 keeps ViewDragHelper's normal touch slop.
        this.dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setOnUnlockListener(Runnable onUnlock) {
        this.onUnlock = onUnlock;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child can be dragged; any others stay where FrameLayout places them.
        if (getChildCount() > 0) {
            slider = getChildAt(0);
        } else {
            slider = new View(getContext());
            addView(slider);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Always consuming the event keeps the helper receiving the rest of the gesture after the
        // down event.
        return true;
    }

    @Override
    public void computeScroll() {
        // Keeps the settle animation started on release running until the slider rests.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == slider;
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            // Remembered so a failed slide returns the slider to the row it started on.
            sliderTop = capturedChild.getTop();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // The test uses the slider's left edge, not its centre: in a bar 400 px wide the
            // slider counts as past halfway once its left edge reaches 200.
            if (releasedChild.getLeft() < getWidth() / 2) {
                dragHelper.settleCapturedViewAt(getPaddingStart(), sliderTop);
            } else {
                if (onUnlock != null) {
                    onUnlock.run();
                }
                dragHelper.settleCapturedViewAt(0, 0);
            }
            invalidate();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Between the start padding and the end padding less the slider's own width.
            int min = getPaddingStart();
            int max = getWidth() - getPaddingEnd() - slider.getWidth();
            return Math.max(min, Math.min(left, max));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Any vertical movement is pinned to the top padding.
            return getPaddingTop();
        }
    }
}

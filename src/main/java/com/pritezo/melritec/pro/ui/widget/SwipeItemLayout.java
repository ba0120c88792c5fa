/*
 * Swipeable row that lays its first child across the full width, shifted by scrollOffset, and its
 * second child right after it, so a negative offset slides both left together. onMeasure sets
 * maxScrollOffset to the menu's natural width. trackMotionScroll moves within -maxScrollOffset..0
 * and requests a layout, while fling, resetLayout and cancelTouch pass a start and target offset
 * to SwipeFlingRunner to animate. touchMode is shared with the touch listener, and leaving FLING
 * cancels the runner.
 */
package com.pritezo.melritec.pro.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import app.swipe.QuinticEaseOutInterpolator;
import app.swipe.SwipeFlingRunner;
import app.swipe.TouchPhase;

/**
 * A list item that slides left to reveal a menu: the first child is the item, the second the menu
 * laid out to its right. {@link #scrollOffset} runs from 0 (closed) to -{@link #maxScrollOffset}
 * (menu fully shown). The RecyclerView's SwipeTouchListener drives it: it drags it with
 * {@link #trackMotionScroll(int)}, ends a drag with {@link #fling(int)}, and closes it with
 * {@link #resetLayout()} when another item is touched.
 */
public final class SwipeItemLayout extends ViewGroup {
    public static final QuinticEaseOutInterpolator INTERPOLATOR = new QuinticEaseOutInterpolator();

    /**
     * The same instance as INTERPOLATOR, exposed under the Interpolator type.
     */
    public static final Interpolator sInterpolator = INTERPOLATOR;

    public int scrollOffset;

    public int maxScrollOffset;

    private TouchPhase touchMode = TouchPhase.RESET;

    private final SwipeFlingRunner flingRunner;

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        flingRunner = new SwipeFlingRunner(this, context);
    }

    public TouchPhase getTouchMode() {
        return touchMode;
    }

    public void setTouchMode(TouchPhase mode) {
        // A fling still running when the finger comes down again is stopped where it is.
        if (touchMode == TouchPhase.FLING && mode != TouchPhase.FLING) {
            flingRunner.cancel();
        }
        touchMode = mode;
    }

    /**
     * Only an item with a menu to show can be swiped.
     */
    public boolean getIsCanTouchSwipe() {
        return getChildCount() > 1 && maxScrollOffset > 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View main = getChildAt(0);
        if (main == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = main.getMeasuredHeight();
        View menu = getChildAt(1);
        if (menu != null) {
            // The menu is measured at its natural width and forced to the item's height; that
            // width becomes the swipe range.
            menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            maxScrollOffset = menu.getMeasuredWidth();
        } else {
            maxScrollOffset = 0;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        View main = getChildAt(0);
        if (main != null) {
            // The item is as wide as this layout. With scrollOffset -120 it spans -120 to
            // width-120, and the menu starts at width-120, revealing 120 px of it.
            main.layout(scrollOffset, 0, scrollOffset + width, main.getMeasuredHeight());
        }
        View menu = getChildAt(1);
        if (menu != null) {
            menu.layout(width + scrollOffset, 0, width + scrollOffset + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
    }

    /**
     * Moves the item by deltaX, kept between closed and fully open.
     *
     * @return true when the move reached either end, so a running fling stops there
     */
    public boolean trackMotionScroll(int deltaX) {
        if (deltaX == 0) {
            return false;
        }
        // Example: maxScrollOffset 200 at -180. deltaX -50 wants -230, which clamps to -200 and
        // returns true; deltaX +30 gives -150 and returns false.
        int wanted = scrollOffset + deltaX;
        int clamped = Math.max(-maxScrollOffset, Math.min(0, wanted));
        scrollOffset = clamped;
        requestLayout();
        return clamped != wanted;
    }

    /**
     * Ends a drag: a fast enough swipe opens (to the left) or closes the menu; a slow one settles
     * to whichever end is nearer.
     */
    public void fling(int xVelocity) {
        int target;
        // A negative velocity is a leftward swipe, so a fast one opens the menu and a fast
        // rightward one closes it.
        if (Math.abs(xVelocity) > flingRunner.minFlingVelocity) {
            target = xVelocity < 0 ? -maxScrollOffset : 0;
        } else {
            // On a slow release, past half the menu opens it. With maxScrollOffset 200, an offset
            // of -120 settles to -200 and -80 settles to 0.
            target = Math.abs(scrollOffset) > maxScrollOffset / 2 ? -maxScrollOffset : 0;
        }
        flingRunner.animateTo(scrollOffset, target);
    }

    /**
     * Closes the menu with an animation.
     */
    public void resetLayout() {
        if (scrollOffset != 0) {
            flingRunner.animateTo(scrollOffset, 0);
        }
    }

    /**
     * The gesture was taken away (the list scrolled): the item settles to the nearer end.
     */
    public void cancelTouch() {
        flingRunner.cancel();
        touchMode = TouchPhase.RESET;
        // A fully open or fully closed item stays put; only a half-open one is settled, with zero
        // velocity.
        if (scrollOffset != 0 && scrollOffset != -maxScrollOffset) {
            fling(0);
        }
    }

    /**
     * The topmost visible child of parent under the point (x, y), or null.
     */
    public static View findTopChildUnder(ViewGroup parent, int x, int y) {
        // Walks from the last child down because later children draw on top. Right and bottom
        // edges are exclusive, and x and y are in the parent's coordinates.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }
}

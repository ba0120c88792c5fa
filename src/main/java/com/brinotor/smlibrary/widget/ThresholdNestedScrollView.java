/*
 * Reports coarse scroll direction and nearness to the content end to one registered listener.
 * onScrollChanged compares the current offset with an anchor that moves only when a direction
 * event fires, so small moves build up until they pass the threshold. It then separately measures
 * how far the first child's bottom lies below the viewport's bottom.
 */
package com.brinotor.smlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.brinotor.smlibrary.utils.DisplayUtil;

public class ThresholdNestedScrollView extends NestedScrollView {
    /**
     * Both limits are computed once, when the class loads, from DisplayUtil.dp2px(20f).
     */
    private static final int SCROLL_THRESHOLD = DisplayUtil.dp2px(20f);
    private static final int BOTTOM_THRESHOLD = DisplayUtil.dp2px(20f);
    /**
     * This is the anchor for the next direction check, not the previous frame's offset.
     */
    private int lastScrollY = 0;
    private boolean isScrollingUp = false;
    private OnThresholdScrollListener scrollListener;

    public interface OnThresholdScrollListener {
        void onScrollUpOverThreshold();
        void onScrollDownOverThreshold();
        void onApproachingBottom(int distanceFromBottom);
    }

    public ThresholdNestedScrollView(Context context) {
        this(context, null);
    }

    public ThresholdNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThresholdNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);

        // For example, with a threshold of 60px and an anchor of 100, scrolling to 130 gives a dy
        // of 30 and no event, while then scrolling to 170 gives 70, fires a down event and moves
        // the anchor to 170.
        int dy = scrollY - lastScrollY;
        if (Math.abs(dy) >= SCROLL_THRESHOLD) {
            isScrollingUp = dy < 0;
            lastScrollY = scrollY;

            if (scrollListener != null) {
                if (isScrollingUp) {
                    scrollListener.onScrollUpOverThreshold();
                } else {
                    scrollListener.onScrollDownOverThreshold();
                }
            }
        }

        View child = getChildAt(0);
        if (child != null && scrollListener != null) {
            // This fires on every scroll change while the distance stays at or below the limit,
            // including zero or negative values, so listeners get repeated calls.
            int distanceFromBottom = child.getMeasuredHeight() - (getHeight() + scrollY);
            if (distanceFromBottom <= BOTTOM_THRESHOLD) {
                scrollListener.onApproachingBottom(distanceFromBottom);
            }
        }
    }

    public void setOnThresholdScrollListener(OnThresholdScrollListener listener) {
        this.scrollListener = listener;
    }
}

/*
 * Holds ViewPager layout and state settings with their defaults: a PageTracker, a 20dp page margin
 * in system-display pixels, both bounds at -1000, clipping off, and scroll state and pending index
 * at zero.
 */
package app.pager;

import worker.PagerAdapterHolder;

import android.content.res.Resources;

import tracker.PageTracker;

public final class PagerConfig {
    public final PageTracker dragHelper;
    public int pageMarginPx;
    public int leftBound;
    public int rightBound;
    public boolean clipEnabled = false;
    public int scrollState = 0;
    public int pendingIndex = 0;
    public int pageSize;
    public int pageSpacing;
    public int offscreenLimit;
    public int pageIndex;
    public boolean userInputEnabled;
    public PagerAdapterHolder pageCallback;

    public PagerConfig() {
        PageTracker pageTracker = new PageTracker();
        dragHelper = pageTracker;
        // 20dp converted to pixels
        int dimension = (int) (20.0f * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        pageMarginPx = dimension;
        leftBound = -1000;
        rightBound = -1000;
    }
}

/*
 * Declares a pager indicator that can be refreshed and given a new PageTracker as its options.
 */
package pageindicator;

import E2.h_2;

import indicatorconfig.PageTracker;

public interface PagerIndicator extends h_2 {
    void refresh();

    void setIndicatorOptions(PageTracker options);
}

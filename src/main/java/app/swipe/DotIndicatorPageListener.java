/*
 * Forwards page selections from a pager to a dot indicator and ignores scroll events.
 */
package app.swipe;

import com.pritezo.melritec.pro.ui.widget.DotViewPagerIndicator;

import pager.PageChangeListener;

public final class DotIndicatorPageListener implements PageChangeListener {
    public final DotViewPagerIndicator indicator;

    @Override // PageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }

    public DotIndicatorPageListener(DotViewPagerIndicator dotViewPagerIndicator) {
        this.indicator = dotViewPagerIndicator;
    }

    @Override // PageChangeListener
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override // PageChangeListener
    public final void onPageSelected(int position) {
        // The zero-based page position is shifted up by one, so selecting page 0 calls check(1).
        this.indicator.check(position + 1);
    }
}

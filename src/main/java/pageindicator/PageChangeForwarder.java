/*
 * Passes ViewPager2 scroll offsets and page selections on to an IndicatorView so it follows the
 * pager. onPageScrollStateChanged only calls getClass on the indicator, so a null indicator throws
 * there too.
 */
package pageindicator;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeForwarder extends ViewPager2.OnPageChangeCallback {
    public final IndicatorView indicator;

    public PageChangeForwarder(IndicatorView indicator) {
        super();
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Scroll state changes are not forwarded
        indicator.getClass();
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Position, fractional offset and pixel offset are passed through unchanged.
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int position) {
        indicator.onPageSelected(position);
    }
}

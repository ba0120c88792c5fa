/*
 * Keeps a dot pager indicator in step with its ViewPager's adapter. When the adapter is swapped,
 * the indicator stops observing the old adapter, binds to the new one and redraws its dots.
 */
package app.swipe;

import androidx.viewpager.widget.ViewPager;

import com.pritezo.melritec.pro.ui.widget.DotViewPagerIndicator;

import observer.IndicatorObserver;

import pager.AdapterChangeListener;
import pager.PageAdapter;

public final class DotIndicatorAdapterListener implements AdapterChangeListener {
    public final DotViewPagerIndicator indicator;

    public DotIndicatorAdapterListener(DotViewPagerIndicator dotViewPagerIndicator) {
        this.indicator = dotViewPagerIndicator;
    }

    @Override // AdapterChangeListener
    public final void onAdapterChanged(ViewPager viewPager, PageAdapter oldAdapter, PageAdapter newAdapter) {
        DotViewPagerIndicator dotViewPagerIndicator = this.indicator;
        // Adapter changes on a pager the indicator is not attached to are ignored.
        if (viewPager != dotViewPagerIndicator.viewPager) {
            return;
        }
        if (oldAdapter != null) {
            try {
                IndicatorObserver observer = dotViewPagerIndicator.dataObserver;
                // Unregistering first keeps changes in the discarded adapter from reaching the
                // indicator; a failure is printed and swallowed, so the new adapter is still
                // bound.
                oldAdapter.observable.unregisterObserver(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        DotViewPagerIndicator.bindAdapter(dotViewPagerIndicator, newAdapter);
        dotViewPagerIndicator.updateDots();
    }
}

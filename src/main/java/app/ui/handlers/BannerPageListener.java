/*
 * Records an ad page view each time the banner pager settles on a page. When ViewPager2 reports
 * the idle scroll state, the listener reads the pager's current index, takes that element of the
 * shared pages list, gets its numeric id, and hands a "view" record for that id to the fragment's
 * ad repository.
 */
package app.ui.handlers;

import androidx.viewpager2.widget.ViewPager2;

import com.pritezo.melritec.pro.ui.MineFragment;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;

import app.ads.AdDataCollectionInfo;
import app.sync.AdRepository;
import app.sync.DeviceSettingsStore;

public final class BannerPageListener extends ViewPager2.OnPageChangeCallback {
    public final MineFragment fragment;
    public final ArrayList pages;
    public final BannerViewPager pager;

    public BannerPageListener(MineFragment fragment, ArrayList pages, BannerViewPager pager) {
        this.fragment = fragment;
        this.pages = pages;
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == 0) {
            DeviceSettingsStore adRepository = this.fragment.getAdRepository();
            int currentItem = this.pager.getCurrentItem();
            // The pages list must be indexed the same way as the pager's items; an index past the
            // list end throws IndexOutOfBoundsException here.
            int pageId = ((Number) ((qf.k) this.pages.get(currentItem)).b).intValue();
            AdDataCollectionInfo pageInfo = new AdDataCollectionInfo(pageId, "view");
            ((AdRepository) adRepository).recordPageView(pageInfo);
        }
    }
}

// Stand-in for zhpan BannerViewPager's com.zhpan.bannerview.provider.ScrollDurationManger (not served): holds the page-scroll duration.
package com.zhpan.bannerview.provider;

public class ScrollDurationManger {

    public final int duration;

    public ScrollDurationManger(int duration) {
        this.duration = duration;
    }
}

// Stand-in for Baidu Map SDK's com.baidu.mapapi.walknavi.model.WalkNaviDisplayOption (Baidu LBS is not served): the method names are those the app calls.
package com.baidu.mapapi.walknavi.model;

public final class WalkNaviDisplayOption {

    public boolean showImageToAr;
    public boolean showCalorieLayout;
    public boolean showLocationImage = true;
    public boolean showTopGuideLayout = true;

    public WalkNaviDisplayOption showImageToAr_2(boolean show) {
        showImageToAr = show;
        return this;
    }

    public WalkNaviDisplayOption showCalorieLayoutEnable_2(boolean show) {
        showCalorieLayout = show;
        return this;
    }

    public WalkNaviDisplayOption showLocationImage_2(boolean show) {
        showLocationImage = show;
        return this;
    }

    public WalkNaviDisplayOption showTopGuideLayout_2(boolean show) {
        showTopGuideLayout = show;
        return this;
    }
}

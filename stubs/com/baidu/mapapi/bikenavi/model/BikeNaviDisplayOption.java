// Stand-in for Baidu Map SDK's com.baidu.mapapi.bikenavi.model.BikeNaviDisplayOption (Baidu LBS is not served).
package com.baidu.mapapi.bikenavi.model;

public final class BikeNaviDisplayOption {

    public boolean showSpeedLayout = true;
    public boolean showTopGuideLayout = true;
    public boolean showBottomGuideLayout = true;
    public boolean showLocationImage = true;

    public BikeNaviDisplayOption showSpeedLayout(boolean show) {
        showSpeedLayout = show;
        return this;
    }

    public BikeNaviDisplayOption showTopGuideLayout(boolean show) {
        showTopGuideLayout = show;
        return this;
    }

    public BikeNaviDisplayOption showBottomGuideLayout(boolean show) {
        showBottomGuideLayout = show;
        return this;
    }

    public BikeNaviDisplayOption showLocationImage(boolean show) {
        showLocationImage = show;
        return this;
    }
}

// Stand-in for Baidu Map SDK's com.baidu.mapapi.walknavi.model.IWRouteIconInfo (Baidu LBS is not served).
package com.baidu.mapapi.walknavi.model;

public final class IWRouteIconInfo {

    private final String iconName;

    public IWRouteIconInfo(String iconName) {
        this.iconName = iconName;
    }

    public String getIconName() {
        return iconName;
    }
}

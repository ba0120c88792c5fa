// Stand-in for Baidu Map SDK's com.baidu.mapapi.bikenavi.model.IBRouteIconInfo (Baidu LBS is not served).
package com.baidu.mapapi.bikenavi.model;

public final class IBRouteIconInfo {

    private final String iconName;

    public IBRouteIconInfo(String iconName) {
        this.iconName = iconName;
    }

    public String getIconName() {
        return iconName;
    }
}

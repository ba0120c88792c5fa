// Stand-in for Baidu Map SDK's com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam (Baidu LBS is not served).
package com.baidu.mapapi.walknavi.params;

public final class WalkNaviLaunchParam {

    private int extraNaviMode;
    private WalkRouteNodeInfo startNode;
    private WalkRouteNodeInfo endNode;

    public WalkNaviLaunchParam extraNaviMode(int mode) {
        extraNaviMode = mode;
        return this;
    }

    public WalkNaviLaunchParam startNodeInfo(WalkRouteNodeInfo node) {
        startNode = node;
        return this;
    }

    public WalkNaviLaunchParam endNodeInfo(WalkRouteNodeInfo node) {
        endNode = node;
        return this;
    }

    public int getExtraNaviMode() {
        return extraNaviMode;
    }

    public WalkRouteNodeInfo getStartNodeInfo() {
        return startNode;
    }

    public WalkRouteNodeInfo getEndNodeInfo() {
        return endNode;
    }
}

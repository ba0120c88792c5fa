// Stand-in for Baidu Map SDK's com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam (Baidu LBS is not served).
package com.baidu.mapapi.bikenavi.params;

public final class BikeNaviLaunchParam {

    private int vehicle;
    private BikeRouteNodeInfo startNode;
    private BikeRouteNodeInfo endNode;

    /** 0 for a bicycle, 1 for an electric bike. */
    public BikeNaviLaunchParam vehicle(int vehicle) {
        this.vehicle = vehicle;
        return this;
    }

    public BikeNaviLaunchParam startNodeInfo(BikeRouteNodeInfo node) {
        startNode = node;
        return this;
    }

    public BikeNaviLaunchParam endNodeInfo(BikeRouteNodeInfo node) {
        endNode = node;
        return this;
    }

    public int getVehicle() {
        return vehicle;
    }

    public BikeRouteNodeInfo getStartNodeInfo() {
        return startNode;
    }

    public BikeRouteNodeInfo getEndNodeInfo() {
        return endNode;
    }
}

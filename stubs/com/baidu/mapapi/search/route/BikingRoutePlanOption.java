// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.BikingRoutePlanOption (Baidu LBS is not served).
package com.baidu.mapapi.search.route;

public final class BikingRoutePlanOption {

    PlanNode from;
    PlanNode to;
    int ridingType;

    public BikingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public BikingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }

    /** 0 bicycle, 1 electric bike. */
    public BikingRoutePlanOption ridingType(int type) {
        this.ridingType = type;
        return this;
    }
}

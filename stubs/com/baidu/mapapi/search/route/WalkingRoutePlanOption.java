// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.WalkingRoutePlanOption (Baidu LBS is not served).
package com.baidu.mapapi.search.route;

public final class WalkingRoutePlanOption {

    PlanNode from;
    PlanNode to;

    public WalkingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public WalkingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}

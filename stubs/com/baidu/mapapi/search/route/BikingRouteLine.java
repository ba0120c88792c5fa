// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.BikingRouteLine (Baidu LBS is not served).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

public class BikingRouteLine extends RouteLine<BikingRouteLine.BikingStep> {

    public static class BikingStep extends RouteStep {
    }
}

// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.BikingRouteResult (Baidu LBS is not served).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class BikingRouteResult extends SearchResult {

    List<BikingRouteLine> routeLines;

    public List<BikingRouteLine> getRouteLines() {
        return routeLines;
    }
}

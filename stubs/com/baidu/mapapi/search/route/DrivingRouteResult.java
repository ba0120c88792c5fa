// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.DrivingRouteResult (Baidu LBS is not served).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class DrivingRouteResult extends SearchResult {
}

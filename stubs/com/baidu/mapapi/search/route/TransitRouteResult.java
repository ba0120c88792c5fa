// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.TransitRouteResult (Baidu LBS is not served).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
}

// Stand-in for Baidu Map SDK's com.baidu.mapapi.walknavi.model.WalkRoutePlanError (Baidu LBS is not served).
package com.baidu.mapapi.walknavi.model;

public enum WalkRoutePlanError {
    NET_ERR, SERVER_UNUSUAL, PARSE_FAIL, DISTANCE_LESS_THAN_30M, DISTANCE_MORE_THAN_50KM, ENGINE_INIT_FAIL, FORWARD_AK_ERROR
}

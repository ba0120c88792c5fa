// Stand-in for Baidu Map SDK's com.baidu.mapapi.bikenavi.model.BikeRoutePlanError (Baidu LBS is not served).
package com.baidu.mapapi.bikenavi.model;

public enum BikeRoutePlanError {
    NET_ERR, SERVER_UNUSUAL, PARSE_FAIL, DISTANCE_LESS_THAN_30M, DISTANCE_MORE_THAN_50KM, ENGINE_INIT_FAIL, FORWARD_AK_ERROR
}

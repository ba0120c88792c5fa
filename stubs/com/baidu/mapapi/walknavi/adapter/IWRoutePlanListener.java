// Stand-in for Baidu Map SDK's com.baidu.mapapi.walknavi.adapter.IWRoutePlanListener (Baidu LBS is not served).
package com.baidu.mapapi.walknavi.adapter;

import com.baidu.mapapi.walknavi.model.WalkRoutePlanError;

public interface IWRoutePlanListener {
    void onRoutePlanStart();

    void onRoutePlanSuccess();

    void onRoutePlanFail(WalkRoutePlanError error);
}

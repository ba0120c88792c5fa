// Stand-in for Baidu Map SDK's com.baidu.mapapi.bikenavi.adapter.IBRouteGuidanceListener (Baidu LBS is not served).
package com.baidu.mapapi.bikenavi.adapter;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.bikenavi.model.BikeRouteDetailInfo;
import com.baidu.mapapi.bikenavi.model.IBRouteIconInfo;
import com.baidu.mapapi.walknavi.model.RouteGuideKind;

public interface IBRouteGuidanceListener {
    void onRouteGuideIconInfoUpdate(IBRouteIconInfo routeIconInfo);

    void onRouteGuideIconUpdate(Drawable icon);

    void onRouteGuideKind(RouteGuideKind routeGuideKind);

    void onRoadGuideTextUpdate(CharSequence text1, CharSequence text2);

    void onRemainDistanceUpdate(CharSequence remainDistance);

    void onRemainTimeUpdate(CharSequence remainTime);

    void onGpsStatusChange(CharSequence guidesText, Drawable icon);

    void onRouteFarAway(CharSequence guidesText, Drawable icon);

    void onRoutePlanYawing(CharSequence guidesText, Drawable icon);

    void onReRouteComplete();

    void onArriveDest();

    void onVibrate();

    void onGetRouteDetailInfo(BikeRouteDetailInfo routeDetailInfo);
}

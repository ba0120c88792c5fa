// Stand-in for Baidu Map SDK's com.baidu.mapapi.walknavi.adapter.IWRouteGuidanceListener (Baidu LBS is not served).
package com.baidu.mapapi.walknavi.adapter;

import android.graphics.drawable.Drawable;
import android.os.Message;

import com.baidu.mapapi.walknavi.model.IWRouteIconInfo;
import com.baidu.mapapi.walknavi.model.RouteGuideKind;

public interface IWRouteGuidanceListener {
    void onRouteGuideIconInfoUpdate(IWRouteIconInfo routeIconInfo);

    void onRouteGuideIconUpdate(Drawable icon);

    void onRouteGuideKind(RouteGuideKind routeGuideKind);

    void onRoadGuideTextUpdate(CharSequence guideOne, CharSequence guideTwo);

    void onRemainDistanceUpdate(CharSequence remainDistance);

    void onRemainTimeUpdate(CharSequence remainTime);

    void onGpsStatusChange(CharSequence gpsText, Drawable icon);

    void onRouteFarAway(CharSequence guideText, Drawable icon);

    void onRoutePlanYawing(CharSequence guideText, Drawable icon);

    void onReRouteComplete();

    void onArriveDest();

    void onIndoorEnd(Message msg);

    void onFinalEnd(Message msg);

    void onVibrate();
}

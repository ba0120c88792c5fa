// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.RoutePlanSearch (Baidu LBS is not served): no route service is reachable, so every plan answers NETWORK_ERROR.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public final class RoutePlanSearch {

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile OnGetRoutePlanResultListener listener;
    private volatile boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        if (destroyed || option == null || option.from == null || option.to == null) {
            return false;
        }
        BikingRouteResult result = new BikingRouteResult();
        result.error = SearchResult.ERRORNO.NETWORK_ERROR;
        main.post(() -> {
            OnGetRoutePlanResultListener l = listener;
            if (l != null && !destroyed) l.onGetBikingRouteResult(result);
        });
        return true;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        if (destroyed || option == null || option.from == null || option.to == null) {
            return false;
        }
        WalkingRouteResult result = new WalkingRouteResult();
        result.error = SearchResult.ERRORNO.NETWORK_ERROR;
        main.post(() -> {
            OnGetRoutePlanResultListener l = listener;
            if (l != null && !destroyed) l.onGetWalkingRouteResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}

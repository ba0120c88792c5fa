// Stand-in for Baidu Map SDK's com.baidu.mapapi.walknavi.WalkNavigateHelper (Baidu LBS is not served): there is no navigation engine here, so engine start and route planning report failure.
package com.baidu.mapapi.walknavi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.walknavi.adapter.IWEngineInitListener;
import com.baidu.mapapi.walknavi.adapter.IWNaviStatusListener;
import com.baidu.mapapi.walknavi.adapter.IWRouteGuidanceListener;
import com.baidu.mapapi.walknavi.adapter.IWRoutePlanListener;
import com.baidu.mapapi.walknavi.model.WalkNaviDisplayOption;
import com.baidu.mapapi.walknavi.model.WalkRoutePlanError;
import com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam;
import com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener;

public final class WalkNavigateHelper {

    private static final WalkNavigateHelper INSTANCE = new WalkNavigateHelper();

    private final Handler main = new Handler(Looper.getMainLooper());
    private WalkNaviDisplayOption displayOption = new WalkNaviDisplayOption();
    private IWNaviStatusListener statusListener;
    private IWRouteGuidanceListener guidanceListener;
    private MapView naviMap;

    private WalkNavigateHelper() {
    }

    public static WalkNavigateHelper getInstance() {
        return INSTANCE;
    }

    public boolean isInitEngine() {
        return false;
    }

    public void initNaviEngine(Activity activity, IWEngineInitListener listener) {
        if (listener != null) {
            main.post(listener::engineInitFail);
        }
    }

    public void unInitNaviEngine() {
        naviMap = null;
    }

    public void routePlanWithRouteNode(WalkNaviLaunchParam param, IWRoutePlanListener listener) {
        if (listener == null) return;
        main.post(() -> {
            listener.onRoutePlanStart();
            listener.onRoutePlanFail(WalkRoutePlanError.ENGINE_INIT_FAIL);
        });
    }

    public void setWalkNaviDisplayOption(WalkNaviDisplayOption option) {
        displayOption = option;
    }

    public void setWalkNaviStatusListener(IWNaviStatusListener listener) {
        statusListener = listener;
    }

    public void setRouteGuidanceListener(Activity activity, IWRouteGuidanceListener listener) {
        guidanceListener = listener;
    }

    /**
     * Fails at once on the caller's thread for every mode; the SDK switches the navigation mode.
     */
    public void switchWalkNaviMode(Activity activity, int mode, WalkNaviModeSwitchListener listener) {
        if (listener != null) {
            listener.onFailed();
        }
    }

    /** The navigation view; without an engine it stays an empty map view. */
    public View onCreate(Activity activity) {
        naviMap = new MapView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(naviMap);
        return root;
    }

    public boolean startWalkNavi(Activity activity) {
        return false;
    }

    public MapView getNaviMap() {
        return naviMap;
    }

    /**
     * Empty here, as is resume; the SDK pauses and resumes the running navigation.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void quit() {
        if (statusListener != null) {
            statusListener.onNaviExit();
        }
    }

    public void onDestroy(boolean exit) {
        if (naviMap != null) {
            naviMap.onDestroy();
            naviMap = null;
        }
        guidanceListener = null;
    }
}

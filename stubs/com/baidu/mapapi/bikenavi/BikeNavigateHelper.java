// Stand-in for Baidu Map SDK's com.baidu.mapapi.bikenavi.BikeNavigateHelper (Baidu LBS is not served): there is no navigation engine here, so engine start and route planning report failure.
package com.baidu.mapapi.bikenavi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener;
import com.baidu.mapapi.bikenavi.adapter.IBNaviStatusListener;
import com.baidu.mapapi.bikenavi.adapter.IBRouteGuidanceListener;
import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener;
import com.baidu.mapapi.bikenavi.model.BikeNaviDisplayOption;
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError;
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam;
import com.baidu.mapapi.map.MapView;

public final class BikeNavigateHelper {

    private static final BikeNavigateHelper INSTANCE = new BikeNavigateHelper();

    private final Handler main = new Handler(Looper.getMainLooper());
    private BikeNaviDisplayOption displayOption = new BikeNaviDisplayOption();
    private IBNaviStatusListener statusListener;
    private IBRouteGuidanceListener guidanceListener;
    private MapView naviMap;

    private BikeNavigateHelper() {
    }

    public static BikeNavigateHelper getInstance() {
        return INSTANCE;
    }

    public boolean isInitEngine() {
        return false;
    }

    /**
     * This stub always posts engineInitFail, and isInitEngine and startBikeNavi always give false.
     * Baidu's helper loads a riding-navigation engine and reports success once it is ready.
     */
    public void initNaviEngine(Activity activity, IBEngineInitListener listener) {
        if (listener != null) {
            main.post(listener::engineInitFail);
        }
    }

    public void unInitNaviEngine() {
        naviMap = null;
    }

    /**
     * This stub always posts onRoutePlanStart and then ENGINE_INIT_FAIL on the main thread, and it
     * never calls onRoutePlanSuccess. Baidu's helper plans a real route.
     */
    public void routePlanWithRouteNode(BikeNaviLaunchParam param, IBRoutePlanListener listener) {
        if (listener == null) return;
        main.post(() -> {
            listener.onRoutePlanStart();
            listener.onRoutePlanFail(BikeRoutePlanError.ENGINE_INIT_FAIL);
        });
    }

    public void setBikeNaviDisplayOption(BikeNaviDisplayOption option) {
        displayOption = option;
    }

    public void setBikeNaviStatusListener(IBNaviStatusListener listener) {
        statusListener = listener;
    }

    public void setRouteGuidanceListener(Activity activity, IBRouteGuidanceListener listener) {
        guidanceListener = listener;
    }

    /** The navigation view; without an engine it stays an empty map view. */
    public View onCreate(Activity activity) {
        naviMap = new MapView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(naviMap);
        return root;
    }

    public boolean startBikeNavi(Activity activity) {
        return false;
    }

    public MapView getNaviMap() {
        return naviMap;
    }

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

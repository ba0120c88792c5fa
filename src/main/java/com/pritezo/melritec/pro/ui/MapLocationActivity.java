/*
 * Map screen with fields for a location client and the current position. It inflates an
 * edge-to-edge layout, binds the refresh and locate buttons to one shared listener, sets a message
 * on a lazily built ToastUtil, and observes live data from the ContextHelper singleton. The
 * embedded map view receives the activity's resume, pause and destroy calls by hand. Every resume
 * also requests permissions through PermissionHelper with an ActionDispatcher callback. onDestroy
 * stops the location client when one exists.
 */
package com.pritezo.melritec.pro.ui;

import app.ui.handlers.ClickHandler;
import app.ui.handlers.LiveDataObserver;
import uisupport.MapLocationListener;

import app.imagepick.BaseActivity2;

import friend.DbUtil;

import app.ecg.report.DelegateProvider;

import lazyinit.LazyFactory;

import app.disclosure.PermissionHelper;

import app.timer.ToastUtil;

import app.download.AppUtils;
import app.download.ContextHelper;

import app.spans.ClickBinder;

import app.ui.bridge.ActionDispatcher;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.I_2;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.databinding.ActivityMapLocationBinding;

import androidx.core.view.WindowCompat;

import kotlin.Lazy;
import lazy.LazyMode;

public final class MapLocationActivity extends BaseActivity2 {

    public static final int STATE_INITIAL = 0;

    public ActivityMapLocationBinding binding;

    public final Object mapViewModel = DbUtil.obtain(this);
    /**
     * Built on its first getValue call, which happens in onCreate.
     */
    public final Object themeLazy = LazyFactory.lazy(LazyMode.NONE, new DelegateProvider(7, this));
    public final MapLocationListener locationListener = new MapLocationListener(this);
    public LocationClient locationClient;
    public LatLng currentLocation;
    public boolean locationInitialized;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets content draw behind the system bars, so any inset handling is left to the views.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        ActivityMapLocationBinding binding = ActivityMapLocationBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());

        ConstraintLayout root = binding.getRoot();
        AppUtils.clearViewListeners(root);

        MaterialToolbar toolbar = binding.toolbar;
        AppUtils.clearViewTouchListeners(toolbar);
        binding.toolbar.setNavigationOnClickListener(new ClickHandler(4, this));

        ImageView ivRefresh = binding.ivRefresh;
        // Refresh and locate both go to the same listener instance.
        ClickBinder.bind(locationListener, ivRefresh);
        ClickBinder.bind(locationListener, binding.ivLocation);

        ToastUtil.setMessage((ToastUtil) ((Lazy) themeLazy).getValue(), 2132083680);

        LiveDataObserver observer = new LiveDataObserver(1, this);
        I_2 liveData = ContextHelper.instance().liveData();
        // The same observer is passed to both calls on the shared live data, and the second call
        // also takes this activity.
        liveData.i(observer);
        liveData.e(this, observer);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The map view does not follow the activity lifecycle by itself, so resume, pause and
        // destroy are passed to it here.
        binding.layoutMap.onResume();
        // Runs on every resume, so the request is made again each time the screen comes back to
        // the front.
        PermissionHelper.fragmentHelper.request(this, new ActionDispatcher(4, this));
    }

    @Override
    public final void onDestroy() {
        LocationClient locationClient = this.locationClient;
        if (locationClient != null) {
            // The client is null if it was never created, and it is stopped before the map is torn
            // down.
            locationClient.stop();
        }
        // Turns off the my-location layer before the map view's own onDestroy.
        binding.layoutMap.getMap().setMyLocationEnabled(false);
        binding.layoutMap.onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        binding.layoutMap.onPause();
    }
}

package com.pritezo.melritec.pro.ui.navi.bdmap;

import app.ui.handlers.ActivityInjector;

import app.navi.BaseComponentActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Intrinsics;

import app.disclosure.PermissionHelper;

import app.download.AppUtils;

import app.exercise.goal.UnitConfigRepository;

import app.flow2.LameEncoderHolder;

import app.melritec.pay.DispatchingCallback;

import androidx.core.view.WindowCompat;

import app.lifecycle.ActivityHelpers;

import app.flow.FlowCollector2;

import app.settings.PpgSettings;

import android.os.Bundle;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;

import app.compat.PoiSearchFragment;

import timber.log.Timber;

import com.pritezo.melritec.pro.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Map search screen that reads the distance unit setting once in onCreate and keeps the km and mi
 * labels for that locale.
 */
public final class BdComponentActivity extends BaseComponentActivity implements GeneratedComponentManager {

    public static final int FLAGS = 0;

    public final LameEncoderHolder lameEncoderHolder;

    public UnitConfigRepository unitConfigRepository;
    public boolean metricUnits;

    public BdComponentActivity() {
        // Injection runs when the context becomes available, before onCreate, so
        // unitConfigRepository is set by the time onCreate reads it.
        addOnContextAvailableListener(new ActivityInjector(this, 13));
        // Pin the delegate's night mode to 1 and reapply it if the delegate is already created
        try {
            // The cast throws if the delegate is a different type; the catch logs it so
            // construction still finishes.
            PoiSearchFragment delegate = (PoiSearchFragment) getDelegate();
            if (delegate.nightMode != 1) {
                delegate.nightMode = 1;
                if (delegate.created) {
                    delegate.applyNightMode(true, true);
                }
            }
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
        this.metricUnits = true; // 默认米制单位
        // Placeholders until onCreate loads the localized labels; anything that reads them before
        // onCreate sees empty text.
        this.kmUnitText = "";    // 初始化为空字符串
        this.miUnitText = "";    // 初始化为空字符串
        this.lameEncoderHolder = new LameEncoderHolder(this);


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window lays out edge to edge from the first layout
        // pass.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);

        FragmentContainerView containerView = this.fragmentContainer;
        Intrinsics.checkNotNull(containerView);

        AppUtils.clearViewListeners(containerView);

        // 初始化单位设置
        UnitConfigRepository unitConfigRepository = this.unitConfigRepository;
        // Fails fast if injection did not run, instead of failing later inside the unit lookup.
        if (unitConfigRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unitConfigRepository");
            throw null;
        }

        // A snapshot taken when the activity is created; later changes to the unit setting are not
        // picked up on this screen.
        this.metricUnits = ((PpgSettings) ((FlowCollector2) unitConfigRepository.unitConfig.state).getValue()).isMetric();

        // 初始化单位文本
        String kmText = this.getString(R.string.unit_km);
        Intrinsics.checkNotNullExpressionValue(kmText, "getString(R.string.unit_km)");
        this.kmUnitText = kmText;

        String miText = this.getString(R.string.unit_mi);
        Intrinsics.checkNotNullExpressionValue(miText, "getString(R.string.unit_mi)");
        this.miUnitText = miText;
    }

    @Override
    public final void onResume() {
        super.onResume();
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        // Checked on every resume, so the user is asked again after coming back if the permission
        // is still missing.
        if (!permissionHelper.hasPermission(this)) {
            permissionHelper.requestPermission(
                    this,
                    new DispatchingCallback(2, this)
            );
        }
    }



    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ActivityHelpers.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }



    public String kmUnitText;
    public String miUnitText;



    public volatile ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field makes sure a second thread sees a fully built
        // manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final Object lock = new Object();

    public boolean injected = false;

}

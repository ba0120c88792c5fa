/*
 * Activity around a map component container that Hilt injects when its context becomes available.
 * onCreate lays out the window edge-to-edge, then reads the length-unit setting and the km and mi
 * label strings. Injection must already have happened by then, or reading unitConfigRepository
 * throws. onResume asks for permission whenever it is missing and closes the activity on a denial.
 * generatedComponent lazily builds a single ActivityComponentManager.
 */
package com.pritezo.melritec.pro.ui.navi.bdmap;

import com.github.rennelio.navi.bdmap.BaseBdComponentActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Intrinsics;

import app.disclosure.PermissionHelper;

import com.pritezo.melritec.pro.ui.base.BaseActivityKtKt;

import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository;

import app.flow2.LameEncoderHolder;

import app.disclosure.ResultCallback;

import androidx.core.view.WindowCompat;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlinx.coroutines.flow.StateFlow;

import com.pritezo.melritec.pro.model.config.UnitConfig;

import android.os.Bundle;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;

import timber.log.Timber;

import com.pritezo.melritec.pro.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public final class BdComponentActivity extends BaseBdComponentActivity implements GeneratedComponentManager {

    public static final int FLAGS = 0;

    public final LameEncoderHolder lameEncoderHolder;

    /**
     * Set by Hilt through the generated injector. onCreate throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public UnitConfigRepository unitConfigRepository;
    /**
     * Stays true until onCreate replaces it with isLengthMetric from the current UnitConfig.
     */
    public boolean metricUnits;

    public BdComponentActivity() {
        // The listener fires during ComponentActivity.onCreate, before the code after
        // super.onCreate runs. The injected flag makes the injection happen at most once.
        addOnContextAvailableListener(context -> { if (!injected) { injected = true; ((BdComponentActivity_GeneratedInjector) generatedComponent()).injectBdComponentActivity(this); } });
        // Pin the delegate's night mode to 1 and reapply it if the delegate is already created
        try {
            getDelegate().setLocalNightMode(1);
        } catch (Exception e) {
            // A failure is only logged, so construction goes on without the pinned night mode.
            Timber.Forest.e(e);
        }
        this.metricUnits = true; // 默认米制单位
        this.kmUnitText = "";    // 初始化为空字符串
        this.miUnitText = "";    // 初始化为空字符串
        this.lameEncoderHolder = new LameEncoderHolder(this);


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This is called before super.onCreate so the window can lay out behind the system bars.
        // The container's insets are handled afterwards by fitsExcludeTopSystemBars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);

        FragmentContainerView containerView = getContainer();
        // The container is expected to exist after super.onCreate; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(containerView);

        BaseActivityKtKt.fitsExcludeTopSystemBars(containerView);

        // 初始化单位设置
        UnitConfigRepository unitConfigRepository = this.unitConfigRepository;
        if (unitConfigRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unitConfigRepository");
            throw null;
        }

        // Reads the StateFlow's value once, so a unit change made while this activity lives does
        // not update metricUnits.
        this.metricUnits = ((UnitConfig) ((StateFlow) unitConfigRepository.getFlowCurrent()).getValue()).isLengthMetric();

        // 初始化单位文本
        String kmText = this.getString(R.string.unit_km);
        Intrinsics.checkNotNullExpressionValue(kmText, "getString(R.string.unit_km)");
        // Replaces the empty placeholder set in the constructor. The mi label below does the same.
        this.kmUnitText = kmText;

        String miText = this.getString(R.string.unit_mi);
        Intrinsics.checkNotNullExpressionValue(miText, "getString(R.string.unit_mi)");
        this.miUnitText = miText;
    }

    @Override
    public final void onResume() {
        super.onResume();
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        // The check runs on every resume, so a permission revoked while the activity was in the
        // background is requested again. A denial ends the activity through finish.
        if (!permissionHelper.hasPermission(this)) {
            permissionHelper.requestPermission(
                    this,
                    (ResultCallback) granted -> { if (!granted) finish(); }
            );
        }
    }



    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so that injected view models can be created for this
        // activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }



    public String kmUnitText;
    public String miUnitText;



    /**
     * volatile works together with the double-checked lock in generatedComponent so that other
     * threads see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // The first null check skips locking once the manager exists. The second check stops two
        // threads that both saw null from building two managers.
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

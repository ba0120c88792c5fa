package com.pritezo.melritec.pro.ui;

import app.ui.handlers.ActivityInjector;
import app.ui.handlers.LaunchActivityViewModelSource;
import uisupport.LaunchCollector;
import app.ui.handlers.ResultBase;

import hiltlifecycle.DefaultViewModelFactories;

import hiltinternal.GeneratedComponentManager;

import Ff.Reflection;

import app.data.dao.LazyViewModel;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.sync2.ConfigRepository;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import splash.SplashInstaller;

import splashv31.SplashInstaller31;

public final class LaunchActivity extends FragmentActivity implements GeneratedComponentManager {

    public ConfigRepository userSession;
    public ResultBase navigator;
    public final LazyViewModel viewModel;

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public LaunchActivity() {
        this.componentLock = new Object();

        this.injected = false;
        // Injection is queued to run once the context becomes available, before onCreate uses any
        // injected field.
        addOnContextAvailableListener(new ActivityInjector(this, 0));
        // The returned time is discarded, so this call has no effect on state.
        System.currentTimeMillis();
        // The view model is created on first access; the three sources supply the store, the
        // factory and the extras.
        this.viewModel = new LazyViewModel(Reflection.getOrCreateKotlinClass(LaunchNavigationViewMode.class), new LaunchActivityViewModelSource(this, 1), new LaunchActivityViewModelSource(this, 0), new LaunchActivityViewModelSource(this, 2));
    }

    // The component manager is created lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The volatile field lets the unlocked first check see a manager published by another
        // thread, and the second check under the lock keeps two managers from being created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so that injected view models can be built for this
        // activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The splash installer only runs on API 31 and above, so the inner version check always
        // picks SplashInstaller31 here.
        if (Build.VERSION.SDK_INT >= 31) {
            (Build.VERSION.SDK_INT >= 31 ? new SplashInstaller31(this) : new SplashInstaller(this)).install();
        }

        // Collection is tied to the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        LifecycleOwnerKt.getLifecycleScope(this).b(new LaunchCollector(this, null));
    }

}

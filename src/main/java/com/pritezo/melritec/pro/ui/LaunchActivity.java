/*
 * Entry activity that installs the splash screen on newer Android versions and starts a collector
 * tied to its lifecycle. Dependency injection is wired by hand in the pattern Hilt generates. When
 * a context becomes available, inject asks the lazily built activity component to inject this
 * instance. The default view model factory is wrapped so the component can supply view models. The
 * view model itself is created lazily by ViewModelLazy from three LaunchActivityViewModelSource
 * suppliers.
 */
package com.pritezo.melritec.pro.ui;

import app.ui.handlers.LaunchActivityViewModelSource;
import uisupport.LaunchCollector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.pritezo.melritec.pro.shared.data.storage.PublicStorage;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.core.splashscreen.SplashScreen;

public final class LaunchActivity extends FragmentActivity implements GeneratedComponentManager {

    public PublicStorage publicStorage;
    public LaunchNavigation navigator;
    public final ViewModelLazy viewModel;

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public LaunchActivity() {
        this.componentLock = new Object();

        this.injected = false;
        // The context-available callback fires inside the framework's onCreate before this class's
        // onCreate body, so injection is done by the time that body runs.
        addOnContextAvailableListener(context -> inject());
        System.currentTimeMillis();
        // ViewModelLazy takes the class, then the store producer, factory producer and extras
        // producer, so sources 1, 0 and 2 fill those three roles in that order.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LaunchNavigationViewMode.class), new LaunchActivityViewModelSource(this, 1), new LaunchActivityViewModelSource(this, 0), new LaunchActivityViewModelSource(this, 2));
    }

    /**
     * Member injection through the activity component, at most once per instance (what Hilt's
     * generated base does).
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LaunchActivity_GeneratedInjector) generatedComponent()).injectLaunchActivity(this);
        }
    }

    // The component manager is created lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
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
        // Wraps the default factory so view models known to the activity component are built
        // through it, and other view models go to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only API 31 (S) and later install the splash screen here; older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SplashScreen.installSplashScreen(this);
        }

        // launchWhenCreated starts the collector once the lifecycle is at least CREATED and
        // suspends it while the lifecycle is below that state.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new LaunchCollector(this));
    }

}

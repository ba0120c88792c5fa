/*
 * Base fragment that wires Hilt into two concrete fragments chosen by type: 0 is treated as
 * MineFragment and any other value as EditIdentityIdFragment. A FragmentComponentManager is
 * created lazily under double-checked locking and supplies the generated component. The host
 * context is wrapped once in a ViewComponentManager.FragmentContextWrapper, which getContext and
 * the layout inflater hand out. Both onAttach overloads call the superclass first, then build the
 * wrapper, then inject, so the component exists before subclass fields are filled.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.device2.DeviceManager;
import app.di.AppComponentImpl;
import app.di.FragmentComponentImpl;
import app.download.ContextHelper;
import app.flow.ObservingFragment;
import app.sync.DeviceSettingsStore;
import app.sync.IpInfoFetcher;
import dagger.internal.Preconditions;
import com.pritezo.melritec.pro.ui.MineFragment;
import com.pritezo.melritec.pro.ui.settings.EditIdentityIdFragment;
import com.pritezo.melritec.pro.ui.settings.EditIdentityIdFragmentInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends ObservingFragment implements GeneratedComponentManager {
    public final int type;

    /**
     * Monitor used when creating componentManagerCache. The volatile cache lets the unlocked first
     * check see a fully built manager.
     */
    public final Object lock;
    public volatile FragmentComponentManager componentManagerCache;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Taken from ContextHelper.isGetContextFixDisabled when the wrapper is built. While it is
     * true, getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean componentContextInjected;
    /**
     * Set before fields are filled, so injection runs at most once per instance.
     */
    public boolean injected;

    public HiltFragmentBase(int type) {
        // Type 1 passes the first fixed value to the parent; any other type, including 0, passes
        // the second.
        super(type == 1 ? 2131624142 : 2131624173);
        this.type = type;
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Double-checked: the lock is taken only while the cache is null, and the inner test stops two
     * threads from each building a manager.
     */
    private Object componentLazy() {
        if (componentManagerCache == null) {
            synchronized (lock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache.generatedComponent();
    }

    /**
     * Builds the wrapper only on the first call, and later calls keep the first context; this is
     * why onAttach(Activity) checks that the activity has not changed. initContextManager below
     * does the same work and is the one used for type 0.
     */
    public void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            componentContextInjected = ContextHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    public void initContextManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            componentContextInjected = ContextHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Valid only when this is a MineFragment; otherwise the cast throws ClassCastException. Fills
     * three fields from the singleton component's providers.
     */
    public void injectMineFragment() {
        if (!this.injected) {
            this.injected = true;
            MineFragmentInjector appComponent = (MineFragmentInjector) this.generatedComponent();
            MineFragment fragment = (MineFragment) this;
            AppComponentImpl impl = ((FragmentComponentImpl) appComponent).singletonComponent;
            fragment.deviceManager = (DeviceManager) impl.deviceManagerProvider.get();
            fragment.deviceSettingsStore = (DeviceSettingsStore) impl.deviceSettingsStoreProvider.get();
            fragment.ipInfoFetcher = (IpInfoFetcher) impl.ipInfoFetcherProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Both routes return the same lazily built component; type only picks which path runs.
        switch (type) {
            case 0:
                return componentLazy();
            default:
        }
        if (componentManagerCache == null) {
            synchronized (lock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        switch (type) {
            case 0: {
                // Returns null only when the fragment is detached and the context flag is false.
                // Otherwise it makes sure the wrapper exists and returns it in place of the base
                // context.
                if (super.getContext() == null && !componentContextInjected) {
                    return null;
                }
                initContextManager();
                return componentManager;
            }
            default:
        }
        if (super.getContext() == null && !componentContextInjected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (type) {
            case 0:
                // Hilt's fragment factory wraps the parent's default factory so ViewModels for
                // this fragment can be injected.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
        }
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        switch (type) {
            case 0:
                super.onAttach(context);
                initContextManager();
                injectMineFragment();
                return;
            default:
        }
        super.onAttach(context);
        initComponentManager();
        // For types other than 0, the flag is set and the component and this are cast to the
        // identity-id types, but no fields are assigned.
        if (!this.injected) {
            this.injected = true;
            EditIdentityIdFragmentInjector component = (EditIdentityIdFragmentInjector) this.generatedComponent();
            EditIdentityIdFragment fragment = (EditIdentityIdFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle state) {
        switch (type) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(state);
                // Cloning the inflater into a wrapper means views inflated by this fragment see
                // the Hilt context rather than the bare host.
                ViewComponentManager.FragmentContextWrapper manager = new ViewComponentManager.FragmentContextWrapper(inflater, this);
                return inflater.cloneInContext(manager);
            }
            default:
        }
        LayoutInflater inflater = super.onGetLayoutInflater(state);
        ViewComponentManager.FragmentContextWrapper manager = new ViewComponentManager.FragmentContextWrapper(inflater, this);
        return inflater.cloneInContext(manager);
    }

    @Override
    public final void onAttach(Activity context) {
        switch (type) {
            case 0:
                super.onAttach(context);
                // Throws IllegalStateException if a wrapper already exists and its activity
                // differs from the one now attaching, as when the fragment is attached to a second
                // activity.
                dagger.hilt.internal.Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextManager();
                injectMineFragment();
                return;
            default:
        }
        super.onAttach(context);
        dagger.hilt.internal.Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            EditIdentityIdFragmentInjector component = (EditIdentityIdFragmentInjector) this.generatedComponent();
            EditIdentityIdFragment fragment = (EditIdentityIdFragment) this;
        }
    }
}

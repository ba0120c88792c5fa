/*
 * Base navigation host fragment that takes part in Dagger Hilt's fragment component. It builds a
 * FragmentComponentManager lazily with double-checked locking. It swaps the fragment's context and
 * layout inflater for a ViewComponentManager.FragmentContextWrapper, and it wraps the default
 * view-model factory with Hilt's. Both attach callbacks set up the wrapper first and fetch the
 * generated component only once, guarded by injected.
 */
package app.friend;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.pritezo.melritec.pro.ui.friend.FriendFragment;

import dagger.hilt.internal.Preconditions;
import components.ComponentProvider;
import app.download.ContextHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltNavHostBase extends NavHostFragment implements ComponentProvider {
    /**
     * Created by the first ensureComponentManager call and returned from getContext after that.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Declared volatile so the double-checked locking in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first attach so later attaches skip the component lookup.
     */
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            // When contextReady is true, getContext keeps returning the wrapper even after the
            // base context is gone.
            this.contextReady = ContextHelper.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two managers.
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and contextReady false, there is nothing to wrap, so null is
        // returned as a plain Fragment would return it.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Attaching to an activity other than the one the existing wrapper was built from fails
        // this check.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        LifecycleScope lifecycleScope = (LifecycleScope) generatedComponent();
        FriendFragment friendFragment = (FriendFragment) this;
        lifecycleScope.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        LifecycleScope lifecycleScope = (LifecycleScope) generatedComponent();
        FriendFragment friendFragment = (FriendFragment) this;
        lifecycleScope.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper context gives views inflated by this fragment the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }
}

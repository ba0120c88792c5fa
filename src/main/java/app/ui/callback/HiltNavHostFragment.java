/*
 * NavHostFragment base that connects a fragment to Hilt. It lazily builds one
 * FragmentComponentManager, wraps the fragment's context and layout inflater so that lookups reach
 * that component, and does a one-time entry-point cast on attach. initComponentManager must run
 * before the context wrapper is read, so both onAttach overloads and getContext call it first.
 */
package app.ui.callback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.navigation.fragment.NavHostFragment;

import com.pritezo.melritec.pro.ui.device.dial.push.DialPushFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltNavHostFragment extends NavHostFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean isHiltContext;
    /**
     * Set on the first attach so the entry-point block runs only once, even though both onAttach
     * overloads can reach it.
     */
    public boolean isInjected = false;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext is null, and unless the flag set in initComponentManager
        // is true, null is returned instead of building a wrapper.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory, which creates the view models Hilt
        // knows and passes any other class to the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.isInjected) {
            this.isInjected = true;
            DialPushComponentEntryPoint entryPoint = (DialPushComponentEntryPoint) generatedComponent();
            // Both casts throw ClassCastException unless the component implements
            // DialPushComponentEntryPoint and this object is a DialPushFragment.
            DialPushFragment fragment = (DialPushFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through the clone gives inflated views the Hilt context wrapper instead of the
        // plain host context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity,
        // which is the case when a retained fragment is attached to a new activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.isInjected) {
            this.isInjected = true;
            DialPushComponentEntryPoint entryPoint = (DialPushComponentEntryPoint) generatedComponent();
            DialPushFragment fragment = (DialPushFragment) this;
            entryPoint.getClass();
        }
    }
}

/*
 * Base NavHostFragment wired into Hilt. It wraps its context and its layout inflater in a
 * FragmentContextWrapper, and it builds a FragmentComponentManager lazily the first time one is
 * asked for. Both onAttach overloads create the wrapper and, on the first attach only, fetch the
 * generated component as a ReminderEntryPoint; the Activity overload also checks that a repeated
 * attach uses the same activity. getContext hands out the wrapper instead of the raw context, and
 * the default ViewModel factory is passed through HiltViewModelFactory. Attach casts this to
 * ReminderFragment, so any other subclass fails there with ClassCastException.
 */
package app.reminder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.download.ContextHelper;
import app.ktx.HiltViewModelFactory;

import com.pritezo.melritec.pro.ui.device.settings.reminder.ReminderFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltReminderNavHostFragment extends NavHostFragment implements GeneratedComponentManager {
    /**
     * Guards the one-time component lookup in onAttach. It is set true on the first attach and
     * never reset.
     */
    public boolean attached = false;
    /**
     * Built once by ensureComponentManager and reused after that. getContext returns it.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Volatile so that the double-checked creation in generatedComponent gives other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object lock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
        boolean sameActivity = false;
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // the one now attaching, or checkState throws.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!attached) {
            attached = true;
            ReminderEntryPoint entryPoint = (ReminderEntryPoint) generatedComponent();
            ReminderFragment fragment = (ReminderFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every inflater obtained from this fragment is a clone whose context is a
        // FragmentContextWrapper around the original inflater and this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper and records contextReady. Later calls leave both
        // unchanged.
        if (componentManager == null) {
            Context superContext = super.getContext();
            componentManager = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            contextReady = ContextHelper.checkContextReady(super.getContext());
        }
    }

    @Override
    // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            // The second null check under the lock stops two threads from each creating a manager.
            synchronized (lock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no superclass context and contextReady is false.
        // Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory instead of replacing it, with this fragment as owner.
        return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload, but without the same-activity check.
        super.onAttach(context);
        ensureComponentManager();
        if (!attached) {
            attached = true;
            ReminderEntryPoint entryPoint = (ReminderEntryPoint) generatedComponent();
            ReminderFragment fragment = (ReminderFragment) this;
            entryPoint.getClass();
        }
    }
}

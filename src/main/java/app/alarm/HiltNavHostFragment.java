/*
 * Abstract NavHostFragment base that gives its subclass a Hilt fragment component.
 * ensureComponentManager wraps the attached context once, and generatedComponent builds the
 * component manager on first use under a lock. Both onAttach overloads share the injected flag so
 * the injection step runs once per instance. getContext, the default view model factory and the
 * layout inflater all go through Hilt, so code in the fragment sees the component-backed context.
 * The subclass must be AlarmFragment, since attach casts this to it.
 */
package app.alarm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.pritezo.melritec.pro.ui.device.alarm.AlarmFragment;

public abstract class HiltNavHostFragment extends NavHostFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Hilt context wrapper made from the first super context seen and then kept. getContext
     * returns it while attached.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Captured when the wrapper is made. It decides whether getContext still returns the wrapper
     * after the base context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * volatile so a thread that sees a non-null manager outside the lock also sees it fully built.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        // Only the first call does work. Later calls, including from both onAttach overloads, keep
        // the existing wrapper and flag.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports no context. With it disabled, the
        // wrapper path is taken even when the base context is null.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is handed to Hilt's fragment factory, and the result is what this
        // fragment's view model lookups use by default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // A first attach passes because the wrapper is still null. A later attach must reach the
        // same activity that the existing wrapper was built for, or this throws.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The flag makes injection run once even though both attach overloads contain this step.
        if (!this.injected) {
            this.injected = true;
            // The casts require the component to be an AlarmFragmentInjector and this to be an
            // AlarmFragment, failing with ClassCastException otherwise. getClass throws if the
            // component is null.
            AlarmFragmentInjector injector = (AlarmFragmentInjector) generatedComponent();
            AlarmFragment fragment = (AlarmFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Same once-only guard as the Activity overload, so whichever runs first does the work.
        if (!this.injected) {
            this.injected = true;
            AlarmFragmentInjector injector = (AlarmFragmentInjector) generatedComponent();
            AlarmFragment fragment = (AlarmFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a Hilt wrapper makes views inflated by this fragment see the
        // component-backed context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

/*
 * Hilt injection base for HeartRateDetailFragment, layered over DateNavFragment. It routes the
 * fragment's context, layout inflater and default ViewModel factory through Hilt's
 * FragmentComponentManager. A context wrapper and a component holder are each built lazily, the
 * holder under holderLock. Alongside them sit a flag copied from Hilt's get-context setting and
 * injectionDone. Either onAttach overload builds the wrapper and then fetches the component, and
 * injectionDone limits that fetch to one per instance.
 */
package app.data.fetch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pritezo.melritec.pro.ui.data.HeartRateDetailFragment;
import com.pritezo.melritec.pro.ui.data.HeartRateDetailFragment_GeneratedInjector;
import androidx.viewbinding.ViewBinding;

import com.pritezo.melritec.pro.model.data.IRecordData;

public abstract class HeartRateDetailFragmentBase<T extends IRecordData, U extends ViewBinding> extends DateNavFragment<T, U> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built on the first generatedComponent call. It is volatile so the unlocked null check sees a
     * holder that is fully built.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    /**
     * The context returned by getContext. It is built once by ensureComponentManager and never
     * cleared here.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Set by whichever onAttach overload runs first, so the component is fetched only once per
     * instance.
     */
    public boolean injectionDone = false;
    public final Object holderLock = new Object();
    /**
     * Read from Hilt's get-context flag when the wrapper is built. When it is true, getContext
     * still returns the wrapper after the host context is gone.
     */
    public boolean parentInjectable;

    /**
     * Creates the wrapper and reads the flag in one step, only while no wrapper exists, so repeat
     * calls change nothing.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentInjectable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the holder exists. The inner check under holderLock
        // keeps two racing threads from each making one.
        if (this.componentHolder == null) {
            synchronized (this.holderLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: once detached, super.getContext() is null. With the flag false the result is
        // null; with it true it is the earlier wrapper.
        if (super.getContext() == null && !this.parentInjectable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory, which uses it as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before the component is fetched, so getContext is usable from this
        // point.
        ensureComponentManager();
        // One attach can run both overloads, so the second one stops here.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        HeartRateDetailFragment_GeneratedInjector injector = (HeartRateDetailFragment_GeneratedInjector) generatedComponent();
        HeartRateDetailFragment fragment = (HeartRateDetailFragment) this;
        // the injector has no members to set on this fragment
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper context bound to this fragment, so views inflated
        // through it see that wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        boolean sameContext = false;
        // Passes when no wrapper exists yet. Otherwise the wrapper's activity must be the one
        // attaching now, or checkState fails with the message below.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameContext = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        HeartRateDetailFragment_GeneratedInjector injector = (HeartRateDetailFragment_GeneratedInjector) generatedComponent();
        HeartRateDetailFragment fragment = (HeartRateDetailFragment) this;
        // the injector has no members to set on this fragment
        injector.getClass();
    }
}

/*
 * Confirmation dialog fragment wired into Hilt by hand: it wraps its context in a Hilt context
 * wrapper, builds its fragment component lazily under a lock, and injects once on the first
 * attach. Its JalleRenViewModel comes from a lazy built in the constructor, with the owner
 * resolved lazily too, so no view model exists until it is first read.
 */
package jalleren;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.ui.handlers.DialogActionListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import lambdas.OwnerLambda;
import app.devicesettings.coroutines.ViewModelFactoryLambda;
import app.reminder.ViewModelLambda;

public final class JalleRenConfirmDialog extends androidx.appcompat.app.AppCompatDialogFragment implements GeneratedComponentManager {
    public android.content.ContextWrapper componentManager;
    public boolean contextChecked;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager fragmentComponent;
    public final Object lock = new Object();
    /**
     * Guards injection so that whichever onAttach overload runs first performs it and later calls
     * skip it.
     */
    public boolean injected = false;
    public final Wa.f2_2 viewModel;

    public JalleRenConfirmDialog() {
        OwnerLambda owner = new OwnerLambda(29, this);
        // NONE means the owner lazy is not synchronized, so concurrent first reads could compute
        // it more than once.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerLambda(28, owner));
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(JalleRenViewModel.class),
            new ViewModelLambda(lazyOwner, 5),
            new ViewModelLambda(lazyOwner, 6),
            new ViewModelFactoryLambda(10, this, lazyOwner));
    }

    @Override
    public final Dialog H(Bundle bundle) {
        // Cancel has no listener, so pressing it only dismisses the dialog; only OK runs a
        // DialogActionListener bound to this dialog.
        com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0);
        dialogBuilder.setTitle(2132084920);
        dialogBuilder.setMessage(2132083340);
        dialogBuilder.setNegativeButton(android.R.string.cancel, null);
        Dialog dialog = dialogBuilder.setPositiveButton(android.R.string.ok, new DialogActionListener(26, this)).create();
        return dialog;
    }

    public final void ensureComponentManager() {
        // The wrapper is built once; later calls keep the first one, so the context flag is also
        // read only on the first call.
        if (this.componentManager == null) {
            Context superContext = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superContext, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock once the manager exists,
        // and the inner check stops two threads from each creating one.
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the platform context is null and the flag read in
        // ensureComponentManager is false; otherwise callers get the Hilt wrapper, not the raw
        // context.
        if (super.getContext() == null && !this.contextChecked) return null;
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((BookFragmentCallback) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater see the wrapper created for this fragment
        // instead of the plain context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper cm = this.componentManager;
        // Fails if the fragment was already wrapped for a different activity, meaning one instance
        // was attached to two activities.
        Preconditions.checkState(cm == null || FragmentComponentManager.findActivity(cm) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((BookFragmentCallback) generatedComponent()).getClass();
        }
    }
}

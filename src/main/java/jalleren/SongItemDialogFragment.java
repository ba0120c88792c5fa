/*
 * Shows a confirmation dialog for one song, identified by the position passed in its arguments,
 * and carries the same Hilt wiring as the delete dialog. Only the ok button gets a listener: a
 * DialogClickListener holding this fragment, the position and the selector 1. The
 * JalleRenViewModel is created lazily from an owner found through two OwnerProducer steps.
 * Context, inflater, factory and injection all go through one wrapper and one component manager
 * built on demand.
 */
package jalleren;

import Wa.f2_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel;

import common.FactoryProducer;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.imagepick.DialogClickListener;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import shared.StoreProducer;

public final class SongItemDialogFragment extends androidx.appcompat.app.AppCompatDialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final f2_2 viewModel;

    public SongItemDialogFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(3, this);
        Lazy owner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(2, ownerProducer));
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(JalleRenViewModel.class), new StoreProducer(owner, 9),
                new StoreProducer(owner, 10), new FactoryProducer(12, this, owner));
    }

    @Override
    public final Dialog H(Bundle savedInstanceState) {
        // A missing "position" key yields 0, which is passed on like any real position, while
        // requireArguments throws if no arguments were set at all.
        int position = requireArguments().getInt("position");
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setTitle(2132084920);
        builder.setMessage(2132083331);
        // The null cancel listener leaves that button only dismissing the dialog, which is the
        // builder's default behaviour.
        return builder.setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, new DialogClickListener(this, position, 1))
                .create();
    }

    public final void initializeComponentContext() {
        // The body runs only once: later calls keep the first wrapper and the fix flag read at
        // that time.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists. The second check under the
        // lock stops two threads from each creating one.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless the fix flag is disabled, in which case the wrapper
        // from the first attach keeps being returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply view-model factories, with the inherited factory kept as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SongItemDialogFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Re-attaching to a different activity throws IllegalStateException here, because the
        // wrapper built on the first attach still belongs to the old activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SongItemDialogFragmentInjector) generatedComponent()).getClass();
        }
    }
}

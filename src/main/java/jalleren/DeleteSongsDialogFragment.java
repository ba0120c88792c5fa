/*
 * Shows a two-button confirmation dialog for deleting the audios passed in its arguments, and does
 * the Hilt wiring a fragment needs. Each button gets a JalleRenConfirmListener holding the same
 * audio list and this fragment, with 0 for cancel and 1 for ok. The JalleRenViewModel is created
 * lazily on first use, from an owner that is itself resolved lazily through two OwnerProducer
 * steps. Context, layout inflater, view-model factory and injection all go through one
 * FragmentContextWrapper and a FragmentComponentManager built once on demand.
 */
package jalleren;

import Wa.f2_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel;

import common.AudioBundles;
import common.FactoryProducer;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import shared.StoreProducer;

import java.util.ArrayList;

public final class DeleteSongsDialogFragment extends androidx.appcompat.app.AppCompatDialogFragment implements GeneratedComponentManager {
    /**
     * Created on the first attach and kept afterwards; getContext hands out this wrapper instead
     * of the raw fragment context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first onAttach of either overload, so the component lookup runs only once per
     * instance.
     */
    public boolean injected = false;
    public final f2_2 viewModel;

    public DeleteSongsDialogFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(1, this);
        // NONE means the lazy value is computed without locking, so the owner should first be read
        // from a single thread.
        Lazy owner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(0, ownerProducer));
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(JalleRenViewModel.class), new StoreProducer(owner, 7),
                new StoreProducer(owner, 8), new FactoryProducer(11, this, owner));
    }

    @Override
    public final Dialog H(Bundle savedInstanceState) {
        ArrayList audios;
        Bundle requireArguments = requireArguments();
        Intrinsics.checkNotNullExpressionValue(requireArguments, "requireArguments()");
        // From SDK 34 the list is read through AudioBundles; older versions read the "audios" key
        // directly, and there a missing key yields null, which both listeners then receive.
        if (Build.VERSION.SDK_INT >= 34) {
            audios = AudioBundles.getAudios(requireArguments);
        } else {
            audios = requireArguments.getParcelableArrayList("audios");
        }
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setTitle(2132084920);
        builder.setMessage(2132083329);
        return builder.setNegativeButton(android.R.string.cancel, new JalleRenConfirmListener(audios, this, 0))
                .setPositiveButton(android.R.string.ok, new JalleRenConfirmListener(audios, this, 1)).create();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // After detach super.getContext() is null and null is returned. If the fix flag is
        // disabled, the existing wrapper (or a new one around null) is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((DeleteSongsDialogFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper around the inflater, so views inflated for this dialog
        // resolve the fragment's Hilt context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A fragment re-attached to a different activity fails this check with
        // IllegalStateException, because the kept wrapper still points to the old activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((DeleteSongsDialogFragmentInjector) generatedComponent()).getClass();
        }
    }
}

/*
 * Shows an update prompt built from an AppUpgradeInfo stored under "parcelArgs". Its version and
 * remark go into an inflated view binding, and the dialog gets Cancel plus two buttons using
 * UpgradeDialogClickListener actions 0 and 1. Hilt wiring also lives here: on attach the fragment
 * creates a context wrapper and then injects ConfigRepository from the generated component.
 * getContext, the layout inflater and the default ViewModel factory all go through that wrapper or
 * component. The binding exists from dialog creation until onDestroyView clears it.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.pritezo.melritec.pro.databinding.DialogVersionUpdateBinding;
import com.pritezo.melritec.pro.model.version.AppUpgradeInfo;

import androidx.appcompat.app.AppCompatDialogFragment;

import java.util.Objects;

import app.sync2.ConfigRepository;
import app.di.AppComponent;

public final class VersionUpdateDialogFragment extends AppCompatDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created once by initComponentManager and returned from getContext in place of the plain host
     * context.
     */
    public android.content.ContextWrapper componentManager;

    // When set, getContext() returns the wrapper even before the fragment is attached.
    public boolean contextFixDisabled;

    public DialogVersionUpdateBinding binding;

    /**
     * Filled by inject from the application component's config repository provider.
     */
    public ConfigRepository repository;

    /**
     * Built lazily in generatedComponent. It is volatile so that a thread skipping the lock in the
     * double-checked pattern sees a fully built instance.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject so the repository is fetched only once, even though both onAttach overloads
     * call inject.
     */
    public boolean injected = false;

    @Override
    public final Dialog H(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        AppUpgradeInfo info;
        if (Build.VERSION.SDK_INT >= 34) {
            info = (AppUpgradeInfo) BundleArguments.readAppUpgradeInfo(arguments);
        } else {
            info = (AppUpgradeInfo) arguments.getParcelable("parcelArgs");
        }
        // Without upgrade info, creation falls back to the inherited implementation and no binding
        // is inflated.
        if (info == null) {
            return super.H(savedInstanceState);
        }
        // Kept in the field so onDestroyView can release it. The same root view becomes the dialog
        // body at the end.
        DialogVersionUpdateBinding viewBinding = DialogVersionUpdateBinding.inflate(getLayoutInflater());
        binding = viewBinding;
        Objects.requireNonNull(viewBinding);
        viewBinding.tvVersion.setText(info.getVersion());
        viewBinding = binding;
        Objects.requireNonNull(viewBinding);
        viewBinding.tvContent.setText(info.getRemark());
        Context context = requireContext();
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context, 0);
        builder.setTitle(2132085013);
        // Action 0 makes the listener open the store listing.
        DialogInterface.OnClickListener b = new UpgradeDialogClickListener(this, 0);
        builder = builder
                .b(android.R.string.cancel, null)
                .c(2132085023, b);
        // Any action other than 0 makes the listener start the background sync thread.
        b = new UpgradeDialogClickListener(this, 1);
        // Third dialog button, set directly on the builder's parameters.
        j.i_2 params = builder.a;
        params.k = params.a.getText(2132085020);
        params.l = b;
        viewBinding = binding;
        Objects.requireNonNull(viewBinding);
        return builder.setView(viewBinding.getRoot()).create();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so this fragment can create Hilt-aware ViewModels.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // Fetches the repository from the application component's provider. The double cast
            // depends on the generated component implementing both types.
            repository = (ConfigRepository) ((AppComponent) ((DialogMarker) generatedComponent())).application.configRepositoryProvider.get();
        }
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, so later getContext calls all use
            // the same decision.
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper localComponentManager = componentManager;
        // Rejects re-attachment to a different activity, because the wrapper from the first attach
        // would still point at the old one.
        dagger.hilt.internal.Preconditions.checkState(localComponentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(localComponentManager) == activity, "onAttach called multiple " + "times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so its views are not held after the view is destroyed. Reading the
        // field after this point finds null.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt context wrapper so that views inflated for this fragment
        // can reach its injection component.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}

/*
 * Sign-out confirmation dialog that uses the SettingsViewModel of its parent fragment rather than
 * one of its own. The constructor builds a lazy view-model lookup whose owner is the parent
 * fragment. The factory is the parent's default factory when the parent provides one, otherwise
 * this dialog's own. Confirming calls signOut on that model. A parent fragment must exist when
 * viewModel is first read, because requireParentFragment throws otherwise.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.pritezo.melritec.pro.R;

/**
 * Logout 确认弹窗
 */
public final class LogoutDialogFragment extends androidx.appcompat.app.AppCompatDialogFragment {
    public final Lazy viewModel;
    public LogoutDialogFragment() {
        kotlin.jvm.functions.Function0<androidx.fragment.app.Fragment> inner = () -> requireParentFragment();
        // NONE mode does no locking, so the first read of viewModel must happen on a single
        // thread, normally the main thread.
        Lazy ownerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, inner);
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new OwnerStoreProducer(ownerLazy, 8), new OwnerStoreProducer(ownerLazy, 9), () -> ownerLazy.getValue() instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) ownerLazy.getValue()).getDefaultViewModelProviderFactory() : getDefaultViewModelProviderFactory());
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // A theme override of 0 keeps the context's default alert-dialog theme.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setTitle(R.string.tip_prompt);
        builder.setMessage(R.string.account_sign_out_prompt);
        // Cancel passes no listener and just dismisses; OK signs out through the shared settings
        // view model.
        MaterialAlertDialogBuilder withButtons = builder.setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, (dialog, which) -> ((SettingsViewModel) viewModel.getValue()).signOut());
        Intrinsics.checkNotNullExpressionValue(withButtons, "MaterialAlertDialogBuild…e.signOut()\n            }");
        return withButtons.create();
    }

    public final androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return this;
    }
}

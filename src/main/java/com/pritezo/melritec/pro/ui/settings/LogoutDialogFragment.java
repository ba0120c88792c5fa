package com.pritezo.melritec.pro.ui.settings;

import android.app.Dialog;
import android.os.Bundle;

import app.connectivity.ConnectivityHelper;
import app.dispatch.AckRegistry;
import contacts.FactoryLambda;
import app.ui.handlers.DialogActionListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Logout 确认弹窗
 */
public final class LogoutDialogFragment extends j.I_2 implements AckRegistry {
    /**
     * Shared settings view model, created lazily through the owner lazy built in the constructor.
     */
    public final Wa.f2_2 viewModel;
    public LogoutDialogFragment() {
        ConnectCoroutine inner = new ConnectCoroutine(11, this);
        // NONE mode has no locking, so the lazy must only be read on the main thread.
        Lazy ownerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ConnectCoroutine(10, inner));
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new OwnerStoreProducer(ownerLazy, 8), new OwnerStoreProducer(ownerLazy, 9), new FactoryLambda(18, this, ownerLazy));
    }

    @Override
    public final Dialog H(Bundle bundle) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setTitle(2132084920);
        builder.setMessage(2132082750);
        // Cancel passes no listener and just dismisses; OK hands the action to the listener with
        // code 21.
        MaterialAlertDialogBuilder builder1 = builder.setNegativeButton(android.R.string.cancel, null).c(android.R.string.ok, new DialogActionListener(21, this));
        Intrinsics.checkNotNullExpressionValue(builder1, "MaterialAlertDialogBuild…e.signOut()\n            }");
        return builder1.create();
    }

    @Override
    public final androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        // Gives the registry a lifecycle owner so its work is tied to this dialog's lifecycle.
        return ConnectivityHelper.lifecycleOwnerOf(this);
    }
}

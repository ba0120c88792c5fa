/*
 * Confirmation dialog whose EditIdentityIdViewModel is scoped to the parent fragment. The
 * constructor wires a lazy owner that resolves requireParentFragment only on first access.
 * onCreateDialog builds a titled message dialog whose OK button is handled by a
 * DialogActionListener holding this fragment.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.data.dao.LazyViewModel;

import app.ui.handlers.DialogActionListener;
import contacts.FactoryLambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

public final class EditIdentityIdDialogFragment extends AppCompatDialogFragment {

    public final LazyViewModel viewModel;

    public EditIdentityIdDialogFragment() {
        FragmentProviderLambda parentProducer = new FragmentProviderLambda(7, this);
        // The owner lazy uses LazyThreadSafetyMode.NONE, which adds no synchronization. The nested
        // index 7 provider throws if the dialog has no parent fragment when the lazy is first
        // read.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(6, parentProducer));
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditIdentityIdViewModel.class), new LazyOwnerLambda(ownerLazy, 4), new LazyOwnerLambda(ownerLazy, 5), new FactoryLambda(16, this, ownerLazy));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder materialDialogBuilder = new MaterialAlertDialogBuilder(requireContext(), 0);
        materialDialogBuilder.setTitle(2132084920);
        materialDialogBuilder.setMessage(2132085002);
        // A null listener means Cancel just dismisses the dialog.
        materialDialogBuilder.setNegativeButton(android.R.string.cancel, null);
        materialDialogBuilder.setPositiveButton(android.R.string.ok, new DialogActionListener(20, this));
        AlertDialog create = materialDialogBuilder.create();
        return create;
    }
}

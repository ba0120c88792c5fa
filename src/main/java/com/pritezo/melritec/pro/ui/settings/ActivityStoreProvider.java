/*
 * No-argument function whose result depends on index and always comes from the activity hosting
 * the fragment. Index 0 gives its ViewModelStore, 1 its default CreationExtras, and any other
 * value its default ViewModelProvider.Factory. A view model built from these three values
 * therefore lives in the activity's store rather than the fragment's.
 */
package com.pritezo.melritec.pro.ui.settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final int index;
    public final LoversSelectDateDialogFragment fragment;

    public ActivityStoreProvider(LoversSelectDateDialogFragment fragment, int n) {
        super(0);
        this.index = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        switch (this.index) {
            case 0: {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so every branch must only run while it is.
                final ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 1: {
                final CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            }
            default: {
                final ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }
    }
}

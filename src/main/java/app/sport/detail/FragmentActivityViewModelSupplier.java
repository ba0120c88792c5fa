/*
 * Returns the hosting activity's view-model components instead of the fragment's own, chosen by
 * kind. Each branch looks the activity up again through requireActivity and null-checks the result
 * before returning it.
 */
package app.sport.detail;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentActivityViewModelSupplier extends Lambda implements Function0 {

    public final int kind;
    public final SportDetailFragment fragment;

    public FragmentActivityViewModelSupplier(SportDetailFragment sportDetailFragment, int i5) {
        super(0);
        this.kind = i5;
        this.fragment = sportDetailFragment;
    }

    @Override
    public final Object invoke() {
        // The kind mapping differs from ActivityViewModelSupplier: here 0 is the store, 1 the
        // creation extras, and any other value the factory.
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so invoke only works while it is attached.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}

/*
 * A single lambda class supplies four different no-argument values from the owner fragment, chosen
 * by index: 0 returns its parent fragment, 1 the hosting activity's ViewModelStore, 2 the
 * activity's default CreationExtras, and any other index its default ViewModelProvider.Factory.
 * Each value is looked up on every invoke, not cached, so it reflects the fragment's attachment at
 * that moment.
 */
package oc;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentOwnerProvider extends Lambda implements Function0 {

    public final int index;
    public final DraviRelViewModel2 owner;

    public ParentOwnerProvider(DraviRelViewModel2 owner, int i) {
        super(0);
        this.index = i;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // index is fixed at construction, and any value other than 0, 1 or 2, negatives included,
        // falls to the factory branch.
        switch (this.index) {
            case 0: {
                // requireParentFragment and requireActivity throw IllegalStateException when the
                // fragment has no parent or is not attached, so invoke must only run while it is
                // attached.
                Fragment parentFragment = this.owner.requireParentFragment();
                // Throws NullPointerException naming the expression if the framework call returned
                // null.
                Intrinsics.checkNotNullExpressionValue(parentFragment, "requireParentFragment()");
                return parentFragment;
            }
            case 1: {
                ViewModelStore viewModelStore = this.owner.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 2: {
                CreationExtras defaultViewModelCreationExtras = this.owner.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            }
            default: {
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.owner.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }
    }
}

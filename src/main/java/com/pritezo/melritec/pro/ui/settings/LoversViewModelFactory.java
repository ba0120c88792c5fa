/*
 * Factory lambda that, given a state factory, builds a view model for
 * LoversSearchResultDialogFragment. Both variants resolve the primary view model's Java class,
 * take the fragment's activity and owner value, and pass these to U_2.b along with the secondary
 * class's name and the state factory. The variants differ only in the state class they pass:
 * LoversSelectDateViewModel for variant 0 and AsyncState for any other variant.
 */
package com.pritezo.melritec.pro.ui.settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoversViewModelFactory extends Lambda implements Function1 {
    /**
     * 0 selects LoversSelectDateViewModel as the state class, and every other value selects
     * AsyncState.
     */
    public final int variant;
    public final kotlin.reflect.KClass primaryViewModelClass;
    public final LoversSearchResultDialogFragment fragment;
    public final kotlin.reflect.KClass secondaryViewModelClass;

    public LoversViewModelFactory(kotlin.reflect.KClass primaryViewModelClass, LoversSearchResultDialogFragment fragment, kotlin.reflect.KClass secondaryViewModelClass, int variant) {
        super(1);
        this.variant = variant;
        this.primaryViewModelClass = primaryViewModelClass;
        this.fragment = fragment;
        this.secondaryViewModelClass = secondaryViewModelClass;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0: {
                app.flow2.Z_2 stateFactory = (app.flow2.Z_2) o;
                // The state factory must be non-null, and the cast fails for any other type.
                Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
                Class primaryClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(primaryViewModelClass);
                Fragment fragment = this.fragment;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this lambda only succeeds after attach.
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                Class<LoversSelectDateViewModel> stateClass = LoversSelectDateViewModel.class;
                Object owner = t3.q_2.a(fragment);
                // The secondary class is passed only by name, while the primary class is passed as
                // a Class. The trailing 16 is the same in both variants.
                return app.flow2.U_2.b(primaryClass, stateClass, new t3.o_2(activity, owner, fragment), kotlin.jvm.JvmClassMappingKt.getJavaClass(secondaryViewModelClass).getName(), stateFactory, 16);
            }
            default: {
                app.flow2.Z_2 stateFactory = (app.flow2.Z_2) o;
                Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
                Class primaryClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(primaryViewModelClass);
                Fragment fragment = this.fragment;
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                Class<AsyncState> stateClass = AsyncState.class;
                Object owner = t3.q_2.a(fragment);
                return app.flow2.U_2.b(primaryClass, stateClass, new t3.o_2(activity, owner, fragment), kotlin.jvm.JvmClassMappingKt.getJavaClass(secondaryViewModelClass).getName(), stateFactory, 16);
            }
        }
    }
}

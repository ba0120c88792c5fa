/*
 * Supplies one of three activity-level pieces used to obtain a ViewModel for StravaAuthFragment,
 * chosen by type. Type 0 returns the host activity's ViewModelStore, 1 returns its default
 * CreationExtras, and any other value returns its default ViewModelProvider.Factory. Because these
 * come from the activity, ViewModels obtained through them outlive the fragment and are shared
 * with other fragments using the same activity store. Each invoke calls requireActivity afresh,
 * which throws IllegalStateException if the fragment is not attached at that moment.
 */
package strava;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.pritezo.melritec.pro.ui.strava.StravaAuthFragment;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSource extends Lambda implements Function0 {
    public final int type;
    public final StravaAuthFragment fragment;

    public ActivityViewModelSource(StravaAuthFragment stravaAuthFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = stravaAuthFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly; every other value, negatives included, falls
        // through to the factory branch.
        switch (this.type) {
            case 0:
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

/*
 * Supplies one of three activity-level pieces used to obtain a ViewModel for
 * StravaConnectFragment, selected by type. Type 0 returns the host activity's ViewModelStore, 1
 * returns its default CreationExtras, and any other value returns its default
 * ViewModelProvider.Factory. ViewModels built from these live as long as the activity, so their
 * state survives this fragment being recreated and can be shared with the activity's other
 * fragments. requireActivity throws IllegalStateException when the fragment is detached, so invoke
 * must only be called while the fragment is attached.
 */
package strava;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.pritezo.melritec.pro.ui.strava.StravaConnectFragment;

import kotlin.jvm.functions.Function0;

public final class StravaConnectViewModelSource extends Lambda implements Function0 {
    public final int type;
    public final StravaConnectFragment fragment;

    public StravaConnectViewModelSource(StravaConnectFragment stravaConnectFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = stravaConnectFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any type other than 0 or 1 returns the factory, so an unexpected value never fails here.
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

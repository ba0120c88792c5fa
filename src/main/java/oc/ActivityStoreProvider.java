/*
 * Zero-argument function that gives a fragment the ViewModel pieces of its host activity, so view
 * models requested through it are scoped to the activity rather than the fragment. The index fixed
 * at construction picks which piece invoke returns, and each call reads it fresh from
 * requireActivity.
 */
package oc;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.pritezo.melritec.pro.ui.device.sport.push.SportPushFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    /**
     * 0 returns the activity's ViewModelStore, 1 its default CreationExtras, and any other value
     * its default ViewModelProvider.Factory.
     */
    public final int index;
    public final SportPushFragment fragment;

    public ActivityStoreProvider(SportPushFragment sportPushFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = sportPushFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must only run while it is.
        SportPushFragment host = this.fragment;
        switch (this.index) {
            case 0: {
                ViewModelStore viewModelStore = host.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 1: {
                CreationExtras creationExtras = host.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
                return creationExtras;
            }
            default: {
                ViewModelProvider.Factory factory = host.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
        }
    }
}

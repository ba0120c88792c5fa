/*
 * Function0 that supplies ViewModel plumbing from an owner held in a Lazy. Depending on caseIndex
 * it returns either the owner's ViewModelStore or its default CreationExtras. Even indices 0 to 10
 * pick the store; odd indices, and every index outside 0 to 10, pick the extras. The Lazy is read
 * on each invoke rather than in the constructor.
 */
package com.pritezo.melritec.pro.ui.settings;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProducer extends Lambda implements Function0 {

    /**
     * Chooses between the two results. For example, 6 returns a ViewModelStore, 7 returns
     * CreationExtras, and 12 or -1 fall to the default arm and also return CreationExtras.
     */
    public final int caseIndex;
    /**
     * Typed as Object but always constructed from a Lazy and cast back on every use. Its value
     * must be a ViewModelStoreOwner, or the casts throw ClassCastException.
     */
    public final Object ownerLazy;

    public OwnerStoreProducer(Lazy ownerLazy, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.ownerLazy = ownerLazy;
    }


    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                // Reading the Lazy here, not in the constructor, defers touching the owner until
                // the store is first requested.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) ownerLazy).getValue())
                        .getViewModelStore();
                // Throws if the owner hands back a null store.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
                // An owner without a default factory yields null here. The method then falls back
                // to CreationExtras.Empty, so the extras arm never returns null.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
            case 2: {
                // Same store lookup as case 0.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) ownerLazy).getValue())
                        .getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 3: {
                // Same extras lookup as case 1, including the Empty fallback.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
            case 4:
            case 6: {
                // Same store lookup, shared by 4 and 6.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) ownerLazy).getValue())
                        .getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 5:
            case 7: {
                // Same extras lookup, shared by 5 and 7.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
            case 8: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) ownerLazy).getValue())
                        .getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
            case 10: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) ownerLazy).getValue())
                        .getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            // The default covers 11 and above and all negative indices. It returns extras just
            // like the odd cases.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        }
    }
}

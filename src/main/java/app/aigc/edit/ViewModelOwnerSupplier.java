/*
 * Supplies one of two values from a lazily resolved view model store owner, chosen by the type
 * fixed at construction; the owner is resolved only when invoke runs.
 */
package app.aigc.edit;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves a lazily produced view model store owner and hands out either its
 * default creation extras (even types up to 28) or its view model store.
 */
public final class ViewModelOwnerSupplier extends Lambda implements Function0 {
    public final int type;
    public final Object owner;

    public ViewModelOwnerSupplier(Lazy owner, int type) {
        super(0);
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Only even types from 0 through 28 return creation extras; odd types and any other value,
        // such as 3 or 30, fall through to the store branch.
        switch (type) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    // An owner without a default factory, or one that returns null extras, yields
                    // CreationExtras.Empty instead of null, so callers always get a non-null
                    // value.
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    CreationExtras extras = null;
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                }
            default:
                {
                    // Reading the lazy here resolves the owner on first use; the cast throws if
                    // the owner is not a ViewModelStoreOwner.
                    return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                }
        }
    }
}

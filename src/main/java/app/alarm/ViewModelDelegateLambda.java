/*
 * Zero-argument supplier over a lazily resolved ViewModelStoreOwner, used as a producer for view
 * model lookup. The variant number picks whether a call returns the owner's default creation
 * extras or its ViewModelStore. AlarmConfirmDialogFragment passes variant 0 as the extras producer
 * to createViewModelLazy. Every call reads the Lazy again and stores nothing else, so results
 * follow what the owner reports at call time.
 */
package app.alarm;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelDelegateLambda extends Lambda implements Function0 {
    public final int variant;
    /**
     * Typed Object but set only from the constructor's Lazy, which every branch casts back.
     */
    public final Object owner;

    /**
     * The Lazy comes first and the variant second, unlike the variant-first constructors of
     * sibling lambdas.
     */
    public ViewModelDelegateLambda(Lazy lazy, int variant) {
        super(0);
        this.variant = variant;
        this.owner = lazy;
    }

    // Even variants supply the owner's creation extras, odd ones its view model store.
    @Override
    public final Object invoke() {
        // Variants 0 to 28 are matched explicitly. Every other value, including 29 and negatives,
        // drops to the store branch at the end.
        switch (variant) {
            case 0:
                {
                    // Used by AlarmConfirmDialogFragment as its extras producer. This getValue
                    // forces that fragment's owner lazy if no other producer has yet.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                    // The instanceof test lets owners without a default factory through instead of
                    // failing a cast.
                    boolean isFactoryOwner = value instanceof HasDefaultViewModelProviderFactory;
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (isFactoryOwner) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    // Empty is returned both for an owner without the interface and for one
                    // returning null extras, so the caller always gets a non-null value.
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                }
            case 1:
                {
                    // Unlike the extras branches there is no instanceof test, so a lazy value that
                    // is not a ViewModelStoreOwner fails here with ClassCastException.
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                    // A null store fails fast with the message owner.viewModelStore instead of
                    // reaching the caller.
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                    return viewModelStore;
                }
            case 2:
                {
                    // Example: when the lazy yields a Fragment, which implements
                    // HasDefaultViewModelProviderFactory in androidx, this returns that fragment's
                    // default extras.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                    boolean isFactoryOwner = value instanceof HasDefaultViewModelProviderFactory;
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (isFactoryOwner) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                }
            case 3:
                {
                    // The Lazy keeps the owner, but the store itself is fetched again on every
                    // call, so a caller gets the owner's current store.
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                    return viewModelStore;
                }
            case 4:
                {
                    // If the lazy's initializer throws, the exception leaves through this call and
                    // no extras are returned.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                    boolean isFactoryOwner = value instanceof HasDefaultViewModelProviderFactory;
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (isFactoryOwner) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                }
            case 5:
                {
                    // View models kept in this store live as long as the store does, so the owner
                    // behind the lazy sets their lifetime.
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                    return viewModelStore;
                }
            case 6:
                {
                    // factoryOwner ends up either the cast owner or null, and only the non-null
                    // case asks for extras.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                    boolean isFactoryOwner = value instanceof HasDefaultViewModelProviderFactory;
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (isFactoryOwner) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                }
            case 7:
                {
                    // Returned as Object because this Function0 is raw, so the caller has to cast
                    // it to ViewModelStore.
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                    return viewModelStore;
                }
            case 8:
                {
                    // Returned as Object. The caller's cast to CreationExtras holds for both the
                    // owner's extras and Empty.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                    boolean isFactoryOwner = value instanceof HasDefaultViewModelProviderFactory;
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (isFactoryOwner) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                }
            case 9:
                {
                    // getValue's threading follows the mode the Lazy was built with. For example,
                    // AlarmConfirmDialogFragment builds its lazy with NONE, which takes no lock.
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                    return viewModelStore;
                }
            case 10:
                {
                    // Example: an owner that implements only ViewModelStoreOwner makes
                    // isFactoryOwner false and leaves extras null, so
                    // CreationExtras.Empty.INSTANCE is returned.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                    boolean isFactoryOwner = value instanceof HasDefaultViewModelProviderFactory;
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (isFactoryOwner) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                }
            case 11:
                {
                    // Same store lookup as variant 1. Editing this branch changes only callers
                    // built with 11.
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                    return viewModelStore;
                }
            case 12:
                {
                    // Extras are requested on each call, not once, so an owner whose default
                    // extras change between calls is seen fresh.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                    boolean isFactoryOwner = value instanceof HasDefaultViewModelProviderFactory;
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (isFactoryOwner) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                }
            case 13:
                {
                    // After the not-null check, callers can use the result without their own null
                    // test.
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                    return viewModelStore;
                }
            case 14:
                {
                    // Same extras path as variant 0. Editing this branch changes only callers
                    // built with 14.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                    boolean isFactoryOwner = value instanceof HasDefaultViewModelProviderFactory;
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (isFactoryOwner) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                }
            case 15:
                {
                    // The extras and store variants return results from one owner only if the
                    // caller passes the same Lazy to both.
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                    return viewModelStore;
                }
            case 16:
                {
                    // The owner is read once per call, so the instanceof test and the extras
                    // request act on the same object.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                    boolean isFactoryOwner = value instanceof HasDefaultViewModelProviderFactory;
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (isFactoryOwner) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                }
            case 17:
                {
                    // Same store lookup as variant 1. Callers built with 17 get exactly that
                    // behavior.
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                    return viewModelStore;
                }
            case 18:
                {
                    // getDefaultViewModelCreationExtras is reached only for owners that passed the
                    // instanceof test, so no cast can fail on this path.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                    boolean isFactoryOwner = value instanceof HasDefaultViewModelProviderFactory;
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (isFactoryOwner) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                }
            case 19:
                {
                    // Example: an owner with an empty store still returns that store, and this
                    // branch creates no view model in it.
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                    return viewModelStore;
                }
            case 20:
                {
                    // Same extras path as variant 0. Only callers built with 20 reach it.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                    boolean isFactoryOwner = value instanceof HasDefaultViewModelProviderFactory;
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (isFactoryOwner) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                }
            case 21:
                {
                    // The store is taken from the owner on each call and is not kept in a field
                    // here.
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                    return viewModelStore;
                }
            case 22:
                {
                    // Example: an owner whose getDefaultViewModelCreationExtras returns null
                    // yields CreationExtras.Empty.INSTANCE, the same as an owner lacking the
                    // interface.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                    boolean isFactoryOwner = value instanceof HasDefaultViewModelProviderFactory;
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (isFactoryOwner) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                }
            case 23:
                {
                    // Same store lookup as variant 1. Only callers built with 23 reach it.
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                    return viewModelStore;
                }
            case 24:
                {
                    // extras starts null and is set only in the factory case, which lets the final
                    // null test choose between the owner's extras and Empty.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                    boolean isFactoryOwner = value instanceof HasDefaultViewModelProviderFactory;
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (isFactoryOwner) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                }
            case 25:
                {
                    // Same store lookup as variant 1. Editing it changes only callers built with
                    // 25.
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                    return viewModelStore;
                }
            case 26:
                {
                    // Same extras path as variant 0. Only callers built with 26 reach it.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                    boolean isFactoryOwner = value instanceof HasDefaultViewModelProviderFactory;
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (isFactoryOwner) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                }
            case 27:
                {
                    // Same store lookup as variant 1. Only callers built with 27 reach it.
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                    return viewModelStore;
                }
            case 28:
                {
                    // Last explicit extras variant. A value of 30 or more, or below 0, lands in
                    // the store branch below instead of here.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                    boolean isFactoryOwner = value instanceof HasDefaultViewModelProviderFactory;
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (isFactoryOwner) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                }
            default:
                {
                    // Serves 29 and every unmatched variant, so any out-of-range number gets a
                    // ViewModelStore instead of extras without an error.
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                    return viewModelStore;
                }
        }
    }
}

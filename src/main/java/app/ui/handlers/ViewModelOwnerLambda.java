/*
 * Acts as a no-argument Kotlin function that returns either a ViewModel owner's store or its
 * default creation extras, with kind choosing which and source supplying the owner through a
 * kotlin.Lazy that is read only when invoke runs. Kinds 0 to 23 and 25 to 28 form adjacent pairs
 * that share one owner lookup, with the first of each pair yielding the store and the second the
 * extras. Kind 24 hands source back unchanged, and any unlisted kind yields the store. Store
 * results are null-checked, and missing extras become the empty extras object.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function0;

/**
 * Extends Kotlin's Lambda so the instance counts as a Kotlin function value as well as a
 * Function0, whose invoke takes no arguments.
 */
public final class ViewModelOwnerLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * Chooses the branch in invoke and never changes, so a given instance returns the same kind of
     * result on every call.
     */
    public final int kind;
    /**
     * For every kind except 24 this must be a kotlin.Lazy whose value is an androidx.lifecycle.ViewModelStoreOwner, or
     * invoke throws ClassCastException.
     */
    public final Object source;

    /**
     * Stores both arguments unchecked; a source of the wrong type is only detected later, when
     * invoke casts it.
     */
    public ViewModelOwnerLambda(int kind, Object source) {
        // Arity 0 tells the Lambda base that this function takes no parameters, matching
        // Function0.
        super(0);
        this.kind = kind;
        this.source = source;
    }

    // Each pair of kinds yields the owner's ViewModelStore, then its default creation extras;
    // kind 24 returns the source itself.
    @Override
    public final Object invoke() {
        // The outer labels group kinds in pairs so each pair casts the owner once; kind 7, for
        // example, enters the 6/7 body, resolves the owner, and the inner switch then picks the
        // extras branch.
        switch (kind) {
            case 0:
            case 1:
                // Lazy.getValue initialises on first access and returns the same value afterwards,
                // so the first invoke may be the moment the owner is created.
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) source).getValue();
                // Kind is tested again because labels 0 and 1 share this body; 0 leads to the
                // store and 1 to the extras.
                switch (kind) {
                    case 0:
                        androidx.lifecycle.ViewModelStore viewModelStore = value.getViewModelStore();
                        // Kotlin's check throws NullPointerException naming owner.viewModelStore
                        // if the owner returns null, so a null store never reaches the caller.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 1:
                        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner;
                        // Only owners that also implement androidx.lifecycle.HasDefaultViewModelProviderFactory have default
                        // extras; any other owner falls through to the shared fallback.
                        if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                            defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                        } else {
                            defaultOwner = null;
                        }

                        androidx.lifecycle.viewmodel.CreationExtras extras = null;
                        if (defaultOwner != null) {
                            extras = defaultOwner.getDefaultViewModelCreationExtras();
                        }

                        // Covers both a plain owner and a HasDefaultViewModelProviderFactory owner that reported null, so this
                        // branch never returns null.
                        if (extras == null) {
                            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                        }
                        return extras;
                }
                // Not reached for kinds 0 or 1, because the inner switch returns for both; Java
                // still requires a statement after a switch without a default.
                return null;
            case 2:
            case 3:
                // Kinds 2 and 3 follow the same steps as 0 and 1: 2 returns the ViewModelStore and
                // 3 the creation extras.
                androidx.lifecycle.ViewModelStoreOwner value2 = (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) source).getValue();
                switch (kind) {
                    case 2:
                        androidx.lifecycle.ViewModelStore viewModelStore = value2.getViewModelStore();
                        // Same null check as for kind 0; a failure here throws rather than
                        // returning null.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 3:
                        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner2;
                        // A bare ViewModelStoreOwner without the factory interface takes the else
                        // branch, so kind 3 ends on the empty extras.
                        if (value2 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                            defaultOwner2 = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value2;
                        } else {
                            defaultOwner2 = null;
                        }

                        androidx.lifecycle.viewmodel.CreationExtras extras = null;
                        if (defaultOwner2 != null) {
                            extras = defaultOwner2.getDefaultViewModelCreationExtras();
                        }

                        if (extras == null) {
                            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                        }
                        return extras;
                }
                // Only reachable if kind were neither 2 nor 3, which the outer labels exclude.
                return null;
            case 4:
            case 5:
                // Kinds 4 and 5; if the Lazy holds anything other than a ViewModelStoreOwner, this
                // cast throws ClassCastException before either branch runs.
                androidx.lifecycle.ViewModelStoreOwner value3 = (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) source).getValue();
                switch (kind) {
                    case 4:
                        androidx.lifecycle.ViewModelStore viewModelStore = value3.getViewModelStore();
                        // Kind 4 result, guaranteed non-null by this check.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 5:
                        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner3;
                        // Kind 5 asks the owner for its own extras only when it implements
                        // HasDefaultViewModelProviderFactory.
                        if (value3 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                            defaultOwner3 = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value3;
                        } else {
                            defaultOwner3 = null;
                        }

                        androidx.lifecycle.viewmodel.CreationExtras extras = null;
                        if (defaultOwner3 != null) {
                            extras = defaultOwner3.getDefaultViewModelCreationExtras();
                        }

                        // Empty.INSTANCE is the library's shared extras object with no entries, so
                        // kind 5 never returns null.
                        if (extras == null) {
                            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                        }
                        return extras;
                }
                // Unreached for kinds 4 and 5, as both inner cases return.
                return null;
            case 6:
            case 7:
                // Kinds 6 and 7 share this owner lookup; every invoke repeats the getValue call
                // rather than keeping the owner in this object.
                androidx.lifecycle.ViewModelStoreOwner value4 = (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) source).getValue();
                switch (kind) {
                    case 6:
                        androidx.lifecycle.ViewModelStore viewModelStore = value4.getViewModelStore();
                        // Kind 6: the store, null-checked before it is returned.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 7:
                        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner4;
                        // A null owner passes the cast above and fails this instanceof test, so
                        // kind 7 returns the empty extras where kind 6 would throw when calling
                        // getViewModelStore.
                        if (value4 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                            defaultOwner4 = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value4;
                        } else {
                            defaultOwner4 = null;
                        }

                        androidx.lifecycle.viewmodel.CreationExtras extras = null;
                        if (defaultOwner4 != null) {
                            extras = defaultOwner4.getDefaultViewModelCreationExtras();
                        }

                        if (extras == null) {
                            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                        }
                        return extras;
                }
                // Unreached for kinds 6 and 7.
                return null;
            case 8:
            case 9:
                // Kinds 8 and 9: 8 returns the ViewModelStore and 9 the creation extras, both
                // using the owner cast here.
                androidx.lifecycle.ViewModelStoreOwner value5 = (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) source).getValue();
                switch (kind) {
                    case 8:
                        androidx.lifecycle.ViewModelStore viewModelStore = value5.getViewModelStore();
                        // Kind 8; the string passed to the check is used only in the exception
                        // message.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 9:
                        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner5;
                        // Kind 9: for example, an owner that is only a ViewModelStoreOwner gives
                        // defaultOwner5 = null, skips the call below and returns Empty.INSTANCE.
                        if (value5 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                            defaultOwner5 = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value5;
                        } else {
                            defaultOwner5 = null;
                        }

                        androidx.lifecycle.viewmodel.CreationExtras extras = null;
                        if (defaultOwner5 != null) {
                            extras = defaultOwner5.getDefaultViewModelCreationExtras();
                        }

                        // Replaces a null from the owner as well as the skipped call, keeping kind
                        // 9 non-null.
                        if (extras == null) {
                            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                        }
                        return extras;
                }
                // Unreached for kinds 8 and 9.
                return null;
            case 10:
            case 11:
                // Kinds 10 and 11: the store for 10 and the creation extras for 11.
                androidx.lifecycle.ViewModelStoreOwner value6 = (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) source).getValue();
                switch (kind) {
                    case 10:
                        androidx.lifecycle.ViewModelStore viewModelStore = value6.getViewModelStore();
                        // Kind 10; an owner that returns null makes this throw instead of
                        // returning.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 11:
                        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner6;
                        // Kind 11 calls getDefaultViewModelCreationExtras only on owners that
                        // implement the factory interface; other owners never see the call.
                        if (value6 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                            defaultOwner6 = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value6;
                        } else {
                            defaultOwner6 = null;
                        }

                        androidx.lifecycle.viewmodel.CreationExtras extras = null;
                        if (defaultOwner6 != null) {
                            extras = defaultOwner6.getDefaultViewModelCreationExtras();
                        }

                        // Kind 11 fallback to the empty extras.
                        if (extras == null) {
                            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                        }
                        return extras;
                }
                // Unreached for kinds 10 and 11.
                return null;
            case 12:
            case 13:
                // Kinds 12 and 13: 12 yields the store and 13 the extras of the owner resolved
                // here.
                androidx.lifecycle.ViewModelStoreOwner value7 = (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) source).getValue();
                switch (kind) {
                    case 12:
                        androidx.lifecycle.ViewModelStore viewModelStore = value7.getViewModelStore();
                        // Kind 12 result, non-null after this check.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 13:
                        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner7;
                        // Kind 13: the type test runs on the resolved owner, not on the Lazy
                        // itself, so only the Lazy's value matters.
                        if (value7 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                            defaultOwner7 = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value7;
                        } else {
                            defaultOwner7 = null;
                        }

                        androidx.lifecycle.viewmodel.CreationExtras extras = null;
                        if (defaultOwner7 != null) {
                            extras = defaultOwner7.getDefaultViewModelCreationExtras();
                        }

                        // Kind 13 never returns null because of this fallback.
                        if (extras == null) {
                            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                        }
                        return extras;
                }
                // Unreached for kinds 12 and 13.
                return null;
            case 14:
            case 15:
                // Kinds 14 and 15; a source that is not a kotlin.Lazy fails this cast with
                // ClassCastException.
                androidx.lifecycle.ViewModelStoreOwner value8 = (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) source).getValue();
                switch (kind) {
                    case 14:
                        androidx.lifecycle.ViewModelStore viewModelStore = value8.getViewModelStore();
                        // Kind 14: the ViewModelStore, checked to be non-null.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 15:
                        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner8;
                        // Kind 15 extras come from the owner only when it implements
                        // HasDefaultViewModelProviderFactory.
                        if (value8 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                            defaultOwner8 = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value8;
                        } else {
                            defaultOwner8 = null;
                        }

                        androidx.lifecycle.viewmodel.CreationExtras extras = null;
                        if (defaultOwner8 != null) {
                            extras = defaultOwner8.getDefaultViewModelCreationExtras();
                        }

                        // Kind 15 falls back to the empty extras.
                        if (extras == null) {
                            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                        }
                        return extras;
                }
                return null;
            case 16:
            case 17:
                // Kinds 16 and 17: 16 yields the store and 17 the creation extras.
                androidx.lifecycle.ViewModelStoreOwner value9 = (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) source).getValue();
                switch (kind) {
                    case 16:
                        androidx.lifecycle.ViewModelStore viewModelStore = value9.getViewModelStore();
                        // Kind 16; a null store throws here.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 17:
                        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner9;
                        // Kind 17: a null owner and an owner lacking the interface both end on
                        // Empty.INSTANCE below.
                        if (value9 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                            defaultOwner9 = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value9;
                        } else {
                            defaultOwner9 = null;
                        }

                        androidx.lifecycle.viewmodel.CreationExtras extras = null;
                        if (defaultOwner9 != null) {
                            extras = defaultOwner9.getDefaultViewModelCreationExtras();
                        }

                        // Kind 17 fallback, so no null leaves this branch.
                        if (extras == null) {
                            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                        }
                        return extras;
                }
                return null;
            case 18:
            case 19:
                // Kinds 18 and 19: the store for 18 and the extras for 19, from the owner resolved
                // once here.
                androidx.lifecycle.ViewModelStoreOwner value10 = (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) source).getValue();
                switch (kind) {
                    case 18:
                        androidx.lifecycle.ViewModelStore viewModelStore = value10.getViewModelStore();
                        // Kind 18 null check; the exception message names owner.viewModelStore.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 19:
                        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner10;
                        // Kind 19 takes the owner's own extras only if it provides them through
                        // the factory interface.
                        if (value10 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                            defaultOwner10 = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value10;
                        } else {
                            defaultOwner10 = null;
                        }

                        androidx.lifecycle.viewmodel.CreationExtras extras = null;
                        if (defaultOwner10 != null) {
                            extras = defaultOwner10.getDefaultViewModelCreationExtras();
                        }

                        // Kind 19 fallback to the empty extras.
                        if (extras == null) {
                            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                        }
                        return extras;
                }
                return null;
            case 20:
            case 21:
                // Kinds 20 and 21: 20 returns the store and 21 the creation extras.
                androidx.lifecycle.ViewModelStoreOwner value11 = (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) source).getValue();
                switch (kind) {
                    case 20:
                        androidx.lifecycle.ViewModelStore viewModelStore = value11.getViewModelStore();
                        // Kind 20 throws rather than return a null store.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 21:
                        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner11;
                        // Kind 21 applies the same test: if the interface is present it uses the
                        // owner's extras, otherwise the empty object.
                        if (value11 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                            defaultOwner11 = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value11;
                        } else {
                            defaultOwner11 = null;
                        }

                        androidx.lifecycle.viewmodel.CreationExtras extras = null;
                        if (defaultOwner11 != null) {
                            extras = defaultOwner11.getDefaultViewModelCreationExtras();
                        }

                        // Kind 21 fallback.
                        if (extras == null) {
                            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                        }
                        return extras;
                }
                return null;
            case 22:
            case 23:
                // Kinds 22 and 23 end the even/odd run: even 22 gives the store and odd 23 the
                // extras.
                androidx.lifecycle.ViewModelStoreOwner value12 = (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) source).getValue();
                switch (kind) {
                    case 22:
                        androidx.lifecycle.ViewModelStore viewModelStore = value12.getViewModelStore();
                        // Kind 22 null check.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 23:
                        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner12;
                        // Kind 23 extras lookup on the resolved owner.
                        if (value12 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                            defaultOwner12 = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value12;
                        } else {
                            defaultOwner12 = null;
                        }

                        androidx.lifecycle.viewmodel.CreationExtras extras = null;
                        if (defaultOwner12 != null) {
                            extras = defaultOwner12.getDefaultViewModelCreationExtras();
                        }

                        // Kind 23 fallback to the empty extras.
                        if (extras == null) {
                            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                        }
                        return extras;
                }
                // Unreached for kinds 22 and 23.
                return null;
            // Kind 24 casts nothing, so source can be any object, even null or a non-Lazy value,
            // and it is returned as is.
            case 24:
                return source;
            // After the lone kind 24 the parity flips: odd 25 returns the store and even 26 the
            // extras.
            case 25:
            case 26:
                // The cast requirements apply again here: source must be a Lazy holding a
                // ViewModelStoreOwner.
                androidx.lifecycle.ViewModelStoreOwner value13 = (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) source).getValue();
                switch (kind) {
                    case 25:
                        androidx.lifecycle.ViewModelStore viewModelStore = value13.getViewModelStore();
                        // Kind 25 store, non-null after this check.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 26:
                        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner13;
                        // Kind 26 extras lookup; only owners that implement the factory interface
                        // are asked.
                        if (value13 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                            defaultOwner13 = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value13;
                        } else {
                            defaultOwner13 = null;
                        }

                        androidx.lifecycle.viewmodel.CreationExtras extras = null;
                        if (defaultOwner13 != null) {
                            extras = defaultOwner13.getDefaultViewModelCreationExtras();
                        }

                        // Kind 26 fallback, so this branch never returns null.
                        if (extras == null) {
                            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                        }
                        return extras;
                }
                // Unreached for kinds 25 and 26.
                return null;
            // Kinds 27 and 28 keep the flipped parity: 27 is the store and 28 the extras.
            case 27:
            case 28:
                androidx.lifecycle.ViewModelStoreOwner value14 = (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) source).getValue();
                switch (kind) {
                    case 27:
                        androidx.lifecycle.ViewModelStore viewModelStore = value14.getViewModelStore();
                        // Kind 27 null check.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 28:
                        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner14;
                        // Kind 28: for example, an owner that implements the interface but reports
                        // null extras still ends on Empty.INSTANCE below.
                        if (value14 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                            defaultOwner14 = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value14;
                        } else {
                            defaultOwner14 = null;
                        }

                        androidx.lifecycle.viewmodel.CreationExtras extras = null;
                        if (defaultOwner14 != null) {
                            extras = defaultOwner14.getDefaultViewModelCreationExtras();
                        }

                        // Kind 28 fallback to the empty extras.
                        if (extras == null) {
                            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                        }
                        return extras;
                }
                // Unreached for kinds 27 and 28.
                return null;
            // Any other kind, for example -1 or 29, lands here and returns the store, so an
            // unknown kind never yields extras.
            default:
                // Still needs a Lazy holding a ViewModelStoreOwner; a bad source throws
                // ClassCastException even for unlisted kinds.
                androidx.lifecycle.ViewModelStoreOwner value15 = (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) source).getValue();
                androidx.lifecycle.ViewModelStore viewModelStore = value15.getViewModelStore();
                // Same null guard as the paired store branches.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
        }
    }
}

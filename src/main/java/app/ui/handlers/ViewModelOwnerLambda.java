package app.ui.handlers;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of two lifecycle values for a lazily resolved owner, chosen by kind; many call
 * sites share this one class instead of one class each.
 */
public final class ViewModelOwnerLambda extends Ff.k implements Function0 {
    /**
     * Even kinds below 24 (and 25, 27) ask for the store; the odd partner of each pair (and 26,
     * 28) asks for the creation extras. Kind 24 is the passthrough.
     */
    public final int kind;
    /**
     * For every kind except 24 this must be a qf.c_2 whose value is an androidx.lifecycle.n0_2, or
     * invoke throws ClassCastException.
     */
    public final Object source;

    public ViewModelOwnerLambda(int kind, Object source) {
        // The zero passed up is the arity of the function, matching Function0.
        super(0);
        this.kind = kind;
        this.source = source;
    }

    // Each pair of kinds yields the owner's ViewModelStore, then its default creation extras;
    // kind 24 returns the source itself.
    @Override
    public final Object invoke() {
        // The pairs are split at 24, so after it the store/extras parity flips: 25 and 27 return
        // the store, 26 and 28 the extras.
        switch (kind) {
            case 0:
            case 1:
                // The owner is resolved on each call, not cached here, so a lazily created owner
                // is only touched when the value is first needed.
                androidx.lifecycle.n0_2 value = (androidx.lifecycle.n0_2) ((qf.c_2) source).getValue();
                switch (kind) {
                    case 0:
                        androidx.lifecycle.m0_2 viewModelStore = value.getViewModelStore();
                        // Fails fast with a message naming the owner's store if it returned null,
                        // rather than handing null to the caller.
                        Ff.j_2.e(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 1:
                        androidx.lifecycle.l_2 defaultOwner;
                        // Only owners that also implement androidx.lifecycle.l_2 have default
                        // extras; any other owner falls through to the shared fallback.
                        if (value instanceof androidx.lifecycle.l_2) {
                            defaultOwner = (androidx.lifecycle.l_2) value;
                        } else {
                            defaultOwner = null;
                        }

                        T0.b_2 extras = null;
                        if (defaultOwner != null) {
                            extras = defaultOwner.getDefaultViewModelCreationExtras();
                        }

                        // Covers both a plain owner and an l_2 owner that reported null, so this
                        // branch never returns null.
                        if (extras == null) {
                            // The shared fallback instance; callers get the same object every time
                            // no owner extras exist.
                            extras = T0.a_2.b;
                        }
                        return extras;
                }
                // Unreachable in practice: the outer case already limits kind to the two values
                // handled above.
                return null;
            case 2:
            case 3:
                androidx.lifecycle.n0_2 value2 = (androidx.lifecycle.n0_2) ((qf.c_2) source).getValue();
                switch (kind) {
                    case 2:
                        androidx.lifecycle.m0_2 viewModelStore = value2.getViewModelStore();
                        Ff.j_2.e(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 3:
                        androidx.lifecycle.l_2 defaultOwner2;
                        if (value2 instanceof androidx.lifecycle.l_2) {
                            defaultOwner2 = (androidx.lifecycle.l_2) value2;
                        } else {
                            defaultOwner2 = null;
                        }

                        T0.b_2 extras = null;
                        if (defaultOwner2 != null) {
                            extras = defaultOwner2.getDefaultViewModelCreationExtras();
                        }

                        if (extras == null) {
                            extras = T0.a_2.b;
                        }
                        return extras;
                }
                return null;
            case 4:
            case 5:
                androidx.lifecycle.n0_2 value3 = (androidx.lifecycle.n0_2) ((qf.c_2) source).getValue();
                switch (kind) {
                    case 4:
                        androidx.lifecycle.m0_2 viewModelStore = value3.getViewModelStore();
                        Ff.j_2.e(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 5:
                        androidx.lifecycle.l_2 defaultOwner3;
                        if (value3 instanceof androidx.lifecycle.l_2) {
                            defaultOwner3 = (androidx.lifecycle.l_2) value3;
                        } else {
                            defaultOwner3 = null;
                        }

                        T0.b_2 extras = null;
                        if (defaultOwner3 != null) {
                            extras = defaultOwner3.getDefaultViewModelCreationExtras();
                        }

                        if (extras == null) {
                            extras = T0.a_2.b;
                        }
                        return extras;
                }
                return null;
            case 6:
            case 7:
                androidx.lifecycle.n0_2 value4 = (androidx.lifecycle.n0_2) ((qf.c_2) source).getValue();
                switch (kind) {
                    case 6:
                        androidx.lifecycle.m0_2 viewModelStore = value4.getViewModelStore();
                        Ff.j_2.e(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 7:
                        androidx.lifecycle.l_2 defaultOwner4;
                        if (value4 instanceof androidx.lifecycle.l_2) {
                            defaultOwner4 = (androidx.lifecycle.l_2) value4;
                        } else {
                            defaultOwner4 = null;
                        }

                        T0.b_2 extras = null;
                        if (defaultOwner4 != null) {
                            extras = defaultOwner4.getDefaultViewModelCreationExtras();
                        }

                        if (extras == null) {
                            extras = T0.a_2.b;
                        }
                        return extras;
                }
                return null;
            case 8:
            case 9:
                androidx.lifecycle.n0_2 value5 = (androidx.lifecycle.n0_2) ((qf.c_2) source).getValue();
                switch (kind) {
                    case 8:
                        androidx.lifecycle.m0_2 viewModelStore = value5.getViewModelStore();
                        Ff.j_2.e(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 9:
                        androidx.lifecycle.l_2 defaultOwner5;
                        if (value5 instanceof androidx.lifecycle.l_2) {
                            defaultOwner5 = (androidx.lifecycle.l_2) value5;
                        } else {
                            defaultOwner5 = null;
                        }

                        T0.b_2 extras = null;
                        if (defaultOwner5 != null) {
                            extras = defaultOwner5.getDefaultViewModelCreationExtras();
                        }

                        if (extras == null) {
                            extras = T0.a_2.b;
                        }
                        return extras;
                }
                return null;
            case 10:
            case 11:
                androidx.lifecycle.n0_2 value6 = (androidx.lifecycle.n0_2) ((qf.c_2) source).getValue();
                switch (kind) {
                    case 10:
                        androidx.lifecycle.m0_2 viewModelStore = value6.getViewModelStore();
                        Ff.j_2.e(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 11:
                        androidx.lifecycle.l_2 defaultOwner6;
                        if (value6 instanceof androidx.lifecycle.l_2) {
                            defaultOwner6 = (androidx.lifecycle.l_2) value6;
                        } else {
                            defaultOwner6 = null;
                        }

                        T0.b_2 extras = null;
                        if (defaultOwner6 != null) {
                            extras = defaultOwner6.getDefaultViewModelCreationExtras();
                        }

                        if (extras == null) {
                            extras = T0.a_2.b;
                        }
                        return extras;
                }
                return null;
            case 12:
            case 13:
                androidx.lifecycle.n0_2 value7 = (androidx.lifecycle.n0_2) ((qf.c_2) source).getValue();
                switch (kind) {
                    case 12:
                        androidx.lifecycle.m0_2 viewModelStore = value7.getViewModelStore();
                        Ff.j_2.e(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 13:
                        androidx.lifecycle.l_2 defaultOwner7;
                        if (value7 instanceof androidx.lifecycle.l_2) {
                            defaultOwner7 = (androidx.lifecycle.l_2) value7;
                        } else {
                            defaultOwner7 = null;
                        }

                        T0.b_2 extras = null;
                        if (defaultOwner7 != null) {
                            extras = defaultOwner7.getDefaultViewModelCreationExtras();
                        }

                        if (extras == null) {
                            extras = T0.a_2.b;
                        }
                        return extras;
                }
                return null;
            case 14:
            case 15:
                androidx.lifecycle.n0_2 value8 = (androidx.lifecycle.n0_2) ((qf.c_2) source).getValue();
                switch (kind) {
                    case 14:
                        androidx.lifecycle.m0_2 viewModelStore = value8.getViewModelStore();
                        Ff.j_2.e(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 15:
                        androidx.lifecycle.l_2 defaultOwner8;
                        if (value8 instanceof androidx.lifecycle.l_2) {
                            defaultOwner8 = (androidx.lifecycle.l_2) value8;
                        } else {
                            defaultOwner8 = null;
                        }

                        T0.b_2 extras = null;
                        if (defaultOwner8 != null) {
                            extras = defaultOwner8.getDefaultViewModelCreationExtras();
                        }

                        if (extras == null) {
                            extras = T0.a_2.b;
                        }
                        return extras;
                }
                return null;
            case 16:
            case 17:
                androidx.lifecycle.n0_2 value9 = (androidx.lifecycle.n0_2) ((qf.c_2) source).getValue();
                switch (kind) {
                    case 16:
                        androidx.lifecycle.m0_2 viewModelStore = value9.getViewModelStore();
                        Ff.j_2.e(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 17:
                        androidx.lifecycle.l_2 defaultOwner9;
                        if (value9 instanceof androidx.lifecycle.l_2) {
                            defaultOwner9 = (androidx.lifecycle.l_2) value9;
                        } else {
                            defaultOwner9 = null;
                        }

                        T0.b_2 extras = null;
                        if (defaultOwner9 != null) {
                            extras = defaultOwner9.getDefaultViewModelCreationExtras();
                        }

                        if (extras == null) {
                            extras = T0.a_2.b;
                        }
                        return extras;
                }
                return null;
            case 18:
            case 19:
                androidx.lifecycle.n0_2 value10 = (androidx.lifecycle.n0_2) ((qf.c_2) source).getValue();
                switch (kind) {
                    case 18:
                        androidx.lifecycle.m0_2 viewModelStore = value10.getViewModelStore();
                        Ff.j_2.e(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 19:
                        androidx.lifecycle.l_2 defaultOwner10;
                        if (value10 instanceof androidx.lifecycle.l_2) {
                            defaultOwner10 = (androidx.lifecycle.l_2) value10;
                        } else {
                            defaultOwner10 = null;
                        }

                        T0.b_2 extras = null;
                        if (defaultOwner10 != null) {
                            extras = defaultOwner10.getDefaultViewModelCreationExtras();
                        }

                        if (extras == null) {
                            extras = T0.a_2.b;
                        }
                        return extras;
                }
                return null;
            case 20:
            case 21:
                androidx.lifecycle.n0_2 value11 = (androidx.lifecycle.n0_2) ((qf.c_2) source).getValue();
                switch (kind) {
                    case 20:
                        androidx.lifecycle.m0_2 viewModelStore = value11.getViewModelStore();
                        Ff.j_2.e(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 21:
                        androidx.lifecycle.l_2 defaultOwner11;
                        if (value11 instanceof androidx.lifecycle.l_2) {
                            defaultOwner11 = (androidx.lifecycle.l_2) value11;
                        } else {
                            defaultOwner11 = null;
                        }

                        T0.b_2 extras = null;
                        if (defaultOwner11 != null) {
                            extras = defaultOwner11.getDefaultViewModelCreationExtras();
                        }

                        if (extras == null) {
                            extras = T0.a_2.b;
                        }
                        return extras;
                }
                return null;
            case 22:
            case 23:
                androidx.lifecycle.n0_2 value12 = (androidx.lifecycle.n0_2) ((qf.c_2) source).getValue();
                switch (kind) {
                    case 22:
                        androidx.lifecycle.m0_2 viewModelStore = value12.getViewModelStore();
                        Ff.j_2.e(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 23:
                        androidx.lifecycle.l_2 defaultOwner12;
                        if (value12 instanceof androidx.lifecycle.l_2) {
                            defaultOwner12 = (androidx.lifecycle.l_2) value12;
                        } else {
                            defaultOwner12 = null;
                        }

                        T0.b_2 extras = null;
                        if (defaultOwner12 != null) {
                            extras = defaultOwner12.getDefaultViewModelCreationExtras();
                        }

                        if (extras == null) {
                            extras = T0.a_2.b;
                        }
                        return extras;
                }
                return null;
            // Returns the captured object unchanged, with no cast; any type may be stored for this
            // kind.
            case 24:
                return source;
            case 25:
            case 26:
                androidx.lifecycle.n0_2 value13 = (androidx.lifecycle.n0_2) ((qf.c_2) source).getValue();
                switch (kind) {
                    case 25:
                        androidx.lifecycle.m0_2 viewModelStore = value13.getViewModelStore();
                        Ff.j_2.e(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 26:
                        androidx.lifecycle.l_2 defaultOwner13;
                        if (value13 instanceof androidx.lifecycle.l_2) {
                            defaultOwner13 = (androidx.lifecycle.l_2) value13;
                        } else {
                            defaultOwner13 = null;
                        }

                        T0.b_2 extras = null;
                        if (defaultOwner13 != null) {
                            extras = defaultOwner13.getDefaultViewModelCreationExtras();
                        }

                        if (extras == null) {
                            extras = T0.a_2.b;
                        }
                        return extras;
                }
                return null;
            case 27:
            case 28:
                androidx.lifecycle.n0_2 value14 = (androidx.lifecycle.n0_2) ((qf.c_2) source).getValue();
                switch (kind) {
                    case 27:
                        androidx.lifecycle.m0_2 viewModelStore = value14.getViewModelStore();
                        Ff.j_2.e(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    case 28:
                        androidx.lifecycle.l_2 defaultOwner14;
                        if (value14 instanceof androidx.lifecycle.l_2) {
                            defaultOwner14 = (androidx.lifecycle.l_2) value14;
                        } else {
                            defaultOwner14 = null;
                        }

                        T0.b_2 extras = null;
                        if (defaultOwner14 != null) {
                            extras = defaultOwner14.getDefaultViewModelCreationExtras();
                        }

                        if (extras == null) {
                            extras = T0.a_2.b;
                        }
                        return extras;
                }
                return null;
            // Any kind above 28, or any negative kind, lands here and is treated as a store
            // request.
            default:
                androidx.lifecycle.n0_2 value15 = (androidx.lifecycle.n0_2) ((qf.c_2) source).getValue();
                androidx.lifecycle.m0_2 viewModelStore = value15.getViewModelStore();
                Ff.j_2.e(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
        }
    }
}

/*
 * Supplies, on demand, one of two AndroidX view model inputs from an owner held behind a Kotlin
 * Lazy, which is read only when invoke runs. One class serves every kind: the constructor fixes an
 * integer kind, and invoke switches on it to return either CreationExtras or a ViewModelStore.
 * Nothing is cached here. Each invoke reads the Lazy again and queries the owner again, so the
 * Lazy alone decides when the owner is created, while the extras or store are fetched fresh on
 * every call.
 */
package app.reminder;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the lazily obtained owner: even kinds up to 28 give its default creation extras
 * (or the empty extras), every other kind gives its view model store.
 */
public final class ViewModelLambda extends Lambda implements Function0 {
    /**
     * Selects the branch of invoke. It is final and set once, so a given instance always returns
     * the same kind of result. Kinds are not validated: a negative kind or one above 28 falls to
     * the default branch and returns the store, just like an odd kind. For example, kind 4 gives
     * extras, while kind 5, 30 or -1 gives the store.
     */
    public final int kind;
    /**
     * Holds the Lazy passed to the constructor, typed as Object. Each branch of invoke casts it
     * back to Lazy before reading it, and that cast holds because only the constructor assigns
     * this field and it takes a Lazy.
     */
    public final Object owner;

    /**
     * The Lazy is stored without being read, so building this object does not create the owner;
     * that waits for the first invoke. A null lazy is not rejected here and would only fail when
     * invoke dereferences it.
     */
    public ViewModelLambda(Lazy lazy, int kind) {
        // Passes arity 0 to the Kotlin Lambda base, matching Function0, whose invoke takes no
        // arguments.
        super(0);
        this.kind = kind;
        this.owner = lazy;
    }

    /**
     * Returns Object because Function0 is used raw here, so callers must cast to CreationExtras or
     * ViewModelStore according to the kind they built the instance with. The result reflects the
     * owner's extras or store at the moment of the call.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every even case from 0 to 28 has the same body, and every odd case shares the other body
        // with the default. The kind number makes no other difference to the result, so an edit to
        // one branch must be copied to all its siblings to keep the kinds consistent.
        switch (this.kind) {
            case 0:
                // getValue may create the owner on first use. The cast throws ClassCastException
                // if the Lazy yields something that is not a ViewModelStoreOwner, while a null
                // value passes the cast.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                // Starts as null so that the fallback below covers both an owner without the
                // factory interface and a factory that returns null.
                CreationExtras creationExtras = null;
                // Owners that do not implement HasDefaultViewModelProviderFactory offer no default
                // extras. The instanceof test also turns a null owner into null here instead of
                // throwing.
                HasDefaultViewModelProviderFactory factory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (factory != null) {
                    // The factory's extras are taken as they are; if it returns null, the variable
                    // stays null and the fallback below applies.
                    creationExtras = factory.getDefaultViewModelCreationExtras();
                }
                // Falls back to the shared CreationExtras.Empty singleton, so this branch never
                // returns null. For example, a plain ViewModelStoreOwner without the factory
                // interface yields Empty.INSTANCE.
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            case 1:
                // Unlike the extras branches, this one has no instanceof guard, so a null owner
                // throws NullPointerException here.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                // Throws NullPointerException naming "owner.viewModelStore" if the owner hands
                // back a null store, so callers of a store kind never receive null.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            // Same steps as case 0: take the owner from the Lazy, use its default extras if it is
            // a HasDefaultViewModelProviderFactory, and otherwise return Empty.INSTANCE.
            case 2:
                ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras creationExtras2 = null;
                HasDefaultViewModelProviderFactory factory2 = storeOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner2 : null;
                if (factory2 != null) {
                    creationExtras2 = factory2.getDefaultViewModelCreationExtras();
                }
                return creationExtras2 == null ? CreationExtras.Empty.INSTANCE : creationExtras2;
            // Same steps as case 1: the owner's store, checked for null before it is returned.
            case 3:
                ViewModelStore viewModelStore2 = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "owner.viewModelStore");
                return viewModelStore2;
            case 4:
                ViewModelStoreOwner storeOwner3 = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras creationExtras3 = null;
                HasDefaultViewModelProviderFactory factory3 = storeOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner3 : null;
                if (factory3 != null) {
                    creationExtras3 = factory3.getDefaultViewModelCreationExtras();
                }
                return creationExtras3 == null ? CreationExtras.Empty.INSTANCE : creationExtras3;
            case 5:
                ViewModelStore viewModelStore3 = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "owner.viewModelStore");
                return viewModelStore3;
            case 6:
                ViewModelStoreOwner storeOwner4 = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras creationExtras4 = null;
                HasDefaultViewModelProviderFactory factory4 = storeOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner4 : null;
                if (factory4 != null) {
                    creationExtras4 = factory4.getDefaultViewModelCreationExtras();
                }
                return creationExtras4 == null ? CreationExtras.Empty.INSTANCE : creationExtras4;
            case 7:
                ViewModelStore viewModelStore4 = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore4, "owner.viewModelStore");
                return viewModelStore4;
            case 8:
                ViewModelStoreOwner storeOwner5 = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras creationExtras5 = null;
                HasDefaultViewModelProviderFactory factory5 = storeOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner5 : null;
                if (factory5 != null) {
                    creationExtras5 = factory5.getDefaultViewModelCreationExtras();
                }
                return creationExtras5 == null ? CreationExtras.Empty.INSTANCE : creationExtras5;
            case 9:
                ViewModelStore viewModelStore5 = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore5, "owner.viewModelStore");
                return viewModelStore5;
            case 10:
                ViewModelStoreOwner storeOwner6 = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras creationExtras6 = null;
                HasDefaultViewModelProviderFactory factory6 = storeOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner6 : null;
                if (factory6 != null) {
                    creationExtras6 = factory6.getDefaultViewModelCreationExtras();
                }
                return creationExtras6 == null ? CreationExtras.Empty.INSTANCE : creationExtras6;
            case 11:
                ViewModelStore viewModelStore6 = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore6, "owner.viewModelStore");
                return viewModelStore6;
            // Kind 12 takes the extras path, and like every even case it still falls back to
            // Empty.INSTANCE when the owner has no extras.
            case 12:
                ViewModelStoreOwner storeOwner7 = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras creationExtras7 = null;
                HasDefaultViewModelProviderFactory factory7 = storeOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner7 : null;
                if (factory7 != null) {
                    creationExtras7 = factory7.getDefaultViewModelCreationExtras();
                }
                return creationExtras7 == null ? CreationExtras.Empty.INSTANCE : creationExtras7;
            case 13:
                ViewModelStore viewModelStore7 = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore7, "owner.viewModelStore");
                return viewModelStore7;
            case 14:
                ViewModelStoreOwner storeOwner8 = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras creationExtras8 = null;
                HasDefaultViewModelProviderFactory factory8 = storeOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner8 : null;
                if (factory8 != null) {
                    creationExtras8 = factory8.getDefaultViewModelCreationExtras();
                }
                return creationExtras8 == null ? CreationExtras.Empty.INSTANCE : creationExtras8;
            case 15:
                ViewModelStore viewModelStore8 = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore8, "owner.viewModelStore");
                return viewModelStore8;
            case 16:
                ViewModelStoreOwner storeOwner9 = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras creationExtras9 = null;
                HasDefaultViewModelProviderFactory factory9 = storeOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner9 : null;
                if (factory9 != null) {
                    creationExtras9 = factory9.getDefaultViewModelCreationExtras();
                }
                return creationExtras9 == null ? CreationExtras.Empty.INSTANCE : creationExtras9;
            case 17:
                ViewModelStore viewModelStore9 = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore9, "owner.viewModelStore");
                return viewModelStore9;
            case 18:
                ViewModelStoreOwner storeOwner10 = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras creationExtras10 = null;
                HasDefaultViewModelProviderFactory factory10 = storeOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner10 : null;
                if (factory10 != null) {
                    creationExtras10 = factory10.getDefaultViewModelCreationExtras();
                }
                return creationExtras10 == null ? CreationExtras.Empty.INSTANCE : creationExtras10;
            // Kind 19 takes the store path, with the same null check on the store and the same
            // lack of a guard against a null owner.
            case 19:
                ViewModelStore viewModelStore10 = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore10, "owner.viewModelStore");
                return viewModelStore10;
            case 20:
                ViewModelStoreOwner storeOwner11 = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras creationExtras11 = null;
                HasDefaultViewModelProviderFactory factory11 = storeOwner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner11 : null;
                if (factory11 != null) {
                    creationExtras11 = factory11.getDefaultViewModelCreationExtras();
                }
                return creationExtras11 == null ? CreationExtras.Empty.INSTANCE : creationExtras11;
            case 21:
                ViewModelStore viewModelStore11 = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore11, "owner.viewModelStore");
                return viewModelStore11;
            case 22:
                ViewModelStoreOwner storeOwner12 = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras creationExtras12 = null;
                HasDefaultViewModelProviderFactory factory12 = storeOwner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner12 : null;
                if (factory12 != null) {
                    creationExtras12 = factory12.getDefaultViewModelCreationExtras();
                }
                return creationExtras12 == null ? CreationExtras.Empty.INSTANCE : creationExtras12;
            case 23:
                ViewModelStore viewModelStore12 = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore12, "owner.viewModelStore");
                return viewModelStore12;
            case 24:
                ViewModelStoreOwner storeOwner13 = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras creationExtras13 = null;
                HasDefaultViewModelProviderFactory factory13 = storeOwner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner13 : null;
                if (factory13 != null) {
                    creationExtras13 = factory13.getDefaultViewModelCreationExtras();
                }
                return creationExtras13 == null ? CreationExtras.Empty.INSTANCE : creationExtras13;
            case 25:
                ViewModelStore viewModelStore13 = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore13, "owner.viewModelStore");
                return viewModelStore13;
            case 26:
                ViewModelStoreOwner storeOwner14 = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras creationExtras14 = null;
                HasDefaultViewModelProviderFactory factory14 = storeOwner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner14 : null;
                if (factory14 != null) {
                    creationExtras14 = factory14.getDefaultViewModelCreationExtras();
                }
                return creationExtras14 == null ? CreationExtras.Empty.INSTANCE : creationExtras14;
            case 27:
                ViewModelStore viewModelStore14 = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore14, "owner.viewModelStore");
                return viewModelStore14;
            // The highest kind that returns extras. An even kind of 30 or more never reaches an
            // extras branch; it falls through to the default and gets a store instead.
            case 28:
                ViewModelStoreOwner storeOwner15 = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras creationExtras15 = null;
                HasDefaultViewModelProviderFactory factory15 = storeOwner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner15 : null;
                if (factory15 != null) {
                    creationExtras15 = factory15.getDefaultViewModelCreationExtras();
                }
                return creationExtras15 == null ? CreationExtras.Empty.INSTANCE : creationExtras15;
            // Catches odd kinds above 27, even kinds above 28 and all negative kinds. Each gets
            // the owner's store with the same null check as the odd cases, so no kind value makes
            // invoke throw merely for being out of range.
            default:
                ViewModelStore viewModelStore15 = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore15, "owner.viewModelStore");
                return viewModelStore15;
        }
    }
}

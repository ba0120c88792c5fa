/*
 * Zero-argument function that reads one ViewModel-related object from a NavBackStackEntry held in
 * a Lazy, with index choosing which one. Indexes 0 and 3 return the entry's ViewModelStore, 1 and
 * 4 its default creation extras, and 2 and 5 its default factory. Every other index returns the
 * ViewModelStore after a non-null check on the entry. The entry is resolved through owner only
 * when invoke runs.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavBackStackEntry;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    /**
     * Fixed at construction. Any value outside 0 to 5, including negatives and values above 19,
     * yields the ViewModelStore.
     */
    public final int index;
    /**
     * Lazy holding the back-stack entry; getValue computes it on first use and returns the same
     * entry afterwards.
     */
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Indexes 0 to 5 skip the null check, so a null entry surfaces as a
                // NullPointerException from the method call itself.
                return ((NavBackStackEntry) owner.getValue()).getViewModelStore();
            case 1:
                return ((NavBackStackEntry) owner.getValue()).getDefaultViewModelCreationExtras();
            case 2:
                return ((NavBackStackEntry) owner.getValue()).getDefaultViewModelProviderFactory();
            case 3:
                return ((NavBackStackEntry) owner.getValue()).getViewModelStore();
            case 4:
                return ((NavBackStackEntry) owner.getValue()).getDefaultViewModelCreationExtras();
            case 5:
                return ((NavBackStackEntry) owner.getValue()).getDefaultViewModelProviderFactory();
            case 6: {
                NavBackStackEntry entry = (NavBackStackEntry) owner.getValue();
                // checkNotNullExpressionValue throws NullPointerException naming backStackEntry
                // when the entry is null, before the store is read.
                Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
                return entry.getViewModelStore();
            }
            // Indexes 7 to 19 repeat case 6 exactly.
            case 7: {
                NavBackStackEntry entry = (NavBackStackEntry) owner.getValue();
                Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
                return entry.getViewModelStore();
            }
            case 8: {
                NavBackStackEntry entry = (NavBackStackEntry) owner.getValue();
                Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
                return entry.getViewModelStore();
            }
            case 9: {
                NavBackStackEntry entry = (NavBackStackEntry) owner.getValue();
                Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
                return entry.getViewModelStore();
            }
            case 10: {
                NavBackStackEntry entry = (NavBackStackEntry) owner.getValue();
                Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
                return entry.getViewModelStore();
            }
            case 11: {
                NavBackStackEntry entry = (NavBackStackEntry) owner.getValue();
                Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
                return entry.getViewModelStore();
            }
            case 12: {
                NavBackStackEntry entry = (NavBackStackEntry) owner.getValue();
                Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
                return entry.getViewModelStore();
            }
            case 13: {
                NavBackStackEntry entry = (NavBackStackEntry) owner.getValue();
                Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
                return entry.getViewModelStore();
            }
            case 14: {
                NavBackStackEntry entry = (NavBackStackEntry) owner.getValue();
                Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
                return entry.getViewModelStore();
            }
            case 15: {
                NavBackStackEntry entry = (NavBackStackEntry) owner.getValue();
                Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
                return entry.getViewModelStore();
            }
            case 16: {
                NavBackStackEntry entry = (NavBackStackEntry) owner.getValue();
                Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
                return entry.getViewModelStore();
            }
            case 17: {
                NavBackStackEntry entry = (NavBackStackEntry) owner.getValue();
                Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
                return entry.getViewModelStore();
            }
            case 18: {
                NavBackStackEntry entry = (NavBackStackEntry) owner.getValue();
                Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
                return entry.getViewModelStore();
            }
            case 19: {
                NavBackStackEntry entry = (NavBackStackEntry) owner.getValue();
                Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
                return entry.getViewModelStore();
            }
            // The default also returns the store, so an unknown index behaves like 6 to 19 rather
            // than failing.
            default: {
                NavBackStackEntry entry = (NavBackStackEntry) owner.getValue();
                Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
                return entry.getViewModelStore();
            }
        }
    }
}

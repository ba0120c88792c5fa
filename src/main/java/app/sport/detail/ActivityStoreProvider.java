/*
 * Returns one of the host activity's view-model objects so a fragment can look up view models
 * scoped to its activity. Kind 0 gives the activity's ViewModelStore, kind 1 its default
 * CreationExtras, and any other kind its default ViewModelProvider.Factory. Each call to invoke
 * reads the value fresh through requireActivity(), which throws while the fragment is not
 * attached.
 */
package app.sport.detail;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's view model store, creation extras or factory, chosen by kind.
public final class ActivityStoreProvider extends Lambda implements Function0 {
    /**
     * Chooses what invoke returns; any value other than 0 or 1 selects the factory.
     */
    public final int kind;
    public final SportChartFragment this$0;

    public ActivityStoreProvider(SportChartFragment this$0, int kind) {
        // super(0) gives the lambda an arity of zero, matching Function0.
        super(0);
        this.kind = kind;
        this.this$0 = this$0;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ViewModelStore viewModelStore = this.this$0.requireActivity().getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                    return viewModelStore;
                }
            case 1:
                {
                    CreationExtras defaultViewModelCreationExtras = this.this$0.requireActivity().getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                    return defaultViewModelCreationExtras;
                }
            default:
                {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = this.this$0.requireActivity().getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                }
        }
    }
}

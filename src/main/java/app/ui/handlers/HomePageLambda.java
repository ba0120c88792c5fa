/*
 * Supplies HomePageFragment with zero-argument functions chosen by `kind`. Cases 0 to 2 navigate
 * through the fragment's NavController and return Unit. Cases 3 to 5 return the host activity's
 * ViewModelStore, default creation extras and default factory, the three pieces a view model
 * provider needs to scope a view model to the activity. Any other kind returns a back-stack entry.
 */
package app.ui.handlers;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.HomePageFragment;


import app.nav.AppComponent;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Lambdas used by HomePageFragment; `kind` selects which body runs.
public final class HomePageLambda extends Lambda implements Function0 {

    /**
     * Fixed at construction; any kind above 5 falls to the default branch.
     */
    private final int kind;
    private final HomePageFragment fragment;

    public HomePageLambda(HomePageFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Cases 0 and 2 build identical directions to the same local asset page, so both
                // open the same screen through safeNavigate.
                AppComponent.safeNavigate(androidx.navigation.fragment.NavHostFragment.findNavController(fragment),
                        new CommonWebDirections("file:///android_asset/h5-pager/slimming/html/index.html", "NativeLadder", 0, false));
                return Unit.INSTANCE;
            case 1:
                // Navigates by a bare action id and passes no arguments.
                AppComponent.safeNavigate(androidx.navigation.fragment.NavHostFragment.findNavController(fragment), new ActionOnlyNavDirections(2131429499));
                return Unit.INSTANCE;
            case 2:
                AppComponent.safeNavigate(androidx.navigation.fragment.NavHostFragment.findNavController(fragment),
                        new CommonWebDirections("file:///android_asset/h5-pager/slimming/html/index.html", "NativeLadder", 0, false));
                return Unit.INSTANCE;
            case 3: {
                // requireActivity throws IllegalStateException when the fragment is detached, so
                // these suppliers must run while it is attached.
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 4: {
                CreationExtras creationExtras =
                        fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
                return creationExtras;
            }
            case 5: {
                ViewModelProvider.Factory defaultViewModelProviderFactory =
                        fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                        "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            default: {
                // getBackStackEntry throws IllegalArgumentException when that destination is not
                // on the back stack.
                return androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.action_home_to_fitpole_lock_first_start_fragment);
            }
        }
    }
}

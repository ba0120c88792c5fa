/*
 * Navigation listener that, on each destination change, records the destination in MainActivity
 * and shows or hides the bottom navigation. Four destinations call for the bottom navigation, one
 * of them only on large screens; all others call for it hidden. Views change only when current
 * visibility differs from the wanted state. Showing happens directly; hiding is delegated to a
 * coroutine on the activity's lifecycle scope. Every call also reinstalls the side navigation
 * view's item listener.
 */
package app.ui.handlers;

import android.view.View;

import com.pritezo.melritec.pro.databinding.ActivityMainBinding;
import com.pritezo.melritec.pro.ui.MainActivity;

import app.listener.ItemSelectedDispatcher;

public final class MainNavigationListener implements j2.q_2 {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(androidx.navigation.NavController navController, androidx.navigation.NavDestination destination) {
        boolean initialized = MainActivity.initialized;
        MainActivity mainActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        // Stored before any view work, so currentDestination is updated even if a later step
        // throws.
        int destinationId = destination.h;
        mainActivity.currentDestination = destinationId;
        boolean bottomNavVisible = true;
        // Example: the fourth id shows the bar when isLargeScreen is true; on a small screen the
        // same id counts as a hidden destination.
        boolean showBottomNav = destinationId == 2131428163 || destinationId == 2131427864 || destinationId == 2131428844 || (mainActivity.isLargeScreen() && destinationId == 2131429279);
        ActivityMainBinding activityMainBinding = mainActivity.viewBind;
        if (activityMainBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBind");
            throw null;
        }
        View view = activityMainBinding.bottomNavView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "viewBind.bottomNavView");
        // 0 is View.VISIBLE, so INVISIBLE and GONE both count as hidden.
        if (view.getVisibility() != 0) {
            bottomNavVisible = false;
        }
        // Moving between two bottom-nav destinations, or between two other ones, changes no views.
        if (bottomNavVisible != showBottomNav) {
            if (showBottomNav) {
                // The bar and the navigation-bar scrim are made visible together.
                ActivityMainBinding activityMainBinding2 = mainActivity.viewBind;
                if (activityMainBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                    throw null;
                }
                View view2 = activityMainBinding2.bottomNavView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "viewBind.bottomNavView");
                view2.setVisibility(0);
                ActivityMainBinding activityMainBinding3 = mainActivity.viewBind;
                if (activityMainBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                    throw null;
                }
                View view3 = activityMainBinding3.viewNavigationBarScrim;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "viewBind.viewNavigationBarScrim");
                view3.setVisibility(0);
            } else {
                // The hide path touches no views here; MainNavigationSuspendLambda runs in the
                // activity's lifecycle scope instead, and that scope is cancelled when the
                // activity is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mainActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainNavigationSuspendLambda(mainActivity, null));
            }
        }
        ActivityMainBinding activityMainBinding4 = mainActivity.viewBind;
        if (activityMainBinding4 != null) {
            // A new ItemSelectedDispatcher of kind 3 replaces the listener on every destination
            // change, whether or not the bar changed.
            activityMainBinding4.navigationView.setNavigationItemSelectedListener(new ItemSelectedDispatcher(3, mainActivity));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBind");
            throw null;
        }
    }
}

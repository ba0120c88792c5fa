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

    /**
     * Shows the bottom bar only on top-level destinations, plus one more when the screen is large.
     */
    @Override
    public final void a(j2.F_2 navController, j2.A_2 destination) {
        boolean initialized = MainActivity.initialized;
        MainActivity mainActivity = this.activity;
        Ff.j_2.f(navController, "<anonymous parameter 0>");
        Ff.j_2.f(destination, "destination");
        int destinationId = destination.h;
        mainActivity.currentDestination = destinationId;
        boolean bottomNavVisible = true;
        boolean showBottomNav = destinationId == 2131428163 || destinationId == 2131427864 || destinationId == 2131428844 || (mainActivity.isLargeScreen() && destinationId == 2131429279);
        ActivityMainBinding activityMainBinding = mainActivity.viewBind;
        if (activityMainBinding == null) {
            Ff.j_2.o("viewBind");
            throw null;
        }
        View view = activityMainBinding.bottomNavView;
        Ff.j_2.e(view, "viewBind.bottomNavView");
        // Visibility 0 is VISIBLE; only an actual change from the current state triggers work.
        if (view.getVisibility() != 0) {
            bottomNavVisible = false;
        }
        if (bottomNavVisible != showBottomNav) {
            // Showing is immediate and reveals the scrim with the bar.
            if (showBottomNav) {
                ActivityMainBinding activityMainBinding2 = mainActivity.viewBind;
                if (activityMainBinding2 == null) {
                    Ff.j_2.o("viewBind");
                    throw null;
                }
                View view2 = activityMainBinding2.bottomNavView;
                Ff.j_2.e(view2, "viewBind.bottomNavView");
                view2.setVisibility(0);
                ActivityMainBinding activityMainBinding3 = mainActivity.viewBind;
                if (activityMainBinding3 == null) {
                    Ff.j_2.o("viewBind");
                    throw null;
                }
                View view3 = activityMainBinding3.viewNavigationBarScrim;
                Ff.j_2.e(view3, "viewBind.viewNavigationBarScrim");
                view3.setVisibility(0);
            } else {
                // Hiding runs as a coroutine tied to the activity lifecycle, so it stops when the
                // activity is destroyed.
                Pf.z_2.s(androidx.lifecycle.b0_2.g(mainActivity), null, 0, new MainNavigationSuspendLambda(mainActivity, null), 3);
            }
        }
        ActivityMainBinding activityMainBinding4 = mainActivity.viewBind;
        if (activityMainBinding4 != null) {
            // The drawer listener is reattached on every destination change.
            activityMainBinding4.navigationView.setNavigationItemSelectedListener(new ItemSelectedDispatcher(3, mainActivity));
        } else {
            Ff.j_2.o("viewBind");
            throw null;
        }
    }
}

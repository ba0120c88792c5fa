/*
 * Click listener for a ReminderListFragment with two actions picked by mode. Mode 0 calls
 * popUntilHandled on the fragment. Any other mode navigates with id -1 in the bundle and the app's
 * default nav options.
 */
package app.reminder;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.nav.AppComponent;


import com.pritezo.melritec.pro.ui.device.settings.reminder.ReminderListFragment;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderListClickListener implements View.OnClickListener {
    public final int mode;

    public final ReminderListFragment fragment;

    public ReminderListClickListener(ReminderListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ReminderListFragment reminderListFragment = fragment;
        switch (mode) {
            case 0:
                KProperty[] backProperties = ReminderListFragment.properties;
                // Fails fast if the stored fragment is null.
                Intrinsics.checkNotNullParameter(reminderListFragment, "this$0");
                reminderListFragment.popUntilHandled();
                return;
            default:
                KProperty[] addProperties = ReminderListFragment.properties;
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(reminderListFragment);
                NavOptions navOptions = AppComponent.defaultNavOptions().build();
                try {
                    Bundle bundle = new Bundle();
                    // ReminderListItemClickListener opens this same destination with a
                    // CustomRemind's customValue as id. Here the id is -1.
                    bundle.putInt("id", -1);
                    navController.navigate(2131429468, bundle, navOptions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}

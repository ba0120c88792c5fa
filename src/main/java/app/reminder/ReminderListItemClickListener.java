/*
 * Click listener for one reminder row in a MultiTypeAdapter, bound to the row's ViewHolder and its
 * Remind. Both modes first read the adapter's items field as a Dispatcher, do nothing when it is
 * null, and take the dispatcher's target as the ReminderListFragment. Mode 0 shows the fragment's
 * loading view and launches a ReminderToggleCoroutine in the view model's scope, passing the
 * reminder type and the row position. Any other mode opens a screen chosen by the exact runtime
 * class of the reminder type. For custom reminders it passes the CustomRemind's customValue as id.
 */
package app.reminder;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.MultiTypeAdapter;
import app.dispatch3.Dispatcher;
import app.mode.CustomRemind;
import app.mode.ModeThree;
import app.mode.ModeTwo;
import app.mode.Remind;
import androidx.viewbinding.ViewBindings;
import app.nav.AppComponent;


import com.pritezo.melritec.pro.ui.device.settings.reminder.ReminderListFragment;
import com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.ReminderListViewModel;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import reminder.viewmodel.coroutines.ReminderToggleCoroutine;

public final class ReminderListItemClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Its items field is read when the click happens, not when the listener is built.
     */
    public final MultiTypeAdapter host;
    public final Remind item;
    public final RecyclerView.ViewHolder viewHolder;

    public ReminderListItemClickListener(MultiTypeAdapter host, RecyclerView.ViewHolder viewHolder, Remind item, int mode) {
        this.mode = mode;
        this.host = host;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Object listenerObject;
        Remind remind = item;
        RecyclerView.ViewHolder recyclerViewHolder = viewHolder;
        MultiTypeAdapter multiTypeAdapter = host;
        switch (mode) {
            case 0:
                Object toggleListener = multiTypeAdapter.items;
                Dispatcher dispatcher = null;
                {
                    listenerObject = toggleListener;
                }
                // A null items value leaves dispatcher null and the click is ignored. A non-null
                // value of another type fails the Dispatcher cast.
                if (listenerObject != null) {
                    dispatcher = (Dispatcher) listenerObject;
                }
                if (dispatcher == null) {
                    return;
                }
                // Read from the holder at click time, so it reflects moves made after binding. It
                // is RecyclerView.NO_POSITION if the holder has no adapter position at that
                // moment, and the holder must be a ReminderListViewHolder.
                int adapterPosition = ((ReminderListViewHolder) recyclerViewHolder).getBindingAdapterPosition();
                KProperty[] toggleProperties = ReminderListFragment.properties;
                ReminderListFragment reminderListFragment = (ReminderListFragment) dispatcher.target;
                // Shown before the launch, so it is visible while the toggle starts. This listener
                // never hides it.
                reminderListFragment.getViewBind14().loadingView.showLoading();
                ReminderListViewModel viewModel = reminderListFragment.getViewModel();
                // The coroutine belongs to the view model's scope, so it outlives this click and
                // is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ReminderToggleCoroutine(remind.type, viewModel, adapterPosition, null), 3);
                return;
            default:
                Object openListener = multiTypeAdapter.items;
                Dispatcher openDispatcher = null;
                {
                    listenerObject = openListener;
                }
                if (listenerObject != null) {
                    openDispatcher = (Dispatcher) listenerObject;
                }
                if (openDispatcher == null) {
                    return;
                }
                ((ReminderListViewHolder) recyclerViewHolder).getBindingAdapterPosition();
                KProperty[] openProperties = ReminderListFragment.properties;
                ReminderListFragment listFragment = (ReminderListFragment) openDispatcher.target;
                RemindType remindType = remind.type;
                // Matching uses getClass().equals, so a subclass of ModeTwo, ModeOne, ModeThree or
                // CustomRemind matches no branch, and the click does nothing.
                if (remindType.getClass().equals(ModeTwo.class)) {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(listFragment);
                    Bundle bundle = new Bundle();
                    NavOptions navOptions = AppComponent.defaultNavOptions().build();
                    try {
                        // Each branch builds a new empty bundle and default nav options. An
                        // exception from navigate is printed and the click ends there.
                        navController.navigate(2131429530, bundle, navOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                if (remindType.getClass().equals(app.mode.ModeOne.class)) {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(listFragment);
                    Bundle bundle = new Bundle();
                    NavOptions navOptions = AppComponent.defaultNavOptions().build();
                    try {
                        navController.navigate(2131429479, bundle, navOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                if (remindType.getClass().equals(ModeThree.class)) {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(listFragment);
                    Bundle bundle = new Bundle();
                    NavOptions navOptions = AppComponent.defaultNavOptions().build();
                    try {
                        navController.navigate(2131429508, bundle, navOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                } else {
                    if (remindType.getClass().equals(CustomRemind.class)) {
                        if (!(remindType instanceof CustomRemind)) {
                            return;
                        }
                        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(listFragment);
                        // For a CustomRemind with customValue 7, the bundle carries 7 under the
                        // key id.
                        int id = ((CustomRemind) remindType).customValue;
                        NavOptions navOptions = AppComponent.defaultNavOptions().build();
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", id);
                            navController.navigate(2131429468, bundle, navOptions);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    // Any other reminder type falls through without navigating.
                    return;
                }
        }
    }
}

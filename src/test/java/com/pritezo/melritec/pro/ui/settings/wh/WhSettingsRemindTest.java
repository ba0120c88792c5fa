/*
 * Runs the whole app as a logged-in user and taps through the Mine tab into the women's health
 * pages. The test turns the feature on, chooses the pregnancy mode, checks which setting rows
 * appear, and then sets the reminder type, the watch reminder and an hour of 8. After committing
 * and confirming the mode change, it reads the saved config from the women's health repository.
 * The helpers at, shown, view and tap all act on the nav host's primary fragment, and waitFor
 * repeats each condition until it holds, so each step starts only once the screen it needs is
 * shown.
 */
package com.pritezo.melritec.pro.ui.settings.wh;

import static com.pritezo.melritec.pro.server.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.StartApp;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.server.ServerSupport;
import com.pritezo.melritec.pro.ui.MainActivity;

import health.cycle.WomenHealthConfig;

import kotlinx.coroutines.flow.StateFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The pregnancy mode's settings from the Mine tab: its own items show, and the reminder type and
 * the hour the watch reminds at (set once the watch reminds) are saved into the women's health
 * config.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class WhSettingsRemindTest {

    // Set at the start of the test; every helper goes through it, so they cannot be used before
    // that.
    private NavHostFragment host;

    @Test
    public void theRemindTypeAndTimePickedAreStoredInTheConfig() throws Exception {
        MainActivity main = (MainActivity) StartApp.open(StartApp.launch("user"));
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        main.viewBind.bottomNavView.findViewById(R.id.mineFragment).performClick();
        // at also requires the fragment's view to exist, so the tap that follows can find its row.
        waitFor(() -> at(R.id.mineFragment));
        tap(R.id.item_women_health);
        waitFor(() -> at(R.id.whHomePageFragment));
        tap(R.id.item_enabled);
        // The detail layout appears once the feature is enabled, and only then can a mode row be
        // tapped.
        waitFor(() -> view(R.id.layout_detail).getVisibility() == View.VISIBLE);
        tap(R.id.item_mode_pregnancy);
        // Waiting for the commit button to be enabled as well means the settings screen has
        // finished loading.
        waitFor(() -> at(R.id.whSettingsFragment) && view(R.id.btn_commit).isEnabled());
        assertEquals(View.VISIBLE, view(R.id.item_pregnancy_due_date).getVisibility());
        assertEquals(View.GONE, view(R.id.item_duration).getVisibility());
        // The hour row stays disabled until the watch reminder is switched on.
        assertTrue("no hour while the watch does not remind", !view(R.id.item_remind_time).isEnabled());

        tap(R.id.item_remind_type);
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick is given the view the adapter builds for position 0; the first type is
        // later expected to be stored as 1.
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        // Switching the watch reminder on enables the hour row tapped next.
        tap(R.id.item_remind_device);
        tap(R.id.item_remind_time);
        Dialog hours = ShadowDialog.getLatestDialog();
        // The hour picker sits somewhere in the dialog's view tree, so it is found by a
        // depth-first search.
        numberPicker(hours.getWindow().getDecorView()).setValue(8);
        ((AlertDialog) hours).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(R.id.btn_commit);
        // Running the looper lets the commit show its confirmation dialog before the code below
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        // The menstruation mode is in use: changing it asks first.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> at(R.id.whDetailFragment));

        StateFlow<WomenHealthConfig> current = ServerSupport.component().getWomenHealthRepositoryProvider().get().getFlowCurrent();
        // The save is asynchronous, so the test waits until the stored config has mode 3, the
        // value expected after choosing pregnancy.
        waitFor(() -> current.getValue() != null && current.getValue().mode == 3);
        WomenHealthConfig config = current.getValue();
        assertEquals("the first reminder type", 1, config.remindType);
        assertTrue(config.remindDevice);
        // Hour 8 is stored as minutes since midnight: 8 × 60 = 480.
        assertEquals("8 o'clock, in minutes", 8 * 60, config.remindTime);
    }

    private static NumberPicker numberPicker(View view) {
        // Depth-first in child order: the first picker found is returned, and null only when the
        // tree holds none.
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NumberPicker found = numberPicker(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean at(int destination) {
        // The destination id alone is not enough; the fragment and its view must both exist before
        // view() is safe to call.
        return host.getNavController().getCurrentDestination().getId() == destination && shown() != null && shown().getView() != null;
    }

    private Fragment shown() {
        // The nav host's primary navigation fragment is the screen currently shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View view(int id) {
        // requireView throws while the fragment has no view, so callers first wait with at.
        return shown().requireView().findViewById(id);
    }

    private void tap(int id) {
        view(id).performClick();
    }
}

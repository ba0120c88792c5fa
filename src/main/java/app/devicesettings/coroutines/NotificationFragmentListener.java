/*
 * Listener for NotificationFragment that serves both as a toolbar menu handler and as a permission
 * result callback. A click on the one matching menu item navigates with the default animation. Any
 * permission result, whatever its kind or grant, makes the fragment redraw its settings icons.
 */
package app.devicesettings.coroutines;

import android.view.MenuItem;

import androidx.navigation.ActionOnlyNavDirections;

import com.pritezo.melritec.pro.ui.device.settings.NotificationFragment;

import app.disclosure.ResultCallback;

import com.pritezo.melritec.pro.ui.base.NavigationsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NotificationFragmentListener implements androidx.appcompat.widget.Toolbar.OnMenuItemClickListener, ResultCallback {

    public final int kind;
    public final NotificationFragment fragment;

    @Override public boolean onMenuItemClick(MenuItem it) {
        KProperty[] properties = NotificationFragment.delegatedProperties;
        NotificationFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Every click returns true, so the toolbar treats it as handled even when the id does not
        // match.
        if (it.getItemId() == 2131428828) {
            NavigationsKt.navigateDefaultAnim(androidx.navigation.fragment.NavHostFragment.findNavController(fragment), new ActionOnlyNavDirections(2131429503));
        }
        return true;
    }

    /**
     * z is ignored and both branches make the same call, so a grant and a denial are handled
     * alike.
     */
    @Override public void onResult(boolean z) {
        NotificationFragment fragment = this.fragment;
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                KProperty[] properties = NotificationFragment.delegatedProperties;
                fragment.updateSettingsIcons();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                KProperty[] properties = NotificationFragment.delegatedProperties;
                fragment.updateSettingsIcons();
                return;
            }
        }
    }


    public NotificationFragmentListener(NotificationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}

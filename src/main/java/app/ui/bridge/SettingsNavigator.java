/*
 * Function that takes a PreferenceItem and navigates from the given WhHomePageFragment to one
 * fixed destination id, using the shared NavOptions from AppComponent. The branches differ only in
 * the "mode" integer put into the Bundle: field mode 0 sends 1, mode 1 sends 2, and any other
 * value sends 3. Each branch returns Unit.
 */
package app.ui.bridge;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.github.rennelio.tool.widget.item.PreferenceItem;
import com.pritezo.melritec.pro.ui.settings.wh.WhHomePageFragment;


import app.nav.AppComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Opens the settings screen with a "mode" argument picked by this instance.
public final class SettingsNavigator extends Lambda implements Function1 {
    /**
     * Fixed at construction. It picks the branch, and with it the "mode" value sent under the same
     * key that WhSettingsArgs.fromBundle requires.
     */
    public final int mode;
    public final WhHomePageFragment fragment;

    public SettingsNavigator(WhHomePageFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object preferenceItem) {
        switch (mode) {
            case 0:
                PreferenceItem preferenceItem2 = (PreferenceItem) preferenceItem;
                // The item is null-checked and not used in any other way.
                Intrinsics.checkNotNullParameter(preferenceItem2, "it");
                // This lookup sits outside the try, so a fragment with no NavController makes the
                // whole call throw to its caller.
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                NavOptions navOptions = AppComponent.navOptionsBuilder().build();
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("mode", 1);
                    // Failures from navigate, such as a destination id the current graph cannot
                    // reach, are printed and swallowed, so the caller still gets Unit.
                    navController.navigate(2131429551, bundle, navOptions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            case 1:
                PreferenceItem preferenceItem3 = (PreferenceItem) preferenceItem;
                Intrinsics.checkNotNullParameter(preferenceItem3, "it");
                NavController navController2 = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                NavOptions navOptions2 = AppComponent.navOptionsBuilder().build();
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("mode", 2);
                    navController2.navigate(2131429551, bundle, navOptions2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                PreferenceItem preferenceItem4 = (PreferenceItem) preferenceItem;
                Intrinsics.checkNotNullParameter(preferenceItem4, "it");
                NavController navController3 = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                NavOptions navOptions3 = AppComponent.navOptionsBuilder().build();
                try {
                    Bundle bundle = new Bundle();
                    // Any mode other than 0 or 1, negatives included, lands here and sends 3.
                    bundle.putInt("mode", 3);
                    navController3.navigate(2131429551, bundle, navOptions3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
        }
    }
}

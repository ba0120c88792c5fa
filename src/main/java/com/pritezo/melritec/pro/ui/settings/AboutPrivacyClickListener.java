/*
 * Click callback for the About screen that navigates to the privacy destination with a boolean
 * showPrivacyPolicy argument. A variant of 0 sends true and any other value sends false. Both
 * branches otherwise run the same navigation with default options.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.os.Bundle;
import android.view.View;

import com.pritezo.melritec.pro.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AboutPrivacyClickListener extends Lambda implements Function1 {
    /**
     * Branch selector, whatever its name suggests: 0 makes invoke pass showPrivacyPolicy=true, and
     * any other value passes false.
     */
    public final int showPrivacy;
    public final AboutFragment fragment;

    public AboutPrivacyClickListener(AboutFragment fragment, int showPrivacy) {
        super(1);
        this.showPrivacy = showPrivacy;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        switch (showPrivacy) {
            case 0: {
                // The clicked view must be non-null, but its value is otherwise unused.
                Intrinsics.checkNotNullParameter((View) view, "it");
                // findNavController sits outside the try, so a fragment without a NavController
                // still throws out of the click.
                androidx.navigation.NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(fragment);
                androidx.navigation.NavOptions navOptions = new androidx.navigation.NavOptions.Builder().build();
                // Exceptions from building the bundle or from navigate are printed and swallowed,
                // so a failed navigation does not propagate out of the click handler.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("showPrivacyPolicy", true);
                    navController.navigate(R.id.action_settings_privacy, bundle, navOptions);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                androidx.navigation.NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(fragment);
                androidx.navigation.NavOptions navOptions = new androidx.navigation.NavOptions.Builder().build();
                try {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("showPrivacyPolicy", false);
                    navController.navigate(R.id.action_settings_privacy, bundle, navOptions);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Click handler for a layout that opens a web page in the navigation graph's web view destination,
 * chosen by a mode fixed at construction. It looks up the fragment's NavController and builds the
 * app's default navigation options. It then passes a bundle with a title of 0 and a page URL.
 * Navigation failures are only printed, so the click never throws back into the view.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.nav.AppComponent;

import androidx.navigation.NavOptions;
import androidx.navigation.NavController;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.HealthParseMidPageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HealthAdviceLinkAction extends Lambda<Unit> implements Function1<ConstraintLayout, Unit> {

    public final int mode;
    public final HealthParseMidPageFragment fragment;

    public HealthAdviceLinkAction(HealthParseMidPageFragment healthParseMidPageFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = healthParseMidPageFragment;
    }

    @Override
    public final Unit invoke(ConstraintLayout it) {
        // Mode 0 opens the analysis page. Any other mode opens the advice page, and apart from the
        // URL both paths are identical.
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                NavOptions navOptions = AppComponent.defaultNavOptions().build();
                // navigate can throw, for example when the destination is not reachable from the
                // current graph. The stack trace is printed and the click still returns Unit.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("title", 0);
                    bundle.putString("url", "https://app.example/oss/static/ladder/aihealth/analyze.html");
                    navController.navigate(R.id.webViewFragment, bundle, navOptions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            // Every mode other than 0 lands here, so adding a new mode means adding a case above
            // this one.
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                NavOptions navOptions = AppComponent.defaultNavOptions().build();
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("title", 0);
                    bundle.putString("url", "https://app.example/oss/static/ladder/aihealth/aiHealthadvice.html");
                    navController.navigate(R.id.webViewFragment, bundle, navOptions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

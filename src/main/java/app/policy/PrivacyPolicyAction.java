/*
 * A one-argument Kotlin lambda that acts as a view handler for AskPolicyFragment. It takes the
 * clicked View, finds the fragment's NavController and navigates to privacyPolicyFragment with new
 * NavOptions built from AppComponent's builder. The index only sets the showPrivacyPolicy flag in
 * the bundle: true for index 0 and false for any other index. That key is the one
 * PrivacyPolicyFragmentArgs.fromBundle requires. Exceptions thrown while navigating are printed
 * and not rethrown, so the lambda returns Unit even when navigation fails.
 */
package app.policy;

import android.os.Bundle;
import android.view.View;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.policy.AskPolicyFragment;

import app.nav.AppComponent;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import kotlin.Unit;

public final class PrivacyPolicyAction extends Lambda implements Function1 {

    public final int index;
    public final AskPolicyFragment fragment;

    public PrivacyPolicyAction(AskPolicyFragment askPolicyFragment, int i) {
        // Declares an arity of 1 to match Function1.
        super(1);
        this.index = i;
        this.fragment = askPolicyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NavController navController;
        int i = this.index;
        AskPolicyFragment askPolicyFragment = this.fragment;
        switch (i) {
            case 0:
                // A null View throws here. The view is not used after this check.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // This call sits outside the try, so a failure to find a NavController is not
                // caught.
                navController = androidx.navigation.fragment.NavHostFragment.findNavController(askPolicyFragment);
                NavOptions navOptions = AppComponent.navOptionsBuilder().build();
                try {
                    Bundle bundle = new Bundle();
                    // The key and boolean type must match what
                    // PrivacyPolicyFragmentArgs.fromBundle reads, or building the args throws.
                    bundle.putBoolean("showPrivacyPolicy", true);
                    navController.l(R.id.privacyPolicyFragment, bundle, navOptions);
                } catch (Exception e) {
                    // A failed navigation is only printed, and the click still completes normally.
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                navController = androidx.navigation.fragment.NavHostFragment.findNavController(askPolicyFragment);
                NavOptions navOptions2 = AppComponent.navOptionsBuilder().build();
                try {
                    Bundle bundle2 = new Bundle();
                    // Opens the same destination as case 0, but with the flag set to false.
                    bundle2.putBoolean("showPrivacyPolicy", false);
                    navController.l(R.id.privacyPolicyFragment, bundle2, navOptions2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
        }
    }
}

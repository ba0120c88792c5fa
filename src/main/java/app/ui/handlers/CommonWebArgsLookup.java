/*
 * Supplies, as a no-argument Kotlin function, one of two values for a CommonWebFragment: its
 * arguments bundle or the navigation back-stack entry of the settings destination, chosen by the
 * selector.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;


import kotlin.jvm.internal.Lambda;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.CommonWebFragment;

import kotlin.jvm.functions.Function0;

public final class CommonWebArgsLookup extends Lambda implements Function0 {
    public final int selector;
    public final CommonWebFragment fragment;

    public CommonWebArgsLookup(CommonWebFragment fragment, int selector) {
        // Arity 0 matches Function0.
        super(0);
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Selector 0 gives the arguments; any other value gives the back-stack entry.
        switch (selector) {
            case 0:
                Fragment commonWebFragment = fragment;
                Bundle arguments = commonWebFragment.getArguments();
                if (arguments != null) return arguments;
                // Missing arguments throw instead of returning null, so callers get a non-null
                // Bundle.
                throw new IllegalStateException("Fragment " + commonWebFragment + " has null arguments");
            default:
                // NavController.getBackStackEntry throws IllegalArgumentException when
                // settingsFragment is not on the back stack.
                return androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.settingsFragment);
        }
    }
}

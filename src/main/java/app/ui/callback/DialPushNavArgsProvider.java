/*
 * Lazy supplier for a DialPushFragment whose kind chooses what invoke returns: kind 0 yields the
 * back-stack entry of the dial push navigation graph, and any other kind yields the fragment's
 * arguments bundle.
 */
package app.ui.callback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.device.dial.push.DialPushFragment;

import kotlin.jvm.functions.Function0;

public final class DialPushNavArgsProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final DialPushFragment fragment;
    public final int kind;

    public DialPushNavArgsProvider(DialPushFragment dialPushFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = dialPushFragment;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // getBackStackEntry throws IllegalArgumentException when that graph is not on the
                // NavController's back stack.
                return androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).getBackStackEntry(R.id.dial_push_nav_graph);
            default:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                // Throws instead of returning null, so callers always receive a Bundle.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
        }
    }
}

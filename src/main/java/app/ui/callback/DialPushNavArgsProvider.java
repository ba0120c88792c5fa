package app.ui.callback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.device.dial.push.DialPushFragment;

import kotlin.jvm.functions.Function0;

public final class DialPushNavArgsProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final DialPushFragment val$fragment;
    public final int val$kind;

    public DialPushNavArgsProvider(DialPushFragment dialPushFragment, int i) {
        super(0);
        this.val$kind = i;
        this.val$fragment = dialPushFragment;
    }

    @Override
    public Object invoke() {
        // Kind 0 resolves the dial_push navigation entry; any other kind returns the fragment's
        // arguments and throws if they are null.
        switch (this.val$kind) {
            case 0:
                return androidx.navigation.fragment.FragmentKt.findNavController(this.val$fragment).getBackStackEntry(R.id.dial_push_nav_graph);
            default:
                Fragment fragment = this.val$fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
        }
    }
}

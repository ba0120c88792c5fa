/*
 * Zero-argument supplier for FriendRenameFragment whose result depends on lambdaId. Id 0 returns a
 * back stack entry from the fragment's navigation controller. Id 1 returns the fragment's
 * arguments. Any other id returns the fragment itself.
 */
package app.friend;

import android.os.Bundle;

import com.pritezo.melritec.pro.ui.friend.FriendRenameFragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FriendRenameFragmentLambda extends Lambda implements Function0 {
    public final int lambdaId;
    public final FriendRenameFragment fragment;

    public FriendRenameFragmentLambda(FriendRenameFragment friendRenameFragment, int lambdaId) {
        super(0);
        this.lambdaId = lambdaId;
        this.fragment = friendRenameFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                // getBackStackEntry throws if that destination is not currently on the back stack.
                return androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).getBackStackEntry(2131428109);
            case 1:
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // The arguments are required, so a fragment created without them fails at once
                // with a message naming it.
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}

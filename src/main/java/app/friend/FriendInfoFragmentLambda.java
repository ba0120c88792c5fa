/*
 * No-argument function over a FriendInfoFragment whose result is picked by kind. Kind 0 returns
 * the navigation back-stack entry for the userBloodOxygentWeekFragment destination, kind 1 returns
 * the fragment's arguments Bundle, and any other kind returns the fragment itself.
 */
package app.friend;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.friend.FriendInfoFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class FriendInfoFragmentLambda extends Lambda implements Function0 {
    public final int kind;
    public final FriendInfoFragment fragment;

    public FriendInfoFragmentLambda(FriendInfoFragment friendInfoFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = friendInfoFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getBackStackEntry throws IllegalArgumentException when that destination is not
                // on the back stack, so kind 0 works only while it is there.
                return androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.userBloodOxygentWeekFragment);
            case 1:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                // Kind 1 fails fast on missing arguments instead of returning null.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            default:
                return this.fragment;
        }
    }
}

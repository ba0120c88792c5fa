/*
 * Wraps a FriendAddFragment in a no-argument function whose result depends on kind: kind 0 yields
 * the fragment's arguments Bundle, and any other kind yields the fragment itself.
 */
package app.friend;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.ui.friend.FriendAddFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FriendAddFragmentLambda extends Lambda implements Function0 {
    public final int kind;
    public final FriendAddFragment fragment;

    public FriendAddFragmentLambda(FriendAddFragment friendAddFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = friendAddFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                // Kind 0 requires arguments, so a fragment created without them fails here with
                // IllegalStateException instead of returning null.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            default:
                return this.fragment;
        }
    }
}

/*
 * Lazily supplies a value tied to one FriendDataFragment with no arguments, choosing which value
 * from the kind fixed at construction.
 */
package app.friend;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.ui.friend.FriendDataFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FriendDataFragmentSupplier extends Lambda implements Function0 {
    public final int kind;
    public final FriendDataFragment fragment;

    public FriendDataFragmentSupplier(FriendDataFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0 resolves through the fragment's navigation, kind 1 yields its arguments, any other kind the fragment itself
        switch (kind) {
            case 0:
                // findNavController throws IllegalStateException if the fragment is not hosted by
                // navigation; f is then called with a fixed id.
                return androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).f(2131428109);
            case 1:
                {
                    Fragment fragment = this.fragment;
                    Bundle arguments = fragment.getArguments();
                    // A fragment created without arguments fails loudly here instead of yielding
                    // null, so callers of kind 1 always get a non-null Bundle.
                    if (arguments == null) {
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return arguments;
                }
            default:
                // Reached for every kind except 0 and 1, for example 2 or -1.
                return this.fragment;
        }
    }
}

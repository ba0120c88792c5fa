package app.friend;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.ui.friend.FriendAddFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function for FriendAddFragment; id 0 gives the arguments bundle, any other id
 * gives the fragment.
 */
public final class FriendAddFragmentLambda extends Lambda implements Function0 {
    public final int $r8$classId;
    public final FriendAddFragment f$0;

    public FriendAddFragmentLambda(FriendAddFragment friendAddFragment, int i) {
        super(0);
        this.$r8$classId = i;
        this.f$0 = friendAddFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                Fragment fragment = this.f$0;
                Bundle arguments = fragment.getArguments();
                // Throws IllegalStateException when the arguments bundle is null, so callers never
                // get a null bundle.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            default:
                return this.f$0;
        }
    }
}

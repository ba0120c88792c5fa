package app.friend;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.friend.FriendInfoFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



/**
 * Shared zero-argument function for FriendInfoFragment; the id chosen at construction decides
 * which value invoke returns.
 */
public final class FriendInfoFragmentLambda extends Lambda implements Function0 {
    public final int $r8$classId;
    public final FriendInfoFragment f$0;

    public FriendInfoFragmentLambda(FriendInfoFragment friendInfoFragment, int i) {
        super(0);
        this.$r8$classId = i;
        this.f$0 = friendInfoFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Id 0 resolves the navigation back stack entry for userBloodOxygentWeekFragment;
                // that destination must be on the back stack or the lookup fails.
                return androidx.navigation.fragment.NavHostFragment.findNavController(this.f$0).getBackStackEntry(R.id.userBloodOxygentWeekFragment);
            case 1:
                Fragment fragment = this.f$0;
                Bundle arguments = fragment.getArguments();
                // Id 1 fails fast with IllegalStateException when the fragment was created without
                // an arguments bundle.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            // Any other id returns the fragment itself.
            default:
                return this.f$0;
        }
    }
}

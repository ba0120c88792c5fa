/*
 * Lazily supplies, with no arguments, either a navigation lookup or the FriendMsgFragment itself,
 * depending on the kind given at construction.
 */
package app.friend;

import com.pritezo.melritec.pro.ui.friend.FriendMsgFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FriendMsgNavControllerSupplier extends Lambda implements Function0 {
    public final int kind;
    public final FriendMsgFragment fragment;

    public FriendMsgNavControllerSupplier(FriendMsgFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0 resolves through the fragment's navigation, any other kind yields the fragment itself
        switch (kind) {
            case 0:
                // findNavController throws IllegalStateException when the fragment has no
                // NavController; f is then called with a fixed id.
                return androidx.navigation.fragment.FragmentKt.findNavController(fragment).f(2131428109);
            default:
                return fragment;
        }
    }
}

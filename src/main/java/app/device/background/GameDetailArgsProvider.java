/*
 * Supplies, on demand, one of two values tied to a game-detail fragment: a navigation back-stack
 * entry looked up through the fragment's NavController, or the fragment's argument Bundle. The
 * kind given at construction picks which one invoke returns.
 */
package app.device.background;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.ui.device.game.push.GameDetailFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GameDetailArgsProvider extends Lambda implements Function0 {
    // 0: navigation back-stack entry, otherwise the fragment arguments
    public final int kind;
    public final GameDetailFragment fragment;

    public GameDetailArgsProvider(GameDetailFragment gameDetailFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = gameDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).f(2131428119);
            default:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Reading arguments before they are set is an error here, so a missing Bundle
                // throws instead of returning null to the caller.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
    }
}

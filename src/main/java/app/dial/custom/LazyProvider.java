package app.dial.custom;

import androidx.navigation.fragment.NavHostFragment;

import com.pritezo.melritec.pro.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final DialCustomDfuDialogFragment fragment;

    public LazyProvider(DialCustomDfuDialogFragment dialCustomDfuDialogFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = dialCustomDfuDialogFragment;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return fragment;
        } else {
            // Throws if the fragment is not hosted by a `NavHostFragment` or if dialPush is not on
            // the back stack.
            return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.dialPush);
        }
    }
}

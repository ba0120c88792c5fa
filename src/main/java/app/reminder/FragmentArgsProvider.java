/*
 * A no-argument function over a CustomReminderFragment whose result depends on mode: mode 0
 * returns the fragment's arguments Bundle, and any other mode returns the fragment itself.
 */
package app.reminder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.ui.device.settings.reminder.CustomReminderFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgsProvider extends Lambda implements Function0 {
    public final int mode;
    public final CustomReminderFragment fragment;

    public FragmentArgsProvider(CustomReminderFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                // A fragment without arguments is treated as a hard error: it throws an
                // IllegalStateException that names the fragment instead of returning null.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}

/*
 * Zero-argument function tied to the device specify fragment. Its kind picks what invoke returns:
 * kind 0 returns the fragment's arguments Bundle, and any other kind returns the fragment itself.
 */
package app.devicebind;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.ui.device.bind.DeviceSpecifyFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceSpecifyFragmentProvider extends Lambda implements Function0 {

    public final int kind;
    public final DeviceSpecifyFragment fragment;

    public DeviceSpecifyFragmentProvider(final DeviceSpecifyFragment fragment, final int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                // Every kind other than 0 lands here; for example, kind 1 returns the fragment.
                return this.fragment;
            }
            case 0: {
                final Fragment fragment = this.fragment;
                final Bundle arguments = fragment.getArguments();
                // A fragment created without arguments throws IllegalStateException naming the
                // fragment, so callers never receive a null Bundle.
                if (arguments != null) {
                    return arguments;
                }
                final StringBuilder sb = new StringBuilder();
                sb.append("Fragment ");
                sb.append(fragment);
                sb.append(" has null arguments");
                throw new IllegalStateException(sb.toString());
            }
        }
    }
}

/*
 * Lazily supplies either the AudioSelectFragment's arguments Bundle or the fragment itself,
 * depending on kind, each time invoke is called.
 */
package jalleren;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.ui.device.song.push.AudioSelectFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final int kind;  // 0: fragment arguments, otherwise the fragment itself
    public final AudioSelectFragment fragment;

    public FragmentArgumentsProvider(AudioSelectFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                // Kind 0 has no fallback: a fragment without arguments makes invoke throw
                // IllegalStateException instead of returning null.
                if (arguments != null) return arguments;
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            default: return this.fragment;
        }
    }
}

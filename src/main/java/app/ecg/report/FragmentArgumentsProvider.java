/*
 * No-argument lambda whose result depends on argumentKind. A value of 0 returns the fragment's
 * arguments Bundle, and any other value returns the fragment itself.
 */
package app.ecg.report;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    /**
     * Fixed at construction from useArguments, and only the value 0 is special-cased.
     */
    public final int argumentKind;
    public final EcgDetailFragment fragment;

    public FragmentArgumentsProvider(EcgDetailFragment fragment, int useArguments) {
        super(0);
        this.argumentKind = useArguments;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (argumentKind) {
            case 0:
                Fragment target = fragment;
                Bundle arguments = target.getArguments();
                String message;
                // A fragment created without arguments fails here with an IllegalStateException
                // naming the fragment, instead of returning null.
                if (arguments == null) {
                    message = "Fragment " + target + " has null arguments";
                    throw new IllegalStateException(message.toString());
                } else {
                    return arguments;
                }
            default:
                return fragment;
        }
    }
}

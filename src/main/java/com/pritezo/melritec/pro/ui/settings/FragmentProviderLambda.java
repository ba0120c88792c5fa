/*
 * No-argument provider whose behaviour is picked by index; its receiver must be the matching type,
 * otherwise the cast throws ClassCastException. The branches fall into four groups: reading a
 * fragment's arguments, returning the receiver fragment itself, returning a dialog fragment's
 * parent, and calling another FragmentProviderLambda and casting its result to
 * ViewModelStoreOwner. The last group lets providers be chained, as with the index 6 wrapper
 * around an index 7 provider, so a view model owner can be resolved lazily from a parent fragment.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentProviderLambda extends Lambda implements Function0 {
    public final int index;
    public final Object receiver;

    public FragmentProviderLambda(int n, final Object receiver) {
        super(0);
        this.index = n;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                final AccountBindFragment accountBindFragment = (AccountBindFragment) this.receiver;
                final Bundle arguments = accountBindFragment.getArguments();
                // Null arguments are an error here, so the fragment must have been created with a
                // bundle.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + accountBindFragment + " has null arguments");
            }
            case 1: {
                return (AccountManageFragment) this.receiver;
            }
            case 2: {
                FragmentProviderLambda producer = (FragmentProviderLambda) this.receiver;

                // The catch rethrows the same throwable unchanged, so this branch acts like the
                // other delegating ones.
                try {
                    return (ViewModelStoreOwner) producer.invoke();
                } catch (Throwable th) {
                    throw th;
                }
            }
            case 3: {
                return (EditIdentityIdFragment) this.receiver;
            }
            case 4: {
                // The cast fails with ClassCastException if the inner provider returns something
                // that is not a ViewModelStoreOwner, such as a Bundle from index 0.
                return (ViewModelStoreOwner) ((FragmentProviderLambda) this.receiver).invoke();
            }
            case 5: {
                final ExerciseGoalFragment exerciseGoalFragment = (ExerciseGoalFragment) this.receiver;
                final Bundle arguments2 = exerciseGoalFragment.getArguments();
                if (arguments2 != null) {
                    return arguments2;
                }
                throw new IllegalStateException("Fragment " + exerciseGoalFragment + " has null arguments");
            }
            case 6: {
                return (ViewModelStoreOwner) ((FragmentProviderLambda) this.receiver).invoke();
            }
            case 7: {
                // requireParentFragment throws IllegalStateException when the dialog is not hosted
                // by a fragment.
                final Fragment requireParentFragment = ((EditIdentityIdDialogFragment) this.receiver).requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment()");
                return requireParentFragment;
            }
            case 8: {
                return (SettingsFragment) this.receiver;
            }
            case 9: {
                return (ViewModelStoreOwner) ((FragmentProviderLambda) this.receiver).invoke();
            }
            case 10: {
                return (ViewModelStoreOwner) ((FragmentProviderLambda) this.receiver).invoke();
            }
            case 11: {
                final Fragment requireParentFragment = ((LogoutDialogFragment) this.receiver).requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment()");
                return requireParentFragment;
            }
            case 12: {
                return (ViewModelStoreOwner) ((FragmentProviderLambda) this.receiver).invoke();
            }
            // Index 13 and any other unlisted value land here and expect a ThemeDialogFragment
            // receiver.
            default: {
                final Fragment requireParentFragment = ((ThemeDialogFragment) this.receiver).requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment()");
                return requireParentFragment;
            }
        }
    }
}

/*
 * Deferred value supplier tied to one fragment. The kind code fixed at construction decides what
 * invoke builds, so one class serves as several lazy suppliers. Every branch reads the fragment
 * only when invoke is called, so requireContext, the child fragment manager and the arguments must
 * be available at that moment. Each call builds a new result.
 */
package app.connectivity;

import com.pritezo.melritec.pro.R;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.rennelio.tool.dialog.prompt.PromptDialogHolder;

import kotlin.jvm.functions.Function0;

public final class FragmentLazyValue extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentLazyValue(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 build a PromptDialogHolder that differs only in suffix and numeric argument, 2 returns the
        // ViewModel creation extras, and any other kind returns the arguments.
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                Context requireContext = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // The tag is the fragment's Kotlin simple class name with "progress" appended, so
                // a class named SettingsFragment gets SettingsFragmentprogress. Two fragments of
                // the same class share this tag.
                return new PromptDialogHolder(requireContext, childFragmentManager, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(fragment.getClass()).getSimpleName() + "progress", R.style.Theme_MelriTecPro_Dialog_Progress);
            }
            case 1: {
                Fragment fragment = this.fragment;
                Context requireContext = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // Same recipe with "toast" appended, giving SettingsFragmenttoast, so the two
                // holders of one fragment never share a tag.
                return new PromptDialogHolder(requireContext, childFragmentManager, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(fragment.getClass()).getSimpleName() + "toast", R.style.Theme_MelriTecPro_Dialog_Toast);
            }
            case 2: {
                androidx.lifecycle.viewmodel.CreationExtras extras = this.fragment.getDefaultViewModelCreationExtras();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(extras, "defaultViewModelCreationExtras");
                return extras;
            }
            // Every kind other than 0, 1 and 2 lands here. A fragment created without arguments
            // fails fast with an IllegalStateException that names the fragment, instead of
            // returning null.
            default: {
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
        }
    }
}

/*
 * Zero-argument function that builds a PromptDialogHolder for a fragment, using the fragment's
 * context and child fragment manager and the navi prompt dialog theme. Its tag comes from the
 * caller, or from the fragment's class name when none is given.
 */
package com.github.rennelio.navi;

import app.navi.BaseNaviFragment;

import kotlin.jvm.internal.Reflection;

import com.github.rennelio.tool.dialog.prompt.PromptDialogHolder;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PromptDialogFactory extends Lambda implements Function0 {
    public final BaseNaviFragment fragment;

    public final String tag;

    public PromptDialogFactory(BaseNaviFragment fragment, String tag) {
        super(0);
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        // requireContext throws IllegalStateException when the fragment is not attached, so invoke
        // must run only while it is attached.
        Context context = fragment.requireContext();
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        String realTag;
        // A null or empty tag falls back to the runtime class's simple name. For example, a tag of
        // "" on a subclass gives that subclass's own name rather than BaseNaviFragment.
        if (tag == null || tag.length() == 0) {
            realTag = Reflection.getOrCreateKotlinClass(fragment.getClass()).getSimpleName();
        } else {
            realTag = tag;
        }
        return new PromptDialogHolder(
                context,
                fragmentManager,
                realTag,
                NaviResources.style.Theme_Lib_Navi_Dialog_Prompt
        );
    }
}

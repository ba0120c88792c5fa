/*
 * Zero-argument function that, on each invoke, builds a new PromptDialogHolder for the captured
 * activity, using its support fragment manager, tagged with the activity's runtime simple class
 * name and themed with the navi prompt dialog style.
 */
package com.github.rennelio.navi;

import app.navi.BaseNaviActivity;

import kotlin.jvm.internal.Reflection;

import com.github.rennelio.tool.dialog.prompt.PromptDialogHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityPromptDialogFactory extends Lambda implements Function0 {
    public final BaseNaviActivity activity;

    public ActivityPromptDialogFactory(BaseNaviActivity activity) {
        // Arity 0 passed to Lambda matches the Function0 contract of a no-argument invoke.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new PromptDialogHolder(
                activity,
                activity.getSupportFragmentManager(),
                Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName(),
                NaviResources.style.Theme_Lib_Navi_Dialog_Prompt
        );
    }
}

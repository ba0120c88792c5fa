/*
 * Pass-through contract that launches the caller's Intent and reduces the outcome to a Boolean.
 */
package com.brinotor.smlibrary.browser.lib.utils.launcher.actions;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class ResultActivityResultContract extends ActivityResultContract<Intent, Boolean> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // The caller's Intent itself is returned, keeping its action, extras and flags.
        return input;
    }

    @Override
    public Boolean parseResult(int resultCode, Intent data) {
        // True only for RESULT_OK; any result data is dropped.
        return Boolean.valueOf(resultCode == Activity.RESULT_OK);
    }
}

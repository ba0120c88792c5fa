/*
 * Activity result contract that opens the system location settings screen and reports whether it
 * returned RESULT_OK.
 */
package com.brinotor.smlibrary.browser.lib.utils.launcher.actions;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Unit;

public final class GpsActivityResultContract extends ActivityResultContract<Unit, Boolean> {
    @Override
    public Intent createIntent(Context context, Unit input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent data) {
        // Cancel or any code other than RESULT_OK gives false; the returned Intent is not read.
        return Boolean.valueOf(resultCode == Activity.RESULT_OK);
    }
}

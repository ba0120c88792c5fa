/*
 * Activity result contract that asks the system to turn on Bluetooth and reports whether the
 * request ended with RESULT_OK.
 */
package com.brinotor.smlibrary.browser.lib.utils.launcher.actions;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Unit;

public final class BleActivityResultContract extends ActivityResultContract<Unit, Boolean> {
    @Override
    public Intent createIntent(Context context, Unit input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent data) {
        // Only RESULT_OK maps to true; cancel or any other code gives false, and the returned
        // Intent is ignored.
        return Boolean.valueOf(resultCode == Activity.RESULT_OK);
    }
}

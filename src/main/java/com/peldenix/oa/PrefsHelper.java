/*
 * Gives access to the app's private SharedPreferences file omni_tek and writes the SDK uuid under
 * tek_uuid.
 */
package com.peldenix.oa;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
    public static SharedPreferences getPrefs(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("omni_tek", 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public static void saveUuid(Context context, String uuid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString("tek_uuid", uuid);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following read already sees the value.
        editor.apply();
    }
}

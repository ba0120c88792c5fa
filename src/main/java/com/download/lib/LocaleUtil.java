/*
 * Returns the language code of the first locale in the context's configuration on API 24 and
 * later, or of the default locale on older versions, and an empty string if the locale is null.
 */
package com.download.lib;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * Resolves the language of the current locale.
 */
public abstract class LocaleUtil {

    public static String getLanguage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = Locale.getDefault();
        }

        return locale != null ? locale.getLanguage() : "";
    }
}

package com.peldenix.oa;

import kotlin.jvm.internal.Reflection;

/**
 * Logging tag shared by the agent response handlers.
 */
public final class SdkLogTag {
    public static final String TAG;

    static {
        String simpleName = Reflection.getOrCreateKotlinClass(SdkLogTag.class).getSimpleName();
        // If the class has no simple name, the tag falls back to "OA".
        TAG = simpleName == null ? "OA" : simpleName;
    }
}

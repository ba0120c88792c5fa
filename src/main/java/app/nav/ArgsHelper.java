/*
 * A single static check run before an argument is read. The loader is set first because
 * unparcelling a custom Parcelable from the bundle needs a loader that can find its class.
 */
package app.nav;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * The check that generated navigation-args classes run before reading a required argument.
 */
public final class ArgsHelper {

    private ArgsHelper() {
    }

    /**
     * Points the bundle at the args class's loader (so parcelable values can be read later) and
     * reports whether it holds key. A null bundle fails under the parameter name given.
     */
    public static boolean hasArgument(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        // A null bundle throws NullPointerException here, before setClassLoader could dereference
        // it.
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}

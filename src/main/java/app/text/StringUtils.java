/*
 * Static forwarders that give Java callers Kotlin string functions with every argument explicit,
 * plus one Facebook SDK bundle helper and one sport-library locale test. replace and
 * replaceSeparators are the same call, as are endsWith and endsWithText. A change to one name
 * therefore does not reach its twin.
 */
package app.text;

import android.content.Context;
import android.os.Bundle;

import com.facebook.internal.Utility;
import com.github.rennelio.sport.utils.SportUtil;

import kotlin.text.StringsKt;

/**
 * String helpers that the R8 build gathered under one name: Kotlin's replace/startsWith/endsWith/
 * take with their default arguments, the share-bundle put of the Facebook SDK and the Chinese
 * locale test of the sport library.
 */
public abstract class StringUtils {

    /** Replaces every occurrence of oldValue (case-sensitive), e.g. a MAC's ":" by "". */
    public static String replace(String str, String oldValue, String newValue) {
        // With ignoreCase false, replacing ":" by "" turns "AA:BB:CC" into "AABBCC", while "a"
        // would not match "A".
        return StringsKt.replace(str, oldValue, newValue, false);
    }

    /** Same as replace: the separators of a hex string, e.g. " " to ":". */
    public static String replaceSeparators(String str, String oldValue, String newValue) {
        return StringsKt.replace(str, oldValue, newValue, false);
    }

    public static boolean startsWith(String str, String prefix, boolean ignoreCase) {
        // With ignoreCase true, characters are compared ignoring case, so "ABC" starts with "ab".
        return StringsKt.startsWith(str, prefix, ignoreCase);
    }

    public static boolean endsWith(String str, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(str, suffix, ignoreCase);
    }

    /** Same as endsWith (e.g. a book file name ending in ".txt"). */
    public static boolean endsWithText(String str, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(str, suffix, ignoreCase);
    }

    /** The first n characters, or the whole string when it is shorter. */
    public static String truncate(String str, int n) {
        // take throws IllegalArgumentException for a negative n. An n of 0 gives "", and "abcdef"
        // with 3 gives "abc".
        return StringsKt.take(str, n);
    }

    /** Puts value under key unless it is null or empty. */
    public static void putNullableString(Bundle bundle, String key, String value) {
        Utility.putNonEmptyString(bundle, key, value);
    }

    /** Whether the system language is Chinese (any region). */
    public static boolean isChinese(Context context) {
        return SportUtil.Companion.isZh(context);
    }
}

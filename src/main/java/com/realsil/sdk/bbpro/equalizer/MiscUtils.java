/*
 * Static helpers with no shared state, so any of them can be called in any order. They cover
 * string building that changes a caller's StringBuilder and often returns its whole content, thin
 * logging wrappers, two small float formulas, a flag bit test and a flag combiner. The rest are
 * name lookups for small integer codes and glue for Kotlin Lazy, Media3 cache metadata and Bouncy
 * Castle ASN.1 vectors.
 */
package com.realsil.sdk.bbpro.equalizer;

import android.util.Log;

import kotlin.LazyKt;
import util.Preconditions;
import app.di.AppComponentImpl;
import app.di.ProviderFactory2;
import app.log.Logger;
import com.brinotor.smlibrary.browser.lib.utils.LogExtKt;
import com.umeng.commonsdk.debug.UMLogUtils;

import androidx.media3.datasource.cache.ContentMetadata;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import kotlin.Lazy;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;

public abstract class MiscUtils {
    /**
     * The builder is changed in place, and the returned string holds everything it has collected
     * so far, not only the two appended parts.
     */
    public static String appendBoolAndString(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendErrorMessage(IOException exception, StringBuilder builder) {
        builder.append(exception.getMessage());
        return builder.toString();
    }

    /**
     * Throws StringIndexOutOfBoundsException when beginIndex is negative or greater than the text
     * length; a beginIndex equal to the length appends nothing.
     */
    public static String appendSubstring(StringBuilder builder, int beginIndex, String text) {
        builder.append(text.substring(beginIndex));
        return builder.toString();
    }

    public static String appendUrl(StringBuilder builder, String url) {
        builder.append(UMLogUtils.makeUrl(url));
        return builder.toString();
    }

    public static void appendIntPairs(StringBuilder tag, int content, String outString, int index, String keyText) {
        tag.append(content);
        tag.append(outString);
        tag.append(index);
        tag.append(keyText);
    }

    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Example: prefix "len=", value 5 and suffix "ms" build "len=5ms".
     */
    public static StringBuilder newBuilderWithLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void appendStrings(StringBuilder sb, final String first, final String second, final String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    /**
     * Only prefix and value go into the message; the flag is passed to the logger unchanged.
     */
    public static void logDebugFlag(String prefix, boolean value, boolean flag) {
        Logger.verbose(new StringBuilder(prefix).append(value).toString(), flag);
    }

    /**
     * Subtracts the offset, scales, then adds the base; for example, value 10, offset 2, scale 0.5
     * and base 1 give (10 - 2) * 0.5 + 1 = 5.
     */
    public static float scaleAndOffset(float value, float offset, float scale, float base) {
        return (value - offset) * scale + base;
    }

    public static void logWithPrefix(String prefix, String text, String tag) {
        Preconditions.print(tag, new StringBuilder(prefix).append(text).toString());
    }

    /**
     * Only the low three bits count, so 12 (binary 1100) reduces to 4 and returns true, while 11
     * reduces to 3 and returns true only when includeThree is set.
     */
    public static boolean isSpecialMode(int value, boolean includeThree) {
        value &= 7;
        return value == 4 || (includeThree && value == 3);
    }

    /**
     * The text is appended to the caller's builder before logging, so the builder keeps it
     * afterwards.
     */
    public static void logAppendedError(String text, String tag, StringBuilder builder) {
        builder.append(text);
        LogExtKt.logE(builder.toString(), tag);
    }

    /**
     * Solves b * a + divisor * x = c for x; for example, b 2, a 3, c 10 and divisor 2 give (10 -
     * 6) / 2 = 2, and a zero divisor yields infinity or NaN instead of throwing.
     */
    public static float solveLinear(float b, float a, float c, float divisor) {
        return (c - b * a) / divisor;
    }

    public static void appendLongParts(StringBuilder sb, final String prefix, final long value, final String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * Bit 0x80 is always set in the result; for example, 1, 2, 4 and 8 combine to 0x8F.
     */
    public static int combineFlags(int first, int second, int third, int fourth) {
        return first | second | third | 0x80 | fourth;
    }

    /**
     * The stored bytes are read as a big-endian long, the ByteBuffer default; fewer than 8 bytes
     * throws BufferUnderflowException, and a missing key returns -1.
     */
    public static long getExoLen(ContentMetadata alarmEditable) {
        byte[] md5Bytes = alarmEditable.get("exo_len", (byte[]) null);
        if (md5Bytes != null) {
            return ByteBuffer.wrap(md5Bytes).getLong();
        }
        return -1;
    }

    /**
     * The getClass call throws IndexOutOfBoundsException for a bad index and NullPointerException
     * for a null element; otherwise a new exception is returned without being thrown.
     */
    public static ClassCastException indexCastException(int index, ArrayList list) {
        list.get(index).getClass();
        return new ClassCastException();
    }

    /**
     * Codes 1 through 10 map to token names; any other code returns the four-letter string "null",
     * not a null reference.
     */
    public static String jsonTokenName(final int i) {
        switch (i) {
            case 9: {
                return "NULL";
            }
            case 10: {
                return "END_DOCUMENT";
            }
            case 1: {
                return "BEGIN_ARRAY";
            }
            case 2: {
                return "END_ARRAY";
            }
            case 3: {
                return "BEGIN_OBJECT";
            }
            case 4: {
                return "END_OBJECT";
            }
            case 5: {
                return "NAME";
            }
            case 6: {
                return "STRING";
            }
            case 7: {
                return "NUMBER";
            }
            case 8: {
                return "BOOLEAN";
            }
            default: {
                return "null";
            }
        }
    }

    /**
     * Codes 1 through 9 map to names; any other code reaches throw null, which throws a
     * NullPointerException.
     */
    public static String alignmentName(int i) {
        switch (i) {
            case 1: {
                return "NONE";
            }
            case 2: {
                return "LEFT";
            }
            case 3: {
                return "TOP";
            }
            case 4: {
                return "RIGHT";
            }
            case 5: {
                return "BOTTOM";
            }
            case 6: {
                return "BASELINE";
            }
            case 7: {
                return "CENTER";
            }
            case 8: {
                return "CENTER_X";
            }
            case 9: {
                return "CENTER_Y";
            }
            default: {
                throw null;
            }
        }
    }

    /**
     * Codes 1 through 10 map to names; any other code throws a NullPointerException through throw
     * null.
     */
    public static String sensorTypeName(int i) {
        switch (i) {
            case 1: {
                return "STEP";
            }
            case 2: {
                return "SLEEP";
            }
            case 3: {
                return "HR";
            }
            case 4: {
                return "OXYGEN";
            }
            case 5: {
                return "BP";
            }
            case 6: {
                return "SPORT";
            }
            case 7: {
                return "ECG";
            }
            case 8: {
                return "TEMP";
            }
            case 9: {
                return "PRESSURE";
            }
            case 10: {
                return "MOOD";
            }
            default: {
                throw null;
            }
        }
    }

    /**
     * The provider is built at once, but its get runs only on the first read of the Lazy value,
     * and that result is cached; Kotlin's lazy synchronizes that first call by default.
     */
    public static Lazy wrapWithIndex(AppComponentImpl appComponentImpl, int i) {
        return LazyKt.lazy(new ProviderFactory2(appComponentImpl, i)::get);
    }

    public static void logThrowable(String prefix, String tag, Throwable throwable) {
        // String concatenation uses the throwable's toString, so the log line holds its class and
        // message but no stack trace.
        Log.e(tag, prefix + throwable);
    }

    /**
     * Wraps the collected elements in a DER sequence, adds it to ops, and returns a fresh empty
     * vector, so the caller can start collecting the next sequence.
     */
    public static ASN1EncodableVector appendSequence(ASN1EncodableVector context, ASN1EncodableVector ops) {
        DERSequence seq = new DERSequence(context);
        ops.add(seq);
        return new ASN1EncodableVector();
    }

    public static StringBuilder newBuilderWithParts(String prefix, int value, String first, String second, String suffix) {
        // The int is appended after both strings, whatever its place in the parameter list: prefix
        // "a", value 3, first "b", second "c" and suffix "d" give "abc3d".
        return new StringBuilder(prefix).append(first).append(second).append(value).append(suffix);
    }

    public static void logIntMessage(int value, StringBuilder builder) {
        builder.append(value);
        Logger.verbose(builder.toString());
    }

    /**
     * Appends in the order first, second, value, suffix, changing the caller's builder and
     * returning nothing.
     */
    public static void appendMixedParts(StringBuilder sb, final String first, final String second, final int value, final String suffix) {
        sb.append(first);
        sb.append(second);
        sb.append(value);
        sb.append(suffix);
    }
}

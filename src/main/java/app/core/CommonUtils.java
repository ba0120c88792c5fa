/*
 * Static helpers that each wrap one library or platform call: string building and joining, map and
 * sparse-array filling, JSON lexer indexing, file, thread and ROM checks, and logging. The methods
 * hold no state and can be called in any order. Most pass their arguments straight through, so a
 * null argument fails wherever the wrapped call would fail.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import com.alibaba.fastjson.parser.JSONLexerBase;
import com.alibaba.fastjson.parser.JSONScanner;
import com.baidu.platform.comjni.map.basemap.NABaseMap;
import com.blankj.utilcode.util.RomUtils;
import com.mob.tools.network.KVPair;
import com.mob.tools.utils.Hashon;
import com.realsil.sdk.bbpro.core.transportlayer.Command;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

public abstract class CommonUtils {
    /**
     * Appends to the caller's builder, so the returned string includes whatever the builder
     * already held, and the builder keeps the path afterwards.
     */
    public static String appendAbsolutePath(File file, StringBuilder builder) {
        builder.append(file.getAbsolutePath());
        return builder.toString();
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static void appendConcat(String prefix, String suffix, StringBuilder builder) {
        builder.append(new StringBuilder(prefix).append(suffix).toString());
    }

    public static String appendMessage(Exception exception, StringBuilder builder) {
        builder.append(exception.getMessage());
        return builder.toString();
    }

    public static Command.Builder commandBuilder(int writeType) {
        return new Command.Builder().writeType(writeType);
    }

    public static String concatArray(String prefix, Object[] values) {
        return new StringBuilder(prefix).append(values).toString();
    }

    public static String concatClassName(Object obj, String prefix) {
        return prefix.concat(obj.getClass().getName());
    }

    public static String concatException(String prefix, Exception exception) {
        return new StringBuilder(prefix).append(exception).toString();
    }

    public static String concatIOException(String prefix, IOException exception) {
        return new StringBuilder(prefix).append(exception).toString();
    }

    public static String concatObject(String prefix, Object obj) {
        return new StringBuilder(prefix).append(obj).toString();
    }

    public static String concatStrings(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    public static String concatType(String prefix, Type type) {
        return new StringBuilder(prefix).append(type).toString();
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * The locale decides how numbers in args are formatted. The suffix goes after the formatted
     * text, and the whole builder is returned as a string.
     */
    public static String formatAppend(Locale locale, String format, Object[] args, StringBuilder builder, String suffix) {
        builder.append(String.format(locale, format, args));
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Reads the character at the sum of the three offsets, so 10, 2 and 1 read index 13. The int
     * sum wraps on overflow before the lexer sees it.
     */
    public static char lexerCharAt(int first, int second, int third, JSONLexerBase lexer) {
        return lexer.charAt((first + second) + third);
    }

    public static long mainThreadId() {
        return Looper.getMainLooper().getThread().getId();
    }

    /**
     * Maps 1 to "AtStart" and 2 to "Continuous". Any other mode reaches throw null, which raises a
     * NullPointerException.
     */
    public static String modeName(int mode) {
        if (mode != 1) {
            if (mode != 2) {
                throw null;
            }
            return "Continuous";
        }
        return "AtStart";
    }

    public static HashMap parseJson(String json) {
        return new Hashon().fromJson(json);
    }

    /**
     * Keys are boxed to Integer, so if both keys are equal the second value replaces the first.
     */
    public static void putEntries(int firstKey, HashMap map, String firstValue, int secondKey, String secondValue) {
        map.put(Integer.valueOf(firstKey), firstValue);
        map.put(Integer.valueOf(secondKey), secondValue);
    }

    /**
     * Unlike putEntries, each value comes before its key here. SparseArray.append is cheapest when
     * keys arrive in increasing order, but it still places a smaller key correctly.
     */
    public static void putSparse(int firstValue, SparseArray sparseArray, int firstKey, int secondValue, int secondKey) {
        sparseArray.append(firstKey, firstValue);
        sparseArray.append(secondKey, secondValue);
    }

    public static boolean isRomName(String name) {
        return name.equals(RomUtils.getRomInfo().getName());
    }

    /**
     * Returns the builder rather than a string so the caller can keep appending: (5, "id=", ";")
     * holds "id=5;".
     */
    public static StringBuilder buildString(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static char scannerCharAt(int first, int second, int third, JSONScanner scanner) {
        return scanner.charAt((first + second) + third);
    }

    public static void addKVPair(String key, String value, ArrayList list) {
        list.add(new KVPair(key, value));
    }

    public static LinkedHashMap singletonLinkedMap(String key, String value) {
        LinkedHashMap map = new LinkedHashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * Cuts start characters off the front and endTrim characters off the end: ("abcdef", start 1,
     * endTrim 2) gives "bcd". It throws StringIndexOutOfBoundsException when start exceeds length
     * minus endTrim or either bound is negative.
     */
    public static String substringFrom(int endTrim, int start, String text) {
        return text.substring(start, text.length() - endTrim);
    }

    public static void unlockReadLock(NABaseMap baseMap) {
        NABaseMap.a(baseMap).readLock().unlock();
    }

    public static void logError(String prefix, String tag, Exception exception) {
        Log.e(tag, new StringBuilder(prefix).append(exception).toString());
    }

    public static void logDebugPair(String first, String second, String message, String suffix, String tag) {
        // Kotlin's check throws a NullPointerException naming the expression given in second when
        // first is null, so the debug line is only logged for a non-null first.
        Intrinsics.checkNotNullExpressionValue(first, second);
        Log.d(tag, message.concat(suffix));
    }
}

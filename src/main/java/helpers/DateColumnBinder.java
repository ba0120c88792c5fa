/*
 * Static steps that many callers share: writing a Date into a Room statement as formatted text,
 * the repeated hashCode accumulation of data classes, small string joins, and building the
 * exception for an element that should never appear. Every hash helper, whatever its name, goes
 * through step for object fields or floatStep for float fields, so all of them give identical
 * numbers for identical input. No method keeps state; builders and lists passed in are changed in
 * place.
 */
package helpers;

import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritezo.melritec.pro.model.utils.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared steps of generated code: binding a day-level Date into a Room statement, the running
 * hashCode steps of data classes ((hash + field hash) * multiplier), and a few message texts.
 */
public abstract class DateColumnBinder {

    // ---- Room: a Date column is stored as the text DateTimeFormatter.formatDate gives ----

    /** Binds value at index of statement; date must be non-null (checked under name). */
    public static void bindDate(Date date, String name, Date value, SupportSQLiteStatement statement, int index) {
        Intrinsics.checkNotNullParameter(date, name);
        // The column receives text, not a number: whatever DateTimeFormatter.formatDate returns
        // for value.
        statement.bindString(index, DateTimeFormatter.formatDate(value));
    }

    public static void bind(Date date, String name, Date value, SupportSQLiteStatement statement, int index) {
        // Another name for bindDate, with the same arguments and the same check.
        bindDate(date, name, value, statement, index);
    }

    /**
     * Binds value at index of a query that is about to run and returns the cancellation signal the
     * query runs with.
     */
    public static CancellationSignal bind(SupportSQLiteProgram query, int index, long value) {
        query.bindLong(index, value);
        // Returns a fresh signal on each call; nothing here keeps it, so only the caller can
        // cancel the query through it.
        return new CancellationSignal();
    }

    // ---- data-class hashCode steps: (hash + hash of field) * multiplier; a null field counts 0 ----

    private static int step(int hash, int multiplier, Object field) {
        // Int arithmetic wraps on overflow, as hashCode expects. Example: hash 0, multiplier 31
        // and field "a" (hashCode 97) give (0 + 97) * 31 = 3007; a null field with hash 5 gives 5
        // * 31 = 155.
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    /**
     * This method and the nine after it all delegate to step, so callers can use any of them with
     * the same result.
     */
    public static int combineHash(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    public static int combineStringHash(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    public static int combine(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    public static int mixString(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    public static int mixHash(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    public static int mixObject(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    public static int mixDate(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    public static int addHash(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    public static int addHashCode(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    public static int hashStep(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    // ---- the same step for a float field, hashed as Float.hashCode does ----

    private static int floatStep(float field, int hash, int multiplier) {
        // floatToIntBits is the value Float.hashCode returns: every NaN maps to one bit pattern,
        // while 0.0f and -0.0f give different patterns and so different hashes. Example: field
        // 0.0f, hash 7 and multiplier 31 give 7 * 31 = 217.
        return (hash + Float.floatToIntBits(field)) * multiplier;
    }

    /**
     * Here the float comes first and hash second, unlike step; this method and the five below all
     * reach floatStep.
     */
    public static int floatHash(float field, int hash, int multiplier) {
        return floatStep(field, hash, multiplier);
    }

    public static int hashFloat(float field, int hash, int multiplier) {
        return floatStep(field, hash, multiplier);
    }

    public static int mixFloat(float field, int hash, int multiplier) {
        return floatStep(field, hash, multiplier);
    }

    public static int addFloatHash(float field, int hash, int multiplier) {
        return floatStep(field, hash, multiplier);
    }

    public static int combineFloatHash(float field, int hash, int multiplier) {
        return floatStep(field, hash, multiplier);
    }

    public static int e(float field, int hash, int multiplier) {
        return floatStep(field, hash, multiplier);
    }

    // ---- texts ----

    /** Returns prefix + value. */
    public static String concat(String prefix, Object value) {
        // A null value appears as the text null, by Java string concatenation.
        return prefix + value;
    }

    /** Returns prefix + value + suffix. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatBoolean(String prefix, boolean value) {
        return prefix + value;
    }

    /** Appends value and the closing char to sb and returns the whole text. */
    public static String appendAndClose(StringBuilder sb, Object value, char suffix) {
        // sb keeps the appended text afterwards, so a caller that reuses the builder still sees
        // value and suffix in it.
        return sb.append(value).append(suffix).toString();
    }

    public static String appendClosing(StringBuilder sb, Object value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** Text shown for a play mode number in log lines. */
    public static String stateName(int mode) {
        // Gives only the number itself; no name is looked up.
        return String.valueOf(mode);
    }

    /** Adds value to items. */
    @SuppressWarnings("unchecked")
    public static void addItem(int value, ArrayList items) {
        // value is boxed to Integer before it goes in; the raw list accepts it whatever its
        // declared element type.
        items.add(Integer.valueOf(value));
    }

    // ---- loops over elements of a type that is never created: any element is an error ----

    public static RuntimeException iterationError(Iterator iterator) {
        // This method, newCloseException and toException all return, not throw, the exception
        // built by unexpected; the caller throws it.
        return unexpected(iterator);
    }

    public static RuntimeException newCloseException(Iterator iterator) {
        return unexpected(iterator);
    }

    public static RuntimeException toException(Iterator iterator) {
        return unexpected(iterator);
    }

    private static RuntimeException unexpected(Iterator iterator) {
        // Consumes one element, so the iterator must have one left; on an exhausted iterator next
        // throws NoSuchElementException instead of returning an exception. The message names the
        // element's runtime class, or null.
        Object element = iterator.next();
        return new ClassCastException("Unexpected element: " + (element == null ? "null" : element.getClass().getName()));
    }
}

/*
 * Gives the database and sync code many aliases over one formatter. Every date method ends in
 * DateTimeFormatter.formatDate or parseDate, and every time method ends in formatTime or
 * parseTime, so aliases in the same group behave identically. The short names a, c and d belong to
 * the date-format, date-parse and time-parse groups. Only parseDate picks its parser from the
 * input.
 */
package converter;

import com.pritezo.melritec.pro.model.utils.DateTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The date ("yyyy-MM-dd") and time ("yyyy-MM-dd HH:mm:ss") texts stored in the database and sent
 * to the server, under the names the DAO and sync code use; all go through DateTimeFormatter.
 * The parse functions throw ParseException for text of the wrong shape.
 */
public abstract class DateConverter {

    /** Per-thread formatter of the time text "yyyy-MM-dd HH:mm:ss". */
    public static final ThreadLocal<SimpleDateFormat> formats =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US));

    // ---- Date -> "yyyy-MM-dd" ----

    public static String format(Date date) {
        return DateTimeFormatter.formatDate(date);
    }

    public static String formatDate(Date date) {
        return DateTimeFormatter.formatDate(date);
    }

    public static String fromDate(Date date) {
        return DateTimeFormatter.formatDate(date);
    }

    /**
     * Same result as format, formatDate and fromDate.
     */
    public static String a(Date date) {
        return DateTimeFormatter.formatDate(date);
    }

    // ---- "yyyy-MM-dd" -> Date ----

    public static Date toDate(String text) {
        // Never switches to the time parser, unlike parseDate, so a full time text is also handed
        // to DateTimeFormatter.parseDate.
        return DateTimeFormatter.parseDate(text);
    }

    public static Date parse(String text) {
        return DateTimeFormatter.parseDate(text);
    }

    /** A date text, or a full time text (longer than "yyyy-MM-dd"), whose time is kept. */
    public static Date parseDate(String text) {
        // The date pattern is exactly 10 characters long. A 10-character date text therefore goes
        // to parseDate and a 19-character time text goes to parseTime. Any malformed text longer
        // than 10 characters also goes to parseTime. A null text throws NullPointerException here,
        // before any parsing.
        return text.length() > 10 ? DateTimeFormatter.parseTime(text) : DateTimeFormatter.parseDate(text);
    }

    public static Date fromString(String text) {
        return DateTimeFormatter.parseDate(text);
    }

    /**
     * Same result as toDate, parse and fromString.
     */
    public static Date c(String text) {
        return DateTimeFormatter.parseDate(text);
    }

    // ---- Date <-> "yyyy-MM-dd HH:mm:ss" ----

    public static String formatDateTime(Date date) {
        return DateTimeFormatter.formatTime(date);
    }

    public static Date toDateTime(String text) {
        return DateTimeFormatter.parseTime(text);
    }

    public static Date parseTime(String text) {
        return DateTimeFormatter.parseTime(text);
    }

    /**
     * The only short name on the time-parse side; same result as toDateTime and parseTime.
     */
    public static Date d(String text) {
        return DateTimeFormatter.parseTime(text);
    }
}

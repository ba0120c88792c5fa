/*
 * Formats and parses the two text layouts with SimpleDateFormat, which keeps parse state and so
 * cannot be shared between threads. Each ThreadLocal builds one instance per thread, lazily, on
 * the first get. DateFormat.parse(String) may stop before the end of the text, so parseDate given
 * a time text yields that day at midnight and ignores the rest.
 */
package com.pritezo.melritec.pro.model.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date ("yyyy-MM-dd") and time ("yyyy-MM-dd HH:mm:ss") texts used by the server and the
 * database, in the phone's time zone. Each thread gets its own formatters, so the functions may
 * be called from any thread.
 */
object DateTimeFormatter {

    /**
     * Locale.US keeps the digits ASCII whatever the phone's language.
     */
    private val dateFormat = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd", Locale.US) }

    private val timeFormat = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US) }

    @JvmStatic
    fun formatDate(date: Date): String = dateFormat.get()!!.format(date)

    /**
     * Throws ParseException when the text is not a date.
     */
    @JvmStatic
    fun parseDate(str: String): Date = dateFormat.get()!!.parse(str)!!

    @JvmStatic
    fun formatTime(date: Date): String = timeFormat.get()!!.format(date)

    /**
     * Throws ParseException when the text is not a time.
     */
    @JvmStatic
    fun parseTime(str: String): Date = timeFormat.get()!!.parse(str)!!
}

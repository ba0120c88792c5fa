/*
 * Validates account input with precompiled patterns that must match the whole text. Null or empty
 * input is always rejected.
 */
package com.github.rennelio.tool.util

import java.util.regex.Pattern

/**
 * Checks of user input against regular expressions (account names: e-mail or mainland phone).
 */
object RegularUtil {

    /**
     * Letters, digits and ._%+- before the @, then a domain that contains a dot and ends in two or
     * more letters.
     */
    private val EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    /**
     * Mainland China mobile number: 11 digits, starting with 1 and a second digit 3-9.
     */
    private val PHONE_MAINLAND = Pattern.compile("^1[3-9]\\d{9}$")

    @JvmStatic
    fun isEmail(text: CharSequence?): Boolean {
        return !text.isNullOrEmpty() && EMAIL.matcher(text).matches()
    }

    @JvmStatic
    fun isPhoneNumberMainland(text: CharSequence?): Boolean {
        return !text.isNullOrEmpty() && PHONE_MAINLAND.matcher(text).matches()
    }
}

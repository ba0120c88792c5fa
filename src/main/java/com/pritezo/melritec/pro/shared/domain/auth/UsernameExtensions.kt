package com.pritezo.melritec.pro.shared.domain.auth

import com.github.rennelio.tool.util.RegularUtil

const val PHONE_AREA_CODE = "+86"

/**
 * Converts a stored username back to its display form, stripping the area code prefix
 * from mainland phone numbers.
 */
fun String?.usernameUp(): UsernameResult? {
    if (this == null) return null
    // Emails and strings without a space are returned unchanged and flagged as not phone numbers.
    return if (RegularUtil.isEmail(this) || !this.contains(" ")) {
        UsernameResult(this, false)
    } else {
        // Stored phone usernames have the form "+86 13800000000", so a valid one splits into
        // exactly two parts.
        val array = split(" ".toRegex())
        if (array.size == 2 && array[0] == PHONE_AREA_CODE && RegularUtil.isPhoneNumberMainland(
                array[1]
            )
        ) {
            UsernameResult(array[1], true)
        } else {
            UsernameResult(this, false)
        }
    }
}

/**
 * Converts user input to the stored username form, prefixing mainland phone numbers with
 * the area code. Throws [IllegalArgumentException] if the input is neither a phone number nor an email.
 */
fun String.usernameDown(): UsernameResult {
    // A phone number is stored with the area code and a single space, matching what usernameUp
    // splits on.
    return if (this.isNotEmpty() && RegularUtil.isPhoneNumberMainland(this)) {
        UsernameResult("$PHONE_AREA_CODE $this", true)
    } else if (RegularUtil.isEmail(this)) {
        UsernameResult(this, false)
    } else {
        throw IllegalArgumentException()
    }
}

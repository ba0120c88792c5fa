/*
 * One-line extension that turns the EditText's Editable into a String and trims it with Kotlin's
 * trim.
 */
package com.pritezo.melritec.pro.utils

import android.widget.EditText

/**
 * The text typed in, without leading and trailing blanks.
 */
fun EditText.getTrimText(): String {
    return text.toString().trim()
}

/*
 * Small pieces shared by the dialogs: the key of a result extra and a Bundle extension that reads
 * typed Parcelable arguments.
 */
package com.pritezo.melritec.pro.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/**
 * The extra of the result Intent under which ChoiceIntDialogFragment reports the chosen value to
 * its target fragment.
 */
const val RESULT_INDEX = "result_index"

/**
 * Reads a Parcelable argument of type T on every API level (the typed Bundle getter exists from
 * API 33 only); null when the key is missing or holds another type.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? {
    // The reified T supplies the Class object at run time.
    return BundleCompat.getParcelable(this, key, T::class.java)
}

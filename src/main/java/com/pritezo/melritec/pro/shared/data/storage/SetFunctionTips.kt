package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.MutablePreferences
import com.pritezo.melritec.pro.shared.data.storage.GlobalStorageImpl.PublicPreferencesKeys
import com.pritezo.melritec.sdk.util.FlagUtil

/**
 * Set function tips show status
 *
 * @param hide  true if you don't want to show the tips again
 * @param flag  flag of function
 *
 */
fun MutablePreferences.setFunctionTips(hide: Boolean, flag: Int) {
    // A missing key counts as no flags set, so the first call starts from zero.
    val value = this[PublicPreferencesKeys.FUNCTION_TIPS] ?: 0
    // Only the given flag bit changes; bits of other functions' tips are kept.
    this[PublicPreferencesKeys.FUNCTION_TIPS] = if (hide) {
        FlagUtil.addFlag(value, flag)
    } else {
        FlagUtil.clearFlag(value, flag)
    }
}

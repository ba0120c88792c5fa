/*
 * Handles failure for the date dialog: it shows a failure message, waits one second, then closes
 * the dialog.
 */
package com.pritezo.melritec.pro.ui.settings

import kotlinx.coroutines.delay

class LoversDialogErrorDismisser(private val fragment: LoversSelectDateDialogFragment) {

    suspend fun run() {
        fragment.stateHolder.value.showFailure("操作失败")
        // This delay suspends without blocking. If the scope is cancelled during it, dismissDialog
        // is never reached.
        delay(1000)
        fragment.dismissDialog()
    }
}

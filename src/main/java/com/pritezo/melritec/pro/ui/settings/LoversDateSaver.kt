/*
 * Saves the dialog's selectedText through the view model's loversRepository, then closes the
 * dialog.
 */
package com.pritezo.melritec.pro.ui.settings

class LoversDateSaver(private val fragment: LoversSelectDateDialogFragment) {
    suspend fun run() {
        // 保存选择的日期后关闭对话框
        fragment.viewModelDelegate.value.loversRepository.saveLovers(fragment.selectedText)
        // This runs only after the suspend save returns, so a save that throws leaves the dialog
        // open.
        fragment.dismissDialog()
    }
}

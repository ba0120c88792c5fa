/*
 * Confirms a lover unbind: shows a progress toast, asks the view model to unbind, and waits two
 * seconds. If the lovers management screen is current, it pops that screen and navigates on. The
 * dialog is dismissed at the end.
 */
package com.pritezo.melritec.pro.ui.settings

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.pritezo.melritec.pro.R
import app.nav.AppComponent
import kotlinx.coroutines.delay
import app.timer.ToastUtil

suspend fun LoversUnbindWarningDialogFragment.unbindWarning() {
    ToastUtil.showProgress(stateHolder.value, getString(R.string.global_unbinding_lovers))
    viewModelDelegate.value.unbind()
    delay(2000)
    // Leave the lovers management screen after unbinding
    if (findNavController().currentDestination?.id == R.id.LoversManageFragment) {
        findNavController().popBackStack()
        val navController = findNavController()
        val args = Bundle()
        val navOptions = AppComponent.navOptionsBuilder().build()
        // A failed navigate is only printed, so the dialog still gets dismissed.
        try {
            navController.navigate(R.id.action_loversSettingFragment, args, navOptions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    dismiss()
}

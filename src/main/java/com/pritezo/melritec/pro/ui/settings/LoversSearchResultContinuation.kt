/*
 * Reports the outcome of a lover search and then closes the dialog. Error code 2010 shows the
 * result's own message, or a network error if it has none. Any other non-null result shows the
 * pair_err_unsupport info. A null result shows nothing, but the dialog still closes after the
 * two-second delay.
 */
package com.pritezo.melritec.pro.ui.settings

import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.shared.data.net.BaseResult
import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun LoversSearchResultDialogFragment.handleSearchResult(result: BaseResult?) {
    Timber.i("LoversSearchResultDialogFragment result data onSuccess= ${result}")
    result?.let {
        if(it.getErrorCode() == 2010){
            val errorMsg = it.getErrorMsg()
            if (errorMsg != null){
                promptToast.showErrorMessage(errorMsg)
            }else{
                promptToast.showError(R.string.error_network)
            }
        }else{
            promptToast.showInfo(R.string.pair_err_unsupport)
        }
    }
    delay(2000)
    dismiss()
}

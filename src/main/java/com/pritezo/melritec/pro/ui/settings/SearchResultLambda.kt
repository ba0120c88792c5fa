/*
 * Handles a lover-search result: shows a result dialog when a lover was found, otherwise a
 * not-found toast, and dismisses this fragment in both cases.
 */
package com.pritezo.melritec.pro.ui.settings

import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.shared.data.bean.lovers.LoversSearchBean
import kotlinx.coroutines.delay
import timber.log.Timber
import app.timer.ToastUtil

suspend fun LoversSearchFragment.onSearchResult(result: LoversSearchBean?) {
    Timber.Forest.d("result data = $result")
    if (result != null) {
        val dialog = LoversSearchResultDialogFragment.newInstance(
                false,
                result.loverUid,
                result.loverIdentityId,
                result.loverNickname,
                result.loverAvatar,
        )
        // The dialog goes on the parent fragment manager, not this fragment's child manager, so
        // the dismiss below does not take it down.
        dialog.show(parentFragmentManager, null)
    } else {
        ToastUtil.showInfo(scope.value, getString(R.string.edge_no_find_lovers))
        delay(2000L)
    }
    dismiss()
}

/*
 * After a failed lover search, reports and logs the error, waits two seconds, then dismisses the
 * fragment.
 */
package com.pritezo.melritec.pro.ui.settings

import android.support.v4.media.session.b_2
import kotlinx.coroutines.delay
import util.DbUtil

suspend fun LoversSearchFragment.onSearchError(error: Throwable) {
    DbUtil.showFailed(scope.value, error)
    b_2.q(1, "result data onFail= $error")
    delay(2000)
    dismiss()
}

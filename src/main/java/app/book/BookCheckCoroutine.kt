/*
 * Launches a connection check only when the awaited push state holds no parameter value.
 */
package app.book

import com.pritezo.melritec.pro.ui.device.book.BookViewModel

suspend fun BookViewModel.checkBook() {
    val asyncParams = (awaitState() as BookPushState).asyncParams
    if (asyncParams.value() == null) {
        launchConnectionCheck()
    }
}

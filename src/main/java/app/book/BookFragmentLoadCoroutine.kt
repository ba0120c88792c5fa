/*
 * Passes each connection result from the view model to a fragment callback.
 */
package app.book

import com.pritezo.melritec.pro.ui.device.book.BookFragment

suspend fun BookFragment.loadFragment() {
    viewModel.connectResultState.collect(BookFragmentCallback(this, 0))
}

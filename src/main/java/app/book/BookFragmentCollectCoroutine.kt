/*
 * Suspends while passing each view-model command to a fragment callback.
 */
package app.book

import com.pritezo.melritec.pro.ui.device.book.BookFragment

suspend fun BookFragment.collectCommands() {
    viewModel.commandFlow.collect(BookFragmentCallback(this, 1))
}

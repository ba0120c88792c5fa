/*
 * Passes each read-only view-model state to a fragment callback while collecting.
 */
package app.book

import com.pritezo.melritec.pro.ui.device.book.BookFragment

suspend fun BookFragment.collectFlow() {
    viewModel.readOnlyStateFlow
        .collect(BookFragmentCallback(this, 2))
}

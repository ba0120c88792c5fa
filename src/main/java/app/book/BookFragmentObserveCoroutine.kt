/*
 * Passes each device state to a view-model callback while collecting.
 */
package app.book

import com.pritezo.melritec.pro.ui.device.book.BookViewModel

suspend fun BookViewModel.observeDeviceState() {
    deviceStateFlow.collect(BookViewModelCallback(this, 0))
}

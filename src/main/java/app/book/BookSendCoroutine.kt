/*
 * Delegates to the view model's connection to the given device address.
 */
package app.book

import com.pritezo.melritec.pro.ui.device.book.BookViewModel

suspend fun BookViewModel.sendBook(deviceAddress: String) {
    connectDevice(deviceAddress)
}

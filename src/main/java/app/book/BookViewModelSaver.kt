/*
 * Saves one stored record through the view model's audio manager and does nothing else.
 */
package app.book

import app.storage.StoredRecord
import com.pritezo.melritec.pro.ui.device.book.BookViewModel

class BookViewModelSaver(
    private val viewModel: BookViewModel,
    private val item: StoredRecord
) {
    suspend fun invoke() {
        val manager = viewModel.audioManager
        val record = item
        manager.save(record)
    }
}

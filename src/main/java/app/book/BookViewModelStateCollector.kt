/*
 * Suspends while feeding each connectResultState value to a BookViewModelCallback with mode 1.
 */
package app.book

import com.pritezo.melritec.pro.ui.device.book.BookViewModel

class BookViewModelStateCollector(private val viewModel: BookViewModel) {

    suspend fun invoke() {
        val flow = viewModel.connectResultState
        flow.collect(BookViewModelCallback(viewModel, 1))
    }
}

/*
 * Loads through the view model's audio manager and returns that call's result.
 */
package app.book

import com.pritezo.melritec.pro.ui.device.book.BookViewModel

suspend fun BookViewModel.loadBookState() = audioManager.load()

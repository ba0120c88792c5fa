/*
 * Runs processBytes on each pairRepository item in turn on the IO dispatcher.
 */
package com.daltenix.ctc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SilkyPictureSender.ModelResultCollector() {
    for (data in pairRepository.value) {
        withContext(Dispatchers.IO) {
            processBytes(data)
        }
    }
}

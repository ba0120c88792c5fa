package worker

import G2.m_2
import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.workerDoWork(
    future: m_2,
    worker: CoroutineWorker
) {
    // No foreground info is provided, so the future is never completed here
    throw IllegalStateException("Not implemented")
}

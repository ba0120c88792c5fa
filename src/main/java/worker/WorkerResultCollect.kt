/*
 * Runs the worker's doWork and passes its result to worker.g.i. Any Throwable, cancellation
 * included, goes to worker.g.j instead.
 */
package worker

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.workerResultCollect(worker: CoroutineWorker) {
    try {
        val result = worker.doWork()

        worker.g.i(result)
    } catch (t: Throwable) {
        worker.g.j(t)
    }
}

/*
 * Collects the fragment's date monitor flow through a ChatStateCallback built from 2 and a wrapped
 * ExerciseDataCollector 0, together with the fragment.
 */
package app.data.fetch

import app.ui.handlers.ChatStateCallback
import kotlinx.coroutines.CoroutineScope

class ExerciseDateLoader(private val fragment: com.pritezo.melritec.pro.ui.data.ExerciseFragment) {

    suspend operator fun CoroutineScope.invoke() {
        val monitor = fragment.dateMonitor
        val collector = ExerciseDataCollector(0, fragment)
        monitor.flow.collect(ChatStateCallback(2, collector, fragment))
    }
}

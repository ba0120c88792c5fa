/*
 * Runs a BookViewModelCallback built from owner, collector and flow inside coroutineScope, so
 * invoke returns only after every child coroutine started there finishes.
 */
package app.flow2

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LifecycleFlowCollector(private val owner: LifecycleOwner, private val flow: Flow<*>) {

    suspend operator fun invoke(flowCollector: FlowCollector<*>) {
        coroutineScope {
            BookViewModelCallback(owner, flowCollector, flow)(this)
        }
    }
}

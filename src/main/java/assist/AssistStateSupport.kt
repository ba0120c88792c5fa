/*
 * Subscribes a fragment's view to the assist view model's state flow for as long as the view
 * lives. Both functions launch in the view lifecycle owner's scope and collect only between start
 * and stop. Collection therefore ends with the view, and the returned Job can cancel it sooner.
 * onEach runs the action on each emitted state, while onAsync narrows the state to one Async field
 * and filters out repeats.
 */
package assist

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dispatch.AigcResultSource
import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Success
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.reflect.KProperty1

/**
 * How the assist screen follows its view model's state (ErrorResult) while its view is started:
 * [onEach] hands every state to an action, [onAsync] hands one Async field's new success value or
 * failure to its handler. The actions are the screen's suspend blocks (Function2 of value and
 * continuation). A value already in the state when the view subscribes was handled before (or is
 * the initial one), so only later values are delivered: a result is not shown again when the view
 * is recreated or restarted.
 */
object AssistStateSupport {

    @JvmStatic
    fun <S : Any> onEach(
        fragment: Fragment,
        viewModel: AigcResultSource<S>,
        action: Function2<S, Continuation<Unit>, Any?>,
    ): Job {
        val owner = fragment.viewLifecycleOwner
        return owner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection at every stop and begins a new one at the
            // next start, so the action runs only while the view is started.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect { state -> suspending(action)(state) }
            }
        }
    }

    @JvmStatic
    fun <S : Any, T> onAsync(
        fragment: Fragment,
        viewModel: AigcResultSource<S>,
        property: KProperty1<S, Async<T>>,
        onFail: Function2<Throwable, Continuation<Unit>, Any?>?,
        onSuccess: Function2<T, Continuation<Unit>, Any?>?,
    ): Job {
        val owner = fragment.viewLifecycleOwner
        return owner.lifecycleScope.launch {
            // Read once, before the first start, so it survives stop and start. For example,
            // Success(a) present at launch is skipped, then Loading followed by Success(b)
            // delivers b.
            var delivered: Async<T> = property.get(viewModel.stateFlow.value)
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The check below compares by identity, not equality, so an equal but new Success
                // still counts as a new result. A restart that brings the same Success(b) object
                // again matches delivered and is skipped.
                viewModel.stateFlow.map { property.get(it) }.distinctUntilChanged().collect { async ->
                    if (async === delivered) return@collect
                    delivered = async
                    when (async) {
                        is Success -> onSuccess?.let { suspending(it)(async()) }
                        is Fail -> onFail?.let { suspending(it)(async.error) }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The cast holds because at runtime a suspend function type is a Function2 of the value and a
     * Continuation, the same shape as the actions passed in.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <V> suspending(block: Function2<V, Continuation<Unit>, Any?>): suspend (V) -> Unit =
        block as suspend (V) -> Unit
}

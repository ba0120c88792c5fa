/*
 * Acts as a flow collector in one of two modes, fixed by the constructor that runs; the three
 * untyped fields hold different objects in each mode and are cast back in emit. In mode 0, each H0
 * value is rebuilt so its records load device details through SportRecordLoader, then goes through
 * SportHistoryTransform and is merged with a header built from the SportTotal before going
 * downstream. In mode 1, each new value cancels and joins the previous value's job, then launches
 * a fresh one, so only the latest value's work keeps running.
 */
package app.sport

import app.data.fetch.MultiSourceFlow
import app.sync.SportRepository
import app.sync.SportMergeFunction
import com.pritezo.melritec.pro.model.data.SportTotal
import com.pritezo.melritec.pro.ui.sport.SportHistoryViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import m2.D_2
import m2.H0

class SportHistoryFlow : FlowCollector<Any?> {
    val mode: Int
    val result1: Any?
    val result2: Any?
    val obj: Any?
    val downstream: FlowCollector<Any?>

    constructor(result1: Ref.ObjectRef<Job?>, result2: CoroutineScope, obj: Tf.n_2<*, *>, downstream: FlowCollector<Any?>) {
        this.mode = 1
        this.result1 = result1
        this.result2 = result2
        this.obj = obj
        this.downstream = downstream
    }

    constructor(downstream: FlowCollector<Any?>, total: SportTotal, repository: SportRepository, viewModel: SportHistoryViewModel) {
        this.mode = 0
        this.downstream = downstream
        this.result1 = total
        this.result2 = repository
        this.obj = viewModel
    }

    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // Any value that is not an H0 throws a ClassCastException here.
            val source = value as H0<*>
            val source1 = H0(MultiSourceFlow(source.a, SportRecordLoader(result2 as SportRepository), 9), source.b)
            val source2 = D_2.c(source1, SportHistoryTransform(0, obj as SportHistoryViewModel, null))
            val result = D_2.c(source2, SportMergeFunction(SportHistoryHeaderModel(result1 as SportTotal), null))
            this.downstream.emit(result)
        } else {
            // Cancel the previous child and wait for it before the next one starts
            @Suppress("UNCHECKED_CAST")
            val jobRef = this.result1 as Ref.ObjectRef<Job?>
            val previous = jobRef.element
            if (previous != null) {
                previous.cancel(Tf.o_2("Child of the scoped flow was cancelled"))
                previous.join()
            }
            @Suppress("UNCHECKED_CAST")
            val block = Tf.k(obj as Tf.n_2<*, *>, downstream, value, null) as suspend CoroutineScope.() -> Unit
            // UNDISPATCHED runs the block at once on the caller's thread up to its first
            // suspension, before emit returns.
            val result3: Job = (this.result2 as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED, block = block)
            jobRef.element = result3
        }
    }
}

/*
 * Supplies four shared reducer objects, picked by index, that fold an Async value into a state
 * object. Indexes 0 and 1 both copy a generic AsyncState with the new value. Index 2 stores the
 * save status in AigcResultState. Index 3 stores the task status and, on success, may also replace
 * the image list.
 */
package aigc.result

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult
import kotlin.jvm.functions.Function2
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success

class StateUpdater private constructor(private val idx: Int) :
    Function2<Any?, Async<*>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Async<*>): Any? {
        return when (idx) {
            0 -> {
                (p1 as AsyncState<Any?>).copy(p2 as Async<Any?>)
            }

            1 -> {
                (p1 as AsyncState<Any?>).copy(p2 as Async<Any?>)
            }

            2 -> {
                (p1 as AigcResultState).copy(asyncSave = p2)
            }

            else -> {
                (p1 as AigcResultState).let {
                    val data = p2() as AigcTaskResult?
                    val images = data?.images
                    // Images are replaced only for a Success whose result has a non-empty list.
                    // Loading, failure, a null result or an empty list keeps the earlier images.
                    if (p2 is Success && !images.isNullOrEmpty()) {
                        it.copy(
                            asyncTask = p2 as Async<AigcTaskResult>,
                            images = images
                        )
                    } else {
                        it.copy(asyncTask = p2 as Async<AigcTaskResult>)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val executeTask = StateUpdater(0)

        @JvmField
        val executeSave = StateUpdater(1)

        @JvmField
        val updateSave = StateUpdater(2)

        @JvmField
        val updateTask = StateUpdater(3)
    }
}

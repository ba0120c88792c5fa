/*
 * Turns the previous state and an x5.a_2 result into the next state, with kind choosing the rule.
 * Kind 0 ignores the previous state. The other kinds cast it to AigcResultState and return a copy,
 * so a previous state of any other type throws ClassCastException.
 */
package app.aigc.edit

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult
import x5.E_2

/**
 * AIGC 编辑页面的状态归约器，实现 [Function2]，作为 execute 的状态回调。
 *
 * 伴生对象中的三个单例按 [kind] 区分归约方式。
 */
class EditStateReducer(val kind: Int) :
    Function2<Any?, x5.a_2<Pair<AigcTaskResult, String?>>, Any?> {

    override fun invoke(
        arg1: Any?,
        arg2: x5.a_2<Pair<AigcTaskResult, String?>>
    ): Any? {
        // Any kind other than 0 or 1 takes the else branch, not only the value 2 used below.
        return when (kind) {
            // kind=0: 由异步结果生成新的 AsyncState
            0 -> AsyncState.of(arg2)
            // kind=1: 仅更新 asyncSave
            1 -> (arg1 as AigcResultState).copy(asyncSave = arg2)
            // kind=2: 更新 asyncTask；成功且有图片时一并更新 images
            else -> {
                val state = arg1 as AigcResultState
                // This is null when a() returns null or the pair has no images.
                val images = arg2.a()?.first?.images
                // An E_2 whose image list is empty still only replaces asyncTask. The previous
                // images are kept.
                if (arg2 is E_2<*> && !images.isNullOrEmpty()) {
                    state.copy(asyncTask = arg2, images = images)
                } else {
                    state.copy(asyncTask = arg2)
                }
            }
        }
    }

    /**
     * These shared instances are the three ways callers pick a kind.
     */
    companion object {
        /** kind=0: 生成 AsyncState */
        val resetReducer = EditStateReducer(0)
        /** kind=1: 保存操作状态更新 */
        val updateReducer = EditStateReducer(1)
        /** kind=2: 生成任务状态及图片更新 */
        val resultReducer = EditStateReducer(2)
    }
}

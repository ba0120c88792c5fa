/*
 * Saves a task's evaluation locally, uploads it, then sets the task's evaluated flag to 1; if the
 * upload throws, the flag update is skipped.
 */
package app.device2

import com.pritezo.melritec.pro.model.aigc.AigcEvaluate

internal class AigcEvaluateUploadJob(
    private val repository: AigcRepository,
    private val taskId: Long,
    private val evaluate: AigcEvaluate
) {

    suspend fun run() {
        repository.database.lazyViewModel().insertEvaluate(taskId, evaluate)
        repository.chatService.addAigcEvaluate(evaluate.device, taskId, evaluate.level, evaluate.content)
        repository.database.lazyViewModel().updateTaskIsEvaluateById(taskId, 1)
    }
}

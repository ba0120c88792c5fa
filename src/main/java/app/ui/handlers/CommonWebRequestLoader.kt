/*
 * Suspending block that stores one diet record through the fragment's repository, passing the type
 * and content given at construction unchanged.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.CommonWebFragment
import kotlinx.coroutines.CoroutineScope

class CommonWebRequestLoader(
    private val fragment: CommonWebFragment,
    private val type: Int,
    private val content: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repository.saveDietRecord(type, content)
    }
}

/*
 * Implements the suspend (CoroutineScope) -> Unit function type, so an instance can be passed as a
 * coroutine block. Each run builds a fresh LaunchFlow and waits for execute to return.
 */
package uisupport

import app.ui.handlers.LaunchFlow
import com.pritezo.melritec.pro.ui.LaunchActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that LaunchActivity starts in its lifecycle scope: runs the launch path
 * ([LaunchFlow]) for the activity.
 */
class LaunchCollector(private val activity: LaunchActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LaunchFlow(activity).execute()
    }
}

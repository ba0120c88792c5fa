/*
 * Turns the callback-based isClientValid into a suspending Boolean, so it can run under
 * withTimeoutOrNull. ErrorResult gets the scope and the continuation.
 */
package app.auth

import cn.sharesdk.framework.Platform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal class PlatformValidityCheck(private val platform: Platform) :
    suspend CoroutineScope.() -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = suspendCancellableCoroutine { continuation ->
        platform.isClientValid(ErrorResult(scope, continuation))
    }
}

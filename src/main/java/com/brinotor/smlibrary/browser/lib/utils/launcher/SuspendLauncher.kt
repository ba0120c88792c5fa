/*
 * Turns a callback-based Launcher into a suspend call: launch runs inside
 * suspendCancellableCoroutine, and the callback's result resumes the waiting coroutine.
 */
package com.brinotor.smlibrary.browser.lib.utils.launcher

import androidx.activity.result.ActivityResultCallback
import com.brinotor.smlibrary.browser.lib.utils.launcher.api.Launcher
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.core.app.ActivityOptionsCompat
import kotlin.coroutines.resume

suspend fun <I, O> Launcher<I, O>.awaitLaunch(
    input: I,
    options: ActivityOptionsCompat? = null
): O {
    return suspendCancellableCoroutine { cont ->
        launch(input, options, ActivityResultCallback {
            // Resumes with the callback's value as it is.
            cont.resume(it)
        })
    }
}

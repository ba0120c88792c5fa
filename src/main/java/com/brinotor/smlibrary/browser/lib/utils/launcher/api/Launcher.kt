/*
 * launch(input, callback) forwards with no options; the three-argument form registers, launches
 * and unregisters inside the result callback, so the caller never holds an ActivityResultLauncher.
 */
package com.brinotor.smlibrary.browser.lib.utils.launcher.api

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Launches a contract through a result registry without registering it ahead of time: each launch
 * registers under a fresh key, and the registration is dropped once the result has come back.
 */
class Launcher<I, O>(
    private val registry: ActivityResultRegistry,
    private val contract: ActivityResultContract<I, O>
) {

    fun launch(input: I, callback: ActivityResultCallback<in O>) = launch(input, null, callback)

    fun launch(input: I, options: ActivityOptionsCompat?, callback: ActivityResultCallback<in O>) {
        // Declared before register so the result lambda can capture it; the result only comes
        // after launch, when it is already assigned.
        var launcher: ActivityResultLauncher<I>? = null
        launcher = registry.register("sm_launcher_" + nextKey.getAndIncrement(), contract) { result ->
            launcher?.unregister()
            callback.onActivityResult(result)
        }
        launcher.launch(input, options)
    }

    private companion object {
        /**
         * Shared by every Launcher, so keys run sm_launcher_0, sm_launcher_1 and so on, and two
         * pending launches never share one.
         */
        val nextKey = AtomicInteger()
    }
}

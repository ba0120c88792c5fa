/*
 * Wraps ActivityLauncher.pickVisualMedia so activities and fragments can pick one visual media
 * item from a PickVisualMediaRequest. They either suspend for the Uri or pass it to a callback.
 * Unlike the other actions, these calls take no options parameter.
 */
package com.brinotor.smlibrary.browser.lib.utils.launcher.actions

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.fragment.app.Fragment
import com.brinotor.smlibrary.browser.lib.utils.launcher.ActivityLauncher
import com.brinotor.smlibrary.browser.lib.utils.launcher.awaitLaunch

/**
 * Calls the two-argument launch, with no options; the fragment must be attached for
 * requireActivity.
 */
fun Fragment.pickVisualMedia(pickVisualMediaRequest: PickVisualMediaRequest, callback: ActivityResultCallback<Uri?>) =
    ActivityLauncher.pickVisualMedia(requireActivity().activityResultRegistry)
        .launch(pickVisualMediaRequest, callback)

/**
 * Suspends until media is picked (null when the picker is cancelled) and relies on awaitLaunch's
 * default null options.
 */
suspend fun ComponentActivity.pickVisualMediaAwait(request: PickVisualMediaRequest): Uri? =
    ActivityLauncher.pickVisualMedia(activityResultRegistry)
        .awaitLaunch(request)

/**
 * Shares its name with the callback overload; Kotlin picks this one when no callback is passed.
 */
suspend fun Fragment.pickVisualMedia(request: PickVisualMediaRequest): Uri? =
    ActivityLauncher.pickVisualMedia(requireActivity().activityResultRegistry)
        .awaitLaunch(request)

/**
 * Activity callback form; it returns whatever launch returns.
 */
fun ComponentActivity.pickVisualMedia(pickVisualMediaRequest: PickVisualMediaRequest, callback: ActivityResultCallback<Uri?>) =
    ActivityLauncher.pickVisualMedia(activityResultRegistry).launch(pickVisualMediaRequest, callback)

/*
 * Lets activities and fragments ask the user to pick several content items, passing a String input
 * to a launcher from ActivityLauncher.getMultipleContents on the activity's result registry.
 * Suspend forms wait on awaitLaunch, and callback forms deliver the list to result. Fragment
 * versions go through requireActivity.
 */
package com.brinotor.smlibrary.browser.lib.utils.launcher.actions

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.brinotor.smlibrary.browser.lib.utils.launcher.ActivityLauncher
import com.brinotor.smlibrary.browser.lib.utils.launcher.awaitLaunch
import androidx.core.app.ActivityOptionsCompat

/**
 * input goes to the launcher unchanged, like type in the callback form; the suspend result is
 * typed as a non-null list.
 */
suspend fun ComponentActivity.awaitGetMultipleContents(
    input: String,
    options: ActivityOptionsCompat? = null
): List<Uri> =
    ActivityLauncher.getMultipleContents(activityResultRegistry)
        .awaitLaunch(input, options)

/**
 * Unlike the suspend form, the callback is typed to take a nullable list.
 */
fun ComponentActivity.launchGetMultipleContents(
    type: String,
    options: ActivityOptionsCompat? = null,
    result: ActivityResultCallback<List<Uri>?>
) =
    ActivityLauncher.getMultipleContents(activityResultRegistry)
        .launch(type, options, result)

suspend fun Fragment.awaitGetMultipleContents(
    input: String,
    options: ActivityOptionsCompat? = null
): List<Uri> =
    ActivityLauncher.getMultipleContents(requireActivity().activityResultRegistry)
        .awaitLaunch(input, options)

fun Fragment.launchGetMultipleContents(
    type: String,
    options: ActivityOptionsCompat? = null,
    result: ActivityResultCallback<List<Uri>?>
) =
    ActivityLauncher.getMultipleContents(requireActivity().activityResultRegistry)
        .launch(type, options, result)

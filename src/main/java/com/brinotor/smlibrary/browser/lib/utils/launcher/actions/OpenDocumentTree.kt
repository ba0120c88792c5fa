/*
 * Lets activities and fragments open a document tree picker through
 * ActivityLauncher.openDocumentTree, passing an optional starting Uri as input. Suspend forms wait
 * for the tree Uri through awaitLaunch, and callback forms hand it to result. Fragment versions
 * use the host activity's registry via requireActivity, so they throw when the fragment is
 * detached.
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
 * Input is an optional starting Uri for the tree picker; null is allowed. Suspends until a tree
 * Uri is returned, or null when the picker is cancelled.
 */
suspend fun ComponentActivity.awaitOpenDocumentTree(
    input: Uri?,
    options: ActivityOptionsCompat? = null
): Uri? = ActivityLauncher.openDocumentTree(activityResultRegistry)
    .awaitLaunch(input, options)

/**
 * Callback form: input may be null, and result receives a nullable Uri.
 */
fun ComponentActivity.launchOpenDocumentTree(
    input: Uri?,
    options: ActivityOptionsCompat? = null,
    result: ActivityResultCallback<Uri?>
) =
    ActivityLauncher.openDocumentTree(activityResultRegistry)
        .launch(input, options, result)

/**
 * Same as the activity suspend form, but it needs an attached fragment.
 */
suspend fun Fragment.awaitOpenDocumentTree(
    input: Uri?,
    options: ActivityOptionsCompat? = null
): Uri? = ActivityLauncher.openDocumentTree(requireActivity().activityResultRegistry)
    .awaitLaunch(input, options)

fun Fragment.launchOpenDocumentTree(
    input: Uri?,
    options: ActivityOptionsCompat? = null,
    result: ActivityResultCallback<Uri?>
) =
    ActivityLauncher.openDocumentTree(requireActivity().activityResultRegistry)
        .launch(input, options, result)

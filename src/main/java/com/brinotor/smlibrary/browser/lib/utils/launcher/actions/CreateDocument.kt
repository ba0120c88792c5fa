/*
 * Lets activities and fragments ask the user to create a document, either by suspending for the
 * result or by passing a callback. Each call gets a launcher from ActivityLauncher.createDocument
 * on the activity's result registry. Fragment versions use the host activity's registry through
 * requireActivity, so they throw when the fragment is not attached.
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
 * Suspends until the user finishes creating the document, returning the resulting Uri, or null
 * when it is cancelled; input is passed to the launcher as its title.
 */
suspend fun ComponentActivity.awaitCreateDocument(
    input: String,
    options: ActivityOptionsCompat? = null
): Uri? =
    ActivityLauncher.createDocument(activityResultRegistry)
        .awaitLaunch(input, options)

/**
 * Callback form: title becomes the launcher input, and result receives the Uri, which is typed as
 * nullable.
 */
fun ComponentActivity.launchCreateDocument(
    title: String,
    options: ActivityOptionsCompat? = null,
    result: ActivityResultCallback<Uri?>
) =
    ActivityLauncher.createDocument(activityResultRegistry)
        .launch(title, options, result)

/**
 * Suspend form for fragments; it must run while the fragment is attached.
 */
suspend fun Fragment.awaitCreateDocument(
    input: String,
    options: ActivityOptionsCompat? = null
): Uri? =
    ActivityLauncher.createDocument(requireActivity().activityResultRegistry)
        .awaitLaunch(input, options)

fun Fragment.launchCreateDocument(
    title: String,
    options: ActivityOptionsCompat? = null,
    result: ActivityResultCallback<Uri?>
) =
    ActivityLauncher.createDocument(requireActivity().activityResultRegistry)
        .launch(title, options, result)

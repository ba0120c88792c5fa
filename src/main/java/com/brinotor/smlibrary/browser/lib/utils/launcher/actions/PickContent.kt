/*
 * Lets activities and fragments open a contact picker through ActivityLauncher.pickContact. That
 * picker takes no input, so every call passes null. Suspend forms wait for the picked Uri, and
 * callback forms hand it to result. Fragment versions use the host activity's registry via
 * requireActivity, so they throw when the fragment is detached.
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
 * The contact picker takes no input, so null is always passed. Suspends until a contact Uri is
 * returned, or null when the picker is cancelled.
 */
suspend fun ComponentActivity.awaitPickContact(options: ActivityOptionsCompat? = null): Uri? =
    ActivityLauncher.pickContact(activityResultRegistry)
        .awaitLaunch(null, options)

/**
 * Callback form: result receives the contact Uri, typed as nullable.
 */
fun ComponentActivity.launchPickContact(options: ActivityOptionsCompat? = null, result: ActivityResultCallback<Uri?>) =
    ActivityLauncher.pickContact(activityResultRegistry)
        .launch(null, options, result)

suspend fun Fragment.awaitPickContact(options: ActivityOptionsCompat? = null): Uri? =
    ActivityLauncher.pickContact(requireActivity().activityResultRegistry)
        .awaitLaunch(null, options)

fun Fragment.launchPickContact(options: ActivityOptionsCompat? = null, result: ActivityResultCallback<Uri?>) =
    ActivityLauncher.pickContact(requireActivity().activityResultRegistry)
        .launch(null, options, result)

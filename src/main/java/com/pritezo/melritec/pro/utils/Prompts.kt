/*
 * Connects UI error and loading states to PromptDialogHolder dialogs. The promptToast and
 * promptProgress extensions lazily build holders on a fragment's child fragment manager or an
 * activity's support fragment manager, each with its own theme and tag. The indicator extensions
 * show or dismiss a progress holder as an Async value changes. showFailed logs a throwable and
 * turns it into text through toReadableMessage, which maps known server, network and device errors
 * to string resources and otherwise falls back to the exception's own message.
 */
package com.pritezo.melritec.pro.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.github.rennelio.tool.dialog.prompt.PromptAutoCancel
import com.github.rennelio.tool.dialog.prompt.PromptDialogHolder
import com.github.rennelio.tool.system.SystemUtil
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.shared.data.NetResultException
import com.pritezo.melritec.sdk.exception.FcException
import com.pritezo.melritec.sdk.exception.FcUnSupportFeatureException
import java.io.IOException
import java.net.HttpRetryException
import java.net.MalformedURLException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import timber.log.Timber

/**
 * Every throwable is logged first, including cancellations. A CancellationException then returns
 * early, so cancelled work never raises a dialog. The other parameters pass unchanged to the
 * message-based overload.
 */
fun PromptDialogHolder.showFailed(throwable: Throwable, intercept: Boolean = false, cancelable: Boolean = false, autoCancel: PromptAutoCancel = PromptAutoCancel.DEFAULT, promptId: Int = 0) {
    Timber.w(throwable)
    if (throwable is CancellationException) return
    val message = throwable.toReadableMessage(context)
    showFailed(message, intercept, cancelable, autoCancel, promptId)
}

/**
 * The holder is built on first access, not when the property is declared, so requireContext() only
 * has to succeed by then. NONE skips locking, so access it from one thread. A null or empty tag
 * becomes the class's simple name plus "toast", for example "LoginFragmenttoast".
 */
fun Fragment.promptToast(tag: String? = null): Lazy<PromptDialogHolder> = lazy(LazyThreadSafetyMode.NONE) {
    PromptDialogHolder(
            requireContext(), childFragmentManager, if (tag.isNullOrEmpty()) "${this::class.simpleName}toast" else tag,
            theme = R.style.Theme_MelriTecPro_Dialog_Toast,
    )
}

fun FragmentActivity.promptToast(tag: String? = null): Lazy<PromptDialogHolder> = lazy(LazyThreadSafetyMode.NONE) {
    PromptDialogHolder(
            this, supportFragmentManager, if (tag.isNullOrEmpty()) "${this::class.simpleName}toast" else tag,
            theme = R.style.Theme_MelriTecPro_Dialog_Toast,
    )
}

/**
 * Uses the same lazy and tag rules as the toast holder but a "progress" suffix, so both holders
 * can coexist under one fragment manager.
 */
fun Fragment.promptProgress(tag: String? = null): Lazy<PromptDialogHolder> = lazy(LazyThreadSafetyMode.NONE) {
    PromptDialogHolder(
            requireContext(), childFragmentManager, if (tag.isNullOrEmpty()) "${this::class.simpleName}progress" else tag,
            theme = R.style.Theme_MelriTecPro_Dialog_Progress,
    )
}

fun FragmentActivity.promptProgress(tag: String? = null): Lazy<PromptDialogHolder> = lazy(LazyThreadSafetyMode.NONE) {
    PromptDialogHolder(
            this, supportFragmentManager, if (tag.isNullOrEmpty()) "${this::class.simpleName}progress" else tag,
            theme = R.style.Theme_MelriTecPro_Dialog_Progress,
    )
}

/**
 * Only Loading shows the progress dialog, and every other state dismisses it. Calling this on each
 * state change keeps the dialog in step with the request.
 */
fun <T> Async<T>.indicator(progress: PromptDialogHolder) {
    if (this is Loading) {
        progress.showProgress(R.string.tip_please_wait)
    } else {
        progress.dismiss()
    }
}

/**
 * Makes the same switch for the other Async type, with the waiting text chosen through resId.
 */
fun <T> com.github.syleza.mvrx.Async<T>.indicator(progress: PromptDialogHolder, @StringRes resId: Int = R.string.tip_please_wait) {
    if (this is com.github.syleza.mvrx.Loading) {
        progress.showProgress(resId)
    } else {
        progress.dismiss()
    }
}

/**
 * Picks a string resource id by exception type, checked in the order below. Only when nothing
 * matches does it return the exception's message, or its class name if the message is null.
 */
fun Throwable.toReadableMessage(context: Context): String {
    val msgId = when {
        this is NetResultException -> {
            // Only the listed codes have their own strings. Any other code is checked with
            // isSyncTimeException before it falls through to the raw message.
            when (errorCode) {
                1001 -> R.string.err_code_1001
                1003 -> R.string.err_code_1003
                1004 -> R.string.err_code_1004
                1005 -> R.string.err_code_1005
                1006 -> R.string.err_code_1006
                1007 -> R.string.err_code_1007
                else -> {
                    if (isSyncTimeException()) {
                        R.string.err_sync_time
                    } else {
                        null
                    }
                }
            }
        }

        this is IOException -> {
            when {
                // This compares the exact class, so only a plain IOException gets err_io.
                // Subclasses not listed below, such as FileNotFoundException, yield null.
                javaClass == IOException::class.java -> {
                    R.string.err_io
                }

                this is UnknownHostException ||
                        this is UnknownServiceException ||
                        this is SocketException ||
                        this is SocketTimeoutException ||
                        this is HttpRetryException ||
                        this is MalformedURLException
                    -> {
                    // Tells a device with no connectivity apart from one that is online but cannot
                    // reach the server. A SocketTimeoutException while isNetworkAvailable is true
                    // yields err_network_inaccessible.
                    if (!SystemUtil.isNetworkAvailable(context)) {
                        R.string.err_network_unavailable
                    } else {
                        R.string.err_network_inaccessible
                    }
                }

                else -> {
                    null
                }
            }
        }

        // Retrofit HTTP errors get the same connectivity split for every status code.
        this is HttpException -> {
            if (!SystemUtil.isNetworkAvailable(context)) {
                R.string.err_network_unavailable
            } else {
                R.string.err_network_inaccessible
            }
        }

        this is FcException -> {
            when (this) {
                is FcUnSupportFeatureException -> {
                    R.string.err_device_un_support_feature
                }

                else -> {
                    null
                }
            }
        }

        this is BleException -> {
            when (this) {
                is BleDisconnectedException -> {
                    R.string.device_state_disconnected
                }

                else -> {
                    null
                }
            }
        }

        else -> {
            null
        }
    }
    return if (msgId != null) {
        context.getString(msgId)
    } else {
        // An IllegalStateException with a null message returns "java.lang.IllegalStateException".
        message ?: javaClass.name
    }
}

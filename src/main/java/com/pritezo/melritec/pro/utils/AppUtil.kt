/*
 * Groups app-wide helpers in one singleton: Glide loading into ImageViews, into DialView bitmaps
 * or as a suspending result, one-time MobSDK setup, a launch intent and deep-link builder for a
 * messaging app, a night-time check and fixed provider authority strings. The only mutable state
 * is the MobSDK flag, and every other member works per call. Each Glide request is started with
 * the context it is given.
 */
package com.pritezo.melritec.pro.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.sdk.v2.utils.dial.DialView
import java.io.IOException
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

object AppUtil {

    fun isFlavorGoogle(): Boolean {
        // Both strings are fixed literals and the match ignores case, so this always returns true.
        return "fitcloudproGoogle".contains("google", true)
    }

    @Volatile
    private var isMobSDKInitialized = false

    fun ensureMobSDKInitialized(context: Context) {
        if (!isMobSDKInitialized) {
            com.mob.MobSDK.init(context)
            com.mob.MobSDK.submitPolicyGrantResult(true, null)
            isMobSDKInitialized = true
        }
    }

    fun getLaunchIntentForWechat(context: Context): Intent? {
        // Returns null when no launchable app with that package is installed, so callers must
        // check before starting the intent.
        return context.packageManager.getLaunchIntentForPackage("com.tencent.mm")
    }

    /**
     * Load images using **Glide** and support **RecyclerView**.
     *
     * @param uri               image resource：drawable/url/bitmap/Uri/file
     * @param placeholder       placeholder
     * @param inRecyclerView    It is possible to load the target of the ImageView in the RecyclerView,
     * It is recommended that this value is true
     */
    fun glideShowImage(
        imageView: ImageView,
        uri: Any?,
        inRecyclerView: Boolean = true,
        @DrawableRes placeholder: Int = R.drawable.ic_default_image_place_holder
    ) {
        val requestBuilder = Glide.with(imageView.context)
            .load(uri)
            .apply(RequestOptions.placeholderOf(placeholder))
        // waitForLayout makes Glide wait for a layout pass before reading the view's size, so a
        // recycled ImageView is not sized from its previous bind.
        if (inRecyclerView) {
            requestBuilder.into(DrawableImageViewTarget(imageView).waitForLayout())
        } else {
            requestBuilder.into(imageView)
        }
    }

    fun glideLoadDialBackground(context: Context, dialView: DialView, uri: Any) {
        Glide
            .with(context)
            .asBitmap()
            .load(uri)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    dialView.setBackgroundBitmap(resource)
                }

                // Glide may reuse the bitmap once the load is cleared, so the dial drops its
                // reference here.
                override fun onLoadCleared(placeholder: Drawable?) {
                    dialView.setBackgroundBitmap(null)
                }
            })
    }

    fun glideLoadDialStyle(context: Context, dialView: DialView, uri: Any, styleBaseOnWidth: Int) {
        Glide
            .with(context)
            .asBitmap()
            .load(uri)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // styleBaseOnWidth is passed through unchanged, both with the bitmap and when
                    // clearing it.
                    dialView.setStyleBitmap(resource, styleBaseOnWidth)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    dialView.setStyleBitmap(null, styleBaseOnWidth)
                }
            })
    }

    fun glideShowAvatar(context: Context, url: Any?, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .apply(RequestOptions.placeholderOf(R.drawable.ic_user_avatar))
            .circleCrop()
            .into(imageView)
    }

    /**
     * Suspends until Glide delivers the bitmap; a failed load resumes with an IOException that
     * carries no message.
     */
    suspend fun glideGetBitmap(context: Context, uri: Uri) = suspendCancellableCoroutine<Bitmap> { continuation ->
        val glide = Glide.with(context)
        val target = glide.asBitmap()
            .load(uri)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    continuation.resume(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    continuation.resumeWithException(IOException())
                }

                // Left empty because by the time a clear happens the continuation has already
                // resumed or been cancelled.
                override fun onLoadCleared(placeholder: Drawable?) {
                    //ignore
                }
            })
        // Cancelling the coroutine clears the Glide request, so a late result never reaches the
        // dead continuation.
        continuation.invokeOnCancellation {
            glide.clear(target)
        }
    }

    val isSleepMonitorTime: Boolean
        get() {
            // Uses the device's default time zone.
            val calendar = Calendar.getInstance()
            val minute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar[Calendar.MINUTE]
            // True after 21:30 (1290 minutes) or before 04:00 (240 minutes). At 22:00 the value is
            // 1320, so true; at exactly 04:00 it is 240, so false.
            return minute > 60 * (24 - 3) + 30 || minute < 60 * 4
        }

    fun parserWechatUrl(src: String): String? {
        return try {
            val index = src.lastIndexOf("/")
            if (index == -1) {
                return null
            }
            val str = src.substring(index + 1)
            "weixin://dl/business/?t=$str"
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }

    /**
     * Fixed authority strings handed to callers that build content URIs for the file and
     * preference providers.
     */
    val fileProviderAuthority: String
        get() = "com.pritezo.fitcloudpro.fileprovider"

    val preferenceProviderAuthority: String
        get() = "com.pritezo.fitcloudpro.preferenceprovider"
}

/*
 * Groups helpers used across the app: lazy delegates for activities and fragments, auth-token
 * loading from a sync source, tinting and layout-direction support for drawables and text-field
 * icons, Camera2 capture-request assembly, tag-truncating log wrappers, and mapping of exceptions
 * to user-facing messages. The log wrappers all pass through truncateTag and then isLoggable, and
 * the camera path runs createConfiguredRequest or createTemplateRequest, which both call
 * applyCaptureIntent before applyCaptureOptions. Shared mutable state is the logLevel threshold
 * and the cached reflection Methods with their lookup flags, which the pre-API-23 drawable
 * layout-direction helpers fill once and clear on failure.
 */
package app.util3

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.InsetDrawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.Range
import android.view.Surface
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.R
import entity.AuthInfo
import app.connect.ConnectCoroutine
import app.connect.ConnectFailure
import app.connectivity.FragmentLazyValue
import app.ecg.report.DelegateProvider
import app.error.DeviceErrorException
import app.error.ErrorTypeException
import app.error.UnknownIoException
import app.flow2.ContactsLoadingState
import app.flow2.LoadingState
import app.imagepick.BaseActivity2
import app.net.NetworkException
import app.request.RequestBuilder
import app.social.EmptyNameException
import app.social.NameException
import app.state.AsyncValue
import app.state.StateWrapper
import app.sync2.SyncSource
import app.sync2.SyncSourceImpl
import app.jsbridge.TimeUtils
import app.timer.ToastDefaults
import app.timer.ToastUtil
import com.bumptech.glide.manager.t_2
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.net.HttpRetryException
import java.net.MalformedURLException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import okio.Buffer

object AgentHandler {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the delegate must be first read from a single
     * thread or the DelegateProvider initializer, built with 8 and the activity, may run more than
     * once.
     */
    @JvmStatic
    fun lazyFromInitializer(owner: BaseActivity2): Lazy<*> =
        lazy(LazyThreadSafetyMode.NONE, DelegateProvider(8, owner))

    /**
     * Same unsynchronized lazy pattern around FragmentLazyValue with 1; lazyFragmentArg below
     * differs only by passing 0, and fragmentViewModels passes 2.
     */
    @JvmStatic
    fun lazyFragment(fragment: Fragment): Lazy<*> =
        lazy(LazyThreadSafetyMode.NONE, FragmentLazyValue(fragment, 1))

    @JvmStatic
    fun lazyFragmentArg(fragment: Fragment): Lazy<*> =
        lazy(LazyThreadSafetyMode.NONE, FragmentLazyValue(fragment, 0))

    /**
     * Returns the Cursor from db.m unchanged; nothing here closes it, so closing is left to the
     * caller.
     */
    @JvmStatic
    fun rawQuery(db: androidx.room.RoomDatabase, sqLiteQuery: u2.d_2): Cursor {
        return db.m(sqLiteQuery)
    }

    /**
     * Returns the tokenAuthTime field of the AuthInfo validated by loadAuthToken, so it throws in
     * every case where loadAuthToken throws.
     */
    @JvmStatic
    fun getAuthId(source: SyncSource, userId: Long): Long {
        return loadAuthToken(source, userId).tokenAuthTime
    }

    /**
     * Blocks the calling thread in runBlocking until the suspend getAuthInfo returns, so calling
     * it from the main thread stalls the UI. The record is accepted only when it exists, belongs
     * to userId and carries both tokens; each failing check throws its own exception type.
     */
    @JvmStatic
    fun loadAuthToken(source: SyncSource, userId: Long): AuthInfo {
        // Long.MAX_VALUE is the fake user without a token; it is rejected before any lookup and
        // wrapped in IOException so callers that catch IOException also handle it.
        if (userId == Long.MAX_VALUE) {
            throw IOException(IllegalStateException("fake user don't have token"))
        }
        val info = runBlocking {
            source.getAuthInfo()
        }
        // A missing record, or one stored for another user (stored id 7, requested 9), throws
        // UnknownIoException.
        if (info == null || info.userId != userId) {
            throw UnknownIoException()
        }
        // Both tokens must be non-null and non-empty; if either one fails, control falls through
        // to ErrorTypeException(0).
        val accessToken = info.accessToken
        if (!accessToken.isNullOrEmpty()) {
            val refreshToken = info.refreshToken
            if (!refreshToken.isNullOrEmpty()) {
                return info
            }
        }
        throw ErrorTypeException(0)
    }

    /**
     * Re-tints only when the button has a drawable and the color list is stateful; a null or
     * stateless list leaves the icon untouched, unlike applyIconTint, which also handles those
     * cases.
     */
    @JvmStatic
    fun applyIconTintForState(layout: TextInputLayout, button: CheckableImageButton, colorStateList: ColorStateList?) {
        val drawable = button.drawable
        if (button.drawable != null && colorStateList != null && colorStateList.isStateful) {
            val layoutState = layout.drawableState
            val buttonState = button.drawableState
            // The button's states are appended after the layout's: for layout states [a, b] and
            // button states [c] the merged array is [a, b, c], and getColorForState matches
            // against all three, using defaultColor when none match.
            val length = layoutState.size
            val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
            System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
            val colorForState = colorStateList.getColorForState(mergedState, colorStateList.defaultColor)
            // mutate keeps this tint change from reaching other drawables that share the same
            // constant state; the one resolved color then goes to o0.b_2.h as a single-entry
            // ColorStateList.
            val tinted = wrap(drawable).mutate()
            o0.b_2.h(tinted, ColorStateList.valueOf(colorForState))
            // The image is set again because on older APIs wrap can return a different object than
            // the button holds.
            button.setImageDrawable(tinted)
        }
    }

    @JvmStatic
    fun updateClickableState(button: CheckableImageButton, listener: View.OnLongClickListener?) {
        val tags = y0.b0_2.a

        // hasClickListener comes from app.viewtree.H_2.a(button), while hasLongClickListener
        // depends only on whether a listener was passed in.
        val hasClickListener = app.viewtree.H_2.a(button)
        val hasLongClickListener: Boolean
        hasLongClickListener = listener != null

        // Focusable when either kind of interaction is possible; clickable and pressable only with
        // a click listener; long-clickable only with a long-click listener.
        button.isFocusable = hasClickListener || hasLongClickListener
        button.isClickable = hasClickListener
        button.isPressable = hasClickListener
        button.isLongClickable = hasLongClickListener
        // The second argument is 2 only when neither flag holds; a button with just a long-click
        // listener gets 1.
        app.viewtree.I_2.s(button, if (!(hasClickListener || hasLongClickListener)) 2 else 1)
    }

    /**
     * From API 23 the result is whatever o0.c_2.b returns; below that it is true only when the
     * reflective call succeeded.
     */
    @JvmStatic
    fun setDrawableLayoutDirection(drawable: Drawable, layoutDirection: Int): Boolean {
        if (Build.VERSION.SDK_INT >= 23) {
            return o0.c_2.b(drawable, layoutDirection)
        }

        // Below API 23 the setter is hidden and has to be looked up by reflection once
        if (!setLayoutDirectionFlag) {
            // The flag is set whether or not the lookup succeeds, so a missing method is searched
            // for once per process and later calls go straight to returning false.
            try {
                val m = Drawable::class.java.getDeclaredMethod("setLayoutDirection", Int::class.javaPrimitiveType)
                setLayoutDirectionMethod = m
                m.isAccessible = true
            } catch (e: NoSuchMethodException) {
                Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e)
            }
            setLayoutDirectionFlag = true
        }
        val method = setLayoutDirectionMethod
        if (method != null) {
            try {
                method.invoke(drawable, layoutDirection)
                return true
            } catch (e2: Exception) {
                Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e2)
                // A failed invoke drops the cached Method while the flag stays set, so every later
                // call returns false without looking the method up again.
                setLayoutDirectionMethod = null
            }
        }
        return false
    }

    @JvmStatic
    fun setDrawableTint(drawable: Drawable, tint: Int) {
        o0.b_2.g(drawable, tint)
    }



    @Volatile
    @JvmField
    var instance: AsrListener? = null

    /**
     * Threshold for isLoggable: any priority at or above it logs regardless of the per-tag system
     * setting; 3 equals Log.DEBUG, so debug, info, warn and error pass by default.
     */
    @JvmField
    var logLevel = 3

    /**
     * Cached reflective Drawable.setLayoutDirection(int) for pre-API-23 use; null before the
     * lookup, after a failed lookup, or after a failed invoke.
     */
    @JvmField
    var setLayoutDirectionMethod: Method? = null

    /**
     * True once the setter lookup has been attempted, whether or not it succeeded.
     */
    @JvmField
    var setLayoutDirectionFlag: Boolean = false

    @JvmField
    var manager: t_2? = null

    /**
     * Getter counterpart of setLayoutDirectionMethod, with the same null rules, used by
     * getDrawableLayoutDirection.
     */
    @JvmField
    var getLayoutDirectionMethod: Method? = null

    /**
     * True once the getter lookup has been attempted, successful or not.
     */
    @JvmField
    var getLayoutDirectionFlag: Boolean = false

    /**
     * The cast to SyncSourceImpl throws ClassCastException for any other SyncSource. The id is
     * returned only when it is non-null and TimeUtils.isMaxValue returns false; otherwise the
     * value is logged under the Auth tag and null is returned.
     */
    @JvmStatic
    fun getValidUserId(source: SyncSource): Long? {
        val value = (source as SyncSourceImpl).userId.value as Long?
        if (value != null && !TimeUtils.isMaxValue(value)) {
            return value
        }
        val logger = timber.log.Timber.Forest
        logger.t("Auth")
        logger.p("userId is %s", value)
        return null
    }

    /**
     * Unlike applyIconTintForState, this wraps and mutates any existing drawable, and a null or
     * stateless color list is passed through unchanged; the mode reaches o0.b_2.i only when it is
     * non-null.
     */
    @JvmStatic
    fun applyIconTint(
        layout: TextInputLayout,
        button: CheckableImageButton,
        colorStateList: ColorStateList?,
        mode: PorterDuff.Mode?,
    ) {
        var drawable: Drawable? = button.drawable
        if (drawable != null) {
            drawable = wrap(drawable).mutate()
            // A stateful list is first resolved to one color against the merged layout and button
            // states, with the same ordering as in applyIconTintForState.
            if (colorStateList != null && colorStateList.isStateful) {
                val layoutState = layout.drawableState
                val buttonState = button.drawableState
                val length = layoutState.size
                val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
                System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
                val colorForState = colorStateList.getColorForState(mergedState, colorStateList.defaultColor)
                o0.b_2.h(drawable, ColorStateList.valueOf(colorForState))
            } else {
                o0.b_2.h(drawable, colorStateList)
            }
            if (mode != null) {
                o0.b_2.i(drawable, mode)
            }
        }
        // Identity check: on API 23 and later wrap returns the same object, so the image is set
        // only when wrapping produced a new drawable, and a null drawable sets nothing.
        if (button.drawable != drawable) {
            button.setImageDrawable(drawable)
        }
    }

    /**
     * Value 4 is not listed, so it falls back to CENTER like any value outside 0..6, for example
     * -1 or 7.
     */
    @JvmStatic
    fun toScaleType(scaleType: Int): ImageView.ScaleType {
        return when (scaleType) {
            0 -> ImageView.ScaleType.FIT_XY
            1 -> ImageView.ScaleType.FIT_START
            2 -> ImageView.ScaleType.FIT_CENTER
            3 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER_CROP
            6 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER
        }
    }

    /**
     * Path, priority 5 and prepare() are applied before the caller's block runs, so anything the
     * block sets comes after these defaults.
     */
    @JvmStatic
    fun buildPathRequest(function: Function1<RequestBuilder, Unit>, path: String): RequestBuilder {
        val request = RequestBuilder()
        request.setPath(path)
        request.priority = 5
        request.prepare()
        function.invoke(request)
        return request
    }

    /**
     * Supplies FragmentLazyValue(fragment, 2) as the extras producer and forwards to
     * createViewModel, whose parameter order differs from this one.
     */
    @JvmStatic
    fun fragmentViewModels(
        fragment: Fragment,
        viewModelClass: KClass<*>,
        storeProducer: Function0<Any?>,
        factoryProducer: Function0<Any?>
    ): Wa.f2_2 {
        return createViewModel(
            fragment, viewModelClass, storeProducer, FragmentLazyValue(fragment, 2), factoryProducer
        )
    }

    /**
     * Reorders the arguments into Wa.f2_2's constructor order of class, store, factory, extras;
     * the fragment parameter itself is not passed on.
     */
    @JvmStatic
    fun createViewModel(
        fragment: Fragment,
        viewModelClass: KClass<*>,
        storeProducer: Function0<Any?>,
        extrasProducer: Function0<Any?>,
        factoryProducer: Function0<Any?>
    ): Wa.f2_2 {
        return Wa.f2_2(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    @JvmStatic
    fun createCropIntent(
        context: Context,
        src: Uri,
        imgFile: File,
        aspectX: Int,
        aspectY: Int,
        width: Int,
        height: Int
    ): Intent {
        val intent = Intent("com.android.camera.action.CROP")
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", aspectX)
        intent.putExtra("aspectY", aspectY)
        intent.putExtra("outputX", width)
        intent.putExtra("outputY", height)
        intent.putExtra("scale", true)
        intent.putExtra("scaleUpIfNeeded", true)
        intent.putExtra("return-data", false)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", false)
        intent.setDataAndType(src, "image/*")
        // getUriForFile throws IllegalArgumentException if the authority has no matching provider
        // or imgFile lies outside that provider's configured paths.
        val uriForFile = FileProvider.getUriForFile(
            context,
            "com.example.fitness.fileprovider",
            imgFile
        )
        // Putting the output URI in clipData lets the intent's URI grant flags cover it as well as
        // the source data URI.
        intent.clipData = ClipData.newRawUri("", uriForFile)
        intent.addFlags(3)
        intent.putExtra("output", uriForFile)
        return intent
    }

    /**
     * Copies each option from the config onto the builder; a key the builder rejects with
     * IllegalArgumentException is logged as unsupported and skipped, so one bad key does not abort
     * the rest.
     */
    @JvmStatic
    fun applyCaptureOptions(builder: CaptureRequest.Builder, config: G.m0_2) {
        val implConfig = y8.b_2.n(config).m()
        for (option in implConfig.l().u()) {
            // option.c is cast unchecked to a CaptureRequest key, so a wrong type shows up only
            // when builder.set runs.
            val key = option.c as CaptureRequest.Key<Any?>
            try {
                builder.set(key, implConfig.l().J(option))
            } catch (e: IllegalArgumentException) {
                logError("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: $key")
            }
        }
    }

    /**
     * Adds at most one CONTROL_CAPTURE_INTENT entry: template 3 with templateOverride.a gives 1,
     * template 4 with templateOverride.b gives 2, and any other combination adds nothing, leaving
     * the template's own value.
     */
    @JvmStatic
    fun applyCaptureIntent(
        builder: CaptureRequest.Builder,
        templateType: Int,
        templateOverride: B.a_2
    ) {
        val captureIntents: Map<CaptureRequest.Key<*>, Any>
        if (templateType == 3 && templateOverride.a) {
            val intents: MutableMap<CaptureRequest.Key<*>, Any> = HashMap()
            intents.put(CaptureRequest.CONTROL_CAPTURE_INTENT, 1)
            captureIntents = Collections.unmodifiableMap(intents)
        } else if (templateType != 4 || !templateOverride.b) {
            captureIntents = Collections.emptyMap()
        } else {
            val intents: MutableMap<CaptureRequest.Key<*>, Any> = HashMap()
            intents.put(CaptureRequest.CONTROL_CAPTURE_INTENT, 2)
            captureIntents = Collections.unmodifiableMap(intents)
        }
        for (entry in captureIntents.entries) {
            builder.set(entry.key as CaptureRequest.Key<Any>, entry.value)
        }
    }

    /**
     * Returns null when there is no device or captureConfig.a names no surfaces. Otherwise it
     * picks a template, then layers capture intent, frame-rate range, stabilization, JPEG
     * orientation and quality, and the generic options, adds every surface as a target and tags
     * the request with captureConfig.g.
     */
    @JvmStatic
    @Throws(CameraAccessException::class)
    fun createConfiguredRequest(
        captureConfig: G.J_2,
        device: CameraDevice?,
        surfaceMap: HashMap<*, *>,
        usePreviewTemplate: Boolean,
        templateOverride: B.a_2
    ): CaptureRequest? {
        if (device != null) {
            val surfaceKeys = Collections.unmodifiableList(captureConfig.a)
            val surfaces: MutableList<Surface> = ArrayList()
            // Every surface key must resolve in surfaceMap; a single missing key throws
            // IllegalArgumentException before any builder is created, rather than building a
            // request with fewer targets.
            for (surfaceKey in surfaceKeys) {
                val surface = surfaceMap[surfaceKey] as Surface?
                if (surface == null) {
                    throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
                }
                surfaces.add(surface)
            }
            if (!surfaces.isEmpty()) {
                val sdkInt = Build.VERSION.SDK_INT
                val templateType = captureConfig.c
                val captureResult: G.s_2? = captureConfig.h
                val builder: CaptureRequest.Builder
                // The reprocess path needs API 23, template 5 and a result whose t() is a
                // TotalCaptureResult. Otherwise template 5 becomes 1 when usePreviewTemplate is
                // true or 2 when it is false, and any other template goes to createCaptureRequest
                // unchanged.
                if (sdkInt >= 23 && templateType == 5 && captureResult != null && captureResult.t() is TotalCaptureResult) {
                    logDebug("Camera2CaptureRequestBuilder", "createReprocessCaptureRequest")
                    builder = L.a_2.b(device, captureResult.t() as TotalCaptureResult)
                } else {
                    logDebug("Camera2CaptureRequestBuilder", "createCaptureRequest")
                    if (templateType == 5) {
                        builder = device.createCaptureRequest(if (usePreviewTemplate) 1 else 2)
                    } else {
                        builder = device.createCaptureRequest(templateType)
                    }
                }
                applyCaptureIntent(builder, templateType, templateOverride)

                // Only an explicitly requested frame rate range is applied
                val fpsRangeOption = G.J_2.k
                // If options.J throws IllegalArgumentException, the exception is swallowed and
                // fpsValue keeps G.i_2.f as its fallback.
                var fpsValue: Any? = G.i_2.f
                val options = captureConfig.b
                try {
                    fpsValue = options.J(fpsRangeOption)
                } catch (e: IllegalArgumentException) {
                }
                val fpsRange = fpsValue as Range<*>?
                Objects.requireNonNull(fpsRange)
                var requestedRange: Any? = G.i_2.f
                // CONTROL_AE_TARGET_FPS_RANGE is set only when the stored range differs from that
                // fallback; the option is then read a second time to get the value passed to the
                // builder.
                if (fpsRange != requestedRange) {
                    val key = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE
                    val fpsRangeOption2 = G.J_2.k
                    try {
                        requestedRange = options.J(fpsRangeOption2)
                    } catch (e: IllegalArgumentException) {
                    }
                    val targetRange = requestedRange as Range<Int>?
                    Objects.requireNonNull(targetRange)
                    builder.set(key, targetRange)
                }
                // Precedence: a 1 from either b() or c() forces mode 0 first, then b()==2 gives 2,
                // then c()==2 gives 1. For example b()=2 with c()=1 yields 0, and no matching
                // value leaves the template default.
                if (captureConfig.b() == 1 || captureConfig.c() == 1) {
                    builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 0)
                } else if (captureConfig.b() == 2) {
                    builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 2)
                } else if (captureConfig.c() == 2) {
                    builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 1)
                }
                val orientationOption = G.J_2.i
                val optionMap = options.a

                // Orientation and quality are set only when their keys exist in options.a, so
                // absent values keep the template defaults; quality is narrowed to Byte because
                // JPEG_QUALITY is a Byte key.
                if (optionMap.containsKey(orientationOption)) {
                    builder.set(CaptureRequest.JPEG_ORIENTATION, options.J(orientationOption) as Int?)
                }
                val qualityOption = G.J_2.j

                if (optionMap.containsKey(qualityOption)) {
                    builder.set(CaptureRequest.JPEG_QUALITY, (options.J(qualityOption) as Int).toByte())
                }
                applyCaptureOptions(builder, options)
                // Targets and the tag are added only after all settings, and the tag object can be
                // read back from the built request with getTag.
                for (surface in surfaces) {
                    builder.addTarget(surface)
                }
                builder.setTag(captureConfig.g)
                return builder.build()
            }
        }
        return null
    }

    /**
     * Lighter variant: no surfaces, reprocessing, frame-rate, stabilization or JPEG handling, only
     * the capture intent and generic options. captureConfig.c is used as the template without the
     * remapping of 5, and a null device gives null.
     */
    @JvmStatic
    @Throws(CameraAccessException::class)
    fun createTemplateRequest(
        captureConfig: G.J_2,
        device: CameraDevice?,
        templateOverride: B.a_2
    ): CaptureRequest? {
        if (device == null) {
            return null
        }
        val templateType = captureConfig.c
        logDebug("Camera2CaptureRequestBuilder", "template type = $templateType")
        val builder = device.createCaptureRequest(templateType)
        applyCaptureIntent(builder, templateType, templateOverride)
        applyCaptureOptions(builder, captureConfig.b)
        return builder.build()
    }

    /**
     * From API 23 one clearColorFilter call is made. Below that the method also recurses into an
     * InsetDrawable's inner drawable, into field f of an o0.i_2, and into every child of a
     * DrawableContainer: an InsetDrawable holding a two-state StateListDrawable clears four
     * drawables in total.
     */
    @JvmStatic
    fun clearColorFilterRecursive(drawable: Drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            drawable.clearColorFilter()
            return
        } else {
            drawable.clearColorFilter()
            if (drawable is InsetDrawable) {
                clearColorFilterRecursive(o0.a_2.c(drawable))
                return
            } else if (drawable is o0.i_2) {
                clearColorFilterRecursive((drawable as o0.j_2).f)
                return
            } else {
                // A container whose constantState is null clears only itself, and null children
                // are skipped.
                if (drawable is DrawableContainer) {
                    val constantState =
                        drawable.constantState as DrawableContainer.DrawableContainerState?
                    if (constantState != null) {
                        val childCount = constantState.childCount
                        for (index in 0 until childCount) {
                            val child: Drawable? =
                                o0.a_2.b(constantState, index)
                            if (child != null) {
                                clearColorFilterRecursive(child)
                            }
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Each log wrapper truncates the tag, then checks isLoggable at its own priority: 3 for debug,
     * 5 for warning and 6 for error.
     */
    @JvmStatic
    fun logDebug(tag: String, message: String?) {
        val truncated = truncateTag(tag)
        if (isLoggable(3, truncated)) {
            Log.d(truncated, message)
        }
    }

    /**
     * All trigger names are collected and the cursor is closed before any DROP runs, so the schema
     * is not changed while sqlite_master is still being read.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun dropFtsSyncTriggers(db: v2.b_2) {
        val names = buildList {
            db.o("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getString(0))
                }
            }
        }
        for (triggerName in names) {
            // Only triggers whose names start with room_fts_content_sync_ are dropped; others
            // remain, and IF EXISTS makes dropping an already removed name a no-op.
            if (triggerName.startsWith("room_fts_content_sync_")) {
                db.g("DROP TRIGGER IF EXISTS $triggerName")
            }
        }
    }

    // Log tags longer than 23 characters are rejected up to API 25
    @JvmStatic
    fun truncateTag(tag: String): String {
        // For example a 30-character tag on API 24 becomes its first 23 characters, while on API
        // 26, or with 23 characters or fewer, it comes back unchanged.
        return if (Build.VERSION.SDK_INT > 25 || tag.length <= 23) {
            tag
        } else tag.substring(0, 23)
    }

    /**
     * Returns the argument itself on API 23 and later or when it is already an o0.h_2. Otherwise
     * it hands the drawable to a new o0.j_2 and returns that, so callers must use the return value
     * and not the original.
     */
    @JvmStatic
    fun wrap(drawable: Drawable): Drawable {
        if (Build.VERSION.SDK_INT >= 23 || drawable is o0.h_2) {
            return drawable
        }
        val wrapper = o0.j_2()
        wrapper.d = wrapper.c()
        wrapper.h(drawable)
        o0.j_2.a()
        return wrapper
    }

    @JvmStatic
    fun logWarning(tag: String, message: String?) {
        val truncated = truncateTag(tag)
        if (isLoggable(5, truncated)) {
            Log.w(truncated, message)
        }
    }

    /**
     * Same as logWarning but passes the throwable along so its stack trace is logged;
     * logErrorWithError does the same at error priority.
     */
    @JvmStatic
    fun logWarningWithError(tag: String, message: String?, e: Throwable?) {
        val truncated = truncateTag(tag)
        if (isLoggable(5, truncated)) {
            Log.w(truncated, message, e)
        }
    }

    @JvmStatic
    fun logError(tag: String, message: String?) {
        val truncated = truncateTag(tag)
        if (isLoggable(6, truncated)) {
            Log.e(truncated, message)
        }
    }

    @JvmStatic
    fun logErrorWithError(tag: String, message: String?, e: Throwable?) {
        val truncated = truncateTag(tag)
        if (isLoggable(6, truncated)) {
            Log.e(truncated, message, e)
        }
    }

    @JvmStatic
    fun getLanguageCode(context: Context): String {
        // Only the primary configuration locale is consulted, and lowercasing with Locale.ROOT
        // keeps the comparison independent of locale-specific case rules such as Turkish dotless
        // i.
        val locale = context.resources.configuration.locale
        val language = locale.language.lowercase(Locale.ROOT)
        return when (language) {
            "zh" -> {
                // Traditional script, Taiwan and Hong Kong map to "zh-tw". Every other Chinese
                // locale yields "zh-cn". Other languages pass through, e.g. "fr-FR" gives "fr".
                if (locale.script == "Hant" || locale.country == "TW" || locale.country == "HK") {
                    "zh-tw"
                } else "zh-cn"
            }

            else -> {
                language
            }
        }
    }

    /**
     * Mirrors setDrawableLayoutDirection with its own Method cache and flag; 0 is returned when
     * the lookup or invoke fails, and a failed invoke clears the cache, so every later call below
     * API 23 returns 0.
     */
    @JvmStatic
    fun getDrawableLayoutDirection(drawable: Drawable): Int {
        if (Build.VERSION.SDK_INT >= 23) {
            return o0.c_2.a(drawable)
        }

        // Below API 23 the getter is hidden and has to be looked up by reflection once
        if (!getLayoutDirectionFlag) {
            try {
                val m = Drawable::class.java.getDeclaredMethod("getLayoutDirection")
                getLayoutDirectionMethod = m
                m.isAccessible = true
            } catch (e: NoSuchMethodException) {
                Log.i("DrawableCompat", "Failed to retrieve getLayoutDirection() method", e)
            }
            getLayoutDirectionFlag = true
        }
        val method = getLayoutDirectionMethod
        if (method != null) {
            try {
                return method.invoke(drawable) as Int
            } catch (e: Exception) {
                Log.i("DrawableCompat", "Failed to invoke getLayoutDirection() via reflection", e)
                getLayoutDirectionMethod = null
                return 0
            }
        }
        return 0
    }

    /**
     * Checks debug priority against the truncated tag, the same form logDebug uses.
     */
    @JvmStatic
    fun isLogEnabled(tag: String): Boolean {
        return isLoggable(Log.DEBUG, truncateTag(tag))
    }

    /**
     * Either condition is enough: with logLevel 3 a debug message passes without consulting
     * Log.isLoggable, while verbose (2) passes only when the system log property enables the tag.
     */
    @JvmStatic
    fun isLoggable(priority: Int, tag: String): Boolean {
        return logLevel <= priority || Log.isLoggable(tag, priority)
    }

    /**
     * Shows the loading toast only for ContactsLoadingState and dismisses it for any other state,
     * so successive calls with changing states switch the indicator on and off.
     */
    @JvmStatic
    fun showProgress(state: LoadingState, progress: ToastUtil) {
        if (state is ContactsLoadingState) {
            ToastUtil.showLoading(progress, R.string.tip_loading)
        } else {
            progress.dismiss()
        }
    }

    /**
     * Same toggle keyed on StateWrapper with a message chosen by the caller; showDefaultProgress
     * fixes the message to tip_loading.
     */
    @JvmStatic
    fun showProgressWithMessage(state: AsyncValue, progress: ToastUtil, @StringRes message: Int) {
        if (state is StateWrapper) {
            ToastUtil.showLoading(progress, message)
        } else {
            progress.dismiss()
        }
    }


    @JvmStatic
    fun showDefaultProgress(state: AsyncValue, progress: ToastUtil) {
        showProgressWithMessage(state, progress, R.string.tip_loading)
    }

    /**
     * Every throwable is passed to Timber.Forest.q before any filtering, but a
     * CancellationException, such as a cancelled coroutine, shows no toast.
     */
    @JvmStatic
    fun showError(toast: ToastUtil, e: Throwable) {
        val autoCancel = ToastDefaults.autoCancel
        timber.log.Timber.Forest.q(e)
        if (e is CancellationException) {
            return
        }
        // The text comes from getErrorMessage with the toast's own context, together with
        // autoCancel from ToastDefaults and 0.
        toast.show(getErrorMessage(toast.context, e), autoCancel, 0)
    }


    /**
     * Maps each exception type to a string resource, with 0 meaning no mapping. A 0 result falls
     * back to the exception message, or to its class name when the message is null, so an
     * IllegalStateException without a message yields java.lang.IllegalStateException.
     */
    @JvmStatic
    fun getErrorMessage(context: Context, e: Throwable): String {
        val resId = when (e) {
            is DeviceErrorException -> {
                // Codes 1001 and 1003 to 1007 each have their own string; 1002 and every other
                // code go through isTimeValidationError, and 0 when that is false.
                when (e.code) {
                    1001 -> R.string.error_time_shift_failed_wrong_timestamp
                    1003 -> R.string.error_time_shift_failed_incorrect_format
                    1004 -> R.string.error_time_shift_failed_invalid_timestamp
                    1005 -> R.string.error_time_shift_failed_or_show_reminder
                    1006 -> R.string.time_verification_retried_three_times
                    1007 -> R.string.time_verification_max_deviation_one_hour
                    else -> {
                        if (e.isTimeValidationError()) {
                            R.string.time_validation_error
                        } else {
                            0
                        }
                    }
                }
            }

            is IOException ->
                if (e.javaClass == IOException::class.java) {
                    // Only an exact IOException, not a subclass, gets error_http_io_closed;
                    // subclasses are sorted by network type below.
                    R.string.error_http_io_closed
                } else { // Maybe network error
                    // The listed network exceptions choose between two strings by querying
                    // ConnectivityManager; any other IOException subclass, such as EOFException,
                    // gets 0 and so shows its own message.
                    when (e) {
                        is UnknownHostException,
                        is UnknownServiceException,
                        is SocketException,
                        is SocketTimeoutException,
                        is HttpRetryException,
                        is MalformedURLException,
                            -> with(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                        {
                            // activeNetworkInfo is read when the message is built, so the text
                            // reflects connectivity at display time rather than when the error
                            // happened.
                            val networkInfo = activeNetworkInfo
                            if (networkInfo == null || !networkInfo.isConnected()) {
                                R.string.error_no_network
                            } else {
                                R.string.error_network_unavailable
                            }
                        }

                        else -> {
                            0
                        }
                    }
                }

            is NetworkException -> with(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            {
                val networkInfo = activeNetworkInfo
                if (networkInfo == null || !networkInfo.isConnected()) {
                    R.string.error_no_network
                } else {
                    R.string.error_network_unavailable
                }
            }

            is ConnectFailure ->
                if (e is ConnectCoroutine) {
                    R.string.error_http_no_network
                } else {
                    0
                }

            is NameException ->
                when (e) {
                    is EmptyNameException -> R.string.social_tip_name_empty
                    else -> 0
                }

            else -> 0
        }
        return if (!(resId == 0)) {
            context.getString(resId)
        } else {
            e.message ?: e.javaClass.name
        }
    }

    /**
     * Same cast and read as getValidUserId, but a max-value id is returned unchanged and only a
     * null id is logged under the Auth tag.
     */
    @JvmStatic
    fun getUserIdOrNull(source: SyncSource): Long? {
        val value = (source as SyncSourceImpl).userId.value as Long?
        if (value == null) {
            val logger = timber.log.Timber.Forest
            logger.t("Auth")
            logger.p("userId is null")
        }
        return value
    }

    // Looks at up to 16 code points of the first 64 bytes for control characters
    @JvmStatic
    fun isProbablyUtf8(buffer: Buffer): Boolean {
        // copyTo copies at most 64 bytes into a separate Buffer without consuming the source, so
        // the caller can still read the whole body afterwards.
        try {
            val prefix = Buffer()
            val size = buffer.size
            buffer.copyTo(prefix, 0L, if (size <= 64L) size else 64L)
            for (i in 0 until 16) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                // Control characters other than whitespace count as binary: tab, newline and
                // carriage return pass, while a NUL (code point 0) returns false. An empty buffer
                // reads nothing and returns true.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false
        }
    }
}

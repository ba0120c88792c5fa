/*
 * Collects stateless static helpers in a companion object. They cover log-tag prefixing,
 * reflective lookups and calls guarded by CrashShieldHandler, and a migration runner that executes
 * the cleanup actions collected during an update. Also here are the assembly of an image-loading
 * registry, locale choice by index, and code-challenge hashing with its verifier check. The rest
 * measures the screen, status bar and navigation bar, and parses device packets into heart-rate
 * and step records. The screen helpers build on each other: getContentHeight takes
 * getRealScreenHeight and subtracts getStatusBarHeight, plus getNavigationHeight when
 * hasNavigationBar reports a bar. The class itself adds only two empty open hooks.
 */
package app.util5

import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.dispatch3.Dispatcher
import bitmap.BitmapDecoderAdapter
import bitmap.BitmapEncoder
import bitmap.BitmapSampler
import bitmap.ExifHeaderParser
import bitmap.FrameBitmapDecoder
import bitmap.HeaderParser
import bitmap.PassThroughDecoder
import bitmap.PlatformBitmapDecoder
import bitmap.SampledBitmapDecoder
import bitmap.VideoFrameDecoder
import codec.BitmapBytesTranscoder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pritezo.melritec.pro.shared.data.entity.data.StepItemEntity
import app.di.DeviceConfigStore
import content.ContextLoaderFactory
import decoding.ResourceDecoder
import devices.VendorNames
import drawable.AnimatedDrawableDecoder
import drawable.UriDrawableDecoder
import encode.DrawableEncoder
import errors.Failures
import factory.DescriptorFactory
import factory.StreamEncoderFactory
import factory.ValueFactory
import files.UriFileFactory
import frames.FrameDecoder
import gif.AnimatedGif
import gif.GifBufferDecoder
import gif.GifStreamDecoder
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.io.File
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.RoundingMode
import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import loaders.ImageUrl
import loaders.ModelFactory
import loaders.ResourceFactory
import loaders.WrappingFactory
import logging.AppLog
import login.LoginException
import media.AnimatedImageSource
import media.DrawableBytesTranscoder
import mediastore.MediaStoreFactory
import migration.DataUpdater
import migration.MigrationStep
import numbers.Decimals
import packet.DataPacket
import parsers.ExtendedHeartRateParser
import parsers.HeartRateParser
import parsers.StepParser
import parsing.PacketParser
import records.HeartRateRecord
import scope.ScopeHolder
import app.agent.AliAgentImpl
import support.GifEncoder
import transcode.GifBytesTranscoder
import uri.UriLoaderFactory
import user.UserProfile

/**
 * Abstract holder whose instances only carry the two overridable hooks at the bottom; every helper
 * is reached through the companion without creating an instance.
 */
abstract class AppUtils {

    companion object {

        /**
         * logInfo and logError both pass their tag through here, so every log line written by them
         * carries the same fixed prefix in front of the caller's tag.
         */
        @JvmStatic
        fun withLogTag(tag: String) = "SecurityComp10200303: $tag"

        /** 记录 INFO 日志，自动拼接统一前缀 */
        @JvmStatic
        fun logInfo(tag: String, msg: String) {
            android.util.Log.i(withLogTag(tag), msg)
        }

        /** 记录 ERROR 日志，自动拼接统一前缀 */
        @JvmStatic
        fun logError(tag: String, msg: String) {
            android.util.Log.e(withLogTag(tag), msg)
        }

        /**
         * Returns null in three cases: AppUtils is already flagged as crashing, the class does not
         * exist, or any other throwable occurs. Only the last case is reported to
         * CrashShieldHandler. Callers must null-check the result.
         */
        @JvmStatic
        fun findClassSafe(name: String): Class<*>? {
            // The flag is checked before any reflection, so once AppUtils has been marked as
            // crashing every later call is a no-op returning null.
            if (CrashShieldHandler.isObjectCrashing(AppUtils::class.java)) return null
            return try {
                Class.forName(name)
            } catch (e: ClassNotFoundException) {
                null
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, AppUtils::class.java)
                null
            }
        }

        /**
         * Looks up a public method, inherited ones included, that matches the exact parameter
         * types; a missing method yields null without reporting, and other throwables are reported
         * and yield null.
         */
        @JvmStatic
        fun getMethodSafe(cls: Class<*>, name: String, vararg ptypes: Class<*>): Method? {
            if (CrashShieldHandler.isObjectCrashing(AppUtils::class.java)) return null
            return try {
                cls.getMethod(name, *ptypes)
            } catch (e: NoSuchMethodException) {
                null
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, AppUtils::class.java)
                null
            }
        }

        /**
         * Looks up a method declared on cls itself, of any visibility but not inherited; the
         * returned Method keeps its default accessibility, and failures follow the same null rules
         * as getMethodSafe.
         */
        @JvmStatic
        fun getDeclaredMethodSafe(cls: Class<*>, name: String, vararg args: Class<*>): Method? {
            if (CrashShieldHandler.isObjectCrashing(AppUtils::class.java)) return null
            return try {
                cls.getDeclaredMethod(name, *args)
            } catch (e: NoSuchMethodException) {
                null
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, AppUtils::class.java)
                null
            }
        }

        /**
         * Casts a non-null instance to clazz before invoking, so an instance of the wrong type
         * raises ClassCastException, which reaches the outer catch and the crash handler. A null
         * instance is passed through for static methods. A null result can mean a null or void
         * return, a swallowed access or target exception, or a shielded failure.
         */
        @JvmStatic
        fun invokeMethodSafe(
            clazz: Class<*>,
            method: Method,
            instance: Any?,
            vararg args: Any?
        ): Any? {
            if (CrashShieldHandler.isObjectCrashing(AppUtils::class.java)) return null
            try {
                val inst = if (instance != null) clazz.cast(instance) else instance
                try {
                    // IllegalAccessException and an exception thrown inside the invoked method are
                    // both swallowed here without reporting, falling through to the null return
                    // below.
                    return method.invoke(inst, *args)
                } catch (e: IllegalAccessException) {
                } catch (e: InvocationTargetException) {
                }
                return null
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, AppUtils::class.java)
                return null
            }
        }

        /** 执行迁移后依次运行收集到的清理任务，清理中的异常合并后抛出 */
        @JvmStatic
        suspend fun runSuspendingActions(migrations: List<*>, updater: DataUpdater) {
            // The list is passed into the MigrationStep so work done during updateData can add
            // cleanup actions to it; they run only after updateData returns, and none run if it
            // throws.
            val cleanUps = ArrayList<suspend () -> Unit>()
            updater.updateData(MigrationStep(migrations, cleanUps, null))
            var cleanUpFailure: Throwable? = null
            // Actions run in the order they were added, and a failing one does not stop the rest.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    // The first failure becomes the thrown exception and each later failure is
                    // attached to it as suppressed. For example, with three actions where the
                    // first and third fail, the first's exception is thrown carrying the third's
                    // as suppressed.
                    if (cleanUpFailure == null) {
                        cleanUpFailure = e
                    } else {
                        cleanUpFailure.addSuppressed(e)
                    }
                }
            }
            if (cleanUpFailure != null) {
                throw cleanUpFailure
            }
        }

        /**
         * Builds a new registry from the builder's pool, context and experiment values. It adds
         * header parsers, chooses the bitmap decoders by SDK level, then configures the registry
         * through a long fixed sequence of calls, each naming a source type, a result type and a
         * component. Several decoder, sampler and transcoder instances are shared between calls,
         * so one object serves more than one type pair. Returns the registry only when modules is
         * empty.
         */
        @JvmStatic
        fun buildGlideRegistry(
            builder: com.bumptech.glide.b_2,
            modules: ArrayList<*>,
        ): com.bumptech.glide.i_2 {
            val bitmapPool = builder.a
            val glideContext = builder.c
            val ctx = glideContext.applicationContext
            val experiments = glideContext.h
            val registry1 = com.bumptech.glide.i_2()
            val headerParser = HeaderParser()
            val parserRegistry = registry1.g
            // The parser list is modified under its own lock so that code synchronizing on the
            // same object does not see it mid-change.
            synchronized(parserRegistry) {
                parserRegistry.parsers.add(headerParser)
            }

            val sdkInt = Build.VERSION.SDK_INT
            // From API 27 a second header parser, ExifHeaderParser, is added after the first.
            if (sdkInt >= 27) {
                registry1.k(ExifHeaderParser())
            }

            val res1 = ctx.resources
            val parsers = registry1.f()
            val arrayPool = builder.d
            val gifBufferDecoder = GifBufferDecoder(ctx, parsers, bitmapPool, arrayPool)
            val fileDescriptorDecoder = VideoFrameDecoder(bitmapPool, AliAgentImpl(12))
            // One sampler backs both the sampler-based ByteBuffer decoder here and the
            // ParcelFileDescriptor decoder created later, so they share its metrics, pool and
            // array pool.
            val sampler = BitmapSampler(registry1.f(), res1.displayMetrics, bitmapPool, arrayPool)
            val byteBufferDecoder: ResourceDecoder<ByteBuffer, Bitmap>
            val streamDecoder: ResourceDecoder<InputStream, Bitmap>
            // The platform decoders are chosen only when both conditions hold: API 28 or higher
            // and the experiments map has the referenced class as a key. For example, API 30
            // without that key still uses the sampler-based pair.
            if (sdkInt >= 28 && (experiments.value as Map<*, *>).containsKey(com.bumptech.glide.c_2::class.java)) {
                streamDecoder = PlatformBitmapDecoder(1)
                byteBufferDecoder = PlatformBitmapDecoder(0)
            } else {
                byteBufferDecoder = SampledBitmapDecoder(sampler, 0)
                streamDecoder = BitmapDecoderAdapter(2, sampler, arrayPool)
            }
            // The animated Drawable decoders for InputStream and ByteBuffer exist only from API
            // 28; each gets its own AnimatedImageSource, and they differ only in the last argument
            // given to AnimatedDrawableDecoder.
            if (sdkInt >= 28) {
                registry1.d(
                    "Animation",
                    InputStream::class.java,
                    Drawable::class.java,
                    AnimatedDrawableDecoder(AnimatedImageSource(parsers, arrayPool, 23, false), 1)
                )
                registry1.d(
                    "Animation",
                    ByteBuffer::class.java,
                    Drawable::class.java,
                    AnimatedDrawableDecoder(AnimatedImageSource(parsers, arrayPool, 23, false), 0)
                )
            }
            val uriDrawableDecoder = UriDrawableDecoder(ctx)
            val resourceStreamFactory = ValueFactory(28, res1)
            val resourceUriFactory = UriLoaderFactory(29, res1)
            val resourceDescriptorFactory = ResourceFactory(res1)
            val resourceAssetFactory = Dispatcher(24, res1)
            val bitmapEncoder = BitmapEncoder(arrayPool)
            val bitmapBytesTranscoder = BitmapBytesTranscoder(14)
            val gifBytesTranscoder = GifBytesTranscoder(1)
            val resolver = ctx.contentResolver
            registry1.b(ByteBuffer::class.java, ModelFactory(5))
            registry1.b(InputStream::class.java, StreamEncoderFactory(27, arrayPool))
            registry1.d("Bitmap", ByteBuffer::class.java, Bitmap::class.java, byteBufferDecoder)
            registry1.d("Bitmap", InputStream::class.java, Bitmap::class.java, streamDecoder)
            val fingerprint = Build.FINGERPRINT
            // The sampler-based ParcelFileDescriptor decoder is skipped when Build.FINGERPRINT
            // equals "robolectric"; the video-frame decoder on the next line is added either way.
            if ("robolectric" != fingerprint) {
                registry1.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, SampledBitmapDecoder(sampler, 1))
            }
            registry1.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, fileDescriptorDecoder)
            registry1.d("Bitmap", AssetFileDescriptor::class.java, Bitmap::class.java, VideoFrameDecoder(bitmapPool, AliAgentImpl(11)))
            registry1.a(Bitmap::class.java, Bitmap::class.java, ModelFactory.shared)
            registry1.d("Bitmap", Bitmap::class.java, Bitmap::class.java, PassThroughDecoder(0))
            registry1.c(Bitmap::class.java, bitmapEncoder)
            registry1.d("BitmapDrawable", ByteBuffer::class.java, BitmapDrawable::class.java, BitmapDecoderAdapter(res1, byteBufferDecoder))
            registry1.d("BitmapDrawable", InputStream::class.java, BitmapDrawable::class.java, BitmapDecoderAdapter(res1, streamDecoder))
            // The same fileDescriptorDecoder instance also serves Bitmap results above, wrapped
            // here to produce BitmapDrawable.
            registry1.d("BitmapDrawable", ParcelFileDescriptor::class.java, BitmapDrawable::class.java, BitmapDecoderAdapter(res1, fileDescriptorDecoder))
            registry1.c(BitmapDrawable::class.java, DrawableEncoder(21, bitmapPool, bitmapEncoder))
            registry1.d("Animation", InputStream::class.java, AnimatedGif::class.java, GifStreamDecoder(parsers, gifBufferDecoder, arrayPool))
            registry1.d("Animation", ByteBuffer::class.java, AnimatedGif::class.java, gifBufferDecoder)
            registry1.c(AnimatedGif::class.java, GifEncoder())
            registry1.a(FrameDecoder::class.java, FrameDecoder::class.java, ModelFactory.shared)
            registry1.d("Bitmap", FrameDecoder::class.java, Bitmap::class.java, FrameBitmapDecoder(bitmapPool))
            registry1.d("legacy_append", Uri::class.java, Drawable::class.java, uriDrawableDecoder)
            registry1.d("legacy_append", Uri::class.java, Bitmap::class.java, BitmapDecoderAdapter(1, uriDrawableDecoder, bitmapPool))
            registry1.i(com.bumptech.glide.load.data.h_2(2))
            // files
            registry1.a(File::class.java, ByteBuffer::class.java, ModelFactory(6))
            registry1.a(File::class.java, InputStream::class.java, WrappingFactory(6, ModelFactory(9)))
            registry1.d("legacy_append", File::class.java, File::class.java, PassThroughDecoder(2))
            registry1.a(File::class.java, ParcelFileDescriptor::class.java, WrappingFactory(6, ModelFactory(8)))
            registry1.a(File::class.java, File::class.java, ModelFactory.shared)
            // As with the earlier ParcelFileDescriptor decoder, the h_2(1) component is skipped
            // when the fingerprint is "robolectric", while the m_2 component is always added.
            registry1.i(com.bumptech.glide.load.data.m_2(arrayPool))
            if ("robolectric" != fingerprint) {
                registry1.i(com.bumptech.glide.load.data.h_2(1))
            }
            // Both the primitive int class and the boxed Integer class are paired with the same
            // factories, so resource ids passed in either form are matched; javaPrimitiveType is
            // never null for Int, so the !! cannot fail.
            val c_int = Int::class.javaPrimitiveType!!
            val c_int_obj = Int::class.javaObjectType
            registry1.a(c_int, InputStream::class.java, resourceStreamFactory)
            registry1.a(c_int, ParcelFileDescriptor::class.java, resourceDescriptorFactory)
            registry1.a(c_int_obj, InputStream::class.java, resourceStreamFactory)
            registry1.a(c_int_obj, ParcelFileDescriptor::class.java, resourceDescriptorFactory)
            registry1.a(c_int_obj, Uri::class.java, resourceUriFactory)
            registry1.a(c_int, AssetFileDescriptor::class.java, resourceAssetFactory)
            registry1.a(c_int_obj, AssetFileDescriptor::class.java, resourceAssetFactory)
            registry1.a(c_int, Uri::class.java, resourceUriFactory)
            registry1.a(String::class.java, InputStream::class.java, UriLoaderFactory(28))
            registry1.a(Uri::class.java, InputStream::class.java, UriLoaderFactory(28))
            registry1.a(String::class.java, InputStream::class.java, ModelFactory(13))
            registry1.a(String::class.java, ParcelFileDescriptor::class.java, ModelFactory(12))
            registry1.a(String::class.java, AssetFileDescriptor::class.java, ModelFactory(11))
            registry1.a(Uri::class.java, InputStream::class.java, ValueFactory(27, ctx.assets))
            registry1.a(Uri::class.java, AssetFileDescriptor::class.java, androidx.core.widget.o_2(25, ctx.assets))
            registry1.a(Uri::class.java, InputStream::class.java, ContextLoaderFactory(ctx, false))
            registry1.a(Uri::class.java, InputStream::class.java, androidx.core.widget.o_2(29, ctx))
            // The MediaStore-based Uri factories are added only on API 29 and higher.
            if (sdkInt >= 29) {
                registry1.a(Uri::class.java, InputStream::class.java, MediaStoreFactory(ctx, InputStream::class.java))
                registry1.a(Uri::class.java, ParcelFileDescriptor::class.java, MediaStoreFactory(ctx, ParcelFileDescriptor::class.java))
            }
            registry1.a(Uri::class.java, InputStream::class.java, Dispatcher(25, resolver))
            registry1.a(Uri::class.java, ParcelFileDescriptor::class.java, com.google.android.material.datepicker.i_2(22, resolver))
            registry1.a(Uri::class.java, AssetFileDescriptor::class.java, DescriptorFactory(29, resolver))
            registry1.a(Uri::class.java, InputStream::class.java, ModelFactory(14))
            registry1.a(URL::class.java, InputStream::class.java, ScopeHolder())
            registry1.a(Uri::class.java, File::class.java, UriFileFactory(ctx))
            registry1.a(ImageUrl::class.java, InputStream::class.java, com.google.android.material.datepicker.i_2(25))
            registry1.a(ByteArray::class.java, ByteBuffer::class.java, ModelFactory(2))
            registry1.a(ByteArray::class.java, InputStream::class.java, ModelFactory(4))
            registry1.a(Uri::class.java, Uri::class.java, ModelFactory.shared)
            registry1.a(Drawable::class.java, Drawable::class.java, ModelFactory.shared)
            registry1.d("legacy_append", Drawable::class.java, Drawable::class.java, PassThroughDecoder(1))
            registry1.j(Bitmap::class.java, BitmapDrawable::class.java, ResourceFactory(res1))
            registry1.j(Bitmap::class.java, ByteArray::class.java, bitmapBytesTranscoder)
            registry1.j(Drawable::class.java, ByteArray::class.java, DrawableBytesTranscoder(28, bitmapPool, bitmapBytesTranscoder, gifBytesTranscoder, false))
            registry1.j(AnimatedGif::class.java, ByteArray::class.java, gifBytesTranscoder)

            // The video-frame decoder for ByteBuffer input, and its BitmapDrawable wrapper, are
            // added only on API 23 and higher.
            if (sdkInt >= 23) {
                val videoDecoder = VideoFrameDecoder(bitmapPool, ScopeHolder())
                registry1.d("legacy_append", ByteBuffer::class.java, Bitmap::class.java, videoDecoder)
                registry1.d("legacy_append", ByteBuffer::class.java, BitmapDrawable::class.java, BitmapDecoderAdapter(res1, videoDecoder))
            }

            // A non-empty modules list ends the method by throwing whatever Failures.fromNext
            // builds from the iterator, so only an empty list lets the registry be returned.
            val iterator = modules.iterator()
            if (iterator.hasNext()) {
                throw Failures.fromNext(iterator)
            }
            return registry1
        }

        @JvmStatic
        fun localeForIndex(index: Int): Locale = when (index) {
            1 -> Locale.TRADITIONAL_CHINESE
            2 -> Locale.ENGLISH
            3 -> Locale.KOREA
            4 -> Locale.GERMANY
            5 -> Locale.FRANCE
            6 -> Locale.JAPAN
            7 -> Locale("vi")
            8 -> Locale("es", "ES")
            9 -> Locale("pt", "PT")
            10 -> Locale("ar", "AE")
            11 -> Locale("ru", "rRU")
            12 -> Locale("cs", "rCZ")
            13 -> Locale("kk", "rKZ")
            else -> Locale.CHINESE
        }

        @JvmStatic
        fun parseByteString(text: String): String {
            // A digit run too long for an Int makes toInt throw NumberFormatException before the
            // range check is reached.
            val values = Regex("-?\\d+").findAll(text).map { it.value.toInt() }.toList()
            if (values.isEmpty()) return ""

            val bytes = ByteArray(values.size)
            for (i in values.indices) {
                val value = values[i]
                require(value in 0..255) { "Invalid byte value at index $i: $value (must be 0..255)" }
                bytes[i] = value.toByte()
            }
            return String(bytes, Charsets.UTF_8)
        }

        /**
         * An invalid verifier throws LoginException before any hashing. A valid one is SHA-256
         * hashed and encoded as URL-safe Base64 with no line wrap and no padding, so the 32-byte
         * digest always becomes 43 characters. Any exception during hashing is rethrown wrapped in
         * LoginException.
         */
        @JvmStatic
        fun createCodeChallenge(codeVerifier: String): String {
            if (!isValidCodeVerifier(codeVerifier)) {
                throw LoginException("Invalid Code Verifier.")
            }
            try {
                // The verifier has already passed the character check, so every character is ASCII
                // and this conversion loses nothing.
                val bytes = codeVerifier.toByteArray(Charset.forName("US-ASCII"))
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(bytes, 0, bytes.size)
                val digest = messageDigest.digest()
                return Base64.encodeToString(
                    digest,
                    Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                )
            } catch (ex: java.lang.Exception) {
                throw LoginException(ex)
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            // Throws IllegalArgumentException carrying the given message rather than returning
            // anything, so it is used only for its side effect.
            if (value == null) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            val metrics: DisplayMetrics = context.applicationContext.resources.displayMetrics
            // Adding 0.5 before truncating rounds half up for positive values. For example, 26dp
            // at density 2.75 is 71.5, becoming 72.0 and then 72. For negative values truncation
            // goes toward zero.
            return (dp * metrics.density + 0.5f).toInt()
        }

        @JvmStatic
        fun isValidCodeVerifier(codeVerifier: String?): Boolean {
            // Null or empty fails, lengths 43 to 128 inclusive are accepted, and every character
            // must be a letter, digit, hyphen, dot, underscore or tilde. For example, a
            // 42-character string of letters fails on length alone.
            return !codeVerifier.isNullOrEmpty() && codeVerifier.length >= 43 && codeVerifier.length <= 128 && Pattern.compile(
                "^[-._~A-Za-z0-9]+\$"
            ).matcher(
                codeVerifier
            ).matches()
        }

        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            // The status-bar dimension id is looked up in the system resources; an id of 0 skips
            // reading and leads to the 26dp default at the end.
            val resources = Resources.getSystem()
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            var result = 0
            if (identifier > 0) {
                try {
                    // The same id is read through the app's resources and through the system
                    // resources. If the system value is smaller, the app value is rescaled to
                    // system density instead.
                    val bakStatusBarHeight = context.resources.getDimensionPixelSize(identifier)
                    result = resources.getDimensionPixelSize(identifier)
                    if (result < bakStatusBarHeight) {
                        result = calculateFitScreenHeight(context, bakStatusBarHeight)
                    }
                } catch (e: Exception) {
                    // The fallback re-reads the system value without its own try, so an exception
                    // here propagates to the caller.
                    val resourceId = Resources.getSystem()
                        .getIdentifier("status_bar_height", "dimen", "android")
                    result = Resources.getSystem().getDimensionPixelSize(resourceId)
                }
            }
            // A zero result, whether from a missing id or a zero dimension, is replaced by 26dp
            // converted with dpToPx.
            return if (result == 0) dpToPx(context, 26f) else result
        }

        /** 将按应用密度取得的像素值换算为系统密度下的像素值（四舍五入） */
        private fun calculateFitScreenHeight(context: Context, appHeight: Int): Int {
            // Rounds half away from zero. For example, appHeight 72 with system density 2.75 and
            // app density 3.0 gives 66.0, which becomes 66.5 and then 66; a negative value is
            // rounded downward instead.
            val density = context.resources.displayMetrics.density
            val fitScreenHeight = appHeight * Resources.getSystem().displayMetrics.density / density
            return (if (fitScreenHeight >= 0f) fitScreenHeight + 0.5f else fitScreenHeight - 0.5f).toInt()
        }

        @JvmStatic
        fun getContentHeight(context: Context): Int {
            var contentHeight = getRealScreenHeight(context)
            // hasNavigationBar is evaluated here and again inside getNavigationHeight, so both
            // must agree for the bar height to be counted.
            contentHeight -= if (hasNavigationBar(context)) {
                val statusBarHeight = getStatusBarHeight(context)
                val configuration = context.resources.configuration
                val isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                statusBarHeight + getNavigationHeight(context, isPortrait)
            } else {
                getStatusBarHeight(context)
            }
            return contentHeight
        }

        /** 180000 毫秒 = 3 分钟 */
        @JvmStatic
        fun DeviceConfigStore.isUpToDate(): Boolean =
            isActive || System.currentTimeMillis() - updatedAt < 180000L

        /**
         * getRealSize reports the whole display including system decoration areas, in the current
         * rotation, so in landscape this is the shorter side.
         */
        @JvmStatic
        fun getRealScreenHeight(context: Context): Int {
            val windowManager =
                context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            return point.y
        }

        /**
         * Same lookup as getRealScreenHeight but returns the horizontal size, which in landscape
         * is the longer side.
         */
        @JvmStatic
        fun getRealScreenWidth(context: Context): Int {
            val windowManager =
                context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            return point.x
        }

        /**
         * Returns false for any non-Activity context. Otherwise it first requires a visible direct
         * child of the decor view whose resource entry name is navigationBarBackground. For brands
         * or manufacturers matching VendorNames.names[0] below API 29, a readable
         * navigationbar_hide_bar_enabled setting decides the answer: true only when it is 0. In
         * every other case the answer is whether the decor view's system UI visibility lacks the
         * hide-navigation flag.
         */
        @JvmStatic
        fun hasNavigationBar(context: Context): Boolean {
            if (context !is Activity) return false
            val activity = context
            val decorView = activity.window.decorView as ViewGroup
            var hasNavigation = false
            // 1. 通过ViewGroup来判断
            for (i in 0 until decorView.childCount) {
                val child = decorView.getChildAt(i)
                val id = child.id
                if (id != View.NO_ID) {
                    // Starting from an empty name means an id whose entry name cannot be resolved
                    // simply fails the comparison instead of ending the scan.
                    var resourceName = ""
                    try {
                        resourceName = activity.resources.getResourceEntryName(id)
                    } catch (ignore: java.lang.Exception) {
                    }
                    if ("navigationBarBackground" == resourceName && child.visibility == View.VISIBLE) {
                        hasNavigation = true
                        break
                    }
                }
            }
            // 2. 通过系统设置来判断，如果确定有虚拟按钮，则二次判断是否隐藏了
            if (!hasNavigation) {
                // Without a visible navigation background view the method returns false here, and
                // the settings and flag checks never run.
                return hasNavigation
            }
            // Brand and manufacturer are lowercased with the default locale before matching; they
            // stay "unknown" when empty or unreadable.
            var brand = "unknown"
            try {
                if (!TextUtils.isEmpty(Build.BRAND)) brand = Build.BRAND.lowercase(Locale.getDefault())
            } catch (throwable: Throwable) {
            }
            var manufacturer = "unknown"
            try {
                if (!TextUtils.isEmpty(Build.MANUFACTURER)) manufacturer =
                    Build.MANUFACTURER.lowercase(Locale.getDefault())
            } catch (throwable: Throwable) {
            }
            val vendor = VendorNames.names[0]
            if ((brand.contains(vendor) || manufacturer.contains(vendor)) && Build.VERSION.SDK_INT < 29) {
                try {
                    // If the setting is missing or unreadable, the exception is ignored and the
                    // decision falls through to the visibility-flag check below.
                    return Settings.Global.getInt(
                        activity.contentResolver,
                        "navigationbar_hide_bar_enabled"
                    ) == 0
                } catch (ignored: java.lang.Exception) {
                }
            }
            hasNavigation =
                (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
            return hasNavigation
        }

        /**
         * Picks the portrait or landscape dimension name and applies the same system-versus-app
         * comparison and rescaling as getStatusBarHeight. A missing id or NotFoundException gives
         * 0, with no default height, and no bar also gives 0.
         */
        private fun getNavigationHeight(context: Context, isPortrait: Boolean): Int {
            var result = 0
            if (hasNavigationBar(context)) {
                val resourceName =
                    if (isPortrait) "navigation_bar_height" else "navigation_bar_height_landscape"
                try {
                    val resourceId = Resources.getSystem().getIdentifier(resourceName, "dimen", "android")
                    if (resourceId > 0) {
                        val bakNavigationBarHeight = context.resources.getDimensionPixelSize(resourceId)
                        result = Resources.getSystem().getDimensionPixelSize(resourceId)
                        if (result < bakNavigationBarHeight) {
                            result = calculateFitScreenHeight(context, bakNavigationBarHeight)
                        }
                    }
                } catch (ignore: Resources.NotFoundException) {
                    result = 0
                }
            }
            return result
        }

        @JvmStatic
        fun openInputStreamSafe(context: Context, uri: Uri): InputStream? = try {
            context.contentResolver.openInputStream(uri)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }

        /**
         * 将设备数据包解析为心率数据项列表。
         * 适配不同设备的心率数据格式（3/131），其他类型抛出 IllegalArgumentException。
         * @param data 设备数据包
         * @return 心率数据项列表；若无数据则为 null
         */
        @JvmStatic
        fun parseHeartRateData(targetDate: Long, data: DataPacket): ArrayList<HeartRateRecord>? {
            // Type 3 uses HeartRateParser and any other type must be 131 or require throws
            // IllegalArgumentException before parsing.
            val type = data.type
            val items = if (type == 3) {
                require(type == 3)
                PacketParser.parse(data, HeartRateParser(1, false))
            } else {
                require(type == 131)
                PacketParser.parse(data, ExtendedHeartRateParser(0))
            }
            // Items are sorted by time ascending before conversion, so records come out in
            // chronological order. Each record carries the caller's targetDate and a Date built
            // from the item's time.
            val heartRateItemDataList = items?.sortedBy { it.time }?.let { sorted ->
                val records = ArrayList<HeartRateRecord>(sorted.size)
                for (item in sorted) {
                    val record = HeartRateRecord(item.heartRate, 56, targetDate, Date(item.time))
                    val logger = AppLog.tree
                    logger.tag("DeviceDataUtils")
                    logger.log("parserHeartRate %s -> %d", record.time.toString(), record.heartRate)
                    records.add(record)
                }
                records
            }
            // Both a null parse result and an empty list give null, so callers never receive an
            // empty list.
            if (heartRateItemDataList != null && heartRateItemDataList.isNotEmpty()) {
                return heartRateItemDataList
            }
            return null
        }

        /**
         * 解析计步相关的数据包
         *
         * @param device 设备标识字符串
         * @param data 包含计步数据的设备数据包
         * @param userInfo 用户信息，可能为null
         * @return 解析后的步行数据列表，如果没有数据则返回null
         *
         * 设备未提供距离和卡路里时，结合用户信息估算
         */
        @JvmStatic
        fun parseStepData(targetDate: Long, device: String, data: DataPacket, userInfo: UserProfile?): ArrayList<StepItemEntity>? {
            // Only packets of type 1 are accepted; any other type throws IllegalArgumentException.
            require(data.type == 0x01)
            val features = data.features
            // Feature flags 259 and 539 are passed into StepParser, and flag 259 also chooses the
            // branch below. A null or empty parse result returns null.
            val items = PacketParser.parse(data, StepParser(features.isSupported(259), features.isSupported(539)))
                ?.sortedBy { it.time }
            if (items == null || items.isEmpty()) return null
            // When flag 259 is reported, each item's parsed distance and calories are used as
            // given, in time order.
            if (features.isSupported(259)) {
                val result = ArrayList<StepItemEntity>(items.size)
                for (item in items) {
                    val entity = StepItemEntity(targetDate, Date(item.time), device, item.step, item.distance, item.calories, 1)
                    val logger = AppLog.tree
                    logger.tag("DeviceDataUtils")
                    logger.log(
                        "parserStep %s -> %d,%f,%f",
                        entity.time.toString(),
                        entity.step,
                        entity.distance,
                        entity.calories
                    )
                    result.add(entity)
                }
                return result
            }
            // 按性别系数估算步幅，限制在 30~100 之间后除以 100
            val isMale = userInfo != null && userInfo.sex == 0
            val height = userInfo?.height ?: 0f
            var stride = height * (if (isMale) 0.415f else 0.413f)
            // Stride is clamped to 30..100 before dividing by 100, so the factor lies between 0.3
            // and 1.0. For example, no profile gives stride 0, which clamps to 30 and a factor of
            // 0.3.
            if (stride < 30f) {
                stride = 30f
            }
            val strideFactor = (if (stride > 100f) 100f else stride) / 100
            var weight = userInfo?.weight ?: 0f
            // A missing, zero or negative weight is replaced by 50.
            if (weight <= 0f) {
                weight = 50f
            }
            val result = ArrayList<StepItemEntity>(items.size)
            for (item in items) {
                // Distance is steps × factor / 1000 and calories are 0.78 × weight × distance,
                // each rounded to three decimals half up. For example, with no profile, 2000 steps
                // give distance 0.6 and calories about 23.4.
                val distance = Decimals.round(
                    (item.step * strideFactor / 1000).toString(), 3, RoundingMode.HALF_UP
                ).toFloat()
                val calories = Decimals.round(
                    (0.78f * weight * distance).toString(), 3, RoundingMode.HALF_UP
                ).toFloat()
                val entity = StepItemEntity(targetDate, Date(item.time), device, item.step, distance, calories, 1)
                val logger = AppLog.tree
                logger.tag("DeviceDataUtils")
                logger.log("parserStep %s -> %d", entity.time.toString(), entity.step)
                result.add(entity)
            }
            return result
        }
    }

    /**
     * Does nothing by default; a subclass overrides it to react when a FloatingActionButton is
     * passed in.
     */
    open fun onFabAttached(fab: FloatingActionButton) {

    }

    /**
     * Empty default counterpart to onFabAttached for a subclass to override.
     */
    open fun onDetached() {

    }
}

/*
 * Collects static helpers in the companion of an abstract base whose subclasses supply a request,
 * a timestamp and a type. The version helpers compare firmware versions and return a signed
 * result. They either build VersionCodec values from raw numbers or compare a raw number with one
 * field taken from the other side by extractVersionField. Weather delivery has two parts:
 * sendWeather packs a WeatherInfo into a command payload for the connected device, and
 * scheduleWeatherOnce enqueues a one-off worker. A recursive matcher walks visible child views
 * segment by segment and returns ViewMatch entries with dotted index paths. Lazily filled
 * companion fields cache reflection lookups and system-feature answers, and every caller in the
 * process shares them.
 */
package app.download

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import async.Operation
import bluetooth.bond.ByteUtils
import callbacks.DeviceAction
import codec.VersionCodec
import com.daltenix.ctc.DeviceCore
import com.pritezo.melritec.pro.model.weather.ForecastInfo
import com.pritezo.melritec.pro.model.weather.WeatherInfo
import com.pritezo.melritec.pro.shared.data.work.WeatherWorker
import androidx.core.os.HandlerCompat
import app.device2.DeviceManager
import app.device2.DeviceManagerImpl
import dfu.ImageVersions
import di.AppComponent
import app.ecg.dispatch.ClickNoop
import downloads.FileDownloader
import encoding.WeatherBytes
import fallback.FallbackOperations
import flags.DeviceFlags
import image.ImageInfo
import image.ImageSet
import insets.InsetsUtils
import logs.Logger
import matching.ViewMatch
import operations.CompletedOperation
import operations.OperationRunner
import packets.ForecastPacket
import protocol.CommandPacket
import request.Request
import resources.ArrayCleaner
import textutil.StringUtils
import timber.log.Timber
import upgrade.ImageContext
import versioning.VersionFormatter
import viewpath.ViewPathStep
import viewpath.ViewTextUtils
import work.BaseWorkRequestBuilder
import work.SingleWorkRequest
import work.SingleWorkRequestBuilder
import work.UriTriggerSet
import work.WorkConstraints
import workmanager.UniqueWorkChain
import workmanager.WorkScheduler
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.reflect.KClass

abstract class AppUtils {

    abstract fun buildRequest(items: ArrayList<*>): Request

    /**
     * Nullable, so an implementation can report that it has no timestamp.
     */
    abstract fun getTimestamp(): Long?

    abstract fun getType(): Int

    companion object {
        /**
         * Tri-state cache: null means the package manager has not been asked yet, otherwise it
         * holds that answer.
         */
        @JvmField
        var watchFeatureCache: Boolean? = null

        /**
         * Same tri-state caching as the watch flag, filled by hasGoogleServices.
         */
        @JvmField
        var googleFeatureCache: Boolean? = null

        @JvmField
        var chinaFeatureCache: Boolean? = null

        @JvmField
        var secondaryFeatureCache: Boolean? = null

        @JvmField
        var ratingField: Field? = null

        @JvmField
        var ratingLoaded = false

        /**
         * Filled by flushThemedResourceCache after a successful class lookup; stays null if the
         * class cannot be found.
         */
        @JvmField
        var themedResourceCacheClass: Class<*>? = null

        /**
         * Set once the lookup has been tried, whether or not it succeeded, so a failed lookup is
         * not repeated while the flag stays true.
         */
        @JvmField
        var themedClassLoaded = false

        /**
         * Holds the reflected mUnthemedEntries field, already made accessible, or null if the
         * lookup failed.
         */
        @JvmField
        var unthemedEntriesField: Field? = null

        /**
         * Guards the field lookup the same way themedClassLoaded guards the class lookup.
         */
        @JvmField
        var unthemedFieldLoaded = false

        @JvmField
        var spareField: Field? = null

        @JvmField
        var spareFlag = false

        /**
         * Expects an instance of the platform ThemedResourceCache. Reads its mUnthemedEntries
         * LongSparseArray by reflection and passes it to ArrayCleaner.clear. Each step returns
         * early when the step before it failed, so on a platform without the class or field the
         * call only logs.
         */
        @JvmStatic
        fun flushThemedResourceCache(cache: Any?) {
            // The flag is set even after ClassNotFoundException, so later calls skip straight to
            // the null check below.
            if (!themedClassLoaded) {
                try {
                    themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache")
                } catch (e: ClassNotFoundException) {
                    Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e)
                }
                themedClassLoaded = true
            }

            // Null here means the class lookup failed earlier; nothing else can be done.
            val resourceCacheClass = themedResourceCacheClass ?: return

            if (!unthemedFieldLoaded) {
                try {
                    // setAccessible lets the field be read even when it is not public.
                    unthemedEntriesField = resourceCacheClass.getDeclaredField("mUnthemedEntries").also {
                        it.isAccessible = true
                    }
                } catch (e: NoSuchFieldException) {
                    Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e)
                }
                unthemedFieldLoaded = true
            }

            val fieldRef = unthemedEntriesField ?: return

            val entries = try {
                // An IllegalAccessException becomes null here, which skips the clearing below.
                fieldRef.get(cache) as LongSparseArray<*>?
            } catch (e: IllegalAccessException) {
                Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e)
                null
            }

            if (entries != null) {
                ArrayCleaner.clear(entries)
            }
        }

        /**
         * Returns 1 when the bin side is larger, 0 when the sides are equal and -1 when it is
         * smaller; when both types are positive it returns whatever the codec comparison gives.
         * Example: bin 5 untyped against soc 0x0103 typed on platform 2 gives socFlag 3, so 5 > 3
         * returns 1.
         */
        @JvmStatic
        fun checkVersion(binVersion: Long, socVersion: Long, binType: Int, socType: Int, platform: Int): Int {
            Logger.info(
                String.format(
                    Locale.US,
                    "checkVersion: bin=%08X(%d) %s, soc=%08X(%d) %s",
                    binVersion,
                    binVersion,
                    VersionFormatter.format(binType, platform, binVersion),
                    socVersion,
                    socVersion,
                    VersionFormatter.format(socType, platform, socVersion)
                )
            )
            // 0xFFFFFFFF on the device side always counts as older
            if (socVersion == 4294967295L) {
                return 1
            }
            return when {
                binType <= 0 -> {
                    // If socType is also 0 or less, extractVersionField returns the soc number
                    // truncated to Int, so two raw values are compared.
                    val socFlag = extractVersionField(socType, platform, socVersion)
                    when {
                        binVersion > socFlag -> 1
                        binVersion != socFlag.toLong() -> -1
                        else -> 0
                    }
                }
                socType <= 0 -> {
                    val binFlag = extractVersionField(binType, platform, binVersion)
                    when {
                        binFlag > socVersion -> 1
                        binFlag.toLong() != socVersion -> -1
                        else -> 0
                    }
                }
                else -> {
                    // Both sides are typed, so the platform chooses the codec and the codec
                    // decides the ordering.
                    val binCodec = VersionCodec.codecFor(platform, binVersion)
                    val socCodec = VersionCodec.codecFor(platform, socVersion)
                    binCodec.compare(socCodec)
                }
            }
        }

        /**
         * Compares the context's baseVersion against the image version, decoding both with the
         * same codecType, and returns the codec result.
         */
        @JvmStatic
        fun compareImageVersion(imageInfo: ImageInfo?, imageContext: ImageContext, codecType: Int): Int {
            // A missing image returns 1 at once, without comparing or logging.
            imageInfo ?: return 1
            val version = imageInfo.version
            // 0xFFFFFFFF and -1 mark an unset version
            if (version != 4294967295L && version != -1L) {
                val compare = VersionCodec.codecFor(codecType, imageContext.baseVersion).compare(
                    VersionCodec.codecFor(codecType, version)
                )
                Logger.info(
                    String.format(
                        Locale.US,
                        "compare image, imageId=0x%04X, compare=%d ",
                        imageInfo.imageId,
                        compare
                    )
                )
                return compare
            } else {
                Logger.info(String.format("invalid version:0x%04X, no need to check", version))
                return 1
            }
        }

        /**
         * Has the same null and unset-version guards as compareImageVersion. The comparison goes
         * through compareVersionValues, so the image side's codec type can be changed by the set's
         * flags, its default version, the slot and flag.
         */
        @JvmStatic
        fun compareInactiveImageVersion(
            imageSet: ImageSet,
            imageInfo: ImageInfo?,
            flag: Boolean,
            protocolType: Int,
            imageContext: ImageContext,
            codecType: Int
        ): Int {
            imageInfo ?: return 1
            val version = imageInfo.version
            if (version != 4294967295L && version != -1L) {
                val compare = compareVersionValues(
                    protocolType,
                    imageContext.icType,
                    imageContext.slot,
                    imageContext.baseVersion,
                    imageContext.versionType,
                    imageSet.flags,
                    version,
                    imageSet.defaultVersion,
                    codecType,
                    flag
                )
                Logger.debug(
                    String.format(
                        Locale.US,
                        "compare inactive image, imageId=0x%04X, compare=%d ",
                        imageInfo.imageId,
                        compare
                    )
                )
                return compare
            } else {
                Logger.info(String.format("invalid inactive version:0x%04X, no need to check", version))
                return 1
            }
        }

        /**
         * Builds the base-version codec and the image-version codec separately and returns
         * base.compare(image). The base codec type is 7 when versionType is 0 or less, 516 when
         * versionType is at least 2 and icType is 1040, and codecType otherwise. Example:
         * versionType 3 with icType 1040 uses 516, while versionType 1 with the same icType uses
         * codecType.
         */
        @JvmStatic
        fun compareVersionValues(
            protocolType: Int,
            icType: Int,
            slot: Int,
            baseVersion: Long,
            versionType: Int,
            flags: Int,
            version: Long,
            defaultVersion: Int,
            codecType: Int,
            flag: Boolean
        ): Int {
            val targetVersion = VersionCodec.codecFor(
                when {
                    versionType <= 0 -> 7
                    versionType >= 2 && icType == 1040 -> 516
                    else -> codecType
                },
                baseVersion
            )
            // The image side's codec type comes from ImageVersions.adjustVersion rather than from
            // codecType, so the two sides can be decoded with different codecs.
            val adjustedType = ImageVersions.adjustVersion(protocolType, flags, defaultVersion, slot, flag)
            val imageVersion = VersionCodec.codecFor(adjustedType, version)
            return targetVersion.compare(imageVersion)
        }

        /**
         * Stores results for the slot's active and inactive images. Both go through
         * compareImageVersion, so an image the set returns as null is stored as 1.
         */
        @JvmStatic
        fun updateImageVersions(imageContext: ImageContext, codecType: Int, imageSet: ImageSet) {
            val active = imageSet.activeImage(imageContext.slot)
            val inactive = imageSet.inactiveImage(imageContext.slot)
            imageContext.activeResult = compareImageVersion(active, imageContext, codecType)
            imageContext.inactiveResult = compareImageVersion(inactive, imageContext, codecType)
        }

        /**
         * Returns a Handler that posts asynchronous messages, which synchronization barriers on
         * the looper do not hold back. From API 28 the public factory is used. Older releases
         * invoke the hidden three-argument constructor by reflection; if that constructor cannot
         * be reached, a plain synchronous Handler is returned instead.
         */
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return HandlerCompat.createAsync(looper)
            }
            try {
                val constructor =
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                // null selects no callback and true selects asynchronous delivery.
                return constructor.newInstance(looper, null, true) as Handler
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: InvocationTargetException) {
                // Exceptions thrown inside the constructor are unwrapped and rethrown, so they do
                // not fall through to the plain-Handler fallback.
                val cause = e.cause
                if (cause is RuntimeException) throw cause
                if (cause is Error) throw cause
                throw RuntimeException(cause)
            }
            return Handler(looper)
        }

        /**
         * Adding 0.5 before truncation rounds non-negative input to the nearest pixel: 10 dp at
         * density 2.75 gives 27.5 + 0.5 = 28 px.
         */
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int =
            (dp * context.resources.displayMetrics.density + 0.5f).toInt()

        /**
         * Example: 1080 pixels at an xdpi of 400 gives 2.7 inches.
         */
        @JvmStatic
        fun getScreenWidthInches(context: Context): Float {
            val displayMetrics = context.resources.displayMetrics
            val widthPx = displayMetrics.widthPixels.toFloat()
            val widthInches = widthPx / displayMetrics.xdpi
            // The width in pixels divided by the horizontal dpi gives the size in inches.
            return widthInches
        }

        /**
         * Uses heightPixels and ydpi in the same way; because displayMetrics follows the current
         * orientation, so does the result.
         */
        @JvmStatic
        fun getScreenHeightInches(context: Context): Float {
            val displayMetrics = context.resources.displayMetrics
            val heightPx = displayMetrics.heightPixels.toFloat()
            val heightInches = heightPx / displayMetrics.ydpi
            return heightInches
        }

        @JvmStatic
        fun isWatchDevice(context: Context): Boolean {
            val packageManager = context.packageManager
            // Only the first call asks the package manager; later calls reuse the stored answer,
            // whatever Context they pass.
            if (watchFeatureCache == null) {
                watchFeatureCache = packageManager.hasSystemFeature("android.hardware.type.watch")
            }
            return watchFeatureCache!!
        }

        /**
         * Returns true for a watch below API 24. Otherwise it returns true only when the
         * "cn.google" feature is present and the release is below 26 or at least 30. Example: with
         * the feature, API 28 gives false and API 30 gives true.
         */
        @JvmStatic
        fun hasGoogleServices(context: Context): Boolean {
            if (isWatchDevice(context) && Build.VERSION.SDK_INT < 24) {
                return true
            }
            if (googleFeatureCache == null) {
                googleFeatureCache = context.packageManager.hasSystemFeature("cn.google")
            }
            if (googleFeatureCache!!) {
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt < 26 || sdkInt >= 30) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getInstance(): DeviceCore {
            return DeviceCore.instanceLazy.value
        }

        /**
         * Only the first class passed is checked, and an empty vararg returns false; the field's
         * declared type must be that class or a subtype of it.
         */
        @JvmStatic
        fun isFieldOfType(field: Field, vararg targetClass: KClass<*>): Boolean {
            if (targetClass.isNotEmpty()) {
                val firstClass = targetClass[0]
                val fieldType = field.type
                val genericType: Type = fieldType
                return if (genericType is ParameterizedType) {
                    (firstClass.java).isAssignableFrom(genericType.rawType as Class<*>)
                } else {
                    firstClass.java.isAssignableFrom(fieldType)
                }
            }
            return false
        }

        /**
         * Installs ClickNoop(11) through InsetsUtils.setListener; the touch variant below differs
         * only in passing 12.
         */
        @JvmStatic
        fun clearViewListeners(view: View) {
            InsetsUtils.setListener(view, ClickNoop(11))
        }

        @JvmStatic
        fun clearViewTouchListeners(view: View) {
            InsetsUtils.setListener(view, ClickNoop(12))
        }

        /**
         * Recursively collects views that match a list of segments, starting at the given depth
         * for this view and its childIndex. Each result carries a dotted index path: with
         * parentPath "" and childIndex 0 the root is ".0" and its second visible child is ".0.1".
         * Indexes count only visible children, so hiding a sibling shifts them. A view that passes
         * a segment is searched below at the next depth; a failed check returns without
         * descending.
         */
        @JvmStatic
        fun findViewsByPath(
            view: View?,
            pathSegments: List<ViewPathStep>,
            depth: Int,
            childIndex: Int,
            parentPath: String
        ): ArrayList<ViewMatch> {
            val currentPath = "$parentPath.$childIndex"
            val results = ArrayList<ViewMatch>()
            if (view == null) return results

            // Once every segment has been used, the view is added and the walk below still
            // descends, so each visible descendant is added as well.
            if (depth >= pathSegments.size) {
                results.add(ViewMatch(view, currentPath))
            } else {
                val segment = pathSegments[depth]

                // ".." applies the next segment to the parent's visible children, this view
                // included, and does not descend into this view's own children; a parent that is
                // not a ViewGroup ends this branch with no results.
                if (segment.className == "..") {
                    val parent = view.parent
                    if (parent is ViewGroup) {
                        val children = parent.getVisibleChildren()
                        for (i in 0 until children.size) {
                            results.addAll(findViewsByPath(children[i], pathSegments, depth + 1, i, currentPath))
                        }
                    }
                    return results
                }

                val expectedClassName = segment.className
                // "." accepts the current view as it is and stops, without searching its children.
                if (expectedClassName == ".") {
                    results.add(ViewMatch(view, currentPath))
                    return results
                }

                // A segment childIndex of -1 matches any position; otherwise the index among
                // visible siblings must be equal to it.
                if (segment.childIndex != -1 && childIndex != segment.childIndex) {
                    return results
                }

                // An exact canonical-name match is tried first. A name containing "android." may
                // instead match on its last dot-separated part, so "android.widget.TextView"
                // accepts any class whose simple name is TextView. Any other name fails.
                if (view.javaClass.canonicalName != expectedClassName) {
                    val regex = Pattern.compile(".*android\\..*")
                    if (regex.matcher(expectedClassName).matches()) {
                        val parts = expectedClassName.split(".")
                        if (parts.isNotEmpty()) {
                            val simpleName = parts[parts.size - 1]
                            if (view.javaClass.simpleName != simpleName) {
                                return results
                            }
                        } else {
                            return results
                        }
                    } else {
                        return results
                    }
                }

                // Flag bits turn on extra checks: 1 view id, 2 text, 8 content description, 16
                // resource name, 4 tag. A text-like check passes when the segment value equals
                // either the raw value or its sanitized key; flags 3, for example, require both
                // the id and the text to match.
                val flags = segment.flags
                if (flags and 1 > 0 && segment.viewId != view.id) {
                    return results
                }

                if (flags and 2 > 0) {
                    val text = ViewTextUtils.getText(view)
                    val sanitizedText = StringUtils.sanitize(StringUtils.toKey(text))
                    if (segment.text != text && segment.text != sanitizedText) {
                        return results
                    }
                }

                if (flags and 8 > 0) {
                    // A missing description, like a missing tag below, is compared as an empty
                    // string.
                    val description = view.contentDescription?.toString() ?: ""
                    val sanitizedDesc = StringUtils.sanitize(StringUtils.toKey(description))
                    if (segment.description != description && segment.description != sanitizedDesc) {
                        return results
                    }
                }

                if (flags and 16 > 0) {
                    val resourceName = ViewTextUtils.getResourceName(view)
                    val sanitizedResName = StringUtils.sanitize(StringUtils.toKey(resourceName))
                    if (segment.resourceName != resourceName && segment.resourceName != sanitizedResName) {
                        return results
                    }
                }

                if (flags and 4 > 0) {
                    val tagValue = if (view.tag != null) view.tag.toString() else ""
                    val sanitizedTag = StringUtils.sanitize(StringUtils.toKey(tagValue))
                    if (segment.tagValue != tagValue && segment.tagValue != sanitizedTag) {
                        return results
                    }
                }

                // Only the final segment records a match; earlier segments just narrow which
                // subtrees are searched.
                if (depth == pathSegments.size - 1) {
                    results.add(ViewMatch(view, currentPath))
                }
            }

            if (view is ViewGroup) {
                val children = view.getVisibleChildren()
                for (i in 0 until children.size) {
                    results.addAll(findViewsByPath(children[i], pathSegments, depth + 1, i, currentPath))
                }
            }

            return results
        }

        /**
         * Keeps children whose visibility is 0, which is View.VISIBLE, in layout order; INVISIBLE
         * and GONE children are left out, which is why path indexes skip them.
         */
        @JvmStatic
        fun ViewGroup.getVisibleChildren(): ArrayList<View> {
            val visibleChildren = ArrayList<View>()
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility == 0) {
                    visibleChildren.add(child)
                }
            }
            return visibleChildren
        }

        /**
         * Enqueues a single WeatherWorker run that is tagged and uniquely named "WeatherOnce",
         * delayed by delaySeconds and bound by a network constraint. The strategy passed to
         * UniqueWorkChain is 1 only when delaySeconds is exactly 1; any other delay, 0 or 30 for
         * example, uses 2.
         */
        @JvmStatic
        fun scheduleWeatherOnce(context: Context, delaySeconds: Long) {
            val logger = Timber.Forest
            logger.tag("Weather")
            logger.debug("executeOnce, delaySeconds=$delaySeconds")
            val uriTriggers = UriTriggerSet()
            val constraints = WorkConstraints(0)
            constraints.requiredNetworkType = 1
            constraints.triggerContentUpdateDelay = -1L
            constraints.triggerMaxContentDelay = -1L
            constraints.uriTriggers = UriTriggerSet()
            constraints.requiresCharging = false
            val sdkInt = Build.VERSION.SDK_INT
            constraints.requiresDeviceIdle = false
            // This later assignment replaces the earlier 1, so requiredNetworkType ends as 2.
            constraints.requiredNetworkType = 2
            constraints.requiresBatteryNotLow = false
            constraints.requiresStorageNotLow = false
            // From API 24 the URI triggers are set to the empty set created above, with -1 for
            // both delays.
            if (sdkInt >= 24) {
                constraints.uriTriggers = uriTriggers
                constraints.triggerContentUpdateDelay = -1L
                constraints.triggerMaxContentDelay = -1L
            }
            val requestBuilder: BaseWorkRequestBuilder = SingleWorkRequestBuilder(WeatherWorker::class.java)
            (requestBuilder.tags as HashSet<String>).add("WeatherOnce")
            val configuredBuilder = requestBuilder
                .setInitialDelay(delaySeconds)
                .setBackoffCriteria(1, 60L, TimeUnit.SECONDS)
                .setConstraints(constraints)

            val strategy =
                if (delaySeconds != 1L) {
                    2
                } else {
                    1
                }

            val workScheduler = WorkScheduler.getInstance(context)
            val request = configuredBuilder.build() as SingleWorkRequest
            val requests = Collections.singletonList(request)
            // Every call uses the same unique work name, so repeated calls meet through that name
            // and the strategy chosen above.
            UniqueWorkChain(workScheduler, "WeatherOnce", strategy, requests).enqueue()
        }

        /**
         * Returns one field of a packed version number, chosen by platform. When versionType is 0
         * or less, or the platform is not listed, it returns the number truncated to Int. Platform
         * 1 takes the top byte, 2 the low byte, 3 the top five of 32 bits and 5 the eleven bits
         * from bit 21 upward. Example: platform 3 with 0x18000000 gives 3, and platform 1 with
         * 0x0A0B0C0D gives 0x0A.
         */
        @JvmStatic
        fun extractVersionField(versionType: Int, platform: Int, version: Long): Int {
            if (versionType <= 0) return version.toInt()
            return when (platform) {
                1 -> ((version shr 24) and 0xFFL).toInt()
                // Platforms 514 and 515 keep the second byte: 0x0102 gives 0x01.
                515, 514 -> ((version shr 8) and 0xFFL).toInt()
                2 -> (version and 0xFFL).toInt()
                3 -> ((version shr 27) and 31L).toInt()
                5 -> ((version shr 21) and 2047L).toInt()
                else -> version.toInt()
            }
        }

        /**
         * Files go to the app-specific external Downloads directory. getExternalFilesDir returns
         * null when shared storage is unavailable, and that null is passed to FileDownloader as it
         * is.
         */
        @JvmStatic
        fun createDownloader(component: AppComponent): FileDownloader {
            val directory = Environment.DIRECTORY_DOWNLOADS
            val application = component.application
            val externalFilesDir = application.getExternalFilesDir(directory)
            val client = component.client
            return FileDownloader(application, client, component, true, externalFilesDir)
        }

        /**
         * Encodes the current weather and its forecasts into command 2/54 and starts the resulting
         * operation. A device with flag 4 gets a FallbackOperations operation instead. A device
         * without support 276 receives the shorter layout, which has no time and no forecasts. A
         * null info returns before anything is built.
         */
        @JvmStatic
        fun sendWeather(deviceManager: DeviceManager, info: WeatherInfo?) {
            val logger = Timber.Forest
            logger.tag("Weather")
            logger.debug("sendWeather:%s", info)
            if (info == null) {
                return
            }
            var dayWeatherCode = info.dayWeatherCode
            // A zero day or night code falls back to the current weather code, so code 5 with no
            // day code sends 5 in both bytes.
            if (dayWeatherCode == 0) {
                dayWeatherCode = info.weatherCode
            }
            var nightWeatherCode = info.nightWeatherCode
            if (nightWeatherCode == 0) {
                nightWeatherCode = info.weatherCode
            }
            val temperature = info.temperature
            val weatherCode = info.weatherCode
            val pressure = info.pressure
            val windForce = info.windForce
            val visibility = info.visibility
            val airQuality = info.airQuality
            val forecasts = info.forecasts
            val packets: ArrayList<ForecastPacket>?
            if (forecasts != null && !forecasts.isEmpty()) {
                packets = ArrayList(forecasts.size)
                // Each forecast keeps only its day code, night code and temperature; an empty list
                // is treated the same as null.
                for (forecast in forecasts as List<ForecastInfo>) {
                    packets.add(ForecastPacket(forecast.dayWeatherCode, forecast.nightWeatherCode, forecast.temperature))
                }
            } else {
                packets = null
            }
            // The cast requires the DeviceManagerImpl implementation; any other DeviceManager
            // throws ClassCastException here.
            val weatherFeature = (deviceManager as DeviceManagerImpl).connector.weatherFeature
            val cityName = info.cityName ?: ""
            val time = info.time
            val deviceInfo = weatherFeature.session.deviceInfo
            val operation: Operation
            if (DeviceFlags.hasFlag(deviceInfo, 4)) {
                operation = FallbackOperations.create()
            } else {
                val supportsForecast = deviceInfo.supports(276)
                // When the session has no temperature unit value, 13 is passed to the temperature
                // encoder.
                val unitValue = weatherFeature.session.temperatureConfig.value as Int?
                val temperatureUnit = unitValue ?: 13
                val message: CommandPacket
                if (!supportsForecast) {
                    // Layout without forecasts or timestamp
                    val bytes: ByteArray?
                    var length: Int
                    // The name is encoded in the default charset and cut to at most 64 bytes; that
                    // length is written to byte 4.
                    if (!TextUtils.isEmpty(cityName)) {
                        bytes = cityName.toByteArray(Charset.defaultCharset())
                        length = bytes.size
                        if (length > 64) {
                            length = 64
                        }
                    } else {
                        bytes = null
                        length = 0
                    }
                    // Example: city "Oslo" (4 bytes) gives a 19-byte payload. Bytes 0 to 4 hold
                    // the codes, temperature and name length, 5 to 8 the name and 9 to 12 the
                    // pressure. Byte 13 is wind force, 14 to 17 visibility and 18 air quality.
                    val data = ByteArray(length + 15)
                    data[0] = weatherCode.toByte()
                    data[1] = dayWeatherCode.toByte()
                    data[2] = nightWeatherCode.toByte()
                    data[3] = WeatherBytes.encodeTemperature(temperature, temperatureUnit).toByte()
                    data[4] = length.toByte()
                    if (length > 0) {
                        System.arraycopy(bytes!!, 0, data, 5, length)
                    }
                    val pressureBytes = ByteUtils.intToBytes(pressure, true)
                    data[length + 5] = pressureBytes[0]
                    data[length + 6] = pressureBytes[1]
                    data[length + 7] = pressureBytes[2]
                    data[length + 8] = pressureBytes[3]
                    data[length + 9] = windForce.toByte()
                    // The first visibility byte is visibility*1000/1000, which is the visibility
                    // itself cut to a byte. A zero follows, then the low two bytes of
                    // visibility*1000; for visibility 10 that is 10, 0, 0x27, 0x10.
                    val visibilityValue = visibility * 1000
                    data[length + 10] = (visibilityValue / 1000).toByte()
                    data[length + 11] = 0
                    data[length + 12] = (visibilityValue shr 8 and 0xff).toByte()
                    data[length + 13] = (visibilityValue and 0xff).toByte()
                    data[length + 14] = (airQuality and 0xff).toByte()
                    message = CommandPacket(2.toByte(), 54.toByte(), data)
                } else {
                    // Layout with timestamp and forecast entries of 3 bytes each
                    val bytes: ByteArray?
                    var nameLength: Int
                    if (!TextUtils.isEmpty(cityName)) {
                        bytes = cityName.toByteArray(Charset.defaultCharset())
                        val length = bytes.size
                        nameLength = 64
                        if (length <= 64) {
                            nameLength = length
                        }
                    } else {
                        bytes = null
                        nameLength = 0
                    }
                    val size = packets?.size ?: 0
                    // The time follows the name and the forecast count follows the time, so
                    // entries start at nameLength + 10 and twelve trailing bytes come after them.
                    val timeOffset = nameLength + 5
                    var offset = nameLength + 10
                    // With "Oslo" and three forecasts this is 3*3 + 14 + 12 = 35 bytes: time 9 to
                    // 12, count 13, entries 14 to 22, pressure 23 to 26, wind 27, visibility 28 to
                    // 31, zeros 32 and 33, air quality 34.
                    val data = ByteArray(size * 3 + offset + 12)
                    data[0] = weatherCode.toByte()
                    data[1] = dayWeatherCode.toByte()
                    data[2] = nightWeatherCode.toByte()
                    data[3] = WeatherBytes.encodeTemperature(temperature, temperatureUnit).toByte()
                    data[4] = nameLength.toByte()
                    if (nameLength > 0) {
                        System.arraycopy(bytes!!, 0, data, 5, nameLength)
                    }
                    System.arraycopy(WeatherBytes.timeToBytes(time), 0, data, timeOffset, 4)
                    // The count is stored in one byte, so only its low eight bits are kept.
                    data[nameLength + 9] = size.toByte()
                    if (size > 0) {
                        for (packet in packets!!) {
                            data[offset] = packet.dayWeatherCode.toByte()
                            data[offset + 1] = packet.nightWeatherCode.toByte()
                            data[offset + 2] = WeatherBytes.encodeTemperature(packet.temperature, temperatureUnit).toByte()
                            // offset moves past each 3-byte entry, so the fields that follow start
                            // right after the last entry.
                            offset += 3
                        }
                    }
                    val pressureBytes = ByteUtils.intToBytes(pressure, true)
                    data[offset] = pressureBytes[0]
                    data[offset + 1] = pressureBytes[1]
                    data[offset + 2] = pressureBytes[2]
                    data[offset + 3] = pressureBytes[3]
                    data[offset + 4] = windForce.toByte()
                    val visibilityValue = visibility * 1000
                    data[offset + 5] = (visibilityValue / 1000).toByte()
                    data[offset + 6] = 0
                    data[offset + 7] = (visibilityValue shr 8 and 0xff).toByte()
                    data[offset + 8] = (visibilityValue and 0xff).toByte()
                    data[offset + 9] = 0
                    data[offset + 10] = 0
                    data[offset + 11] = (airQuality and 0xff).toByte()
                    message = CommandPacket(2.toByte(), 54.toByte(), data)
                }
                // Skip sending when the payload equals the last one sent
                operation = if (Arrays.equals(message.data, weatherFeature.lastData)) {
                    // Arrays.equals compares contents, so a payload identical to
                    // weatherFeature.lastData completes at once without writing to the connection.
                    CompletedOperation.INSTANCE
                } else {
                    // A changed payload is sent on the feature's connection and then chained with
                    // a DeviceAction built from the feature and this message.
                    CommandSender.send(weatherFeature.connection, message)
                        .doAfter(DeviceAction(7, weatherFeature, message))
                }
            }
            // Every branch ends here, including the fallback and the already-completed case, with
            // the operation started under OperationRunner with 6.
            OperationRunner(6, operation).start()
        }
    }
}

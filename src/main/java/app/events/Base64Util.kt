/*
 * Provides a set of standalone helpers: Base64 encoding and decoding, SHA-256 hashing, converting
 * share-content models into Bundles, choosing a column index for a run of text from running costs,
 * setting status-bar appearance, adding clickable spans to a TextView, and storing a
 * PersistedEvents object in a private file. createShareParams stages every bitmap or URI through
 * StagingHelper under the caller's callId, records only the staged URI strings, and builds the
 * shared keys through buildCommonBundle. computeBreakType uses computeMinCeilCount to find its
 * cheapest columns. setStatusBarDarkMode sorts the device into one of three cases, caches that
 * case in ChecksumUtil.flymeVersionCache, and falls back to setStatusBarDefault whenever
 * reflection fails. Loading persisted events deletes the file, so each saved object is read at
 * most once.
 */
package app.events

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.activity.ActivityContext
import app.bluetooth.receiver.StagingHelper
import app.bluetooth.receiver.StagingResult
import app.bluetooth.receiver.StringUtils
import app.devicebind.LinkClickableSpan
import app.events.PersistedEvents
import app.log.Logger
import timber.log.Timber
import app.model.effect.CameraEffectJsonUtil
import app.model.parcel2.ImageShareMedia
import app.model.parcel2.ItemArrayParcel
import app.model.parcel2.PhotoListParcel
import app.model.parcel2.ShareCameraEffectContent
import app.model.parcel2.ShareContent
import app.model.parcel2.ShareLinkContent
import app.model.parcel2.ShareStoryContent
import app.model.parcel2.ShareVideoContent
import app.model.parcel2.UriShareMedia
import app.runner.AppContext
import app.runner.RunnerException
import app.sequence.ChecksumUtil
import app.spans.CallbackSpan
import app.feedback.FeedbackManager
import app.sport.SportTypeItem
import androidx.core.content.ContextCompat
import charset.CharsetHolder
import codec.Base64Codec
import codec.CodecContext
import com.daltenix.ctc.ShellRepository
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageViewModel
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.json.JSONException

object Base64Util {

    /**
     * Wraps only the simple name of the object's runtime class, without its package, so two
     * classes with the same simple name in different packages produce equal text.
     */
    fun classNameOf(o: Any): FeedbackManager {
        return FeedbackManager(o.javaClass.simpleName)
    }

    /**
     * Reads the current uiState value once and hands it to the callback on the calling thread.
     * Later state changes are not observed, so callers that need updates must call this again.
     */
    fun notifyViewModelState(viewModel1: AigcHomePageViewModel, callback: (Any?) -> Unit) {
        val state = viewModel1.uiState.value
        callback(state)
    }

    /**
     * Reading Lazy.value creates the shared repository on the first call and returns that same
     * instance on every later call.
     */
    fun getSharedInstance(): ShellRepository = ShellRepository.lazyInstance.value

    /**
     * On API 26 and above, the JDK encoder produces output with no line breaks. On older levels,
     * the output comes from Base64Codec with DEFAULT_FLAGS, so the two branches rely on different
     * encoders. On the older path, a null input returns null and an empty array returns an empty
     * string, because the codec step is skipped for both.
     */
    fun encodeBase64(byteArray: ByteArray?): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val base64 = Base64.getEncoder().encodeToString(byteArray)
            return base64
        } else {

            val encoder = Base64Codec(Base64Codec.DEFAULT_FLAGS)
            var buffer = byteArray
            if (buffer != null && buffer.isNotEmpty()) {
                val context = CodecContext()
                // The data pass is followed by a second call with -1 in place of a length, and
                // output is drained only after both. The codec therefore sees all input plus a
                // separate finishing call before any bytes are collected.
                encoder.encode(buffer, buffer.size, context)
                encoder.encode(buffer, -1, context)
                // The number of output bytes waiting in the context is what has been written (pos)
                // minus what has already been read out (readPos). The output array is sized to
                // exactly that count before draining.
                val outSize = context.pos - context.readPos
                val output = ByteArray(outSize)
                Base64Codec.drain(output, outSize, context)
                buffer = output
            }
            // The encoded bytes become text through CharsetHolder.DEFAULT. The same charset is
            // used by decodeBase64 to turn text back into bytes.
            val base64 = buffer?.let { String(it, CharsetHolder.DEFAULT) }
            Logger.log("encodeToString ==> $base64")
            return base64
        }

    }

    /**
     * Tabs, carriage returns and line feeds are removed before decoding, so line-wrapped input
     * such as "QUJD\nRA==" is decoded as "QUJDRA==". Spaces and any other characters are left in
     * place. Both the raw and the stripped text are logged.
     */
    fun decodeBase64(base64Data: String): ByteArray? {
        Logger.log("decode data ==> $base64Data")
        val base64Data = base64Data.replace("[\\t\\n\\r]".toRegex(), "")
        Logger.log("decode result ====> $base64Data")
        val encoder = Base64Codec(Base64Codec.DEFAULT_FLAGS)
        // An empty string gives an empty byte array. In that case the codec block is skipped and
        // the empty array is returned unchanged.
        var buffer = base64Data.toByteArray(CharsetHolder.DEFAULT)
        if (buffer != null && buffer.isNotEmpty()) {
            val context = CodecContext()
            encoder.decode(buffer, buffer.size, context)
            encoder.decode(buffer, -1, context)
            // Unlike the encoder, the output size is taken directly from context.pos, with no
            // readPos subtracted.
            val outSize = context.pos
            val output = ByteArray(outSize)
            Base64Codec.drain(output, outSize, context)
            buffer = output
        }
        return buffer
    }
    /**
     * Always returns a 32-byte digest. A missing algorithm is rethrown as an unchecked
     * IllegalArgumentException, so callers do not need a checked-exception handler.
     */
    fun sha256(byteArray: ByteArray):ByteArray{
        return try {
            MessageDigest.getInstance("SHA-256").digest(byteArray)
        } catch (error:NoSuchAlgorithmException){
            throw IllegalArgumentException(error)
        }
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks, then encodes it with
     * android.util.Base64.DEFAULT, which wraps its output with newlines. Any exception, including
     * a missing file, is printed and turns into an empty string instead of propagating.
     */
    fun readFileAsBase64(filePath: String): String {
        var fileInputStream: FileInputStream? = null
        return try {
            fileInputStream = FileInputStream(File(filePath))
            val outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var len: Int
            // read returns -1 only at end of file. Each chunk writes exactly len bytes, so a short
            // final read does not copy stale buffer contents.
            while ((fileInputStream.read(buffer).also { len = it }) != -1) {
                outputStream.write(buffer, 0, len)
            }
            val bytes = outputStream.toByteArray()
            val base64String = android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT)
            base64String
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        } finally {
            // Closing in finally releases the stream on both the success path and the failure
            // path. A failure while closing is printed and does not replace the returned value.
            try {
                fileInputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Uses the runtime type of the content to pick exactly one branch; the first matching check
     * wins. A null content, or a content of none of these types, returns null. Every branch stages
     * its media under callId, then builds the common keys and adds its own keys. The Bundle
     * therefore carries staged URI strings, never bitmaps or the caller's original URIs.
     */
    fun createShareParams(callId: UUID, isTest: ShareContent<*, *>?): Bundle? {
        var shareParams: Bundle? = null
        if (isTest is ShareLinkContent) {
            shareParams = buildCommonBundle(isTest)
            // Link content adds QUOTE. When contentUrl is set, the same URL text also goes under
            // MESSENGER_LINK and TARGET_DISPLAY, on top of LINK from buildCommonBundle.
            StringUtils.putNullableString(shareParams, "QUOTE", isTest.quote)
            val url = isTest.contentUrl
            if (url != null) {
                StringUtils.putNullableString(shareParams, "MESSENGER_LINK", url.toString())
            }
            if (url != null) {
                StringUtils.putNullableString(shareParams, "TARGET_DISPLAY", url.toString())
            }
        } else if (isTest is PhotoListParcel) {
            // If collectAttachments returns null, PHOTOS still becomes an empty list, so the key
            // is present for every photo content.
            val imageUris = ChecksumUtil.collectAttachments(isTest, callId)
            shareParams = buildCommonBundle(isTest)
            shareParams.putStringArrayList("PHOTOS", ArrayList(imageUris ?: emptyList()))
        } else if (isTest is ShareVideoContent) {
            // previewUri stays null when the video has no preview media or that media has no URI.
            val imageUri = isTest.previewMedia?.uri

            var previewUri: String? = null


            if (imageUri != null) {
                val staged = StagingHelper.stageUri(callId, imageUri)

                StagingHelper.deleteStagedFiles(listOf(staged))
                previewUri = staged.stagedUri
            }

            // Common content properties
            shareParams = buildCommonBundle(isTest)

            // Video-specific properties
            StringUtils.putNullableString(
                shareParams,
                "TITLE",
                isTest.title
            )

            StringUtils.putNullableString(
                shareParams,
                "DESCRIPTION",
                isTest.description
            )


            StringUtils.putNullableString(shareParams, "VIDEO", previewUri)
        } else if (isTest is ItemArrayParcel) {
            // mediaArray stays null when items is null, and MEDIA then becomes an empty list. Each
            // staged item adds one bundle. Items that are neither ImageShareMedia nor
            // UriShareMedia, or that carry neither a bitmap nor a URI, are skipped. For example,
            // the items [image with bitmap, URI media, other type] give two bundles.
            var mediaArray: List<Bundle>? = null
            val isMeta = isTest.items

            if (isMeta != null) {
                mediaArray = ArrayList()
                val filesToDelete = ArrayList<StagingResult>()
                for (medium in isMeta) {
                    var bitmap : Bitmap? = null
                    var uri: Uri? = null
                    if (medium is ImageShareMedia) {
                        bitmap = medium.bitmap
                        uri = medium.uri
                    } else if (medium is UriShareMedia) {
                        uri = medium.uri
                    }

                    var media: Bundle? = null
                    // For an image, the bitmap wins over its URI. The URI is staged only when no
                    // bitmap is present.
                    val staged = if (bitmap != null) {
                        StagingHelper.stageBitmap(callId, bitmap)
                    } else if (uri != null) {
                        StagingHelper.stageUri(callId, uri)
                    } else {
                        null
                    }
                    // Each media bundle holds the enum name of the item's media type and the
                    // staged URI, in the same order as the source items.
                    if (staged != null) {
                        filesToDelete.add(staged)
                        media =  Bundle()
                        media.putString("type", medium.mediaType.name)
                        media.putString("uri", staged.stagedUri)
                    }

                    if (media != null) {
                        mediaArray.add(media)
                    }
                }

                // All staging results from the loop are handed to deleteStagedFiles together, once
                // per call.
                StagingHelper.deleteStagedFiles(filesToDelete)
            }

            // Common content properties
            shareParams = buildCommonBundle(
                isTest,
            )

            // Media-specific properties
            shareParams.putParcelableArrayList("MEDIA", ArrayList(mediaArray ?: emptyList()))
        } else if (isTest is ShareCameraEffectContent) {
            val isElement = isTest as ShareCameraEffectContent
            val effectTextures = isElement.textures
            var textures: Bundle? = null
            if (effectTextures != null) {
                textures = Bundle()
                val filesToDelete = ArrayList<StagingResult>()
                // Each texture value is tried as a Uri and as a Bitmap. A bitmap is staged in
                // preference to a URI, and a value of any other type is dropped, so its key is
                // missing from the textures bundle.
                for (key in effectTextures.keySet()) {

                    val isBlock = effectTextures.get(key) as? Uri
                    val bitmap = effectTextures.get(key) as? Bitmap
                    val staged = if (bitmap != null) {
                        StagingHelper.stageBitmap(callId, bitmap)
                    } else if (isBlock != null) {
                        StagingHelper.stageUri(callId, isBlock)
                    } else {
                        null
                    }

                    if (staged != null) {
                        filesToDelete.add(staged)
                        textures.putString(key, staged.stagedUri)
                    }
                }

                StagingHelper.deleteStagedFiles(filesToDelete)
            }
            shareParams = buildCommonBundle(isTest)

            StringUtils.putNullableString(
                shareParams,
                "effect_id",
                isTest.effectId
            )

            // effect_textures is attached whenever the effect had a textures map, even if no entry
            // could be staged and the bundle is empty.
            if (textures != null) {
                shareParams.putBundle(
                    "effect_textures",
                    textures
                )
            }
            try {
                // The let receiver is not used; the JSON comes only from toJson on the effect
                // arguments. A null result means no effect_arguments key is written.
                val effectArgumentsJSON = CameraEffectJsonUtil.argumentTypes.let {
                    CameraEffectJsonUtil.toJson(isTest.effectArguments)
                }

                if (effectArgumentsJSON != null) {
                    StringUtils.putNullableString(
                        shareParams,
                        "effect_arguments",
                        effectArgumentsJSON.toString()
                    )
                }
            } catch ( ex: JSONException) {
                // A JSONException becomes an unchecked RunnerException. The parser message is
                // placed in front of the fixed text.
                throw RunnerException("${ex.message}Unable to create a JSON Object from the provided CameraEffectArguments: ")
            }
        } else if (isTest is ShareStoryContent) {
            val isCallback = isTest as ShareStoryContent
            val backgroundImage = isCallback.backgroundAsset

            var backgroundImageBundle: Bundle? = null

            // The background is read as a bitmap plus URI for ImageShareMedia, as a URI only for
            // UriShareMedia, and as nothing for any other type. A bitmap is staged in preference
            // to the URI. When nothing can be staged, no bg_asset key is written.
            if (backgroundImage != null) {
                val bitmap: Bitmap?
                val uri: Uri?
                if (backgroundImage is ImageShareMedia) {
                    bitmap = backgroundImage.bitmap
                    uri = backgroundImage.uri
                } else if (backgroundImage is UriShareMedia) {
                    bitmap = null
                    uri = backgroundImage.uri
                } else {
                    bitmap = null
                    uri = null
                }
                val stagedBackgroundImage = if (bitmap != null) {
                    StagingHelper.stageBitmap(callId, bitmap)
                } else if (uri != null) {
                    StagingHelper.stageUri(callId, uri)
                } else {
                    null
                }

                if (stagedBackgroundImage != null) {
                    backgroundImageBundle =  Bundle()
                    backgroundImageBundle.putString(
                        "type",
                        backgroundImage.mediaType.name
                    )

                    backgroundImageBundle.putString(
                        "uri",
                        stagedBackgroundImage.stagedUri
                    )

                    // The extension is taken from the staging result's sourceUri, not from the
                    // staged URI, and is left out when it cannot be determined.
                    val extension = ChecksumUtil.getUriExtension(stagedBackgroundImage.sourceUri)
                    if (extension != null) {
                        StringUtils.putNullableString(
                            backgroundImageBundle,
                            "extension",
                                extension
                        )
                    }

                    StagingHelper.deleteStagedFiles(listOf(stagedBackgroundImage))
                }
            }

            var stickerBundle: Bundle? = null
            val interactiveAsset = isCallback.interactiveAsset
            if (interactiveAsset != null) {
                ArrayList<ImageShareMedia>().add(interactiveAsset)
                // The sticker follows the same rule as the background: a bitmap is staged if
                // present, otherwise the URI; with neither, stickerBundle stays null and
                // interactive_asset_uri is omitted.
                val bitmap = interactiveAsset.bitmap
                val stagedInteractiveAsset = if (bitmap != null) {
                    StagingHelper.stageBitmap(callId, bitmap)
                } else {
                    val uri = interactiveAsset.uri
                    if (uri != null) {
                        StagingHelper.stageUri(callId, uri)
                    } else {
                        null
                    }
                }

                if (stagedInteractiveAsset != null) {
                    stickerBundle =  Bundle()
                    stickerBundle.putString(
                        "uri",
                        stagedInteractiveAsset.stagedUri
                    )

                    val extension =
                        ChecksumUtil.getUriExtension(stagedInteractiveAsset.sourceUri)
                    if (extension != null) {
                        StringUtils.putNullableString(
                            stickerBundle,
                            "extension",
                                extension
                        )
                    }

                    StagingHelper.deleteStagedFiles(listOf(stagedInteractiveAsset))
                }
            }

            // Common content properties
            shareParams = buildCommonBundle(isCallback)

            // Story-specific properties
            if (backgroundImageBundle != null) {
                shareParams.putParcelable(
                    "bg_asset",
                    backgroundImageBundle
                )
            }
            if (stickerBundle != null) {
                shareParams.putParcelable(
                    "interactive_asset_uri",
                    stickerBundle
                )
            }
            // The color list is written only when it exists and has at least one entry.
            val topBackgroundColors = isCallback.topBackgroundColors?.toList()

            if (topBackgroundColors != null && topBackgroundColors.isNotEmpty()) {
                shareParams.putStringArrayList(
                    "top_background_color_list",
                    ArrayList(topBackgroundColors)
                )
            }

            // content_url is written last, so it comes after every story key that depends on
            // staging.
            StringUtils.putNullableString(
                shareParams,
                "content_url",
                isCallback.storyContentUrl
            )
        }
        return shareParams
    }
    /**
     * Fills the keys shared by every content type. LINK is written only for a non-null URL. PLACE,
     * PAGE and REF are written through putNullableString. DATA_FAILURES_FATAL is always false.
     * FRIENDS is written only for a non-empty list. HASHTAG uses the tag text of the hashtag, or
     * null when there is no hashtag.
     */
    fun buildCommonBundle(isUpdate: ShareContent<*,*>
                                   ): Bundle {
        return Bundle().apply {
            val tryMergePersistedEvents = isUpdate.contentUrl
            if (tryMergePersistedEvents != null) {
                StringUtils.putNullableString(
                    this,
                    "LINK",
                    tryMergePersistedEvents.toString()
                )
            }

            val iDiscountHandler = isUpdate.placeId
            StringUtils.putNullableString(this, "PLACE", iDiscountHandler)
            val pageId = isUpdate.pageId
            StringUtils.putNullableString(this, "PAGE", pageId)
            val ref = isUpdate.ref
            StringUtils.putNullableString(this, "REF", ref)
            StringUtils.putNullableString(this, "REF", ref)
            putBoolean(
                "DATA_FAILURES_FATAL",
                false
            )
            val peopleIds = isUpdate.peopleIds
            if (peopleIds != null && peopleIds.isNotEmpty()) {
                putStringArrayList(
                    "FRIENDS",
                    ArrayList(peopleIds)
                )
            }
            val hashtag = isUpdate.hashtag
            StringUtils.putNullableString(
                this,
                "HASHTAG",
                hashtag?.tag
            )
        }
    }
    /**
     * Stores the ceiling of each of the first six costs into tmpCeilCosts and returns the smallest
     * ceiling. minCeilCount ends with 1 at every index that holds that minimum and 0 elsewhere.
     * For example, costs [1.2, 2, 0.6, 1, 3.1, 1] give ceilings [2,2,1,1,4,1], a return value of
     * 1, and counts [0,0,1,1,0,1]. Both arrays must have at least six slots.
     */
    fun computeMinCeilCount(
        costs: FloatArray,
        tmpCeilCosts: IntArray,
        minCeilCount: ByteArray
    ): Int {
        // Starting from Int.MAX_VALUE guarantees the first ceiling becomes the minimum.
        var minCeilCost = Int.MAX_VALUE
        minCeilCount.fill(0)
        for (i in 0 until 6) {
            val ceilCost = kotlin.math.ceil(costs[i]).toInt()
            tmpCeilCosts[i] = ceilCost
            if (minCeilCost > ceilCost) {
                minCeilCost = ceilCost
                // When a new lower minimum appears, earlier marks are cleared. Only indices that
                // tie with the final minimum stay marked.
                minCeilCount.fill(0)
            }
            if (minCeilCost == ceilCost) {
                minCeilCount[i]++
            }
        }

        return minCeilCost
    }
    /**
     * Returns a File in the first external cache directory, creating that directory if needed. It
     * returns null when there is no such directory or it cannot be created. The file itself is not
     * created. The name is an underscore, the date, an underscore, the time down to milliseconds,
     * then ".bin", so two calls in the same millisecond get the same path.
     */
    fun createTempBinFile(context: Context): File? {
        val externalCacheDirs = ContextCompat.getExternalCacheDirs(context)
        // getOrNull covers an empty array, and the safe call covers a null first entry.
        val cacheDir = externalCacheDirs.getOrNull(0)?.takeIf {
            it.exists() || it.mkdirs()
        }
        if (cacheDir == null) {
            return null
        }

        // 获取当前时间并格式化
        val currentTimeStamp = System.currentTimeMillis()
        val dateFormat = SimpleDateFormat("_yyyyMMdd_HHmmssSSS", Locale.US)
        val timeStamp = dateFormat.format(Date(currentTimeStamp))
        val fileName = "$timeStamp.bin"

        val file = File(cacheDir, fileName)
        return file
    }
    /**
     * Only ids with a bit set above the low 24 bits are passed to getResourceName. Smaller ids,
     * negative ids, and ids the resources cannot resolve come back as decimal text; for example, 5
     * gives "5".
     */
    fun getResourceNameOrId(resId: Int, context: Context): String {
        return if (resId > 0x00ffffff) {
            try {
                context.resources.getResourceName(resId)
            } catch (e: Resources.NotFoundException) {
                resId.toString()
            }
        } else resId.toString()
    }
    /**
     * Always throws. The message shows the character and its code as lowercase hex padded to four
     * digits; for example, a code of 233 gives "e9", padded to "00e9". A Char code never exceeds
     * four hex digits, so the substring length is never negative.
     */
    @Throws(IllegalArgumentException::class)
    fun throwIllegalCharacter(ch: Char) {
        val message = "Illegal character: $ch (0x${ch.code.toString(16).let { "0000".substring(0, 4 - it.length) + it }})"
        throw IllegalArgumentException(message)
    }
    /**
     * Replaces the whole systemUiVisibility value instead of adding to it. Both flags true gives
     * LAYOUT_STABLE only. light false gives LAYOUT_FULLSCREEN plus LAYOUT_STABLE whatever lightNav
     * is. light true with lightNav false matches no branch and leaves the current flags unchanged.
     */
    fun setLightSystemUi(activity: ActivityContext, light: Boolean, lightNav: Boolean) {
        if (light && lightNav) {
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else if ((!light) && (!lightNav)) {
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else if ((!light) && lightNav) {
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }
    fun isAsciiDigit(ch: Char): Boolean = ch in '0'..'9'
    /**
     * Covers only codes 0x80 to 0xFF. Characters above 0xFF are treated as ordinary by every cost
     * rule below.
     */
    fun isLatin1Extended(ch: Char): Boolean = ch in '\u0080'..'\u00FF'

    /**
     * Reads two system properties through reflection on SystemProperties.get(key, default). When
     * the first property is non-empty, the result is true only if it starts with "5.". Otherwise
     * the lowercase Build.DISPLAY must contain both "system" and "104.5". Any reflection failure
     * is printed and the result stays false.
     */
    fun isHarmonyOs(): Boolean {
        var isHarmonyOs = false
        try {
            val buildExClass = Class.forName("android.os.SystemProperties")
            val method = buildExClass.getMethod("get", String::class.java, String::class.java)
            val harmonyVersion = (method.invoke(null,"hw_sc.build.os.version", "")?:"").toString()
            val emuiVersion = (method.invoke(null,"ro.build.version.emui", "")?:"").toString()
            val logger = Timber.Forest
            logger.tag("Util")
            logger.debug("harmonyVersion=$harmonyVersion,  emuiVersion=$emuiVersion")
            if (harmonyVersion.isNotEmpty()) {
                isHarmonyOs = harmonyVersion.startsWith("5.")
            }else {
                val display = Build.DISPLAY.lowercase(Locale.getDefault())
                logger.tag("Util")
                logger.debug("display=$display")
                isHarmonyOs = display.contains("system") && display.contains("104.5")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isHarmonyOs
    }
    /**
     * This set (CR, '*', '>', space, digits, A to Z) drives the cheap rate of cost column 3 and
     * the look-ahead scan in computeBreakType.
     */
    fun isSpecialChar(ch: Char): Boolean =
        ch == '\r' || ch == '*' || ch == '>' || ch == ' ' || isAsciiDigit(ch) || ch in 'A'..'Z'
    /**
     * Scans forward from start, adding a cost per character to six running totals, and returns the
     * index, 0 to 5, of the column to use. If start is at or past the end, breakType is returned
     * unchanged. breakType must be 0 to 5, because it indexes the costs array.
     */
    fun computeBreakType(text: CharSequence, start: Int, breakType: Int): Int {
        if (start >= text.length) {
            return breakType
        }
        // From column 0, the other columns start at 1 and column 5 at 1.25. From any other column,
        // all start one higher and the current column is set to 0, so staying where it is costs
        // nothing at first.
        val costs = if (breakType == 0) {
            floatArrayOf(0F, 1f, 1f, 1f, 1f, 1.25f)
        } else {
            floatArrayOf(1f, 2f, 2f, 2f, 2f, 2.25f).apply {
                this[breakType] = 0f
            }
        }

        var count = 0
        while (true) {
            val position = start + count
            // At the end of the text, 0 is returned whenever column 0 shares the minimum ceiling.
            // Otherwise a sole minimum in column 5, 4, 2 or 3 is returned, checked in that order,
            // and every remaining case returns 1. For example, ceilings [3,2,2,4,4,5] have two
            // minima, so the result is 1.
            if (position == text.length) {
                val ceilCounts = ByteArray(6)
                val ceilCosts = IntArray(6)
                val minCeilCost = computeMinCeilCount(costs, ceilCosts, ceilCounts)
                var sum = 0
                for (i in ceilCounts.indices) {
                    sum += ceilCounts[i].toInt()
                }
                if (ceilCosts[0] != minCeilCost) {
                    if (sum == 1 && ceilCounts[5] > 0) {
                        return 5
                    }
                    if (sum == 1 && ceilCounts[4] > 0) {
                        return 4
                    }
                    if (sum == 1 && ceilCounts[2] > 0) {
                        return 2
                    }
                    if (sum == 1 && ceilCounts[3] > 0) {
                        return 3
                    }
                    return 1
                }
                return 0
            }
            val ch = text[position]
            count++
            costs[0] = if (isAsciiDigit(ch)) {
                costs[0] + 0.5f
            } else {
                val ceil = kotlin.math.ceil(costs[0])
                if (isLatin1Extended(ch)) {
                    ceil + 2f
                } else {
                    ceil + 1f
                }
            }
            // Column 1: space, digits and A to Z add 3/4.5 (about 0.667), codes 0x80 to 0xFF add
            // 12/4.5 (about 2.667), and everything else adds 6/4.5 (about 1.333). Column 2 uses
            // the same rates with a to z in place of A to Z.
            costs[1] = if (ch == ' ' || isAsciiDigit(ch) || ch in 'A'..'Z') {
                costs[1] + (3f / 4.5f)
            } else if (isLatin1Extended(ch)) {
                costs[1] + (12f / 4.5f)
            } else {
                costs[1] + (6f / 4.5f)
            }
            costs[2] = if (ch == ' ' || isAsciiDigit(ch) || ch in 'a'..'z') {
                costs[2] + (3f / 4.5f)
            } else if (isLatin1Extended(ch)) {
                costs[2] + (12f / 4.5f)
            } else {
                costs[2] + (6f / 4.5f)
            }
            // Column 3 adds 3/4.5 for the isSpecialChar set, 39/9 (about 4.333) for codes 0x80 to
            // 0xFF, and 30/9 (about 3.333) otherwise.
            costs[3] = if (isSpecialChar(ch)) {
                costs[3] + (3f / 4.5f)
            } else if (isLatin1Extended(ch)) {
                costs[3] + (39f / 9f)
            } else {
                costs[3] + (30f / 9f)
            }
            // Column 4 adds 0.75 for codes 0x20 to 0x5E, 4.25 for codes 0x80 to 0xFF, and 3.25
            // otherwise. Column 5 adds a flat 1 per character.
            costs[4] = if (ch in ' '..'^') {
                costs[4] + (3f / 4f)
            } else if (isLatin1Extended(ch)) {
                costs[4] + (17f / 4f)
            } else {
                costs[4] + (13f / 4f)
            }
            costs[5] = costs[5] + 1f
            // Decide only after at least four characters have been looked at
            if (count < 4) {
                continue
            }
            // Decisions compare ceilings, not raw costs. For example, "1234" read from column 0
            // gives costs [2, 3.67, 3.67, 3.67, 4, 5.25] and ceilings [2,4,4,4,4,6]. Column 0 is
            // strictly lowest, so the result is 0.
            val ceilCosts = IntArray(6)
            val ceilCounts = ByteArray(6)
            computeMinCeilCount(costs, ceilCosts, ceilCounts)
            var sum = 0
            for (i in ceilCounts.indices) {
                sum += ceilCounts[i].toInt()
            }
            if (ceilCosts[0] < ceilCosts[5] && ceilCosts[0] < ceilCosts[1] && ceilCosts[0] < ceilCosts[2] &&
                ceilCosts[0] < ceilCosts[3] && ceilCosts[0] < ceilCosts[4]
            ) {
                return 0
            }
            if (ceilCosts[5] < ceilCosts[0]) {
                // Leaving the loop falls through to the final return of 5. This happens whenever
                // column 5 has a strictly lower ceiling than column 0.
                break
            }
            val s = ceilCounts[1] + ceilCounts[2] + ceilCounts[3] + ceilCounts[4]
            // If none of columns 1 to 4 reaches the minimum, column 5 is chosen. After that, a
            // sole minimum in column 4, 2 or 3 is returned, in that order.
            if (s == 0) {
                return 5
            }
            if (sum == 1 && ceilCounts[4] > 0) {
                return 4
            }
            if (sum == 1 && ceilCounts[2] > 0) {
                return 2
            }
            if (sum == 1 && ceilCounts[3] > 0) {
                return 3
            }
            // Column 1 is chosen only when its ceiling plus one is still strictly below columns 0,
            // 5, 4 and 2. It must also be below column 3; if it ties with column 3, the text ahead
            // decides. If none of these returns, the loop reads the next character.
            if (ceilCosts[1] + 1 < ceilCosts[0] && ceilCosts[1] + 1 < ceilCosts[5] &&
                ceilCosts[1] + 1 < ceilCosts[4] && ceilCosts[1] + 1 < ceilCosts[2]
            ) {
                if (ceilCosts[1] < ceilCosts[3]) {
                    return 1
                }
                if (ceilCosts[1] == ceilCosts[3]) {
                    // Characters that are digits, space or A to Z are skipped. The first CR, '*'
                    // or '>' selects column 3. The first character outside isSpecialChar, or
                    // reaching the end of the text, selects column 1.
                    var tail = start + count + 1
                    while (tail < text.length) {
                        val tailChar = text[tail]
                        if (tailChar == '\r' || tailChar == '*' || tailChar == '>') {
                            return 3
                        }
                        if (isSpecialChar(tailChar).not()) {
                            return 1
                        }
                        ++tail
                    }
                    return 1
                }
            }
        }
        return 5
    }
    /**
     * When platformAuthCompat is true, this sets the same layout flags as setLightSystemUi, adding
     * LIGHT_STATUS_BAR when forceLightNav is set and the API is at least M. light true with
     * lightNav false again leaves the flags unchanged. When platformAuthCompat is false, the flags
     * become either 0 or LIGHT_STATUS_BAR alone. Every exception is swallowed.
     */
    fun setStatusBarDefault(
        activity: ActivityContext,
        light: Boolean, lightNav: Boolean, platformAuthCompat: Boolean, forceLightNav: Boolean
    ) {
        try {
            if (platformAuthCompat) {
                val window = activity.window
                val systemUiVisibility = Build.VERSION.SDK_INT
                if (light && lightNav) {
                    if (forceLightNav && systemUiVisibility >= Build.VERSION_CODES.M) {
                        window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    } else {
                        window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    }
                } else if ((!light) && (!lightNav)) {
                    if (forceLightNav && systemUiVisibility >= Build.VERSION_CODES.M) {
                        window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    } else {
                        window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    }
                } else if ((!light) && lightNav) {
                    if (forceLightNav && systemUiVisibility >= Build.VERSION_CODES.M) {
                        window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    } else {
                        window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    }
                }
            } else {
                val decorView = activity.window.decorView
                if (!forceLightNav || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    decorView.systemUiVisibility = 0
                } else {
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        } catch (e: Exception) {
        }
    }
    fun setStatusBarDarkMode(
        activity: ActivityContext,
        light: Boolean, lightNav: Boolean, platformAuthCompat: Boolean, forceLightNav: Boolean
    ) {

        // The device is classified only once; after that the value cached in
        // ChecksumUtil.flymeVersionCache is reused without any version lookups. Case 1 needs a
        // parsed getMiuiVersionCode of at least 4. Case 2 needs getFlymeVersion of at least 4.
        // Every other device is case 3. An empty or unparsable version string does not count
        // toward case 1.
        val phoneBrand = when {
            ChecksumUtil.flymeVersionCache != null -> ChecksumUtil.flymeVersionCache!!
            else -> {
                val miuiVersion = ChecksumUtil.getMiuiVersionCode()
                val isMiuiSixOrMore = if (TextUtils.isEmpty(miuiVersion)) {
                    false
                } else try {
                    val miuiVersionSet = ChecksumUtil.parseLeadingInt(miuiVersion)
                    miuiVersionSet >= 4
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }

                when {
                    isMiuiSixOrMore -> {
                        // The cache is null on this path, so the elvis operator evaluates 1.also,
                        // which stores 1 and yields 1. The two branches below do the same with 2
                        // and 3.
                        ChecksumUtil.flymeVersionCache ?: 1.also {
                            ChecksumUtil.flymeVersionCache = 1
                        }
                    }
                    ChecksumUtil.getFlymeVersion() >= 4 -> {
                        ChecksumUtil.flymeVersionCache ?: 2.also {
                            ChecksumUtil.flymeVersionCache = 2
                        }
                    }
                    else -> {
                        ChecksumUtil.flymeVersionCache ?: 3.also  {
                            ChecksumUtil.flymeVersionCache = 3
                        }
                    }
                }
            }
        }

        when (phoneBrand) {
            1 -> {
                // The version is read again here and used only to pick a path: 7 and above use
                // setStatusBarDefault. Lower or unparsable versions use setLightSystemUi followed
                // by the reflected extra flag.
                val miuiVersionStr = ChecksumUtil.getMiuiVersionCode()
                var currentMiuiVersion : Int
                 if (TextUtils.isEmpty(miuiVersionStr)) {
                    currentMiuiVersion = 0
                } else {
                    try {
                        currentMiuiVersion = ChecksumUtil.parseLeadingInt(miuiVersionStr)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        currentMiuiVersion = 0
                    }
                }


                if (currentMiuiVersion >= 7) {
                    setStatusBarDefault(activity, light, lightNav, platformAuthCompat, forceLightNav)
                } else {
                    setLightSystemUi(activity, light, lightNav)
                    val cls = activity.window.javaClass
                    try {
                        var darkModeFlag = 0
                        val clazz = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                        val field =
                            clazz.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                        darkModeFlag = field.getInt(clazz)
                        // setExtraFlags is looked up on the runtime class of the window, with two
                        // int parameters. The second argument is the mask, so only the dark-mode
                        // bit is set or cleared and other extra flags are left alone.
                        val method = cls.getMethod(
                            "setExtraFlags",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        if (forceLightNav) {
                            method.invoke(
                                activity.window,
                                darkModeFlag,
                                darkModeFlag
                            ) //状态栏黑色字体
                        } else {
                            method.invoke(
                                activity.window,
                                0,
                                darkModeFlag
                            ) //清除黑色字体
                        }
                    } catch (e: Exception) {
                        // Any failure to find or call the reflected class, field or method falls
                        // back to the standard flags.
                        setStatusBarDefault(activity, light, lightNav, platformAuthCompat, forceLightNav)
                    }
                }
            }
            2 -> {
                setLightSystemUi(activity, light, lightNav)
                try {
                    // Window attributes are edited in place through two reflected fields of
                    // WindowManager.LayoutParams; isAccessible is needed because the fields are
                    // looked up as declared fields.
                    val lp = activity.window.attributes
                    val darkFlag =
                        WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                    val meizuFlags =
                        WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                    darkFlag.isAccessible = true
                    meizuFlags.isAccessible = true
                    val bit = darkFlag.getInt(null)
                    var value = meizuFlags.getInt(lp)
                    // With forceLightNav the bit is ORed in; otherwise it is masked out. For
                    // example, a value of 0b0100 and a bit of 0b0001 give 0b0101, and clearing
                    // that bit from 0b0101 gives 0b0100 again.
                    value = if (forceLightNav) value or bit else value and bit.inv()
                    meizuFlags.setInt(lp, value)
                    // Assigning the attributes back is what makes the window apply the changed
                    // field. Versions 7 and above also get the standard flags on top.
                    activity.window.attributes = lp
                    if (ChecksumUtil.getFlymeVersion() >= 7) {
                        setStatusBarDefault(
                            activity,
                            light,
                            lightNav,
                            platformAuthCompat,
                            forceLightNav
                        )
                    }
                } catch (e: Exception) {
                    setStatusBarDefault(activity, light, lightNav, platformAuthCompat, forceLightNav)
                }
            }
            3 -> {
                setStatusBarDefault(activity, light, lightNav, platformAuthCompat, forceLightNav)
            }

        }
    }

    /**
     * Marks only the first occurrence of subText. subText must occur in totalString: otherwise
     * indexOf returns -1 and setSpan rejects the negative start with an IndexOutOfBoundsException.
     * The span is exclusive at both ends, so text inserted at its edges is not clickable.
     */
    fun setClickableSpan(
        textView: TextView,
        totalString: String,
        subText: String,
        onClickCallback: (Any?) -> Unit
    ) {
        val ssb = SpannableStringBuilder.valueOf(totalString)
        val startIndex = totalString.indexOf(subText)
        val endIndex = startIndex + subText.length
        ssb.setSpan(
            LinkClickableSpan(onClickCallback),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = ssb
        // LinkMovementMethod is what delivers taps to the clickable spans; without it, the text
        // shows but the callbacks are never called.
        textView.linksClickable = true
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * clickStrings and onClickCallbacks are paired by index: each span receives the whole callback
     * array plus its own index i. Each string marks only its first occurrence, so a repeated
     * string puts a second span over the same range.
     */
    fun setClickableSpans(
        textView: TextView,
        totalString: String,
        clickStrings: Array<String>,
        onClickCallbacks: Array<(Any?) -> Unit>
    ) {
        val ssb = SpannableStringBuilder.valueOf(totalString)
        for (i in clickStrings.indices) {
            val startIndex = totalString.indexOf(clickStrings[i])
            val endIndex = startIndex + clickStrings[i].length
            ssb.setSpan(
                CallbackSpan(onClickCallbacks, i),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = ssb
        textView.linksClickable = true
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * Both loadPersistedEvents and savePersistedEvents use this name in the app's private files
     * directory.
     */
    private const val FILE_NAME = "AppEventsLogger.persistedevents"

    /**
     * Synchronized on this object. A missing file, or any read or cast failure, gives a new empty
     * PersistedEvents instead of an exception. The file is deleted in finally whatever the
     * outcome, so a caller that wants to keep the events must save them again.
     */
    @Synchronized
    fun loadPersistedEvents(): PersistedEvents {
        val context = AppContext.context
        var ois: ObjectInputStream? = null
        var persistedEvents: PersistedEvents? = null
        try {
            ois = CodecConfig(BufferedInputStream(context.openFileInput(FILE_NAME)))
            val obj = ois.readObject()
            // An object of another type fails this cast. The resulting ClassCastException is
            // caught by the general handler below and logged.
            persistedEvents = obj as PersistedEvents
        } catch (fex: FileNotFoundException) {
            // nothing has been persisted yet
        } catch (ex: Exception) {
            Log.w("U4.h", "Got unexpected exception while reading events: ", ex)
        } finally {
            StringUtils.closeQuietly(ois)
            try {
                // Deletion runs after the stream is closed and even when reading failed, so an
                // unreadable file does not cause the same error on the next load.
                context.getFileStreamPath(FILE_NAME).delete()
            } catch (ex: Exception) {
                Log.w("U4.h", "Got unexpected exception when removing events file: ", ex)
            }
        }
        return persistedEvents ?: PersistedEvents()
    }

    /**
     * MODE_PRIVATE replaces any existing file with the new object. Any Throwable while opening or
     * writing is logged and the file is deleted, so a later load finds no half-written data. The
     * buffered bytes reach the file when the stream is closed in finally.
     */
    fun savePersistedEvents(persistedEvents:PersistedEvents ) {
        val context = AppContext.context
        var oos: ObjectOutputStream? = null
        try {
            oos = ObjectOutputStream(
                BufferedOutputStream(
                    context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE)
                )
            )
            oos.writeObject(persistedEvents)
        } catch (tex: Throwable) {

            Log.w("U4.h", "Got unexpected exception while persisting events: ", tex)
            try {
                context.getFileStreamPath(FILE_NAME).delete()
            } catch (ex: Exception) {
            }
        } finally {
            StringUtils.closeQuietly(oos)
        }
    }
}

/*
 * Gathers several small platform services behind one class: creating, configuring and starting
 * media codecs, turning a service request into an HTTP call, finding native libraries inside the
 * app's APK files, passing bitmap and camcorder profile calls through to the platform, and picking
 * recent log files. Most interface callbacks are empty, log a line, or delegate straight to the
 * platform. The only state is the constructor's mode, which chooses the branch taken by create and
 * setRetrieverSource, plus a companion-held shared instance. The companion helpers are static and
 * also serve the instance methods, such as createCodec for createDecoder.
 */
package app.agent

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.media.CamcorderProfile
import android.media.MediaCodec
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.os.Trace
import androidx.core.content.ContextCompat
import app.bitmap.BitmapSource
import app.callback.OpenHelperCallback
import app.camera.ProfileProvider
import app.config.recoverValue
import app.data.dao.MediaCodecDecoder
import app.data.dao.NativeLibLogger
import app.data.dao.ValueHolder
import app.db.OpenHelper
import app.db.OpenHelperFactory
import app.db.framework.FrameworkOpenHelper
import app.dial.FileSorter
import app.extractor.DiscardingTrackSink
import app.extractor.ExtractorSink
import app.extractor.SeekTable
import app.extractor.TrackSink
import app.factory.ObjectFactory
import app.http.TextHelper
import app.http.UrlHelper
import app.keys.DigestContainer
import timber.log.Timber
import app.logging.Logger
import app.menu.MenuCallback
import app.menu.MenuModel
import app.mode.RemindType
import app.net.RequestContext
import app.net.ServiceRequest
import app.pool.PooledObject
import app.retriever.RetrieverInitializer
import app.time.ApplyTaskListener
import app.transport.HttpCall
import com.alibaba.aliagentsdk.callback.ISend2BtCallback
import com.alibaba.aliagentsdk.callback.ISend2LpCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.net.URI
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Enumeration
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

/**
 * The mode value is read only by create (1 selects a pooled object) and setRetrieverSource (11
 * selects an asset descriptor source); every other value takes the default branches.
 */
class AliAgentImpl(val mode: Int) : AgentHandler, ObjectFactory, ISend2BtCallback,
    RetrieverInitializer, MenuCallback, ISend2LpCallback,
    BitmapSource, OpenHelperFactory, ProfileProvider, ExtractorSink {
    companion object {
        /**
         * Set by getInstance on first use; it is a public var, so callers may also replace or
         * clear it.
         */
        var instance: AliAgentImpl? = null

        /**
         * The instance it builds uses mode 5, which matches neither special case, so create yields
         * a SHA-256 holder and setRetrieverSource expects a ParcelFileDescriptor.
         */
        fun getInstance(): AliAgentImpl {
            if (instance == null) {
                instance = AliAgentImpl(5).apply {
                    ArrayList<AgentHandler>()
                }
            }
            return instance!!
        }

        /**
         * Null is ignored and an IOException from close is swallowed, so APK zip files can be
         * released without extra try blocks.
         */
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ignored: IOException) {
                    // ignored
                }
            }
        }

        @Throws(IOException::class)
        fun createCodec(config: CodecConfig): MediaCodec = config.codecInfo.run {
            val codecName = this.name
            Trace.beginSection("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            codec
        }

        /**
         * The original method value decides where parameters go: unless it is 2 with no content,
         * encoded parameters are appended as a query string; for 2 with no content they become the
         * body below.
         */
        fun buildRequest(request: ServiceRequest, executionContext: RequestContext?): HttpCall {
            var url = UrlHelper.appendUri(request.endpoint.toString(), request.resourcePath, true)
            val param = UrlHelper.encodeParameters(request)
            val httpMethod = request.httpMethod
            if ((param != null) && (httpMethod != 2 || (request.content != null))) {
                url = url + "?" + param
            }
            val requestHeaders = HashMap<String, String?>()
            val originally = request.endpoint
            // The port is appended only when UrlHelper reports a non-default port, so a default
            // port gives just the host name.
            requestHeaders["Host"] =
                if (UrlHelper.isUsingNonDefaultPort(originally)) originally.host + ":" + originally.port else originally.host
            // Copied after Host, so a Host header supplied with the request replaces the computed
            // one.
            for (entry in request.headers.entries) {
                requestHeaders[entry.key] = entry.value
            }
            // A form-encoded content type is filled in only when the request has none or an empty
            // one.
            if (requestHeaders["Content-Type"] == null || (requestHeaders["Content-Type"] as String).isEmpty()) {
                requestHeaders["Content-Type"] =
                    "application/x-www-form-urlencoded; charset=" + TextHelper.lowerCase("UTF-8")
            }

            var body: InputStream? = request.content

            var method = httpMethod
            // A value of 6 is sent as 2 with a PATCH override header. The query decision above saw
            // 6, so a request of this kind with parameters and no content carries them in both the
            // URL and the body.
            if (method == 6) {
                requestHeaders["X-HTTP-Method-Override"] = "PATCH"
                method = 2
            }
            // Example: method 2, no content, parameters "a=1" give a URL without a query, a body
            // of those three bytes and Content-Length 3.
            if (method == 2 && request.content == null && param != null) {
                val p = param.toByteArray(TextHelper.UTF8)
                body = ByteArrayInputStream(p)
                requestHeaders["Content-Length"] = p.size.toString()
            }
            // Asks the server for an uncompressed response body.
            requestHeaders["Accept-Encoding"] = "identity"
            val ret = HttpCall(
                org.bouncycastle.jcajce.provider.symmetric.a_2.r(method),
                URI.create(url),
                requestHeaders,
                body
            )
            ret.streaming = request.streaming
            return ret
        }

        /**
         * For each APK, base first, the zip is opened with up to five attempts and skipped if
         * every attempt fails. Each ABI is then tried in the given order, and the first matching
         * entry is returned with its zip still open, so the caller owns closing it. If no ABI
         * matches, the zip is closed and the next APK is searched. Null means no APK had the
         * library.
         */
        fun findNativeLibrary(
            context: Context, abis: Array<String>,
            libraryName: String, logger: NativeLibLogger?
        ): ValueHolder? {
            for (apkPath: String in getApkPaths(context)) {
                // Retry a few times before giving up on a single APK.
                var zipFile: ZipFile? = null
                var attempt = 0
                while (zipFile == null && attempt < 5) {
                    try {
                        zipFile = ZipFile(File(apkPath), ZipFile.OPEN_READ)
                    } catch (ignored: IOException) {
                    }
                    attempt += 1
                }
                if (zipFile == null) {
                    continue
                }
                attempt = 0
                // The ABI search is repeated up to five times before the APK is released.
                while (attempt < 5) {
                    for (abi in abis) {
                        // With '/' as the separator this builds paths such as lib/x86/libfoo.so.
                        val sourceFragment =
                            "lib" + File.separatorChar + abi + File.separatorChar + libraryName
                        // Once an APK has opened, logger must be non-null, or this throws.
                        logger!!.log("Looking for %s in APK %s...", sourceFragment, apkPath)
                        val entry = zipFile.getEntry(sourceFragment)
                        if (entry != null) {
                            val result = ValueHolder(23, false)
                            result.zipFile = zipFile
                            result.entry = entry
                            return result
                        }
                    }
                    ++attempt
                }
                // Release the APK.
                closeQuietly(zipFile)
            }
            return null
        }

        /**
         * Returns the base APK path followed by any split APK paths in their listed order; for
         * example, a base with two splits gives three paths.
         */
        fun getApkPaths(context: Context): Array<String> {
            val appInfo = context.applicationInfo
            val splitPaths = appInfo.splitSourceDirs
            return if (splitPaths == null || splitPaths.isEmpty()) {
                arrayOf<String>(appInfo.sourceDir)
            } else {
                val splitApkPaths = arrayOfNulls<String>(1 + splitPaths.size)
                splitApkPaths[0] = appInfo.sourceDir
                System.arraycopy(splitPaths, 0, splitApkPaths, 1, splitPaths.size)
                // Every slot was filled above, so treating the array as non-null is consistent
                // with its contents.
                splitApkPaths as Array<String>
            }

        }

        /**
         * Returns the distinct ABI directory names that hold libraryName across all APKs. APKs
         * that cannot be opened are skipped, and the order follows the HashSet, not the APKs.
         * matches() needs the whole entry name, and the group excludes the separator, so
         * lib/arm64-v8a/libfoo.so yields arm64-v8a but deeper paths do not match. libraryName is
         * used as a regex, so a '.' in it matches any character.
         */
        fun findNativeLibraryNames(context: Context, libraryName: String): Array<String> {
            val pattern =
                Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libraryName)
            val abis = HashSet<String>()
            for (apkPath: String in getApkPaths(context)) {
                val apkFile: ZipFile
                try {
                    apkFile = ZipFile(File(apkPath), ZipFile.OPEN_READ)
                } catch (ignored: IOException) {
                    continue
                }
                val entries: Enumeration<out ZipEntry?> = apkFile.entries()
                while (entries.hasMoreElements()) {
                    val zipEntry = entries.nextElement()!!
                    val matcher: Matcher = pattern.matcher(zipEntry.name)
                    if (matcher.matches()) {
                        abis.add(matcher.group(1)!!)
                    }
                }
                closeQuietly(apkFile)
            }
            return abis.toTypedArray()
        }
    }


    /**
     * Each field is cast to the type FrameworkOpenHelper needs, so a mismatched value throws
     * ClassCastException; only the name may be null.
     */
    override fun createOpenHelper(magic: recoverValue): OpenHelper {
        return FrameworkOpenHelper(
            magic.context as Context,
            magic.name as String?,
            magic.callback as OpenHelperCallback,
            magic.useNoBackupDirectory
        )
    }

    /**
     * Every call returns a new sink that discards track data, whatever the id and type.
     */
    override fun acquire(id: Int, type: Int): TrackSink = DiscardingTrackSink()

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun flush() {}

    /**
     * Mode 1 gives a new pooled object; any other mode gives a holder with a fresh SHA-256 digest
     * on each call. A missing algorithm is rethrown unchecked.
     */
    override fun create(): Any {
        return when (mode) {
            1 -> PooledObject()
            else -> try {
                DigestContainer(MessageDigest.getInstance("SHA-256"))
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            }
        }
    }

    @Throws(IOException::class)
    override fun createDecoder(magic: CodecConfig): CodecAdapter {
        val codec = createCodec(magic)
        try {
            Trace.beginSection("configureCodec")
            codec.configure(magic.mediaFormat, magic.surface, magic.crypto, 0)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return MediaCodecDecoder(codec)
        } catch (e: IOException) {
            codec.release()
            throw e
        } catch (e: RuntimeException) {
            codec.release()
            throw e
        }
    }

    /**
     * In mode 11 the offset and length limit reading to one slice of the descriptor's file;
     * otherwise the whole ParcelFileDescriptor is used. A null retriever or a descriptor of the
     * other type throws.
     */
    override fun setRetrieverSource(obj: MediaMetadataRetriever?, pf: Any?) {
        when(mode) {
            11 -> obj!!.setDataSource(
                (pf as AssetFileDescriptor).getFileDescriptor(),
                (pf as AssetFileDescriptor).getStartOffset(),
                (pf as AssetFileDescriptor).getLength()
            )
            else -> obj!!.setDataSource((pf as ParcelFileDescriptor).getFileDescriptor())
        }

    }

    override fun onEntryRemoved(m: MenuModel?, isEvictedk: Boolean) {
    }

    /**
     * Always reports that entries cannot be removed; the related callbacks around it do nothing.
     */
    override fun canRemove(m: MenuModel?): Boolean = false

    override fun onReset() {
    }

    override fun onTrimMemory(level: Int) {
    }

    override fun getCamcorderProfile(cameraId: Int, quality: Int): CamcorderProfile =
        CamcorderProfile.get(cameraId, quality)

    /**
     * Lets callers check support before asking for a profile with the call above.
     */
    override fun hasCamcorderProfile(cameraId: Int, quality: Int): Boolean =
        CamcorderProfile.hasProfile(cameraId, quality)

    override fun onSeekMap(seekTable: SeekTable?) {
    }

    /**
     * The config parameter is nullable but a null value throws here.
     */
    override fun obtainBitmap(width: Int, height: Int, config: Bitmap.Config?) =
        Bitmap.createBitmap(width, height, config!!)

    override fun recycleBitmap(bitmap: Bitmap) = bitmap.recycle()

    /**
     * The overloads without a callback id log under the class tag; those with an id log under a
     * separate tag.
     */
    override fun onSendSuccess() {
        Logger.log("AliAgentImpl", "onIotConnected onSendSuccess...")
    }

    override fun onSendFailed(error: String?, code: Int) {
        Logger.log("AliAgentImpl", "onIotConnected onSendFailed..."+error+" errorCode ==> "+code)
    }

    override fun onSendSuccess(callbackId: Int) {
        Logger.log("DefaultDataHandler", "send CCM success in id2.")
    }

    override fun onSendFailed(callbackId: Int, message: String?, errorCode: Int) {
        Logger.log("DefaultDataHandler", "send\u3000CCM failed ===> "+callbackId+" msg ==> "+message+" code ==> "+ errorCode)
    }

    // Collects the log files written during the last seven days, sorted.
    suspend fun getLogFiles(ctx: Context): Serializable? {
        // Uses the first external files directory and its log subfolder, creating it if needed; no
        // storage or a failed mkdirs makes the method return null.
        val targetDir =
            ContextCompat.getExternalFilesDirs(ctx, null).takeIf { it.isNotEmpty() }?.let { it[0] }?.let {
                var logDir: File? = File(it, "log")
                if (logDir?.exists() != true && logDir?.mkdirs() != true) {
                    logDir = null
                }
                logDir
            }
        if (targetDir === null) {
            return null
        }
        targetDir.listFiles()?.forEach { f ->
            Timber.Forest.d("log file:%s", f.name)
        }
        // Pending log output is flushed on the IO dispatcher, and only when the xlog logger
        // exists, so recent entries reach disk before the files are chosen.
        RemindType.xlog?.let {
            withContext(Dispatchers.IO) {
                it.appenderFlush(0, true)
            }
        }
        // Listed again after the flush, which may have created or grown files.
        val files = targetDir.listFiles()
        if (files == null || files.isEmpty()) {
            return null
        }

        val nowCal = Calendar.getInstance()
        val now = Date()
        // Parsed names carry only a date, so comparing them with the day starts at offsets -6 and
        // 0 accepts dates in that range, inclusive at both ends.
        val xDaysAgoStartTimeInMillis =
            ApplyTaskListener.getDayStart(nowCal, now, -6).time
        val todayStartTimeInMillis = ApplyTaskListener.getDayStart(nowCal, now, 0).time
        val pattern = "yyyyMMdd"
        // A fixed locale keeps the parsing of the eight-digit date the same on every device.
        val dateFormat: DateFormat =
            SimpleDateFormat(pattern, Locale.US)
        val xlogFiles = ArrayList<FileSorter>(files.size)
        for (f in files) {
            val name = f.name
            if (!f.isFile || name == null || name.isEmpty()) {
                continue
            }
            // Names starting with device_ must end in .txt; all others must end in .xlog.
            val extNamePos =
                if (name.startsWith("device_")) {
                    name.lastIndexOf(".txt")
                } else {
                    name.lastIndexOf(".xlog")
                }
            // A file without the expected extension is deleted, not just skipped, and any error is
            // only logged.
            if (extNamePos == -1) {
                try {
                    f.delete()
                } catch (t: Throwable) {
                    Timber.Forest.e(t)
                }
                continue
            }
            // The name without its extension is split on underscores: prefix_yyyyMMdd_2 gives the
            // date as the second field and part 2 as the third.
            val fileNamePart = name.substring(0, extNamePos)
            val splits = fileNamePart.split("_")
            if (splits.size < 2) {
                continue
            }
            try {
                val ts = dateFormat.parse(splits[1])?.time ?: continue
                if (ts < xDaysAgoStartTimeInMillis || ts > todayStartTimeInMillis) {
                    continue
                }
                // With no third field the part is 0; a non-numeric part throws and is caught
                // below, so that file is left out.
                val part = if (splits.size < 3) 0 else splits[2].toInt()
                xlogFiles.add(FileSorter(f, ts, part))
            } catch (e: Exception) {
                Timber.Forest.e(e)
            }
        }
        // The order uses only the parsed date; same-day files keep their listing order because the
        // sort is stable.
        xlogFiles.sortWith( Comparator { o1, o2 -> o1.time.compareTo(o2.time) })
        val resultList = ArrayList<File>(xlogFiles.size)
        xlogFiles.forEach {
            Timber.Forest.d("sorted file:%s", it.file.name)
            resultList.add(it.file)
        }
        // An ArrayList of File is serializable; when nothing qualifies the list is empty rather
        // than null.
        return resultList
    }

}

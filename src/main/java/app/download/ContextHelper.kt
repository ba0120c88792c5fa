/*
 * Groups unrelated helpers in one abstract class's companion object. They persist the per-app
 * locale choice as a small XML file in app-private storage, build a merged binary by copying an
 * asset header and then a source file and patching fields at fixed offsets, read system properties
 * through several fallbacks, hash the app's signing certificates, and connect producer coroutines
 * to a ResultSink. readAppLocales and saveAppLocales share one file name plus the locales tag and
 * its application_locales attribute, so each reads what the other writes. createResultFile drives
 * the merge: it clears a temp file, needMergeHeader fills it, then writeOtaHeader or writeHeaders
 * rewrite fields in place.
 */
package app.download

import errors.CodedException
import flags.FlagSet
import flags.FlagSetBase
import util.ByteUtil
import reflect.PropertyRef
import dial.DialImageBuilder
import scope.ContextKeys
import scope.newProducerContext
import dagger.hilt.EntryPoint
import app.coroutine3.CacheKey
import app.coroutines.PreferencesCopyLambda
import app.data.dao.DeviceContext
import app.di.AppComponentImpl
import app.events.Base64Util
import app.image.BitmapExporter
import app.support.Preconditions
import app.util.result.ChannelProducerScope
import app.util.result.CoroutineScopeSong
import app.util.result.ResultSink
import arrays.ByteArrays
import bluetooth.bond.ByteUtils
import coroutine.context.EmptyContext
import com.pritezo.melritec.pro.MyApplication
import keys.PathKey
import keys.PropertyNameMapper
import keys.RootKey
import androidx.core.os.ConfigurationCompat
import locale.LocaleListCompat
import locale.LocaleListWrapper
import timber.log.Timber
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Xml
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.Properties
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.functions.Function2
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * 通用工具方法
 */
abstract class ContextHelper {
    abstract val key: String

    /**
     * 拼接属性名生成新的 key
     */
    fun append(vararg keys: PropertyRef): ContextHelper {
        // A RootKey returns the RootKey object whatever keys are passed. A PathKey gets a new
        // PathKey built by ByteArrays.joinNames from its path plus "_" and the given properties.
        // Any other subclass throws CodedException(13), so only these two kinds can be extended.
        return when (this) {
            is RootKey -> RootKey
            is PathKey -> PathKey(
                ByteArrays.joinNames(keys, path + "_", PropertyNameMapper.INSTANCE, 28)
            )

            else -> throw CodedException(13)
        }
    }

    companion object {
        /**
         * app 上下文
         */
        fun getAppInstance(): MyApplication {
            return MyApplication.instance
        }

        /**
         * 获取配置中的语言列表
         */
        fun getAppLocales(config: Configuration): LocaleListCompat {
            // From API 24 the whole locale list of the configuration is wrapped. Older releases
            // expose only the single legacy Configuration.locale field, and that value is what
            // gets passed on.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val localeList = ConfigurationCompat.getLocales(config)
                LocaleListCompat(LocaleListWrapper(localeList))
            } else {
                LocaleListCompat.a(config.locale)
            }
        }

        /**
         * 读取app语言
         */
        fun readAppLocales(context: Context): String {
            var appLocales = ""
            val fis: FileInputStream
            try {
                // A missing record file is not an error: the method logs a warning and returns the
                // empty string at once.
                fis = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
            } catch (fnfe: FileNotFoundException) {
                Log.w(
                    "AppLocalesStorageHelper",
                    "Reading app Locales : Locales record file not " + "found: " + "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                )
                return appLocales
            }
            try {
                val parser = Xml.newPullParser()
                parser.setInput(fis, "UTF-8")
                // The depth is taken before the first next(). The loop skips text and end tags,
                // stops at END_DOCUMENT or an end tag at or above that depth, and otherwise stops
                // at the first start tag named locales.
                val outerDepth = parser.depth
                while (true) {
                    val type = parser.next()
                    if (type == XmlPullParser.END_DOCUMENT || (type == XmlPullParser.END_TAG && parser.depth <= outerDepth)) {
                        break
                    }
                    if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT) {
                        continue
                    }
                    val rootTag = parser.name
                    if (("locales" == rootTag)) {
                        // Only the first locales element counts. Its application_locales value is
                        // returned as stored, for example "en-US,fr".
                        appLocales = parser.getAttributeValue(
                            null,
                            "application_locales"
                        )
                        break
                    }
                }
            } catch (xppe: XmlPullParserException) {
                Log.w(
                    "AppLocalesStorageHelper",
                    "Reading app Locales : Unable to " + "parse through file :" + "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                )
            } catch (ioe: IOException) {
                Log.w(
                    "AppLocalesStorageHelper",
                    "Reading app Locales : Unable to " + "parse through file :" + "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                )
            } finally {
                try {
                    fis.close()
                } catch (ignore: IOException) {
                }
            }
            // An empty result, whether the tag was absent or parsing failed, deletes the file, so
            // the next read takes the not-found path and again yields "".
            if (!appLocales.isEmpty()) {
                Log.d(
                    "AppLocalesStorageHelper",
                    "Reading app Locales : Locales read from file: " + "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file" + " " + ", " + "appLocales: " + appLocales
                )
            } else {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
            }
            return appLocales
        }

        /**
         * 保存app语言
         */
        fun saveAppLocales(context: Context, appLocales: String) {
            // An empty string means "clear". The file is deleted rather than written, which
            // readAppLocales reports as "" on the next read.
            if ((appLocales == "")) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
                return
            }
            val fos: FileOutputStream
            try {
                fos = context.openFileOutput(
                    "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", Context.MODE_PRIVATE
                )
            } catch (fnfe: FileNotFoundException) {
                Log.w(
                    "AppLocalesStorageHelper",
                    "Storing App Locales : FileNotFoundException: Cannot open " + "file " + "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file" + " for writing "
                )
                return
            }
            // The serializer writes an XML declaration and one locales element whose
            // application_locales attribute holds the string, which is exactly the shape
            // readAppLocales scans for.
            val serializer = Xml.newSerializer()
            try {
                serializer.setOutput(fos, null)
                serializer.startDocument(
                    "UTF-8", true
                )
                serializer.startTag(
                    null,
                    "locales"
                )
                serializer.attribute(
                    null,
                    "application_locales", appLocales
                )
                serializer.endTag(null, "locales")
                serializer.endDocument()
                Log.d(
                    "AppLocalesStorageHelper",
                    "Storing App Locales : app-locales: " + appLocales + " persisted successfully."
                )
            } catch (ex: Exception) {
                // Any failure is logged and swallowed, so callers get no signal that the locales
                // were not stored.
                Log.w(
                    "AppLocalesStorageHelper",
                    "Storing App Locales : Failed to persist " + "app-locales: " + appLocales, ex
                )
            } finally {
                try {
                    fos.close()
                } catch (ignore: IOException) {
                }
            }
        }

        /**
         * 读取 @DisableFragmentGetContextFix 标志，未绑定时返回 true
         */
        fun isFragmentContextFixed(context: Context): Boolean {
            ByteUtil.getEntryPoint(
                com.bumptech.glide.e_2.f(context.applicationContext), EntryPoint::class.java
            ) as AppComponentImpl
            // The precondition allows zero or one bound value. With none the method returns true;
            // otherwise the single value from the iterator is cast to Boolean and returned.
            val baseCount = FlagSetBase.count
            val flags = FlagSet.EMPTY
            Preconditions.checkState(
                flags.count <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once."
            )
            if (flags.isEmpty()) {
                return true
            }
            return flags.flagIterator().next() as Boolean
        }

        /**
         * Zero passes. A negative value throws with a message such as "size (-1) must be >= 0".
         */
        fun checkNonNegative(value: Long, name: String) {
            if (value < 0) throw IllegalArgumentException("$name ($value) must be >= 0")
        }

        /**
         * 通过 block 更新 g 中保存的数据
         */
        suspend fun withContextBlock(
            g: CacheKey, block: Function2<Any?, Continuation<Unit>, Any?>
        ): Any? {
            // Wraps block in a PreferencesCopyLambda and passes it to g.update; whatever update
            // returns is handed back unchanged.
            return g.update(PreferencesCopyLambda(block, null))
        }

        /**
         * Starts as null and nothing in this file assigns it, so every reader must handle null.
         */
        var sharedInstance: DeviceContext? = null

        @Throws(IOException::class)
        fun needMergeHeader(context: Context, file: File, sourceFile: File, npkHeader: ByteArray, isOta: Boolean) {
            // Writing starts at offset 0 and "rw" mode does not truncate. The target is expected
            // to be new or empty, which createResultFile ensures by deleting any existing file
            // first.
            RandomAccessFile(file, "rw").use { raf ->
                //写入header;
                val bytes = ByteArray(1024 * 4)
                var readSize = 0L
                // isOta picks which asset goes first: headerOtaFileName or headerFileName.
                var `is`: InputStream = if (isOta) {
                    context.assets.open(headerOtaFileName)
                } else {
                    context.assets.open(headerFileName)
                }
                `is`.use { input ->
                    var len: Int
                    while (input.read(bytes).also { len = it } != -1) {
                        raf.write(bytes, 0, len)
                        // readSize counts header bytes only for the log line. Offsets patched
                        // later are fixed, so they assume the header asset is at least as long as
                        // the highest patched field.
                        readSize += len.toLong()
                    }
                }

                var bytesRead: Int
                var sendedLen = 0L
                LogHolder.i("merge header.bin length:%d", readSize);
                // The source is read through the content resolver from a file Uri. A null stream
                // becomes an IOException with no message.
                `is` = (context.contentResolver.openInputStream(
                    Uri.fromFile(sourceFile)
                )) ?: throw IOException()
                `is`.use { input ->
                    while (input.read(bytes).also { bytesRead = it } != -1) {
                        // sendedLen counts only source bytes, not header bytes. It is the length
                        // the patch helpers write back.
                        sendedLen += bytesRead
                        raf.write(bytes, 0, bytesRead)
                    }
                }
                //回填前面 升级包长度
                if (isOta) {
                    // The patch helpers open a second RandomAccessFile on the same file while this
                    // one is still open. RandomAccessFile writes directly without a buffer, so the
                    // second handle sees every byte copied above.
                    writeOtaHeader(file, sendedLen, npkHeader)
                } else {
                    writeHeaders(file, sendedLen, npkHeader)
                }
            }
        }

        @Throws(IOException::class)
        fun writeOtaHeader(file: File?, sendedLen: Long, npkHeader: ByteArray) {
            RandomAccessFile(file, "rw").use { raf ->
                raf.seek(12)
                // 1024 is added to the source length and the sum is cut to an Int. For sendedLen
                // 5000, 6024 goes at offset 12, npkHeader at 33, and 5000 at 40. npkHeader may be
                // at most 7 bytes, or it reaches offset 40 and is overwritten there.
                val length = ByteUtils.toBytes((1024 + sendedLen).toInt(), false)
                raf.write(length)
                LogHolder.i("Write OTA header length:%s", ByteUtils.toHex(length))
                //回填 NPK Header
                raf.seek(33)
                raf.write(npkHeader)
                val headerLength = ByteUtils.toBytes(sendedLen.toInt(), false)
                raf.seek(40)
                raf.write(headerLength)
                LogHolder.i("Write MP header length:%s", ByteUtils.toHex(headerLength))
                // Runs after every field is patched, so whatever it computes over the file sees
                // the final values.
                BitmapExporter.updateChecksum16(raf)
            }
        }

        @Throws(IOException::class)
        fun writeHeaders(file: File?, sendedLen: Long, npkHeader: ByteArray) {
            RandomAccessFile(file, "rw").use { raf ->
                raf.seek(50)
                // The same 1024 + sendedLen value is written at both 50 and 66. For sendedLen
                // 5000, each of those offsets receives 6024 and 520 receives 5000.
                val length = ByteUtils.toBytes((1024 + sendedLen).toInt(), false)
                raf.write(length)
                raf.seek(66)
                raf.write(length)
                LogHolder.i("Write OTA header length:%s", ByteUtils.toHex(length))
                //回填 NPK Header
                raf.seek(61)
                raf.write(npkHeader)
                raf.seek(516)
                raf.write(npkHeader)
                val headerLength = ByteUtils.toBytes(sendedLen.toInt(), false)
                raf.seek(520)
                raf.write(headerLength)
                LogHolder.i("Write MP header length:%s", ByteUtils.toHex(headerLength))
                // Called last, after every patched field is in place.
                DialImageBuilder.finishFile(raf)
            }
        }

        /**
         * Asset names that needMergeHeader reads from the app's assets folder; header_tp.bin is
         * used for OTA output.
         */
        const val headerFileName = "header.bin"
        const val headerOtaFileName = "header_tp.bin"


        fun createResultFile(context: Context, file: File, isOta: Boolean): File {
            // A null file, or an existing file that cannot be deleted, ends with an IOException.
            // On success the merge starts from an empty file.
            val dir = Base64Util.createTempBinFile(context)
            if (dir == null || dir.exists() && !dir.delete()) {
                throw IOException("create result file fail")
            }
            // A one-byte patch, so it fits the gaps ahead of the next field in both layouts.
            val npkHeader = byteArrayOf(18)
            // Returns the same File object after it has been merged and patched, or propagates the
            // IOException thrown on the way.
            needMergeHeader(context, dir, file, npkHeader, isOta)
            return dir
        }

        /**
         * 检测是否包含其中之一
         */
        fun containsAny(s: String, s2: String, vararg dest: String): Boolean {
            // Returns true as soon as any dest value appears in either s or s2. Matching is
            // case-sensitive, an empty dest list gives false, and an empty string in dest matches
            // any input.
            for (src in dest) {
                if (s.contains(src) || s2.contains(src)) return true
            }
            return false
        }

        /**
         * Every entry in these brand tables is lowercase. String.contains is case-sensitive, so
         * inputs must be lowercased before they are matched with containsAny.
         */
        val LECO_BRANDS = arrayOf("leeco", "letv")

        val HUAWEI_BRANDS = arrayOf("huawei")

        val QIKU_BRANDS = arrayOf("360", "qiku")

        val VIVO_BRANDS = arrayOf("vivo")

        val XIAOMI_BRANDS = arrayOf("xiaomi")

        val OPPO_BRANDS = arrayOf("oppo")

        val ZTE_BRANDS = arrayOf("zte")

        val ONEPLUS_BRANDS = arrayOf("oneplus")

        val NUBIA_BRANDS = arrayOf("nubia")

        val COOLPAD_BRANDS = arrayOf("coolpad", "yulong")

        val LG_BRANDS = arrayOf("lg", "lge")

        val GOOGLE_BRANDS = arrayOf("google")

        val SAMSUNG_BRANDS = arrayOf("samsung")

        val MEIZU_BRANDS = arrayOf("meizu")

        val LENOVO_BRANDS = arrayOf("lenovo")

        val SMARTISAN_BRANDS = arrayOf("smartisan", "deltainno")

        val HTC_BRANDS = arrayOf("htc")

        val SONY_BRANDS = arrayOf("sony")

        val GIONEE_BRANDS = arrayOf("gionee", "amigo")

        val MOTOROLA_BRANDS = arrayOf("motorola")
        /**
         * Tries sources in order: the first line printed by getprop, then build.prop under the
         * system root, then the hidden SystemProperties.get via reflection on API below 28. If the
         * result is still empty or "unknown", it uses Build.DISPLAY lowercased, and it ends with
         * "unknown". An empty property name skips straight to Build.DISPLAY.
         */
        fun getSystemProperty(property: String): String {
            var rom: String = ""
            if (!TextUtils.isEmpty(property)) {
                var line: String? = null
                val p: Process
                try {
                    // A failing exec is swallowed and line stays null, which sends the lookup on
                    // to the build.prop fallback.
                    p = Runtime.getRuntime().exec("getprop $property")
                    BufferedReader(InputStreamReader(p.inputStream), 1024).use { br ->
                        line = br.readLine()
                    }
                } catch (ex: IOException) {
                    //ignore
                }
                rom = line ?: ""
                if (TextUtils.isEmpty(rom)) {
                    //ignore error
                    rom = ""
                    try {
                        val prop = Properties()
                        prop.load(FileInputStream(File(Environment.getRootDirectory(), "build.prop")))
                        rom = prop.getProperty(property, "")
                    } catch (ignore: Exception) {
                    }
                    if (TextUtils.isEmpty(rom) && Build.VERSION.SDK_INT < 28) {
                        //private API will be forbid;
                        try {
                            val spClz = Class.forName("android.os.SystemProperties")
                            val method = spClz.getMethod(
                                "get",
                                String::class.java,
                                String::class.java
                            )
                            // get is static, so the receiver passed to invoke is ignored. Any
                            // reflection failure leaves rom empty.
                            rom = method.invoke(spClz, property, "") as String
                        } catch (ignore: Exception) {
                        }
                    }
                }
            }
            // Build.UNKNOWN equals "unknown", so that exact answer from any earlier source is
            // replaced by the display string when one exists.
            if (TextUtils.isEmpty(rom) || rom == Build.UNKNOWN) {
                //ignore error;
                try {
                    rom = Build.DISPLAY
                    if (!TextUtils.isEmpty(rom)) {
                        rom = rom.lowercase(Locale.getDefault())
                    }
                } catch (ignore: Throwable) {
                }
            }
            if (TextUtils.isEmpty(rom)) {
                rom = "unknown"
            }
            return rom
        }

        /**
         * 获取app应用签名
         */
        fun getSignatureSha1(ctx: Context): String {
            // Each signing certificate is hashed with SHA-1 and encoded with Base64.DEFAULT, which
            // appends a newline. The encodings are joined with ":" between them. digest() resets
            // the MessageDigest, so each hash covers only its own certificate.
            return try {
                val packageInfo =
                    ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES)
                val signatures = packageInfo.signatures
                val buffer = StringBuilder()
                val digest = MessageDigest.getInstance("SHA1")
                for (signature in signatures) {
                    digest.update(signature.toByteArray())
                    val byteArray = digest.digest()
                    val text = Base64.encodeToString(byteArray, Base64.DEFAULT)
                    buffer.append(text).append(":")
                }
                // Removes the trailing ":". With no signatures the buffer is empty and "" is
                // returned; a missing package or algorithm also gives "".
                if (buffer.isNotEmpty()) {
                    buffer.setLength(buffer.length - 1)
                }
                buffer.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            } catch (e: NoSuchAlgorithmException) {
                ""
            }
        }

        /**
         * Builds a channel, combines y with EmptyContext into a producer context, and wraps both
         * in a ResultSink. The sink is started with function and returned at once, so the producer
         * body runs separately from the caller.
         */
        fun launchChannelProducer(
            y: CoroutineScopeSong, function: Function2<ChannelProducerScope, Continuation<Unit>, Any?>
        ): ResultSink {
            val t = CheckRunnable.createChannel(0, 1, 4)
            val j = newProducerContext(y, EmptyContext)
            val x = ResultSink(j, t)
            x.start(1, x, function)
            return x
        }

        suspend fun awaitClose2(y: ChannelProducerScope, block: () -> Unit) {
            // Only the producer's own coroutine may call this: the Job in the current context must
            // be y itself, and y must be a ResultSink for the cast below.
            if (coroutineContext[ContextKeys.JOB] !== y) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                // Suspends until the sink's channel is closed. block runs in finally, so it also
                // runs when the wait is cancelled.
                suspendCancellableCoroutine<Unit> { cont ->
                    (y as ResultSink).channel
                        .invokeOnClose { cont.resume(Unit) }
                }
            } finally {
                block()
            }
        }


    }
}

/*
 * Formats numbers, units, dates and durations with one shared locale, loads images into views with
 * Glide, and saves text or bytes to an app subfolder of Downloads. The companion holds the locale
 * and two DecimalFormat instances that round down, and most formatters read them. The init block
 * fills them from the app-wide formatter locale, and each setSystemLocale call replaces all three
 * together. Save calls go either through MediaStore, which returns a content uri, or through
 * direct file writes, which return an absolute path. The class itself is a wheel formatter whose
 * output depends on the constructor's type code.
 */
package app.connectivity

import com.pritezo.melritec.pro.R
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateFormat
import android.widget.ImageView
import timber.log.Timber
import com.github.rennelio.wheellayout.WheelIntFormatter
import com.pritezo.melritec.pro.shared.utils.celsius2Fahrenheit
import com.pritezo.melritec.pro.shared.utils.heightDisplayImperial
import com.pritezo.melritec.pro.shared.utils.heightDisplayMetric
import com.pritezo.melritec.pro.shared.utils.weightDisplayImperial
import com.pritezo.melritec.pro.shared.utils.weightDisplayMetric
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.pritezo.melritec.sdk.v2.utils.dial.DialView
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Formats chart axis labels: type 4 zero-pads the value to two digits (7 -> "07"), type 5 prefixes
 * a dot (7 -> ".7"), any other type prints the plain value.
 */
class FormatUtils(private val formatType: Int) : WheelIntFormatter {

    override fun format(wheelIndex: Int, value: Int): String {
        return when (formatType) {
            4 -> String.format(systemLocale, "%02d", value)
            5 -> String.format(systemLocale, ".%d", value)
            else -> String.format(systemLocale, "%d", value)
        }
    }


    companion object {

        /**
         * Uses type 2, which has no branch of its own, so it prints the plain value.
         */
        @JvmField
        val instance = FormatUtils(2)


        @Volatile
        private var initialized: Boolean = false
        /**
         * The JVM names are renamed so that the property's accessors do not clash with the
         * explicit getSystemLocale and setSystemLocale functions, which have the same signatures.
         */
        @get:JvmName("systemLocaleValue") @set:JvmName("systemLocaleValue")
        lateinit var systemLocale: Locale
        /**
         * Both formats are rebuilt by setSystemLocale, so any caller holding an old instance keeps
         * the old locale.
         */
        lateinit var decimal1Format: DecimalFormat
        lateinit var decimal2Format: DecimalFormat

        // MyApplication sets the locale on FormatterUtil (pro utils), not here: start from it so
        // the fields above are never read unset.
        init {
            setSystemLocale(com.pritezo.melritec.pro.utils.FormatterUtil.systemLocale)
        }


        @JvmStatic
        fun loadDialPreview(context: Context, preview: DialView, url: Any) {
            val bitmap = Glide.with(context).asBitmap()
            val load = bitmap.load(url)
            // How the bitmap is applied depends on BitmapTarget, which receives the mode value 1
            // and the dial view.
            load.into(BitmapTarget(1, preview))
        }

        @JvmStatic
        fun loadDialPreviewWithCallback(
            context: Context,
            preview: DialView,
            url: Any?,
            width: Int,
            type: Int?
        ) {
            val bitmap = Glide.with(context).asBitmap()
            val load = bitmap.load(url)
            // The width and the nullable type are handed to DialBackgroundTarget, which decides
            // how the bitmap is used.
            load.into(DialBackgroundTarget(type, preview, width))
        }

        @JvmStatic
        @JvmOverloads
        fun loadImage(imageView: ImageView, url: Any?, useManualSize: Boolean = true, placeholder: Int = 2131231306) {

            val load = Glide.with(imageView.context)
                .load(url)
                .apply(RequestOptions.placeholderOf(placeholder))


            // With manual sizing, waitForLayout makes Glide wait until the view has been laid out,
            // so the request is sized from the view's final layout.
            if (useManualSize) {
                val target = DrawableImageViewTarget(imageView)
                target.waitForLayout()
                load.into(target)
            } else {
                load.into(imageView)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun loadRoundedImage(
            imageView: ImageView,
            url: Any?,
            placeholder: Int = 2131231306,
            corner: Int = 10
        ) {

            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap.
            // The corner radius is given in pixels.
            val load = Glide.with(imageView.context)
                .load(url)
                .placeholder(placeholder)
                .transform(CenterCrop(), RoundedCorners(corner))
            load.into(imageView)

        }

        @JvmStatic
        fun formatSexLabel(sex: Int, context: Context): String {
            // Only 0 maps to male. Any other value, including unknown codes, gives the female
            // label.
            return if (sex == 0) {
                context.getString(R.string.user_info_sex_male)
            } else {
                context.getString(R.string.user_info_sex_female)
            }
        }

        @JvmStatic
        fun formatIndex(value: Int): String {
            return String.format(systemLocale, "%d", value)
        }

        @JvmStatic
        fun formatDecimal2(length: Float, isMetric: Boolean): String {
            // In non-metric mode the value first passes through celsius2Fahrenheit before it is
            // formatted.
            var length = length
            if (!isMetric) {
                length = length.celsius2Fahrenheit()
            }
            // The value goes through Float.toString before it becomes a Double, because widening
            // 2.3f directly gives 2.2999999523, which rounds down to "2.29". The string route
            // gives 2.3 and then "2.30".
            return decimal2Format.format(java.lang.Float.toString(length).toDouble())
        }

        @JvmStatic
        fun formatDecimal1(length: Float): String {
            val valueStr = java.lang.Float.toString(length)
            // Truncates to two places to decide how many decimals to show. For 1.25f the check
            // gives "1.25", ending in 5, so two decimals are shown. For 1.5f it gives "1.5", with
            // only one digit after the dot, so the result is "1.5".
            val totalValueStr = BigDecimal(valueStr).setScale(
                2,
                RoundingMode.DOWN
            ).toPlainString()
            val valueRound = totalValueStr.toFloat()
            val roundStr = valueRound.toString()
            val dotIndex = roundStr.indexOf('.')
            val lastIndex = roundStr.length - 1
            // Two decimals only when the truncated value keeps a non-zero second decimal digit
            if (dotIndex != -1 && dotIndex + 1 < lastIndex && roundStr[lastIndex] != '0') {
                return decimal2Format.format(
                    java.lang.Float.toString(length).toDouble()
                )
            }
            return decimal1Format.format(java.lang.Float.toString(length).toDouble())
        }

        @JvmStatic
        fun createDateFormat(skeleton: String): SimpleDateFormat {
            val pattern = DateFormat.getBestDateTimePattern(getSystemLocale(), skeleton)
            // Strips commas and the quoted literal 'à' from the locale's best pattern, then
            // collapses the double spaces this leaves. A pattern such as "EEE, d MMM" becomes "EEE
            // d MMM".
            val cleaned = pattern
                .replace(Regex(","), "")
                .replace(Regex("'\u00e0'"), "")
                .replace(Regex(" {2,}"), " ")
            return SimpleDateFormat(cleaned, getSystemLocale())
        }

        @JvmStatic
        fun setSystemLocale(locale: Locale) {
            systemLocale = locale
            Timber.Forest.d("systemLocale:%s,%s,%s", locale.toString(), locale.country, locale.language)
            // The cast assumes the locale's NumberFormat is a DecimalFormat. The locale still sets
            // the decimal separator, for example "1,5" in German.
            decimal1Format = NumberFormat.getInstance(locale) as DecimalFormat
            decimal1Format.applyPattern("0.0")
            // Rounding down means 2.349 prints as "2.34" and 9.99 prints as "9.9", never rounded
            // up.
            decimal1Format.roundingMode = RoundingMode.DOWN
            decimal2Format = NumberFormat.getInstance(locale) as DecimalFormat
            decimal2Format.applyPattern("0.00")
            decimal2Format.roundingMode = RoundingMode.DOWN
        }

        @JvmStatic
        fun getSystemLocale(): Locale {
            return systemLocale
        }

        @JvmStatic
        fun formatDistance(
            context: Context,
            distance: Float,
            isMetric: Boolean
        ): String {
            return if (isMetric) {
                context.getString(
                    R.string.unit_cm_param,
                    distance.heightDisplayMetric()
                )
            } else {
                // The imperial helper returns at least two parts, which fill the feet and inch
                // placeholders in order.
                val array = distance.heightDisplayImperial()
                context.getString(
                    R.string.unit_feet_inch_param,
                    array[0],
                    array[1]
                )
            }
        }

        @JvmStatic
        fun formatPlainNumber(value: Int): String {
            return String.format(systemLocale, "%d", value)
        }

        @JvmStatic
        fun formatLength(
            context: Context,
            length: Float,
            isMetric: Boolean
        ): String {
            return if (isMetric) {
                context.getString(
                    R.string.unit_kg_param,
                    length.weightDisplayMetric()
                )
            } else {
                context.getString(
                    R.string.unit_lbs_param,
                    length.weightDisplayImperial()
                )
            }
        }

        @JvmStatic
        fun formatRatio(value: Int, min: Int): String {
            // A positive min adds a denominator, so 3 and 10 give "3/10". A min of zero or less
            // prints only the value.
            return if (min > 0) {
                String.format(systemLocale, "%d/%d", value, min)
            } else {
                String.format(systemLocale, "%d", value)
            }
        }

        @JvmStatic
        fun formatDuration(duration: Int, context: Context): String {
            // Shows whole hours and leftover minutes, dropping the seconds. For 3725, that is 1
            // hour and 3725 % 3600 = 125 seconds, which gives 2 minutes.
            return context.getString(
                R.string.unit_hour_minute_param,
                duration / 3600,
                duration % 3600 / 60
            )
        }

        @JvmStatic
        fun formatBloodPressure(value: Int, context: Context): String {
            return context.getString(
                R.string.unit_mmhg_param,
                String.format(systemLocale, "%d", value)
            )
        }

        @JvmStatic
        fun formatMinutesSeconds(totalSeconds: Int): String {
            // For 125 the result is "2:05". Minutes are not capped at 59, so 3600 gives "60:00".
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            return String.format(getSystemLocale(), "%d:%02d", minutes, seconds)
        }

        @JvmStatic
        fun formatCount(value: Int): String {
            return String.format(systemLocale, "%d", value)
        }

        @JvmStatic
        fun formatPace(pace: Int): String {
            val minutes = pace / 60
            val seconds = pace % 60
            // Splits seconds into zero-padded minutes and seconds. For 330 the result is 05' 30".
            return String.format(systemLocale, "%02d' %02d\"", minutes, seconds)
        }

        @JvmStatic
        fun formatNumber(value: Int): String {
            return String.format(systemLocale, "%d", value)
        }

        @JvmStatic
        fun formatDistanceOneDecimal(distance: Float, isMetric: Boolean): String {
            // Non-metric input is multiplied by the kilometre-to-mile factor. For example, 150
            // becomes about 93.2.
            val distanceInMiles = if (!isMetric) {
                distance * 0.6213712f
            } else {
                distance
            }
            // Values under 100 go through formatDecimal1, which may show two decimals. Values from
            // 100 to 999.9 show one truncated decimal. Larger values are cut to a whole number, so
            // 1000.7 becomes "1000".
            return when {
                distanceInMiles < 100 -> formatDecimal1(distanceInMiles)
                distanceInMiles > 999.9 -> String.format(systemLocale, "%d", distanceInMiles.toInt())
                else -> decimal1Format.format(
                    java.lang.Float.toString(distanceInMiles).toDouble()
                )
            }
        }

        @JvmStatic
        fun formatFileSize(size: Long, simple: Boolean): String {
            // Zero and negative sizes share one path. The simple flag chooses between "0KB" and an
            // unknown placeholder.
            if (size <= 0) {
                return if (simple) "0KB" else "?.?KB"
            }
            // Anything under a tenth of a KB is shown as "0.1KB" rather than "0.0KB".
            if (size.toFloat() < 102.4f) {
                return "0.1KB"
            } else if (size < 1024 * 1024) { //< 1M
                // Each range divides by its own power of 1024 and truncates to one decimal. For
                // example, 1536 gives 1.5 and becomes "1.5KB".
                return decimal1Format.format(
                    (size / 1024f).toString().toDouble()
                ) + "KB"
            } else if (size < 1024 * 1024 * 1024) { //< 1G
                return decimal1Format.format((size.toFloat() / 1048576L).toString().toDouble()) + "MB"
            } else if (size < 1024L * 1024L * 1024L * 1024L) { //< 1T
                return decimal1Format.format((size.toFloat() / 1073741824L).toString().toDouble()) + "GB"
            } else {
                return decimal1Format.format((size.toFloat() / 1099511627776L).toString().toDouble()) + "TB"
            }
        }

        @JvmStatic
        fun formatDecimalRes(context: Context, value: Float, isMetric: Boolean): String {
            val unit =
                if (isMetric) R.string.unit_centigrade_param else R.string.unit_fahrenheit_param
            // Uses the same Float.toString conversion as formatDecimal2, and formats with two
            // truncated decimals before inserting the value into the Celsius or Fahrenheit unit
            // string.
            val valueString = decimal2Format.format(java.lang.Float.toString(value).toDouble())
            return context.getString(unit, valueString)
        }

        @JvmStatic
        fun saveTextToMediaStore(
            context: Context,
            fileName: String,
            content: String,
            mimeType: String
        ): LoadSuccess {
            val contentResolver = context.contentResolver
            // The display name gets an extension only when the name has no dot.
            val finalName = withMimeExtension(fileName, mimeType)
            val relativeDir = "${Environment.DIRECTORY_DOWNLOADS}${File.separator}fitcloudpro"
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, finalName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativeDir)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // IS_PENDING 1 hides the new entry from other apps until the write has
                    // finished and the flag is cleared below.
                    put(MediaStore.Files.FileColumns.IS_PENDING, 1)
                }
            }
            val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            // A null uri from insert or a null stream throws IllegalStateException through error,
            // so callers see failures as exceptions, not as a null result.
            val uri = contentResolver.insert(collection, values)
                ?: error("MediaStore insert failed")
            contentResolver.openOutputStream(uri, "w")?.use { os ->
                os.write(content.toByteArray(Charsets.UTF_8))
                os.flush()
            } ?: error("OpenOutputStream failed")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val done = ContentValues().apply {
                    put(MediaStore.MediaColumns.IS_PENDING, 0)
                }
                // Clearing IS_PENDING publishes the finished file. If the write throws, this step
                // is skipped and the entry stays pending.
                contentResolver.update(uri, done, null, null)
            }
            // The MediaStore path returns the uri and a null path, while the Downloads path
            // returns the reverse.
            return LoadSuccess(uri, null)
        }

        @JvmStatic
        fun saveTextToDownloads(context: Context, fileName: String, content: String): LoadSuccess {
            val downloads = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "fitcloudpro"
            )
            if (!downloads.exists()) downloads.mkdirs()
            // Picks a name that does not collide, so an existing file is never overwritten.
            val unique = uniqueFileName(downloads, fileName)
            val out = File(downloads, unique)
            FileOutputStream(out).use { fos ->
                fos.write(content.toByteArray(Charsets.UTF_8))
                fos.flush()
            }
            // Registers the new file with the media scanner without waiting for a result, since
            // both callbacks are null.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(out.absolutePath),
                null,
                null
            )
            return LoadSuccess(null, out.absolutePath)
        }

        @JvmStatic
        fun saveBytesToMediaStore(
            context: Context,
            fileName: String,
            mimeType: String,
            bytes: ByteArray
        ): LoadSuccess {
            val contentResolver = context.contentResolver
            val finalName = withMimeExtension(fileName, mimeType)
            val relativeDir = "${Environment.DIRECTORY_DOWNLOADS}${File.separator}fitcloudpro"
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, finalName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativeDir)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Files.FileColumns.IS_PENDING, 1)
                }
            }
            val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            val uri = contentResolver.insert(collection, values)
                ?: error("MediaStore insert failed")
            // Same flow as saveTextToMediaStore, except the raw bytes are written as given, with
            // no charset encoding.
            contentResolver.openOutputStream(uri, "w")?.use { os ->
                os.write(bytes)
                os.flush()
            } ?: error("OpenOutputStream failed")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentResolver.update(
                    uri,
                    ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) },
                    null,
                    null
                )
            }
            return LoadSuccess(uri, null)
        }

        @JvmStatic
        fun saveBytesToDownloads(context: Context, fileName: String, bytes: ByteArray): LoadSuccess {
            val downloads = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "fitcloudpro"
            )
            if (!downloads.exists()) downloads.mkdirs()
            val unique = uniqueFileName(downloads, fileName)
            val out = File(downloads, unique)
            FileOutputStream(out).use { fos ->
                fos.write(bytes)
                fos.flush()
            }
            MediaScannerConnection.scanFile(context, arrayOf(out.absolutePath), null, null)
            return LoadSuccess(null, out.absolutePath)
        }


        @JvmStatic
        fun withMimeExtension(fileName: String, mime: String): String {
            // Any dot counts as an extension, so "report.v2" is returned unchanged even for a PNG
            // mime type.
            if (fileName.contains('.')) return fileName
            // Unlisted mime types fall back to "txt".
            val ext = when (mime) {
                "image/png" -> "png"
                "image/jpeg" -> "jpg"
                "text/csv" -> "csv"
                "text/markdown" -> "md"
                "application/json" -> "json"
                else -> "txt"
            }
            return "$fileName.$ext"
        }

        @JvmStatic
        fun uniqueFileName(dir: File, desired: String): String {
            // Splits at the last dot, so "a.tar.gz" keeps "a.tar" as the base and "gz" as the
            // extension. A name with a leading dot, such as ".env", has an empty base and gets
            // "(1).env".
            val dot = desired.lastIndexOf('.')
            val base = if (dot >= 0) desired.substring(0, dot) else desired
            val ext = if (dot >= 0) desired.substring(dot + 1) else ""
            var name = desired
            var idx = 1
            // Numbers count up from 1 until a free name is found. If "log.txt" and "log(1).txt"
            // exist, the result is "log(2).txt".
            while (File(dir, name).exists()) {
                name = if (ext.isEmpty()) "$base($idx)" else "$base($idx).$ext"
                idx++
            }
            return name
        }
    }

}

/*
 * Unit conversions and formatting helpers for a sport tracker: dp-to-pixel rounding, detecting a
 * Chinese system language, formatting seconds as hours:minutes:seconds, pace, step length from
 * height, and distance and calorie estimates. Every helper is a stateless companion function, and
 * they chain: a length from getStepLengthMeters can feed steps2Meters, whose meters can feed
 * meters2Calories.
 */
package com.github.rennelio.sport.utils

import android.content.Context
import android.os.Build
import java.util.Locale

class SportUtil {

    companion object {

        const val KM_TO_MI = 0.6213712f

        fun dip2px(context: Context, dpValue: Float): Int {
            // density 即为相对密度，也即屏幕像素密度和标准像素密度的比
            val density = context.resources.displayMetrics.density
            // 加上0.5f是因为
            // 1.像素是不可再分割的单位，一个像素要么显示某种颜色要么不显示。
            // 2.不同的手机密度是不一样的，为了最大程度的还原效果，需要四舍五入
            return (dpValue * density + 0.5f).toInt()
        }

        /**
         * Only the language code is compared, so any Chinese region or script variant matches; a
         * null context falls back to the JVM default locale.
         */
        fun isZh(context: Context?): Boolean {
            val systemLocale = getSystemLocale(context)
            if (systemLocale == null) {
                return false
            }
            return systemLocale.language == Locale.CHINESE.language
        }

        private fun getSystemLocale(context: Context?): Locale? {
            if (context == null) {
                return Locale.getDefault()
            }
            val locale: Locale
            // On API 24 and later the first entry of the configured locale list is used; older
            // versions read the single deprecated locale field.
            locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales[0]
            } else {
                context.resources.configuration.locale
            }
            return locale
        }

        /**
         *
         * @param second
         * @return String 秒速转换为“小时：分钟：秒钟”的统一格式
         */
        fun formatDuration(second: Int): String {
            // Example: 3725 seconds gives 1 hour, 125 seconds left give 2 minutes, and 5 seconds
            // remain, so "01:02:05"; hours are not capped at 24, and %02d only pads, so 100 hours
            // prints "100".
            val hours = second / 3600
            val minutes = second % 3600 / 60
            val seconds = second % 60
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        }

        fun calculatePaceSecondsPerMeter(distanceMeters: Float, seconds: Int): Float {
            // The result is seconds per meter, for example 300 s over 1000 m gives 0.3; zero
            // distance returns 0 instead of dividing by zero.
            return if (distanceMeters != 0f) (seconds / distanceMeters) else 0f
        }

        /**
         * 根据男女和身高获取步长
         *
         * @param sex
         * @param heightMeters
         * @return
         */
        fun getStepLengthMeters(sex: Boolean, heightMeters: Float): Float {
            val stepMax = 100f // 最大步长
            val stepMin = 30f // 最小步长
            val ratioMale = 0.415f // 男性步长系数
            val ratioFemale = 0.413f // 女性步长系数
            // The work is done in centimeters: a 1.75 m male gives 175 × 0.415 = 72.625 cm, inside
            // the 30–100 cm clamp, returned as 0.72625 m.
            var length = heightMeters * 100 * if (sex) ratioMale else ratioFemale
            length = if (length < stepMin) stepMin else length
            length = if (length > stepMax) stepMax else length
            return length / 100
        }

        /**
         * meters to calories
         *
         * @param meters
         * @param weightKg
         * @return
         */
        fun meters2Calories(meters: Float, weightKg: Float): Float {
            // Example: 70 kg over 5000 m gives 0.78 × 70 × 5000 = 273000, divided by 1000 to 273.
            val calories = 0.78f * weightKg * meters
            return calories / 1000
        }

        fun steps2Meters(steps: Int, stepLengthMeters: Float): Float = stepLengthMeters * steps
    }
}

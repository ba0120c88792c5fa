/*
 * Maps an app language tag to the service's code: an exact match first, otherwise the first code
 * with the same base language.
 */
package com.daltenix.ctc

/**
 * The speech service of the SDK. [mapLanguage] turns an app language ("en", "zh", "ja-JP") into
 * the service's language code (one of [SpeechLanguages.LANGUAGE_CODES]).
 */
object TtsService {

    /**
     * A code the service knows is kept as it is; otherwise the known code of the same language
     * ("en" -> "en-US"). An unknown language gives "" (the callers then use "zh-CN").
     */
    @JvmStatic
    fun mapLanguage(language: String?): String {
        if (language.isNullOrEmpty()) {
            return ""
        }
        // Only String entries of the list are compared.
        val codes = SpeechLanguages.LANGUAGE_CODES.filterIsInstance<String>()
        codes.firstOrNull { it.equals(language, ignoreCase = true) }?.let { return it }
        // Cutting at '-' and then at '_' turns "en_GB" or "en-GB" into "en", which is compared
        // with each code's part before '-', in list order.
        val base = language.substringBefore('-').substringBefore('_')
        return codes.firstOrNull { it.substringBefore('-').equals(base, ignoreCase = true) } ?: ""
    }
}

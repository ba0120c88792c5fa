package com.pritezo.melritec.sdk.v2.model.settings

/**
 * Today's weather as sent to the watch by FcSettingsFeature.setWeather.
 */
class FcWeatherToday(
    /**
     * weather code
     */
    val code: Int,
    /**
     * current temperature
     */
    val temperature: Int,
    /**
     * lowest temperature of the day
     */
    val min: Int,
    /**
     * highest temperature of the day
     */
    val max: Int,
    val pressure: Int,
    val windScale: Int,
    /**
     * visibility
     */
    val visibility: Int
)

package com.pritezo.melritec.sdk.v2.model.settings

/**
 * One day of the weather forecast sent to the watch by FcSettingsFeature.setWeather.
 */
class FcWeatherForecast(
    /**
     * weather code
     */
    val code: Int,
    /**
     * lowest temperature of the day
     */
    val min: Int,
    /**
     * highest temperature of the day
     */
    val max: Int
)

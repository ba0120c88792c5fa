package com.pritezo.melritec.sdk.v2.model.settings

/**
 * Today's weather as sent to the watch by FcSettingsFeature.setWeather.
 */
class FcWeatherToday

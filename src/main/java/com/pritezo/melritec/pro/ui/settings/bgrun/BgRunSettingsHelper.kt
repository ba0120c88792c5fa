package com.pritezo.melritec.pro.ui.settings.bgrun

/**
 * Shared log tag for background-run settings code within this module.
 */
internal const val BG_RUN_SETTINGS_TAG = "BgRunSettings"

/*
 * Carries the current time, a nullable EPO time and a list of URIs.
 */
package com.pritezo.melritec.sdk.v2.model.settings.gps

import android.net.Uri

data class FcGpsEpoInfo(
    val currentTime: Long,
    val epoTime: Long?,
    val epoUris: List<Uri>
)

/*
 * Holds a sport UI type, a push flag and a byte flag; Parcelize generates its Parcel code.
 */
package com.pritezo.melritec.sdk.v2.model.settings.sport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcSportSpace(
    val sportUiType: Int, val isPushable: Boolean, val binFlag: Byte,
) : Parcelable

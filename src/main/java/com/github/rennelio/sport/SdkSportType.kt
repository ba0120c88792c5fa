/*
 * Source-only annotation that limits annotated Int values to the four sport constants, numbered
 * from WALK as 0 to RIDE as 3.
 */
package com.github.rennelio.sport

import androidx.annotation.IntDef

@IntDef(
    SdkSportType.WALK,
    SdkSportType.RUN,
    SdkSportType.CLIMB,
    SdkSportType.RIDE
)
@Retention(AnnotationRetention.SOURCE)
annotation class SdkSportType {
    companion object {
        const val WALK = 0
        const val RUN = 1
        const val CLIMB = 2
        const val RIDE = 3
    }
}

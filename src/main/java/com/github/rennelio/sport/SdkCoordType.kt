/*
 * Source-only annotation that limits annotated Int values to the two coordinate-system constants,
 * WGS84 as 0 and GCJ02 as 1.
 */
package com.github.rennelio.sport

import androidx.annotation.IntDef

@IntDef(
    SdkCoordType.WGS84,
    SdkCoordType.GCJ02
)
@Retention(AnnotationRetention.SOURCE)
annotation class SdkCoordType {
    companion object {
        //WGS84坐标系
        const val WGS84 = 0

        //国测局02坐标系
        const val GCJ02 = 1
    }
}

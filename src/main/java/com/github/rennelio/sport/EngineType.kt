/*
 * Source-only annotation that limits annotated Int values to the four engine constants below,
 * numbered from AMAP as 0 to AUTO as 3.
 */
package com.github.rennelio.sport

import androidx.annotation.IntDef

@IntDef(
    EngineType.AMAP,
    EngineType.GMAP,
    EngineType.BDMAP,
    EngineType.AUTO
)
@Retention(AnnotationRetention.SOURCE)
annotation class EngineType {
    companion object {
        const val AMAP = 0

        const val GMAP = 1

        const val BDMAP = 2

        const val AUTO = 3
    }
}

/*
 * Int constants limited by IntDef, so lint flags any other value passed where a CoordType is
 * expected; the annotation is kept only in source.
 */
package com.github.rennelio.sport.converter

import androidx.annotation.IntDef

/**
 * Coordinate systems of track points and maps, as the converter turns one into the other.
 */
@IntDef(
    CoordType.WGS84,
    CoordType.GCJ02
)
@Retention(AnnotationRetention.SOURCE)
annotation class CoordType {
    companion object {
        //WGS84坐标系
        const val WGS84 = 0

        //国测局02坐标系
        const val GCJ02 = 1
    }
}

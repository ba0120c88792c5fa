/*
 * Source-only annotation whose constants tag the coordinate system a location uses, either GCJ-02
 * or WGS-84.
 */
package com.pritezo.melritec.pro.model.data

@Retention(AnnotationRetention.SOURCE)
annotation class LocationType {
    companion object {

        /**
         * 国测局坐标系
         */
        const val GCJ_02 = 0

        /**
         * GPS设备使用坐标系
         */
        const val WGS_84 = 1
    }
}

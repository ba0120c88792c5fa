package com.github.rennelio.sport.entity

/**
 *
 * @param sportType SportType
 * @param userId 用户ID
 * @param stepLengthMeters 跨步长度，米
 * @param weightKg 体重，公斤
 * @param aliveTimeMillis 运动开始到结束的时长，毫秒
 * @param createTimeMillis epoch milli seconds
 */
class SportData(
    val sportType: Int,
    val userId: Long,
    val stepLengthMeters: Float,
    val weightKg: Float,
    var aliveTimeMillis: Long,
    val createTimeMillis: Long,
) {

    /**
     * Kept with the other live totals below, which are updated while the sport runs.
     */
    var isPaused: Boolean = false

    /**
     * 这次运动除去暂停的时长，毫秒
     */
    var duration = 0

    /**
     * Accumulated track distance in meters.
     */
    var distanceMeters = 0f

    /**
     * kcal
     */
    var caloriesKcal = 0f
    var steps = 0

    /**
     * Coordinate type of the track data.
     * @see com.github.rennelio.sport.converter.CoordType
     */
    var coordType: Int? = null

    var latestTrackLatLng: SportLatLng? = null

    var climbMeters = 0f

}

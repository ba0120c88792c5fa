/*
 * Global configuration and helpers of the sport library, held in a singleton whose properties the
 * app sets at start. getUnfinishedSportType reads a private preferences file for a sport left
 * running and the time its service was last alive. calculateDistanceMeters measures track segments
 * through the platform's Location.distanceBetween.
 */
package com.github.rennelio.sport

import android.app.Service
import android.content.Context
import android.location.Location
import com.github.rennelio.sport.entity.BaseLatLng

/**
 * Entry of the sport library: its configuration, which the app sets at start (the authority of
 * the preference provider that the sport service process shares its state through, the service
 * class that records the sport, how long an interrupted sport may be restored and the location
 * interval), and the questions the app asks it.
 */
object SportManager {

    private const val PREFS_NAME = "sport_manager"
    private const val KEY_USER_ID = "unfinished_user_id"
    private const val KEY_SPORT_TYPE = "unfinished_sport_type"
    private const val KEY_ALIVE_TIME = "unfinished_alive_time"

    @JvmStatic
    var authority: String = ""

    @JvmStatic
    var serviceClass: Class<out Service>? = null

    /**
     * Minutes after the sport service was last alive during which its unfinished sport is
     * restored at launch.
     */
    @JvmStatic
    var restoreSportTime: Int = 15

    @JvmStatic
    var interval: Int = 150

    /**
     * The type of the sport that [userId] left running (the sport service was alive less than
     * [restoreSportTime] minutes ago), or null when there is none to restore.
     */
    @JvmStatic
    fun getUnfinishedSportType(context: Context, userId: Long): Int? {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Nothing is restored when no sport type is stored or it belongs to another user; a
        // missing user id reads as 0, so userId 0 matches a file that has none.
        if (!prefs.contains(KEY_SPORT_TYPE) || prefs.getLong(KEY_USER_ID, 0L) != userId) {
            return null
        }
        val aliveTime = prefs.getLong(KEY_ALIVE_TIME, 0L)
        // Example: restoreSportTime 15 gives a limit of 900000 ms. A service alive 10 minutes ago
        // (600000 ms) is restored; one alive 20 minutes ago is not. A negative gap, an alive time
        // in the future, also returns null.
        val elapsed = System.currentTimeMillis() - aliveTime
        if (elapsed < 0 || elapsed > restoreSportTime * 60_000L) {
            return null
        }
        // The default 0 is never returned here, since contains already proved the key exists.
        return prefs.getInt(KEY_SPORT_TYPE, 0)
    }

    /**
     * Distance between two track points. Both points are in the same coordinate system, whose
     * local offset from WGS84 cancels out over a track segment, so [coordType] does not change the
     * result.
     */
    @JvmStatic
    fun calculateDistanceMeters(coordType: Int, start: BaseLatLng, end: BaseLatLng): Float {
        return calculateDistanceMeters(coordType, start.latitude, start.longitude, end.latitude, end.longitude)
    }

    @JvmStatic
    fun calculateDistanceMeters(
        coordType: Int,
        startLat: Double,
        startLng: Double,
        endLat: Double,
        endLng: Double,
    ): Float {
        // distanceBetween writes the distance into element 0; one element is enough because
        // bearings are written only into longer arrays.
        val results = FloatArray(1)
        Location.distanceBetween(startLat, startLng, endLat, endLng, results)
        return results[0]
    }
}

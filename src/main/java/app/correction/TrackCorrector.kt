/*
 * Picks trace processing options for a sport record from its type and average speed, then hands
 * the record's points to EagleEyeRepository.correctTrack. correct returns null when the switch in
 * MmkvStore is off, when the record has no points, or when correction throws. Otherwise it returns
 * whatever the repository returns. The sport ID is used as the entity name, so each record is
 * uploaded and queried as its own entity.
 */
package app.correction

import app.sync.MmkvStore
import com.baidu.trace.api.track.SupplementMode
import com.baidu.trace.model.ProcessOption
import com.baidu.trace.model.TransportMode
import com.pritezo.melritec.pro.model.data.SportLatLng
import com.pritezo.melritec.pro.model.data.SportRecord
import timber.log.Timber

class TrackCorrector(
    private val eagleEyeRepository: EagleEyeRepository
) {
    companion object {
        private const val TAG = "TrackCorrection"
    }

    suspend fun correct(sportRecord: SportRecord): List<SportLatLng>? {
        // A missing setting counts as enabled; only a stored false skips correction.
        if (!MmkvStore.getBoolean("MMKV_KEY_GPS_TRACK_CORRECTION_ENABLED", true)) {
            Timber.Forest.tag(TAG)
            Timber.Forest.d("Track correction disabled by switch, skip")
            return null
        }
        val latLngs = sportRecord.latLngs
        val sportId = sportRecord.sportId
        if (latLngs.isNullOrEmpty()) {
            Timber.Forest.tag(TAG)
            Timber.Forest.d("No latLngs to correct for $sportId")
            return null
        }
        val sportType = sportRecord.sportType
        // Positive types are rounded down to the start of their run of four (1, 5, 9, 13, ...),
        // e.g. 7 gives 7 - (6 % 4) = 5 and 93 gives 93; zero or negative types give 0 and fall to
        // the default branch.
        val groupId = sportType.takeIf { it > 0 }?.let { it - ((it - 1) % 4) } ?: 0

        val params =
            when (groupId) {
            // 骑行：按距离/用时推断是否为交通工具
                1 -> {
                    val distKm = sportRecord.distance
                    val durationSec = sportRecord.duration
                    // An average of 40 km/h or more counts as driving: 20 km in 1800 s gives 20 /
                    // 0.5 = 40, so driving; zero duration always stays riding.
                    val useDriving = durationSec > 0 && (distKm / (durationSec / 3600f) >= 40f)
                    Timber.Forest.tag(TAG)
                    Timber.Forest.d(
                        "OD_RIDE distance=%.2f km duration=%d s -> transportMode=%s",
                        distKm,
                        durationSec,
                        if (useDriving) "driving" else "riding"
                    )
                    if (useDriving) {
                        CorrectionParams(
                            transportMode = TransportMode.driving,
                            needDenoise = false,
                            needVacuate = true,
                            supplementMode = SupplementMode.driving
                        )
                    } else {
                        CorrectionParams(
                            transportMode = TransportMode.riding,
                            needDenoise = false,
                            needVacuate = false,
                            supplementMode = SupplementMode.riding
                        )
                    }
                }

            // 步行方式降噪，并按步行补充
                5, 9, 13, 93 -> {
                    CorrectionParams(
                        transportMode = TransportMode.walking,
                        needDenoise = true,
                        needVacuate = false,
                        supplementMode = SupplementMode.walking
                    )
                }

            // 步行方式降噪，不补充
                17 -> {
                    CorrectionParams(
                        transportMode = TransportMode.walking,
                        needDenoise = true,
                        needVacuate = false
                    )
                }

                else -> CorrectionParams(
                    transportMode = TransportMode.auto,
                    needDenoise = false,
                    needVacuate = true
                )
            }

        // TimeoutCancellationException from the repository's timeout is an Exception, so a
        // timed-out correction is logged here and also returns null.
        return try {
            // Map matching and both strengths are never set per branch; they take whatever
            // CorrectionParams holds for arguments not passed above.
            val processOption = ProcessOption().apply {
                setTransportMode(params.transportMode)
                setNeedDenoise(params.needDenoise)
                setNeedVacuate(params.needVacuate)
                setNeedMapMatch(params.needMapMatch)
                setDenoiseStrength(params.denoiseStrength)
                setVacuateStrength(params.vacuateStrength)
            }
            eagleEyeRepository.correctTrack(
                entityName = sportId.toString(),
                latLngs = latLngs,
                coordTypeIndex = sportRecord.coordTypeIndex,
                processOption = processOption,
                supplementMode = params.supplementMode
            )
        } catch (e: Exception) {
            Timber.Forest.tag(TAG)
            Timber.Forest.e(e, "Correction failed for ${sportRecord.sportId}")
            null
        }
    }
}

/*
 * Runs one track-correction pass for a fixed list of points. Every SDK step goes through
 * EagleEyeRepository. Its seenKeys collection is shared by all jobs built on the same repository,
 * so a later job with the same traceId and points skips the upload and only fetches again. Any
 * exception is logged and becomes a null result, and the trace is stopped in every case.
 */
package app.correction

import com.baidu.trace.Trace
import com.baidu.trace.api.track.SupplementMode
import com.baidu.trace.model.CoordType
import com.baidu.trace.model.ProcessOption
import com.pritezo.melritec.pro.model.data.SportLatLng

/**
 * 单次纠偏任务的句柄。
 *
 * - 调用 [srun] 启动纠偏（挂起直到 SDK 返回）；
 */
class PointCorrectionJob internal constructor(
    private val repository: EagleEyeRepository,
    private val trace: Trace,
    private val traceId: String,
    private val points: List<SportLatLng>,
    private val serviceId: Long,
    private val coordType: CoordType,
    private val processOption: ProcessOption,
    private val supplementMode: SupplementMode,
) {
    /**
     * 上传 → 拉轨（含内置纠偏） 流水线：start → upload → fetchHistoryTrack(with ProcessOption) → stop。
     *
     * @return 纠偏后的点列表；启动失败、上传失败或纠偏失败返回 null。stop 在 finally 中保证调用
     */
    suspend fun srun(): List<SportLatLng>? {
        try {
            if (!repository.startTrace2(trace)) {
                L.tag("EagleEyeRepository").w { "startTrace failed, abort correction" }
                return null
            }
            val key = repository.buildCacheKey(traceId, points)
            // 去重：同一 traceId+points 已上传过则跳过 uploadPoints
            val usedCache = key in repository.seenKeys
            // Because of the short-circuit, the upload call is never made for a known key, so a
            // cached run cannot fail at this step.
            if (!usedCache && !repository.uploadPointsInBatches(serviceId, traceId, points, coordType)) {
                L.tag("EagleEyeRepository").w { "uploadPoints failed, abort correction" }
                return null
            }
            // The key is recorded only after a successful upload, so a failed upload is tried
            // again by the next job with the same data.
            if (!usedCache) {
                repository.seenKeys += key
                L.tag("EagleEyeRepository").d { "uploaded key=$key" }
            } else {
                L.tag("EagleEyeRepository").d { "skip upload, key=$key already uploaded" }
            }
            var result: List<SportLatLng>? = null

            L.tag("EagleEyeRepository").d { "processOption=$processOption" }
            // An empty points list makes first() throw, and the catch below turns that into null.
            // Millisecond timestamps are truncated to seconds, e.g. 90500 ms gives 90.
            val startSeconds = points.first().timestamp / 1000
            val endSeconds = points.last().timestamp / 1000
            result = repository.fetchAllHistoryTrack(
                serviceId = serviceId,
                traceId = traceId,
                startTime = startSeconds,
                endTime = endSeconds,
                processOption = processOption,
                supplementMode = supplementMode
            )

            if (result.isNotEmpty()) {
                L.tag("EagleEyeRepository").i { "Correction success: ${points.size} -> ${result.size} points" }
            } else {
                L.tag("EagleEyeRepository").w { "SDK returned empty corrected points" }
                // Empty output is folded into null, so callers check for a single failure value.
                result = null
            }
            return result
        } catch (e: Exception) {
            L.tag("EagleEyeRepository").e(e) { "SDK rectify failed" }
            return null
        } finally {
            // This also runs after the early returns above, so a started trace is stopped whenever
            // startTrace2 succeeded.
            try {
                repository.stopTrace2(trace)
            } catch (e: Exception) {
                // stop 失败不影响返回结果
            }
        }
    }
}

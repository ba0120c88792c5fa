/*
 * Sends a recorded sport track to the trace service and reads it back processed, giving the caller
 * a corrected list of points. correctTrack first resolves the service ID from manifest meta-data.
 * Unless the same point set was already uploaded, it uploads the points between startTrace2 and
 * stopTrace2. It then pages through fetchAllHistoryTrack and converts the result back to
 * SportLatLng. Upload and query share one 30-second timeout, and the service ID and uploaded-set
 * keys persist on the instance, so reusing one repository avoids repeated lookups and uploads.
 */
package app.correction

import android.content.Context
import android.content.pm.PackageManager
import app.trace.TraceCallbacks
import com.baidu.trace.LBSTraceClient
import com.baidu.trace.Trace
import com.baidu.trace.api.track.AddPointsRequest
import com.baidu.trace.api.track.HistoryTrackRequest
import com.baidu.trace.api.track.SupplementContent
import com.baidu.trace.api.track.SupplementMode
import com.baidu.trace.api.track.TrackPoint
import com.baidu.trace.model.CoordType
import com.baidu.trace.model.LatLng
import com.baidu.trace.model.ProcessOption
import com.pritezo.melritec.pro.model.data.SportLatLng
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class EagleEyeRepository(
    private val context: Context
) {
    companion object {
        private const val TAG = "EagleEyeRepository"
        /**
         * uploadPointsInBatches splits any larger list so no single addPoints request exceeds this
         * count.
         */
        private const val MAX_ADD_POINTS_BATCH_SIZE = 100
        /**
         * queryHistoryTrack 分页上限：每页最多拉 [HISTORY_TRACK_PAGE_SIZE] 个点，允许最多 [HISTORY_TRACK_MAX_PAGES] 页；
         * 超过后记录 warning 并用已拉取结果返回。
         */
        private const val HISTORY_TRACK_PAGE_SIZE = 5000
        private const val HISTORY_TRACK_MAX_PAGES = 100
        private const val TRACK_CORRECTION_TIMEOUT_MS = 30000L
        private const val TRACK_RADIUS_METERS = 10.0
    }

    /**
     * Built on first use, so constructing the repository does not create the client.
     */
    private val traceClient by lazy {
        LBSTraceClient(context)
    }

    /**
     * Set after the first correctTrack call even when lookup yields 0, so a missing ID is never
     * looked up again for this instance.
     */
    private var serviceId: Long? = null

    // Keys of point sets already uploaded, see buildCacheKey
    private val uploadedCacheKeys = HashSet<String>()

    /**
     * Correct track for sport record
     */
    suspend fun correctTrack(
        entityName: String,
        latLngs: List<SportLatLng>,
        coordTypeIndex: Int,
        processOption: ProcessOption,
        supplementMode: SupplementMode?
    ): List<SportLatLng>? {
        if (latLngs.isEmpty()) {
            Timber.Forest.tag(TAG)
            Timber.Forest.d("No latLngs to correct")
            return null
        }

        // Service ID is read from the manifest meta-data once and cached
        val serviceId = this.serviceId ?: run {
            val resolvedId = try {
                val appInfo =
                    context.packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )
                // The value may arrive as String, Int or Long; an unparsable string or any other
                // type becomes 0, which the check below treats as not configured.
                when (val serviceIdValue = appInfo.metaData?.get("com.baidu.eagleeye.SERVICE_ID")) {
                    is String -> serviceIdValue.toLongOrNull() ?: 0L
                    is Int -> serviceIdValue.toLong()
                    is Long -> serviceIdValue
                    else -> 0L
                }
            } catch (_: Exception) {
                0L
            }
            this.serviceId = resolvedId
            resolvedId
        }
        if (serviceId <= 0) {
            Timber.Forest.tag(TAG)
            Timber.Forest.w("Service ID not configured, skip correction")
            return null
        }

        val trace = Trace(serviceId, entityName)

        // Only index 1 uploads points as WGS-84; every other value, including 0, uploads them as
        // GCJ-02.
        val coordType = when (coordTypeIndex) {
            1 -> CoordType.wgs84
            else -> CoordType.gcj02 // default to GCJ-02
        }

        // The timeout covers upload and query together; on expiry a TimeoutCancellationException
        // is thrown rather than null returned.
        return withTimeout(TRACK_CORRECTION_TIMEOUT_MS) {
            val cacheKey = buildCacheKey(entityName, latLngs)
            // A repeated correction of the same set only queries. A failed upload returns null
            // without recording the key, so the next call retries the upload.
            if (!uploadedCacheKeys.contains(cacheKey)) {
                startTrace2(trace)
                val uploaded = uploadPointsInBatches(serviceId, entityName, latLngs, coordType)
                stopTrace2(trace)
                if (!uploaded) {
                    return@withTimeout null
                }
                uploadedCacheKeys.add(cacheKey)
            }
            // Record times are milliseconds and the service uses seconds, so the window bounds are
            // divided by 1000, e.g. 90500 ms becomes 90 s.
            val trackPoints =
                fetchAllHistoryTrack(
                    serviceId = serviceId,
                    entityName = entityName,
                    startTime = latLngs.first().timestamp / 1000,
                    endTime = latLngs.last().timestamp / 1000,
                    processOption = processOption,
                    supplementMode = supplementMode
                )
            if (trackPoints.isEmpty()) {
                null
            } else {
                // Points come back in GCJ-02 as requested below, with their seconds scaled back to
                // milliseconds.
                trackPoints.map { point ->
                    SportLatLng(point.location.latitude, point.location.longitude, point.locTime * 1000)
                }
            }
        }
    }

    /**
     * Turns the callback-based upload into a suspend call; AddPointsCallback gets the continuation
     * and supplies the Boolean result.
     */
    private suspend fun addPoints(
        serviceId: Long,
        entityName: String,
        points: List<TrackPoint>
    ): Boolean = suspendCancellableCoroutine { continuation ->
        val pointsMap = HashMap<String, List<TrackPoint>>()
        pointsMap[entityName] = points

        val request = AddPointsRequest(1, serviceId, pointsMap)

        traceClient.addPoints(request, AddPointsCallback(continuation))
    }

    /**
     * Key is entity name, point count, first and last timestamp, e.g. "42_300_1000_9000"; sets
     * matching in all four are treated as the same upload.
     */
    private fun buildCacheKey(entityName: String, points: List<SportLatLng>): String {
        val startTime = points.first().timestamp
        val endTime = points.last().timestamp
        return "${entityName}_${points.size}_${startTime}_${endTime}"
    }

    suspend fun uploadPointsInBatches(
        serviceId: Long,
        entityName: String,
        points: List<SportLatLng>,
        coordType: CoordType
    ): Boolean {
        // Only position and time come from the record; direction, speed and height are zero and
        // radius is a fixed 10 m.
        val allPoints =
            points.map { point ->
                TrackPoint(coordType).apply {
                    location = LatLng(point.lat, point.lng)
                    locTime = point.timestamp / 1000 // seconds
                    direction = 0
                    speed = 0.0
                    height = 0.0
                    radius = TRACK_RADIUS_METERS
                }
            }

        if (allPoints.size <= MAX_ADD_POINTS_BATCH_SIZE) {
            return addPoints(serviceId, entityName, allPoints)
        }

        var uploadedCount = 0
        // For example 250 points go as batches of 100, 100 and 50; the first failing batch returns
        // false, and batches sent before it stay uploaded.
        allPoints.chunked(MAX_ADD_POINTS_BATCH_SIZE).forEachIndexed { batchIndex, batch ->
            Timber.Forest.tag(TAG)
            Timber.Forest.d("Upload batch $batchIndex: ${batch.size} pts")
            if (!addPoints(serviceId, entityName, batch)) {
                return false
            }
            uploadedCount += batch.size
        }

        Timber.Forest.tag(TAG)
        Timber.Forest.d("addPoints all batches ok: $uploadedCount/${allPoints.size}")
        return true
    }

    /**
     * 使用较大页大小，循环分页拉取全部轨迹点。
     */
    suspend fun fetchAllHistoryTrack(
        serviceId: Long,
        entityName: String,
        startTime: Long,
        endTime: Long,
        processOption: ProcessOption,
        supplementMode: SupplementMode?
    ): List<TrackPoint> {
        val out = mutableListOf<TrackPoint>()
        var pageIndex = 1
        // Pages start at 1 and an empty or short page ends the loop: 12000 points give pages of
        // 5000, 5000 and 2000, stopping with pageIndex 3. With only full pages it stops after 100
        // pages, at most 500000 points.
        while (pageIndex <= HISTORY_TRACK_MAX_PAGES) {
            val batch = suspendCancellableCoroutine { continuation ->
                val request = HistoryTrackRequest(1, serviceId, entityName).apply {
                    setStartTime(startTime)
                    setEndTime(endTime)
                    setProcessed(true)
                    setSupplementMode(supplementMode)
                    setSupplementContent(SupplementContent.distance_and_points)
                    setProcessOption(processOption)
                    // Output is always GCJ-02, whatever type the points were uploaded in.
                    setCoordTypeOutput(CoordType.gcj02)
                    setPageSize(HISTORY_TRACK_PAGE_SIZE)
                    setPageIndex(pageIndex)
                }
                traceClient.queryHistoryTrack(
                    request,
                    HistoryTrackCallback(pageIndex, continuation, this@EagleEyeRepository)
                )
            }
            if (batch.isEmpty()) break
            out.addAll(batch)
            if (batch.size < HISTORY_TRACK_PAGE_SIZE) break
            pageIndex++
        }
        // Only true when every fetched page was full, since a short or empty page breaks out
        // first.
        if (pageIndex > HISTORY_TRACK_MAX_PAGES) {
            Timber.Forest.tag(TAG)
            Timber.Forest.w("queryHistoryTrack page limit ($HISTORY_TRACK_MAX_PAGES) hit, result may be truncated: ${out.size} points")
        } else {
            Timber.Forest.tag(TAG)
            Timber.Forest.d("queryHistoryTrack total: ${out.size} points, pages=$pageIndex")
        }
        return out
    }

    /**
     * Suspends until TraceResultCallback resumes the continuation; correctTrack ignores the
     * returned value.
     */
    suspend fun startTrace2(trace: Trace): Any? = suspendCancellableCoroutine { continuation ->
        traceClient.startTrace(
            trace,
            TraceCallbacks(
                start = TraceResultCallback(continuation, 0),
                stop = null
            )
        )
    }

    suspend fun stopTrace2(trace: Trace): Any? = suspendCancellableCoroutine { continuation ->
        traceClient.stopTrace(
            trace,
            TraceCallbacks(
                start = null,
                stop = TraceResultCallback(continuation, 1)
            )
        )
    }
}

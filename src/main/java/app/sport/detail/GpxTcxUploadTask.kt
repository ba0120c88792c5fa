/*
 * Uploads one stored sport record to Strava, then returns what the detail screen shows for it. run
 * loads the record and picks a display name from its sport type. It sends a GPX track built from
 * the record's coordinates, or a TCX summary built from its totals when there are none. Upload
 * errors are only logged, so a failed upload does not stop run from loading the attribute info and
 * alarm and returning them with the record in one SportDetailResult.
 */
package app.sport.detail

import app.correction.StravaRepositoryImpl
import app.sync.SportRepository
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.data.SportLatLng
import com.pritezo.melritec.pro.model.data.SportRecord
import com.pritezo.melritec.pro.ui.sport.SportDetailViewModel
import app.util.ByteUtil
import app.sporttype.NoneResult
import java.util.Date
import java.util.UUID

/**
 * sportId must parse as a UUID, because run looks the record up with UUID.fromString, which throws
 * on malformed text; the same text is passed as the id of each upload.
 */
class GpxTcxUploadTask(
    private val viewModel: SportDetailViewModel,
    private val sportId: String,
) {

    suspend fun run(): SportDetailResult {
        // This cast and the StravaRepositoryImpl cast below throw ClassCastException if the view
        // model holds other implementations.
        val repository = viewModel.repository as SportRepository
        val sportRecord = repository.getSportRecord(UUID.fromString(sportId))
        // Without a record, the name falls back to the sport_ui_type_003 string resource.
        val nameId = sportRecord?.let { NoneResult.getSportTypeNameId(it.sportType) }
            ?: R.string.sport_ui_type_003
        val sportName = viewModel.context.getString(nameId)
        val stravaRepo = viewModel.stravaRepository as StravaRepositoryImpl
        // Nothing is uploaded when no record is found; a null or empty coordinate list selects the
        // TCX summary, and any other list selects the GPX track.
        sportRecord?.let {
            val latLngs = it.latLngs
            if (latLngs.isNullOrEmpty()) {
                uploadTcx(
                    sportRecord = it,
                    stravaRepo = stravaRepo,
                    sportName = sportName
                )
            } else {
                uploadGpx(
                    sportRecord = it,
                    latLngs = latLngs,
                    stravaRepo = stravaRepo,
                    sportName = sportName
                )
            }
        }
        // These lookups run only after the upload has finished or failed; with no record, the
        // attribute lookup gets a null key and the alarm is null.
        val sportAttr = repository.getSportAttrInfo(sportRecord?.attrKey)
            ?.sportAttr

        val sportAlarm = sportRecord
            ?.let { repository.getSportAlarm(it.id) }

        return SportDetailResult(sportRecord, sportAttr, sportAlarm)
    }

    /**
     * Builds a GPX 1.1 document with one track segment and one trkpt per coordinate in list order,
     * then uploads it with is_tcx false.
     */
    private suspend fun uploadGpx(
        sportRecord: SportRecord,
        latLngs: List<SportLatLng>,
        stravaRepo: StravaRepositoryImpl,
        sportName: String
    ) {
        // Times are written in UTC with a literal Z suffix, so a timestamp of 0 ms becomes
        // 1970-01-01T00:00:00Z.
        val sdf = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US)
        sdf.timeZone = java.util.TimeZone.getTimeZone("UTC")
        val gpxBuilder = StringBuilder()
        gpxBuilder.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
        gpxBuilder.append("<gpx xmlns=\"http://www.topografix.com/GPX/1/1\" creator=\"YourApp\" version=\"1.1\" ")
        gpxBuilder.append("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ")
        gpxBuilder.append("xsi:schemaLocation=\"http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd\">\n")
        gpxBuilder.append("<trk><name>Sport Track</name><trkseg>\n")
        if (latLngs.isNotEmpty()) {
            for (point in latLngs) {
                // Each point carries its alt as ele, its millisecond timestamp as time, and its
                // sat and isRestart values as extension elements.
                gpxBuilder.append("<trkpt lat=\"${point.lat}\" lon=\"${point.lng}\">\n")
                gpxBuilder.append("<ele>${point.alt}</ele>\n")
                val formattedTime = sdf.format(Date(point.timestamp))
                gpxBuilder.append("<time>$formattedTime</time>\n")
                gpxBuilder.append("<extensions>\n")
                gpxBuilder.append("<sat>${point.sat}</sat>\n")
                gpxBuilder.append("<isRestart>${point.isRestart}</isRestart>\n")
                gpxBuilder.append("</extensions>\n")
                gpxBuilder.append("</trkpt>\n")
            }
        } else {
            // With an empty list, a single placeholder point at 0,0 is written, stamped with the
            // record's start time and carrying its distance as an extension.
            gpxBuilder.append("      <trkpt lat=\"0\" lon=\"0\">\n")
            gpxBuilder.append("        <ele>0</ele>\n")
            val formattedTime = sdf.format(sportRecord.startTime)
            gpxBuilder.append("        <time>$formattedTime</time>\n")
            gpxBuilder.append("        <extensions>\n")
            gpxBuilder.append("          <distance>${sportRecord.distance}</distance>\n")
            gpxBuilder.append("        </extensions>\n")
            gpxBuilder.append("      </trkpt>\n")

        }
        gpxBuilder.append("</trkseg></trk></gpx>")
        // An exception from the upload is logged here and not rethrown, so run carries on
        // normally.
        try {
            stravaRepo.uploadActivity(
                gpxOrTcxData = gpxBuilder.toString(),
                sportId = sportId,
                is_tcx = false,
                name = sportName
            )
        } catch (e: Exception) {
            ByteUtil.logError("SportDetailActivity uploadGpx error == $e", "CommonRepository")
        }

    }

    /**
     * Builds a TCX document for a record without coordinates: one Running activity with a single
     * lap whose totals come from the record, and a track of only two points, then uploads it with
     * is_tcx true.
     */
    private suspend fun uploadTcx(
        sportRecord: SportRecord,
        stravaRepo: StravaRepositoryImpl,
        sportName: String
    ) {
        // Get data from the sport record
        val startTimeMillis: Long = sportRecord.startTime.time
        // The millisecond duration only serves to compute the end time; for example,
        // durationSeconds 1800 puts endTime 30 minutes after startTime.
        val durationMillis: Int = sportRecord.durationSeconds * 1000
        val cadence: Int = sportRecord.cadence.toInt()
        val avgHeartRate: Int = sportRecord.avgHeartRate
        // The highest heart rate sample, a missing value counting as 0; no samples gives 0.
        val maxHeartRate: Int = sportRecord.heartRates?.maxOfOrNull { it.value ?: 0 } ?: 0
        val totalDistance: Float = sportRecord.totalDistance

        // Format timestamps
        val startTime: String = ByteUtil.formatTime(startTimeMillis)
        val endTime: String = ByteUtil.formatTime(startTimeMillis + durationMillis)

        // Build the TCX file content
        val tcxBuilder = StringBuilder().apply {
            append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
            append("<TrainingCenterDatabase ")
            append("xmlns=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2\" ")
            append("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ")
            append("xsi:schemaLocation=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2 ")
            append("http://www.garmin.com/xmlschemas/TrainingCenterDatabasev2.xsd\">\n")
            append("  <Activities>\n")
            append("    <Activity Sport=\"Running\">\n")
            append("      <Id>$startTime</Id>\n")
            append("      <Lap StartTime=\"$startTime\">\n")
            append("        <TotalTimeSeconds>${sportRecord.durationSeconds}</TotalTimeSeconds>\n")
            append("        <DistanceMeters>$totalDistance</DistanceMeters>\n")
            append("        <AverageHeartRateBpm><Value>$avgHeartRate</Value></AverageHeartRateBpm>\n")
            append("        <MaximumHeartRateBpm><Value>$maxHeartRate</Value></MaximumHeartRateBpm>\n")
            append("        <Intensity>Active</Intensity>\n")
            append("        <TriggerMethod>Manual</TriggerMethod>\n")
            append("        <Track>\n")
            // The two trackpoints give distance 0 at the start time and the total distance at the
            // end time, with the same cadence on both.
            append("          <Trackpoint>\n")
            append("            <Time>$startTime</Time>\n")
            append("            <DistanceMeters>0</DistanceMeters>\n")
            append("            <Cadence>$cadence</Cadence>\n")
            append("          </Trackpoint>\n")
            append("          <Trackpoint>\n")
            append("            <Time>$endTime</Time>\n")
            append("            <DistanceMeters>$totalDistance</DistanceMeters>\n")
            append("            <Cadence>$cadence</Cadence>\n")
            append("          </Trackpoint>\n")
            append("        </Track>\n")
            append("      </Lap>\n")
            append("    </Activity>\n")
            append("  </Activities>\n")
            append("</TrainingCenterDatabase>\n")
        }
        // As in uploadGpx, errors are logged and not rethrown.
        try {
            stravaRepo.uploadActivity(
                gpxOrTcxData = tcxBuilder.toString(),
                sportId = sportId,
                is_tcx = true,
                name = sportName
            )
        } catch (e: Exception) {
            ByteUtil.logError("SportDetailActivity uploadGpx error == $e", "CommonRepository")
        }
    }

}

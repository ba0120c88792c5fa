/*
 * write checks the record and the folder, then picks the extension. It then either writes plain
 * text lines directly or streams XML through an XmlSerializer into writeGpx, writeKml or writeTcx.
 * The XML writers only emit elements; write calls startDocument before them and endDocument after,
 * so they depend on that order. Each call creates a new file, and nothing here deletes older
 * exports. Any exception while writing is logged and turns into null.
 */
package com.pritezo.melritec.pro.ui.sport.detail

import android.content.Context
import android.util.Xml
import androidx.core.content.ContextCompat
import com.pritezo.melritec.pro.model.data.SportLatLng
import com.pritezo.melritec.pro.model.data.SportRecord
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.xmlpull.v1.XmlSerializer
import timber.log.Timber

/**
 * Writes the track of a sport record to a file in the app's first external cache folder, named
 * after the moment of the export ("_yyyyMMdd_HHmmssSSS" and the format's extension): "lng,lat" lines
 * ([LNG_LAT]), the same points with their duration, altitude, satellites and restart flag under a
 * start-time header ([TRACK]), GPX, KML or TCX. No file (null) for a record without a track, an
 * unusable folder or a failed write.
 */
object SportFileWriter {

    /**
     * Format codes come through the export dialog's arguments; any other value makes write return
     * null before a file is created.
     */
    const val LNG_LAT = 101
    const val TRACK = 102
    const val GPX = 103
    const val KML = 104
    const val TCX = 105

    fun write(context: Context, format: Int, record: SportRecord): File? {
        val points = record.latLngs
        // Checked first, so a record without points never touches storage.
        if (points.isNullOrEmpty()) return null
        // Only the first external cache folder is tried; a null entry, or a folder that is missing
        // and cannot be created, ends the export.
        val dir = ContextCompat.getExternalCacheDirs(context).firstOrNull()?.takeIf { it.exists() || it.mkdirs() } ?: return null
        val extension = when (format) {
            LNG_LAT, TRACK -> "txt"
            GPX -> "gpx"
            KML -> "kml"
            TCX -> "tcx"
            else -> return null
        }
        // The name holds the pattern's digits down to milliseconds plus the extension, so exports
        // made within the same second still get different names.
        val file = File(dir, SimpleDateFormat("_yyyyMMdd_HHmmssSSS", Locale.US).format(Date()) + "." + extension)
        return try {
            when (format) {
                // One "lng,lat" line per point, longitude first. Each line already ends in \n, so
                // the separator is empty.
                LNG_LAT -> file.writeText(points.joinToString("") { "${it.lng},${it.lat}\n" })
                // The header gives the record's start in whole seconds since the epoch, e.g. a
                // time of 1,500,123 ms writes "start time:1500(s)".
                TRACK -> file.writeText("start time:${record.time.time / 1000}(s)\n" + points.joinToString("") {
                    "${it.duration},${it.lng},${it.lat},${it.alt},${it.sat},${it.isRestart}\n"
                })
                else -> file.outputStream().use { stream ->
                    val serializer = Xml.newSerializer()
                    // Both the stream encoding and the declared encoding are UTF-8, and the
                    // declaration is marked standalone.
                    serializer.setOutput(stream, "UTF-8")
                    serializer.startDocument("UTF-8", true)
                    when (format) {
                        GPX -> writeGpx(serializer, points)
                        KML -> writeKml(serializer, points)
                        else -> writeTcx(serializer, record, points)
                    }
                    // use then closes the stream, also when one of the writers throws.
                    serializer.endDocument()
                }
            }
            file
        } catch (e: Exception) {
            // The cause is only logged; callers see nothing but null.
            Timber.w(e)
            null
        }
    }

    /**
     * Each point's time is its timestamp as a UTC xsd:dateTime; no altitude.
     */
    private fun writeGpx(serializer: XmlSerializer, points: List<SportLatLng>) {
        val timeFormat = utcDateFormat()
        serializer.startTag(null, "gpx")
        serializer.attribute(null, "version", "1.0")
        serializer.attribute(null, "xmlns", "http://www.topografix.com/GPX/1/0")
        serializer.startTag(null, "trk")
        serializer.startTag(null, "trkseg")
        // One trkpt per point in track order. Restart points are written like any other, so the
        // whole track is a single segment.
        for (point in points) {
            serializer.startTag(null, "trkpt")
            serializer.attribute(null, "lat", point.lat.toString())
            serializer.attribute(null, "lon", point.lng.toString())
            serializer.startTag(null, "time")
            // Point timestamps are epoch milliseconds, cut to whole seconds by the pattern.
            serializer.text(timeFormat.format(Date(point.timestamp)))
            serializer.endTag(null, "time")
            serializer.endTag(null, "trkpt")
        }
        serializer.endTag(null, "trkseg")
        serializer.endTag(null, "trk")
        serializer.endTag(null, "gpx")
    }

    /**
     * One line string of "lng,lat,alt" points, clamped to the ground.
     */
    private fun writeKml(serializer: XmlSerializer, points: List<SportLatLng>) {
        serializer.startTag(null, "kml")
        serializer.attribute(null, "xmlns", "http://www.opengis.net/kml/2.2")
        serializer.startTag(null, "Document")
        // The document name is fixed and not taken from the record.
        textTag(serializer, "name", "FitExport")
        serializer.startTag(null, "Style")
        serializer.attribute(null, "id", "myStyle")
        serializer.startTag(null, "LineStyle")
        // KML colours are aabbggrr.
        textTag(serializer, "color", "bbffa26e")
        textTag(serializer, "width", "4")
        serializer.endTag(null, "LineStyle")
        serializer.endTag(null, "Style")
        serializer.startTag(null, "Placemark")
        textTag(serializer, "styleUrl", "#myStyle")
        serializer.startTag(null, "LineString")
        textTag(serializer, "extrude", "1")
        textTag(serializer, "tessellate", "1")
        textTag(serializer, "altitudeMode", "clampToGround")
        // Points are separated by newlines, each one longitude first.
        textTag(serializer, "coordinates", points.joinToString("\n") { "${it.lng},${it.lat},${it.alt}" })
        serializer.endTag(null, "LineString")
        serializer.endTag(null, "Placemark")
        serializer.endTag(null, "Document")
        serializer.endTag(null, "kml")
    }

    /**
     * One lap of the whole record: its time, length, distance, maximum and average heart rate
     * (0 without heart rates), and the track points.
     */
    private fun writeTcx(serializer: XmlSerializer, record: SportRecord, points: List<SportLatLng>) {
        val dateFormat = utcDateFormat()
        val heartRates = record.heartRates.orEmpty().mapNotNull { it.value }.filter { it > 0 }
        // Prefixes set before the root tag are declared on it; the elements written below use no
        // namespace of their own.
        serializer.setPrefix("xsi", "http://www.w3.org/2001/XMLSchema-instance")
        serializer.setPrefix("ns2", "http://www.garmin.com/xmlschemas/UserProfile/v2")
        serializer.setPrefix("ns3", "http://www.garmin.com/xmlschemas/ActivityExtension/v2")
        serializer.setPrefix("ns4", "http://www.garmin.com/xmlschemas/ProfileExtension/v1")
        serializer.setPrefix("ns5", "http://www.garmin.com/xmlschemas/ActivityGoals/v1")
        serializer.startTag(null, "TrainingCenterDatabase")
        serializer.startTag(null, "Activities")
        serializer.startTag(null, "Activity")
        // The Sport attribute is the string form of the record's sportType.
        serializer.attribute(null, "Sport", record.sportType.toString())
        textTag(serializer, "Id", dateFormat.format(record.time))
        serializer.startTag(null, "Lap")
        serializer.attribute(null, "StartTime", dateFormat.format(record.time))
        textTag(serializer, "TotalTimeSeconds", record.duration.toString())
        // Distance is written as the record's metres in their string form.
        textTag(serializer, "DistanceMeters", record.distance.toString())
        textTag(serializer, "Intensity", "Active")
        textTag(serializer, "TriggerMethod", "Manual")
        serializer.startTag(null, "MaximumHeartRateBpm")
        // Heart rates are filtered as on the detail page, dropping null and non-positive values;
        // the average is truncated, e.g. 121, 124 → 122.
        textTag(serializer, "Value", (heartRates.maxOrNull() ?: 0).toString())
        serializer.endTag(null, "MaximumHeartRateBpm")
        serializer.startTag(null, "AverageHeartRateBpm")
        textTag(serializer, "Value", (if (heartRates.isEmpty()) 0 else heartRates.average().toInt()).toString())
        serializer.endTag(null, "AverageHeartRateBpm")
        serializer.startTag(null, "Track")
        // Every point, restart points included, becomes a Trackpoint with its time, position and
        // altitude.
        for (point in points) {
            serializer.startTag(null, "Trackpoint")
            textTag(serializer, "Time", dateFormat.format(Date(point.timestamp)))
            textTag(serializer, "LatitudeDegrees", point.lat.toString())
            textTag(serializer, "LongitudeDegrees", point.lng.toString())
            textTag(serializer, "AltitudeMeters", point.alt.toString())
            serializer.endTag(null, "Trackpoint")
        }
        serializer.endTag(null, "Track")
        serializer.endTag(null, "Lap")
        serializer.endTag(null, "Activity")
        serializer.endTag(null, "Activities")
        serializer.endTag(null, "TrainingCenterDatabase")
    }

    /** xsd:dateTime in UTC, as GPX and TCX times are written, e.g. "2024-01-02T03:04:05Z". */
    private fun utcDateFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Wraps text in one element with no namespace, e.g. textTag(s, "width", "4") writes
     * <width>4</width>.
     */
    private fun textTag(serializer: XmlSerializer, name: String, text: String) {
        serializer.startTag(null, name)
        serializer.text(text)
        serializer.endTag(null, name)
    }
}

/*
 * Produces one export file for a sport record, chosen by an integer code. Code 101 gives plain
 * text and 102 detailed text, both through SportExportDialog.exportTxt; 103 gives GPX, 104 KML and
 * 105 TCX, and any other code or null returns null. The three XML formats are streamed by an
 * XmlPullParser serializer into a FileOutputStream in the first external cache directory. Each
 * file is named after the current local time plus the format extension. Each branch returns the
 * finished File, or null when the record or its point list is null or writing throws. The body has
 * no suspension points, so one invokeSuspend call completes the whole export.
 */
package app.sport.detail;

import android.content.Context;

import collections.CollectionUtils;
import contentcompat.ExternalCacheDirs;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import formatters.CoordinateFormatter;
import app.connectivity.FormatUtils;
import kotlin.Unit;

import com.pritezo.melritec.pro.model.data.SportHeartRate;
import com.pritezo.melritec.pro.model.data.SportLatLng;
import com.pritezo.melritec.pro.model.data.SportRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function2;

import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * Holds the code, dialog and record captured at construction; every copy made by create reuses
 * these same references.
 */
public final class SportFileWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SportRecord record;
    public final Integer exportType;
    public final SportExportDialog dialog;

    public SportFileWriter(Integer exportType, SportExportDialog dialog, SportRecord record, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine receiver and the continuation.
        super(2, continuation);
        this.exportType = exportType;
        this.dialog = dialog;
        this.record = record;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance bound to the new continuation with the same captured values; the
        // obj argument is not used.
        return new SportFileWriter(exportType, dialog, record, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Coroutine builders call this: it creates a bound copy and runs its body, passing Unit as
        // the resume value, which invokeSuspend never reads.
        return ((SportFileWriter) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String suffix;
        File cacheDir;
        // withDetails is never reassigned, so code 102 always asks exportTxt for the
        // header-plus-all-fields layout.
        boolean withDetails = true;
        boolean notPlainTxt = true;
        SportRecord record = this.record;
        SportExportDialog dialog = this.dialog;
        Integer arg = this.exportType;
        // Only 101 clears notPlainTxt, which sends control to the plain-text export at the end;
        // every other code, null included, enters the dispatch chain.
        if (arg != null && arg == 101) {
            notPlainTxt = false;
        }

        if (notPlainTxt) {
            if (arg != null && arg == 102) {
                return SportExportDialog.exportTxt(dialog, record, withDetails);
            }

            // The nested negative tests route the codes: 103 reaches the GPX branch in the
            // outermost else, 104 the KML branch in the inner else, 105 falls through to TCX
            // below, and anything else returns null.
            if (arg == null || arg != 103) {
                if (arg == null || arg != 104) {
                    if (arg == null || arg != 105) {
                        return null;
                    }

                    Context context = dialog.requireContext();
                    File[] dirs = ExternalCacheDirs.get(context);
                    if (dirs.length == 0) {
                        cacheDir = null;
                    } else {
                        cacheDir = dirs[0];
                    }
                    // exportDir is the first external cache directory, created when absent, or
                    // null when there is none or mkdirs fails.
                    File exportDir = cacheDir == null || !cacheDir.exists() && !cacheDir.mkdirs() ? null : cacheDir;

                    long time = System.currentTimeMillis();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("_yyyyMMdd_HHmmssSSS", Locale.US);
                    suffix = simpleDateFormat.format(new Date(time));
                    StringBuilder sb = new StringBuilder();
                    sb.append(suffix);
                    sb.append(".tcx");
                    // Same naming scheme as the text export: underscore, yyyyMMdd_HHmmssSSS in
                    // local time, then the extension.
                    File tcxFile = new File(exportDir, sb.toString());
                    if (record != null) {
                        List<SportLatLng> pointList = record.latLngs;
                        // Unlike exportTxt, an empty point list is accepted; it yields a Track
                        // with no Trackpoint elements.
                        if (pointList != null) {
                            try {
                                // Lap StartTime and each Trackpoint Time use this pattern, so they
                                // come out as UTC text like "2024-01-02T03:04:05Z".
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                XmlSerializer serializer = XmlPullParserFactory.newInstance().newSerializer();
                                FileOutputStream stream = new FileOutputStream(tcxFile);
                                serializer.setOutput(stream, "UTF-8");
                                serializer.startDocument("UTF-8", true);
                                serializer.startTag(null, "TrainingCenterDatabase");
                                // These prefixes are declared only; every tag and attribute below
                                // is written with a null namespace.
                                serializer.setPrefix("xsi", "http://www.w3.org/2001/XMLSchema-instance");
                                serializer.setPrefix("ns2", "http://www.garmin.com/xmlschemas/UserProfile/v2");
                                serializer.setPrefix("ns3", "http://www.garmin.com/xmlschemas/ActivityExtension/v2");
                                serializer.setPrefix("ns4", "http://www.garmin.com/xmlschemas/ProfileExtension/v1");
                                serializer.setPrefix("ns5", "http://www.garmin.com/xmlschemas/ActivityGoals/v1");

                                serializer.startTag(null, "Activities");
                                serializer.startTag(null, "Activity");
                                // The Sport attribute is whatever String.valueOf prints for
                                // record.sportType.
                                serializer.attribute(null, "Sport", String.valueOf(record.sportType));

                                serializer.startTag(null, "Id");
                                // The Id is the record's start time.
                                serializer.text(dateFormat.format(record.startTime));
                                serializer.endTag(null, "Id");
                                serializer.startTag(null, "Lap");

                                // Exactly one Lap is written, and its start, total time and
                                // distance all come from the whole record.
                                serializer.attribute(null,"StartTime",dateFormat.format(record.startTime));
                                serializer.startTag(null, "TotalTimeSeconds");
                                serializer.text(String.valueOf(record.duration));
                                serializer.endTag(null, "TotalTimeSeconds");
                                serializer.startTag(null, "DistanceMeters");
                                serializer.text(String.valueOf(record.distance));
                                serializer.endTag(null, "DistanceMeters");

                                serializer.startTag(null, "Intensity");
                                serializer.text(String.valueOf("Active"));
                                serializer.endTag(null, "Intensity");

                                serializer.startTag(null, "TriggerMethod");
                                serializer.text(String.valueOf("Manual"));
                                serializer.endTag(null, "TriggerMethod");


                                serializer.startTag(null, "MaximumHeartRateBpm");
                                serializer.startTag(null, "Value");

                                List<SportHeartRate> hrList = record.heartRates;
                                // The maximum starts at 0 and counts null readings as 0, so a null
                                // list, an empty list or all-null readings write 0; readings 120,
                                // null, 151 give 151.
                                int max = 0;
                                if (hrList != null) {
                                    Iterator iterator = hrList.iterator();

                                    while(iterator.hasNext()) {
                                        SportHeartRate heartRate = (SportHeartRate)iterator.next();
                                        Integer value = heartRate.value;
                                        max = Math.max(value != null ? value : 0, max);
                                    }
                                }

                                serializer.text(String.valueOf(max));
                                serializer.endTag(null,"Value");
                                serializer.endTag(null, "MaximumHeartRateBpm");


                                serializer.startTag(null, "AverageHeartRateBpm");
                                serializer.startTag(null, "Value");
                                // The average is the stored record value, not one recomputed from
                                // the readings above.
                                serializer.text(String.valueOf(record.avgHeartRate));
                                serializer.endTag(null,"Value");
                                serializer.endTag(null, "AverageHeartRateBpm");


                                // Trackpoints keep list order; each Time is the point's timestamp,
                                // which DateFormat.format reads as epoch milliseconds when given a
                                // boxed Long.
                                serializer.startTag(null,"Track");
                                Iterator iterator = pointList.iterator();
                                while (iterator.hasNext()) {
                                    SportLatLng sportLatLng = (SportLatLng) iterator.next();
                                    serializer.startTag(null, "Trackpoint");
                                    serializer.startTag(null, "Time");

                                    long timestamp_time = sportLatLng.timestamp;
                                    serializer.text(dateFormat.format(timestamp_time));
                                    serializer.endTag(null, "Time");

                                    serializer.startTag(null, "LatitudeDegrees");
                                    serializer.text((String.valueOf(sportLatLng.lat)));
                                    serializer.endTag(null, "LatitudeDegrees");

                                    serializer.startTag(null, "LongitudeDegrees");
                                    serializer.text((String.valueOf(sportLatLng.lng)));
                                    serializer.endTag(null, "LongitudeDegrees");

                                    serializer.startTag(null, "AltitudeMeters");
                                    serializer.text((String.valueOf(sportLatLng.alt)));
                                    serializer.endTag(null, "AltitudeMeters");
                                    serializer.endTag(null, "Trackpoint");
                                }

                                // End tags close in reverse order of their start tags, so any new
                                // element has to go between its parent's start and end calls.
                                serializer.endTag(null,"Track");
                                serializer.endTag(null,"Lap");
                                serializer.endTag(null,"Activity");
                                serializer.endTag(null,"Activities");
                                serializer.endTag(null,"TrainingCenterDatabase");
                                serializer.endDocument();
                                // endDocument closes any open tags and flushes the output, so the
                                // stream must only be closed after it.
                                stream.close();
                                return tcxFile;
                            } catch (Exception e) {
                                // Any failure during serialization is printed, and control falls
                                // through to the null return below.
                                e.printStackTrace();
                            }
                        }
                    }
                    // Reached when the record or its point list is null, or when writing threw.
                    return null;
                } else {
                    Context context = dialog.requireContext();
                    File[] dirs = ExternalCacheDirs.get(context);
                    if (dirs.length == 0) {
                        cacheDir = null;
                    } else {
                        cacheDir = dirs[0];
                    }
                    // Same directory rule as the TCX branch: first external cache directory, or
                    // null.
                    File exportDir = cacheDir == null || !cacheDir.exists() && !cacheDir.mkdirs() ? null : cacheDir;

                    long time = System.currentTimeMillis();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("_yyyyMMdd_HHmmssSSS", Locale.US);
                    suffix = simpleDateFormat.format(new Date(time));
                    StringBuilder sb = new StringBuilder();
                    sb.append(suffix);
                    sb.append(".kml");
                    File kmlFile = new File(exportDir, sb.toString());
                    if (record != null) {
                        List<SportLatLng> pointList = record.latLngs;
                        if (pointList != null) {
                            try {
                                XmlSerializer serializer = XmlPullParserFactory.newInstance().newSerializer();
                                FileOutputStream stream = new FileOutputStream(kmlFile);
                                serializer.setOutput(stream, "UTF-8");
                                serializer.startDocument("UTF-8", true);
                                serializer.startTag(null, "kml");
                                // The KML namespace is set as a plain xmlns attribute instead of
                                // through setPrefix, and the elements still pass no namespace.
                                serializer.attribute(null, "xmlns", "http://www.opengis.net/kml/2.2");
                                serializer.startTag(null, "Document");
                                serializer.startTag(null, "name");
                                serializer.text("FitExport");
                                serializer.endTag(null, "name");
                                serializer.startTag(null, "Style");
                                // This id must match the styleUrl below, which refers to it with a
                                // leading #.
                                serializer.attribute(null, "id", "myStyle");
                                serializer.startTag(null, "LineStyle");
                                serializer.startTag(null, "color");
                                serializer.text("bbffa26e");
                                serializer.endTag(null, "color");
                                serializer.startTag(null, "width");
                                serializer.text("4");
                                serializer.endTag(null, "width");
                                serializer.endTag(null, "LineStyle");
                                serializer.endTag(null, "Style");
                                serializer.startTag(null, "Placemark");
                                serializer.startTag(null, "styleUrl");
                                serializer.text("#myStyle");
                                serializer.endTag(null, "styleUrl");
                                serializer.startTag(null, "LineString");
                                serializer.startTag(null, "extrude");
                                serializer.text("1");
                                serializer.endTag(null, "extrude");

                                serializer.startTag(null, "tessellate");
                                serializer.text("1");
                                serializer.endTag(null, "tessellate");
                                serializer.startTag(null, "altitudeMode");
                                // In KML, clampToGround draws the line on the terrain, so
                                // altitudes in the coordinates do not lift it.
                                serializer.text("clampToGround");
                                serializer.endTag(null, "altitudeMode");
                                serializer.startTag(null, "coordinates");

                                // All points become a single coordinates text, in list order:
                                // CoordinateFormatter.KML_POINT formats each point and newlines
                                // separate them.
                                serializer.text(CollectionUtils.joinToString((Iterable) pointList, "\n", null, null, CoordinateFormatter.KML_POINT, 30));
                                serializer.endTag(null, "coordinates");
                                serializer.endTag(null,"LineString");
                                serializer.endTag(null,"Placemark");
                                serializer.endTag(null,"Document");
                                serializer.endTag(null,"kml");
                                serializer.endDocument();
                                stream.close();
                                return kmlFile;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Reached when the record or its point list is null, or when writing threw.
                    return null;
                }
            } else {
                Context context = dialog.requireContext();
                File[] dirs = ExternalCacheDirs.get(context);
                if (dirs.length == 0) {
                    cacheDir = null;
                } else {
                    cacheDir = dirs[0];
                }
                File exportDir = cacheDir == null || !cacheDir.exists() && !cacheDir.mkdirs() ? null : cacheDir;

                long time = System.currentTimeMillis();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("_yyyyMMdd_HHmmssSSS", Locale.US);
                suffix = simpleDateFormat.format(new Date(time));
                StringBuilder sb = new StringBuilder();
                sb.append(suffix);
                sb.append(".gpx");
                File gpxFile = new File(exportDir, sb.toString());
                if (record != null) {
                    List<SportLatLng> pointList = record.latLngs;
                    // As with TCX, an empty list still produces a valid document, here with an
                    // empty trkseg.
                    if (pointList != null) {
                        try {
                            XmlSerializer serializer = XmlPullParserFactory.newInstance().newSerializer();
                            FileOutputStream stream = new FileOutputStream(gpxFile);
                            SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                            timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            serializer.setOutput(stream, "UTF-8");
                            serializer.startDocument("UTF-8", true);
                            serializer.startTag(null, "gpx");
                            // GPX 1.0 with one trk holding one trkseg, so the track is never
                            // split, even at points whose isRestart flag is set.
                            serializer.attribute(null, "version", "1.0");
                            serializer.attribute(null, "xmlns", "http://www.topografix.com/GPX/1/0");
                            serializer.startTag(null, "trk");
                            serializer.startTag(null, "trkseg");
                            Iterator iterator = pointList.iterator();
                            while (iterator.hasNext()) {
                                SportLatLng sportLatLng = (SportLatLng) iterator.next();
                                serializer.startTag(null, "trkpt");
                                // Latitude and longitude are attributes here, unlike TCX, where
                                // they are child elements.
                                serializer.attribute(null, "lat", String.valueOf(sportLatLng.lat));
                                serializer.attribute(null, "lon", String.valueOf(sportLatLng.lng));
                                serializer.startTag(null, "time");
                                // GPX time is written as a UTC ISO timestamp. Altitude is never
                                // written.
                                serializer.text(timeFormat.format(sportLatLng.timestamp));
                                serializer.endTag(null, "time");
                                serializer.endTag(null, "trkpt");
                            }
                            serializer.endTag(null,"trkseg");
                            serializer.endTag(null,"trk");
                            serializer.endTag(null,"gpx");
                            serializer.endDocument();
                            stream.close();
                            return gpxFile;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Reached when the record or its point list is null, or when writing threw.
                return null;
            }
        } else {
            // Code 101 runs the same text export as 102, but writes only longitude and latitude
            // per line and no header.
            return SportExportDialog.exportTxt(dialog, record, false);
        }
    }
}

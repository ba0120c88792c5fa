/*
 * Converts the app's step, sleep and heart-rate records into Google Fit data and writes them for
 * one signed-in account. Each write method builds raw data sources tied to the app package and
 * fills a DataSet with one data point per input item. It then suspends on the Fit Task until it
 * completes, and a failure is rethrown to the caller. Step data goes out as four history inserts
 * in a row, each sleep record as its own session insert, and heart rate as a single history
 * insert. The shared formatter is used only for log lines and session names.
 */
package com.pritezo.melritec.pro.shared.utils

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessActivities
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.data.SleepStages
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.pritezo.melritec.pro.model.data.HealthConnectStep
import com.pritezo.melritec.pro.model.data.HeartRateItem
import com.pritezo.melritec.pro.model.data.SleepRecord
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The context and account are passed to every Fitness client lookup, so all writes go to this
 * account's Fit data.
 */
class GoogleFitWriter(val context: Context, val account: GoogleSignInAccount) {

    /**
     * This formats in the device's default time zone, and Locale.US keeps the digits ASCII
     * whatever the user's locale is.
     */
    private val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    /**
     * One list becomes four parallel data sets, and each item adds a point with the same interval
     * to each of them. The inserts run one after another in the order sport, calories, steps,
     * distance. A failure throws and skips the inserts after it, but the sets already written stay
     * in Fit.
     */
    suspend fun writeStep(items: List<HealthConnectStep>) {
        // Activity segments record which activity covered each interval, separate from the numeric
        // totals below.
        val session = DataSource.Builder()
            .setAppPackageName(context)
            .setDataType(DataType.TYPE_ACTIVITY_SEGMENT)
            .setStreamName("MelriTecPro sport segments")
            .setType(DataSource.TYPE_RAW)
            .build()
        val sessionDataSet = DataSet.create(session)

        val calorie = DataSource.Builder()
            .setAppPackageName(context)
            .setDataType(DataType.TYPE_CALORIES_EXPENDED)
            .setStreamName("MelriTecPro calories")
            .setType(DataSource.TYPE_RAW)
            .build()
        val calorieDataSet = DataSet.create(calorie)

        val steps = DataSource.Builder()
            .setAppPackageName(context)
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setStreamName("MelriTecPro steps")
            .setType(DataSource.TYPE_RAW)
            .build()
        val stepsDataSet = DataSet.create(steps)

        val distance = DataSource.Builder()
            .setAppPackageName(context)
            .setDataType(DataType.TYPE_DISTANCE_DELTA)
            .setStreamName("MelriTecPro distance")
            .setType(DataSource.TYPE_RAW)
            .build()
        val distanceDataSet = DataSet.create(distance)

        // startTime and endTime are passed straight through as epoch milliseconds, unlike the
        // sleep details, which are read through .time.
        items.forEach { info ->
            val dataPoint = sessionDataSet.createDataPoint().setTimeInterval(info.startTime, info.endTime, TimeUnit.MILLISECONDS)
            // Type 0 maps to walking and 1 to running/jogging, and any other value, including
            // unexpected ones, falls back to running.
            dataPoint.getValue(Field.FIELD_ACTIVITY).setActivity(
                when (info.type) {
                    0 -> FitnessActivities.WALKING
                    1 -> FitnessActivities.RUNNING_JOGGING
                    else -> FitnessActivities.RUNNING
                }
            )
            sessionDataSet.add(dataPoint)

            // The calorie value is written as a float over the item's whole interval.
            val calorieDataPoint = calorieDataSet.createDataPoint().setTimeInterval(info.startTime, info.endTime, TimeUnit.MILLISECONDS)
            calorieDataPoint.getValue(Field.FIELD_CALORIES).setFloat(info.calorie)
            calorieDataSet.add(calorieDataPoint)

            val stepsDataPoint = stepsDataSet.createDataPoint().setTimeInterval(info.startTime, info.endTime, TimeUnit.MILLISECONDS)
            stepsDataPoint.getValue(Field.FIELD_STEPS).setInt(info.step)
            stepsDataSet.add(stepsDataPoint)

            val distanceDataPoint = distanceDataSet.createDataPoint().setTimeInterval(info.startTime, info.endTime, TimeUnit.MILLISECONDS)
            // Fit stores distance in metres, so the value is scaled by 1000, and a distance of 1.5
            // is written as 1500.
            distanceDataPoint.getValue(Field.FIELD_DISTANCE).setFloat(info.distance * 1000)
            distanceDataSet.add(distanceDataPoint)
        }

        //insert sport
        suspendCancellableCoroutine<Boolean> {
            // This bridges the Task callback into the coroutine, so the next insert starts only
            // after this one succeeds. Cancelling the coroutine does not cancel the Task itself.
            Fitness.getHistoryClient(context, account).insertData(sessionDataSet)
                .addOnSuccessListener { _ ->
                    it.resume(true)
                }.addOnFailureListener { e ->
                    it.resumeWithException(e)
                }
        }
        //insert calorie
        suspendCancellableCoroutine<Boolean> {
            Fitness.getHistoryClient(context, account).insertData(calorieDataSet)
                .addOnSuccessListener { _ ->
                    it.resume(true)
                }.addOnFailureListener { e ->
                    it.resumeWithException(e)
                }
        }
        //insert steps
        suspendCancellableCoroutine<Boolean> {
            Fitness.getHistoryClient(context, account).insertData(stepsDataSet)
                .addOnSuccessListener { _ ->
                    it.resume(true)
                }.addOnFailureListener { e ->
                    it.resumeWithException(e)
                }
        }
        //insert distance
        suspendCancellableCoroutine<Boolean> {
            Fitness.getHistoryClient(context, account).insertData(distanceDataSet)
                .addOnSuccessListener { _ ->
                    it.resume(true)
                }.addOnFailureListener { e ->
                    it.resumeWithException(e)
                }
        }
    }

    /**
     * Records whose detail is null or empty are skipped. Each remaining record becomes its own Fit
     * session, written in list order, and a failed insert throws and leaves later records
     * unwritten.
     */
    suspend fun writeSleep(records: List<SleepRecord>) {
        records.forEach { record ->
            Timber.i("sync sleep record:%s", formatter.format(record.time))
            record.detail?.let { details ->
                if (details.isNotEmpty()) {
                    // The data source is rebuilt for each record so that each session gets its own
                    // data set.
                    val sleep = DataSource.Builder()
                        .setAppPackageName(context)
                        .setDataType(DataType.TYPE_SLEEP_SEGMENT)
                        .setStreamName("MelriTecPro sleep segments")
                        .setType(DataSource.TYPE_RAW)
                        .build()
                    val sleepDataSet = DataSet.create(sleep)

                    details.forEach { d ->
                        Timber.i("sync sleep item:%s -- %s -> %d", formatter.format(d.startTime), formatter.format(d.endTime), d.status)
                        val dataPoint = sleepDataSet.createDataPoint().setTimeInterval(d.startTime.time, d.endTime.time, TimeUnit.MILLISECONDS)
                        // Status 1 maps to deep sleep and 2 to light sleep, and every other value
                        // is written as awake.
                        when (d.status) {
                            1 -> dataPoint.getValue(Field.FIELD_SLEEP_SEGMENT_TYPE).setInt(SleepStages.SLEEP_DEEP)
                            2 -> dataPoint.getValue(Field.FIELD_SLEEP_SEGMENT_TYPE).setInt(SleepStages.SLEEP_LIGHT)
                            else -> dataPoint.getValue(Field.FIELD_SLEEP_SEGMENT_TYPE).setInt(SleepStages.AWAKE)
                        }
                        sleepDataSet.add(dataPoint)
                    }

                    // The session runs from the first detail's start to the last detail's end, so
                    // the details must already be in time order. A fresh random identifier is made
                    // on every call, so writing the same record twice gives two separate sessions.
                    val session = Session.Builder()
                        .setName("Sleep ${formatter.format(record.time)}")
                        .setIdentifier(UUID.randomUUID().toString())
                        .setStartTime(details.first().startTime.time, TimeUnit.MILLISECONDS)
                        .setEndTime(details.last().endTime.time, TimeUnit.MILLISECONDS)
                        .setActivity(FitnessActivities.SLEEP)
                        .build()

                    // Inserting the data set with its session puts the segments in the session and
                    // the history in one request.
                    val sessionInsertRequest = SessionInsertRequest.Builder()
                        .setSession(session)
                        .addDataSet(sleepDataSet)
                        .build()
                    suspendCancellableCoroutine<Boolean> {
                        Fitness.getSessionsClient(context, account).insertSession(sessionInsertRequest)
                            .addOnSuccessListener { _ ->
                                it.resume(true)
                            }.addOnFailureListener { e ->
                                it.resumeWithException(e)
                            }
                    }
                }
            }
        }
    }

    /**
     * Each item becomes an instant reading at its own time rather than an interval. An empty list
     * still sends one insert, with an empty data set.
     */
    suspend fun writeHeartRate(items: List<HeartRateItem>) {
        val heart = DataSource.Builder()
            .setAppPackageName(context)
            .setDataType(DataType.TYPE_HEART_RATE_BPM)
            .setStreamName("MelriTecPro hearts")
            .setType(DataSource.TYPE_RAW)
            .build()
        val heartDataSet = DataSet.create(heart)

        items.forEach { info ->
            val dataPoint = heartDataSet.createDataPoint().setTimestamp(info.time.time, TimeUnit.MILLISECONDS)
            // The heart rate is converted to a float because that is how the field stores beats
            // per minute, so 72 is written as 72.0.
            dataPoint.getValue(Field.FIELD_BPM).setFloat(info.heartRate.toFloat())
            heartDataSet.add(dataPoint)
        }

        // A single insert carries every reading, and a failure is rethrown to the caller.
        suspendCancellableCoroutine<Boolean> {
            Fitness.getHistoryClient(context, account).insertData(heartDataSet)
                .addOnSuccessListener { _ ->
                    it.resume(true)
                }.addOnFailureListener { e ->
                    it.resumeWithException(e)
                }
        }
    }
}

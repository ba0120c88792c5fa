/*
 * Records one sport session at a time inside a foreground service. All session state is read and
 * changed while holding the service's own monitor. setActive, the ticker, the location and step
 * callbacks, and the start and stop paths all synchronize on the instance; onTrackPoint and
 * onStepTotal notify clients only after leaving it. A session is created paused by onStartCommand
 * or rebuilt from the preferences in onCreate, and it switches between running and paused through
 * setActiveLocked. finish closes it by building a SportRecord, clearing the state and cache, and
 * saving the record on the lifecycle scope.
 */
package com.pritezo.melritec.pro.function

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.RemoteCallbackList
import android.os.RemoteException
import android.os.SystemClock
import androidx.core.app.ServiceCompat
import androidx.lifecycle.lifecycleScope
import com.github.rennelio.sport.BaseSportLocationHelper
import com.github.rennelio.sport.EngineType
import com.github.rennelio.sport.SportLocationHelper
import com.github.rennelio.sport.SportManager
import com.github.rennelio.sport.entity.SportData
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.data.SportHeartRate
import com.pritezo.melritec.pro.model.data.SportLatLng
import com.pritezo.melritec.pro.model.data.SportRecord
import com.pritezo.melritec.pro.shared.data.data.AppSportSaver
import com.pritezo.melritec.pro.ui.LaunchActivity
import com.pritezo.melritec.pro.utils.NotificationHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import listener.ItemSelectListener
import sensor.BaiduLocationTracker
import sensor.ISportServiceCallback
import sensor.SportRecorder
import sensor.SportServiceStub
import sensor.StepCounter
import sport.Marker
import sport.SportSample
import timber.log.Timber

/**
 * The service that records a sport session (the service class MyApplication gives
 * [SportManager]): a foreground service, started by the sport screen with the sport type, bound by
 * it through the AIDL interface com.github.rennelio.sport.ISportService ([SportServiceStub]).
 *
 * [setActive] starts (or resumes) and pauses the recording; while it runs the service counts the
 * duration (pauses left out) and the steps of the phone's step counter, takes the heart rates the
 * watch reports ([markers]) and keeps the track ([getRecorder]). [buildReport] ends the session:
 * the record is saved for the user through [appSportSaver] and the service stops.
 *
 * The running session is written to the preferences every [CACHE_INTERVAL], with the alive time
 * that [SportManager.getUnfinishedSportType] reads, so a session whose process was killed is found
 * at the next launch and taken up again here.
 */
@AndroidEntryPoint
class SportService : Hilt_SportService() {

    companion object {
        private const val TAG = "SportService"
        private const val NOTIFICATION_ID = 10002

        /** Extras of the intent that starts the service. */
        const val EXTRA_SPORT_TYPE = "sport_type"
        /**
         * The user id is read as a long, and the step length and weight as floats; an absent extra
         * falls back to 0 or to the defaults below.
         */
        const val EXTRA_USER_ID = "user_id"
        const val EXTRA_STEP_LENGTH = "step_length"
        const val EXTRA_WEIGHT = "weight"

        /** Step length (metres) and weight (kg) when the start intent gives none. */
        private const val DEFAULT_STEP_LENGTH = 0.7f
        private const val DEFAULT_WEIGHT = 60f

        /**
         * The preferences (and keys) that [SportManager.getUnfinishedSportType] reads: the user and
         * type of the running sport and when this service was last alive.
         */
        private const val MANAGER_PREFS = "sport_manager"
        private const val KEY_USER_ID = "unfinished_user_id"
        private const val KEY_SPORT_TYPE = "unfinished_sport_type"
        private const val KEY_ALIVE_TIME = "unfinished_alive_time"

        /** The sport library's cache of the running record (sensor.PreferencesProvider). */
        private const val CACHE_PREFS = "libSportCacheRecord"
        private const val KEY_CREATE_TIME = "create_time"
        private const val KEY_STEP_LENGTH = "step_length"
        private const val KEY_WEIGHT = "weight"
        private const val KEY_DURATION = "duration"
        private const val KEY_STEPS = "steps"
        private const val KEY_COORD_TYPE = "coord_type"
        private const val KEY_PAUSED = "paused"

        /**
         * Ten seconds, measured on the elapsed-realtime clock against lastCacheTime.
         */
        private const val CACHE_INTERVAL = 10_000L

        /** Calories (kcal) per kg of weight and km of distance. */
        private const val KCAL_PER_KG_KM = 1.036f

        /**
         * The map engine the app draws the sport with (ui/sport/detail/SportTrackFragment:
         * EngineType.GMAP); the service records with the location helper of the same engine.
         */
        private const val MAP_ENGINE = EngineType.GMAP

        /**
         * Starts ([active]) or pauses the recording of the service's session.
         */
        @JvmStatic
        fun setActive(service: SportService, active: Boolean) {
            // Locking on the service serializes the change with the ticker, the sensor callbacks
            // and finish.
            synchronized(service) {
                service.setActiveLocked(active)
            }
        }
    }

    @Inject
    lateinit var appSportSaver: AppSportSaver

    /** The clients listening to the session (the sport screen). */
    @JvmField
    val callbacks = RemoteCallbackList<ISportServiceCallback>()

    /** The session being recorded, null before the start and after the end. */
    @JvmField
    var currentSport: SportData? = null

    /** The heart rates the watch reported during the session. */
    @JvmField
    val markers: MutableList<Marker> = ArrayList()

    /** Set when [markers] got a value the cache does not hold yet. */
    @JvmField
    var markersChanged = false

    /** Seconds per metre over the last stretch, 0 while standing still. */
    @JvmField
    var realTimePace = 0f

    /**
     * True only between setActiveLocked(true) and the next pause or finish; updateTotals adds
     * elapsed time only while it holds.
     */
    private var running = false

    /** The session was taken up from the cache (its process was killed) and not resumed since. */
    private var restoredFromCache = false
    /**
     * Created lazily by getRecorder; finish clears it but does not drop it.
     */
    private var recorder: SportRecorder? = null
    private var stepCounter: StepCounter? = null

    /** Step counter total when the recording last (re)started, -1 until its first reading. */
    private var stepsAtResume = -1
    /**
     * The steps and duration (in ms) the session had when it was last paused or restored; the
     * running values are added on top.
     */
    private var stepsBeforePause = 0
    private var durationBeforePause = 0L
    /**
     * Elapsed realtime of the last resume, which starts the current running stretch.
     */
    private var resumedAt = 0L
    private var tickerJob: Job? = null
    /**
     * Elapsed realtime of the last writeCache; the ticker compares against it.
     */
    private var lastCacheTime = 0L
    /**
     * The distance and time at which the pace was last measured; a time of 0 means there is no
     * measurement yet.
     */
    private var lastPaceDistance = 0f
    private var lastPaceTime = 0L

    /**
     * Made once, on the first bind; SportServiceStub receives the service itself.
     */
    private val binder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SportServiceStub(this) }

    /** The location source of the recording ([MAP_ENGINE]), made at the first start. */
    private var locationHelper: BaseSportLocationHelper? = null

    /** The next track point is the first since the (re)start: the track is broken before it. */
    private var trackRestart = true
    /**
     * Altitude of the previous track point; only rises from it are added to the climb.
     */
    private var lastAltitude = 0.0

    /** What the location helper reports (the Baidu helper's listener hands on the same). */
    private val locationListener = object : BaseSportLocationHelper.Listener {
        override fun onLocationCoordType(coordType: Int) {
            synchronized(this@SportService) {
                val sportData = currentSport
                // Stored and announced only while running and if the session has no type yet or
                // the same one: a recorded type is never overwritten.
                if (running && sportData != null && (sportData.coordType == null || sportData.coordType == coordType)) {
                    sportData.coordType = coordType
                    getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_COORD_TYPE, coordType).apply()
                    broadcast { it.onStateChanged(coordType) }
                }
            }
        }

        // Position updates for the map camera; they go to the clients but are not recorded.
        override fun onLocationCamera(lat: Double, lng: Double) {
            broadcast { it.onLocation(lat, lng) }
        }

        override fun onLocationTrack(coordType: Int, lat: Double, lng: Double, altitude: Double) {
            onTrackPoint(coordType, lat, lng, altitude)
        }
    }

    fun getRecorder(): SportRecorder {
        // Created on first use, so callers never see null.
        return recorder ?: SportRecorder(this).also { recorder = it }
    }

    override fun onCreate() {
        super.onCreate()
        synchronized(this) {
            // Under START_STICKY the process may be recreated with no start intent; the cache is
            // what brings the session back here, paused.
            restoreFromCache()
            if (currentSport != null) {
                // The ticker then keeps the alive time fresh for the restored session, even before
                // a client resumes it.
                startTicker()
            }
        }
    }

    override fun onBind(intent: Intent): IBinder {
        // Every client gets the same stub.
        super.onBind(intent)
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Called on every start command, before the session logic, so the service is in the
        // foreground whatever the intent holds.
        startForegroundNotification()
        synchronized(this) {
            val restored = currentSport
            // For example, a session is restored paused at 300 s and the screen then starts a new
            // sport: the old session is finished and saved without stopping the service.
            if (restored != null && restoredFromCache && !running && intent != null && intent.hasExtra(EXTRA_SPORT_TYPE)) {
                // A new sport is started while the one taken up from the cache was not resumed:
                // the old one is ended and saved first.
                finish(restored, false)
            }
            // Without a sport type (such as a restart with a null intent), no session is made. A
            // start with a type replaces a live session only in the restored, unresumed case
            // above.
            if (currentSport == null && intent != null && intent.hasExtra(EXTRA_SPORT_TYPE)) {
                val sportData = SportData(
                    intent.getIntExtra(EXTRA_SPORT_TYPE, 0),
                    intent.getLongExtra(EXTRA_USER_ID, 0L),
                    intent.getFloatExtra(EXTRA_STEP_LENGTH, DEFAULT_STEP_LENGTH),
                    intent.getFloatExtra(EXTRA_WEIGHT, DEFAULT_WEIGHT),
                    0L,
                    System.currentTimeMillis(),
                )
                // The session starts paused; recording begins only when a client calls
                // setActive(true).
                sportData.isPaused = true
                currentSport = sportData
                Timber.tag(TAG).d("new sport type=%d user=%d", sportData.sportType, sportData.userId)
                // Written at once, so the session survives a kill before the first tick.
                writeCache(sportData)
            }
            if (currentSport != null) {
                startTicker()
            }
        }
        // The system recreates the service after a kill; the intent may then be null, which the
        // checks above allow.
        return START_STICKY
    }

    override fun onDestroy() {
        synchronized(this) {
            // The sensors are stopped before the final totals are taken, and the session is then
            // cached so the next onCreate can restore it.
            tickerJob?.cancel()
            stepCounter?.setEnabled(false)
            locationHelper?.release()
            // Only a running session has unrecorded time since resumedAt; a paused session's
            // totals are already current.
            currentSport?.let { if (running) updateTotals(it) }
            currentSport?.let { writeCache(it) }
        }
        // Drops all registered client callbacks.
        callbacks.kill()
        super.onDestroy()
    }

    private fun setActiveLocked(active: Boolean) {
        val sportData = currentSport ?: return
        // A repeated call with the same state is ignored, so the baselines are never reset twice.
        if (active == running) return
        if (active) {
            restoredFromCache = false
            running = true
            sportData.isPaused = false
            // Starts the new running stretch; duration counts from here on top of
            // durationBeforePause.
            resumedAt = SystemClock.elapsedRealtime()
            // The next step-counter reading becomes the new baseline, so steps taken while paused
            // are not counted.
            stepsAtResume = -1
            // The first track point after a resume starts a new segment, so no distance is added
            // across the pause.
            trackRestart = true
            startStepCounter()
            startLocation(sportData)
            startTicker()
        } else {
            // Totals are brought up to now before the baselines are taken from them.
            updateTotals(sportData)
            running = false
            sportData.isPaused = true
            durationBeforePause = sportData.duration.toLong()
            stepsBeforePause = sportData.steps
            stepCounter?.setEnabled(false)
            locationHelper?.stop()
            // A paused session has no pace.
            realTimePace = 0f
        }
        writeCache(sportData)
        // Sends 1 for running and 0 for paused; finish sends 2.
        broadcastState(if (running) 1 else 0)
    }

    private fun startStepCounter() {
        // The counter object is reused across pauses; only its callback and enabled state change.
        val counter = stepCounter ?: StepCounter(this).also { stepCounter = it }
        counter.callback = object : ItemSelectListener {
            override fun onItemSelected(value: Int) {
                onStepTotal(value)
            }
        }
        counter.setEnabled(true)
    }

    /**
     * Starts (or resumes) the location helper of [MAP_ENGINE] with the session; its accuracy limit
     * is the int the app configures the sport library with (MyApplication: SportManager.interval).
     */
    private fun startLocation(sportData: SportData) {
        // MAP_ENGINE is GMAP, so the first start makes a SportLocationHelper; the helper is kept
        // and reused on later resumes.
        val helper = locationHelper ?: (if (MAP_ENGINE == EngineType.BDMAP) BaiduLocationTracker(this, SportManager.interval) else SportLocationHelper(this, SportManager.interval))
            .also { it.listener = locationListener; locationHelper = it }
        try {
            helper.start(sportData)
        } catch (e: SecurityException) {
            // A sport restored after the location permission was taken back goes on by steps.
            Timber.tag(TAG).w(e, "no location permission")
        }
    }

    /**
     * A track point of the location helper: kept in the track ([getRecorder]) and sent to the
     * clients; distance and climb grow by the way from the point before, unless the track is broken
     * before this point (the first after the start or a pause).
     */
    private fun onTrackPoint(coordType: Int, lat: Double, lng: Double, altitude: Double) {
        val sample: SportSample
        synchronized(this) {
            val sportData = currentSport ?: return
            val helper = locationHelper ?: return
            // Points in a coordinate type other than the session's are dropped, including any that
            // arrive before onLocationCoordType sets it.
            if (!running || coordType != sportData.coordType) return
            val previous = sportData.latestTrackLatLng
            if (previous != null && !trackRestart) {
                // For example, two points 12 m apart according to the helper add 12 to
                // distanceMeters; the first point after a resume adds nothing.
                sportData.distanceMeters += helper.calculateDistanceMeters(coordType, previous.lat, previous.lng, lat, lng)
                if (altitude > lastAltitude) sportData.climbMeters += (altitude - lastAltitude).toFloat()
            }
            // Brings the duration up to now, so the sample's duration matches its timestamp.
            updateTotals(sportData)
            // Duration is given in seconds; the last argument marks the start of a segment.
            sample = SportSample(lat, lng, System.currentTimeMillis(), sportData.duration / 1000, trackRestart)
            getRecorder().records.add(sample)
            // latestTrackLatLng is the reference point for the distance to the next track point.
            sportData.latestTrackLatLng = com.github.rennelio.sport.entity.SportLatLng(lat, lng, sample.timestamp, sample.duration, trackRestart)
            lastAltitude = altitude
            trackRestart = false
        }
        broadcast { it.onSample(sample) }
    }

    private fun onStepTotal(total: Int) {
        var steps = -1
        synchronized(this) {
            val sportData = currentSport ?: return
            if (!running) return
            if (stepsAtResume < 0 || total < stepsAtResume) {
                // First reading since the (re)start, or the counter was reset by a reboot.
                stepsAtResume = total
            }
            // For example, 100 steps before the pause, a baseline of 5000 and a reading of 5030
            // give 130.
            sportData.steps = stepsBeforePause + (total - stepsAtResume)
            steps = sportData.steps
        }
        broadcast { it.onStep(steps) }
    }

    /**
     * Once a second while a session exists: the totals of a running session, and every
     * [CACHE_INTERVAL] the cache with the alive time (also while paused, the service being alive).
     */
    private fun startTicker() {
        // Only one ticker runs at a time; onCreate, onStartCommand and resume all call this.
        if (tickerJob?.isActive == true) return
        tickerJob = lifecycleScope.launch {
            while (isActive) {
                delay(1000)
                // The delay runs outside the lock, so other threads are held only for the tick's
                // work.
                synchronized(this@SportService) {
                    val sportData = currentSport
                    if (sportData != null) {
                        if (running) {
                            updateTotals(sportData)
                        }
                        val now = SystemClock.elapsedRealtime()
                        // This also runs while paused, so the alive time keeps advancing as long
                        // as the service lives.
                        if (now - lastCacheTime >= CACHE_INTERVAL) {
                            writeCache(sportData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Duration, distance (the steps times the step length while the session records no track),
     * calories and pace of a running session, up to now.
     */
    private fun updateTotals(sportData: SportData) {
        val now = SystemClock.elapsedRealtime()
        // Duration is kept in milliseconds: for example, 60 000 before the pause plus 5 000 since
        // the resume gives 65 000.
        sportData.duration = (durationBeforePause + (now - resumedAt)).toInt()
        // Wall-clock time since the session was created, pauses included.
        sportData.aliveTimeMillis = System.currentTimeMillis() - sportData.createTimeMillis
        // A session with no coordinate type has no GPS distance, so the step distance stands in:
        // 1000 steps at 0.7 m give 700 m.
        val distance = if (sportData.coordType == null) sportData.steps * sportData.stepLengthMeters else sportData.distanceMeters
        // Pace in seconds per metre since the last change of distance: 10 m more after 5 s gives
        // 0.5.
        if (lastPaceTime != 0L && distance > lastPaceDistance) {
            realTimePace = (now - lastPaceTime) / 1000f / (distance - lastPaceDistance)
        } else if (lastPaceTime != 0L && now - lastPaceTime > 10_000L) {
            realTimePace = 0f
        }
        // The reference moves only when the distance has changed, so a slow walk is measured over
        // the whole time since the last gain.
        if (lastPaceTime == 0L || distance != lastPaceDistance) {
            lastPaceDistance = distance
            lastPaceTime = now
        }
        sportData.distanceMeters = distance
        // For example, 60 kg over 2000 m gives 60 × 2 × 1.036 = 124.32 kcal.
        sportData.caloriesKcal = sportData.weightKg * distance / 1000f * KCAL_PER_KG_KM
    }

    /**
     * Ends the session: the record of [sportData] is saved for its user and the service stops.
     * [params] holds the string values the client sent with the request (none are read here).
     *
     * @return the id of the saved record
     */
    fun buildReport(sportData: SportData, params: HashMap<String, String>?): String {
        // Returns the new record's sportId as a string; the save itself completes later.
        return finish(sportData, true).sportId.toString()
    }

    /**
     * Ends the recording of [sportData] and saves its record; with [stopService] the service
     * leaves the foreground and stops once the record is saved.
     */
    private fun finish(sportData: SportData, stopService: Boolean): SportRecord {
        // Must run before running is cleared, because updateTotals counts from resumedAt.
        if (running) {
            updateTotals(sportData)
        }
        running = false
        sportData.isPaused = true
        tickerJob?.cancel()
        stepCounter?.setEnabled(false)
        locationHelper?.stop()

        // The track is taken before getRecorder().clear() below empties it.
        val track = getRecorder().getSamples(sportData, getRecorder().records)
        // Duration is stored in seconds, a missing coordinate type as 0, and segment starts as 1
        // or 0.
        val record = SportRecord(
            UUID.randomUUID(),
            Date(sportData.createTimeMillis),
            sportData.duration / 1000,
            sportData.distanceMeters,
            sportData.caloriesKcal,
            sportData.steps,
            sportData.climbMeters,
            sportData.coordType ?: 0,
            sportData.sportType,
            track.map { SportLatLng(it.latitude, it.longitude, it.timestamp, it.duration, if (it.isRestart) 1 else 0) },
            markers.map { SportHeartRate(it.duration, it.value) },
        )
        // State is reset at once under the caller's lock, so a new session can start while the
        // record is still being saved.
        currentSport = null
        restoredFromCache = false
        durationBeforePause = 0L
        stepsBeforePause = 0
        markers.clear()
        markersChanged = false
        getRecorder().clear()
        // Removing the cache keeps the next launch from restoring this finished session.
        clearCache()
        broadcastState(2)

        val userId = sportData.userId
        // The save runs on the lifecycle scope; a failure is only logged, and when asked, the
        // service stops either way.
        lifecycleScope.launch {
            try {
                appSportSaver.saveNewRecord(userId, record)
                Timber.tag(TAG).d("sport %s saved", record.sportId)
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "sport %s not saved", record.sportId)
            }
            if (stopService) {
                ServiceCompat.stopForeground(this@SportService, ServiceCompat.STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
        return record
    }

    private fun writeCache(sportData: SportData) {
        // Reset here, so the ticker waits a full CACHE_INTERVAL before the next write.
        lastCacheTime = SystemClock.elapsedRealtime()
        // The manager's keys carry the alive time in wall-clock milliseconds, which
        // getUnfinishedSportType reads.
        getSharedPreferences(MANAGER_PREFS, Context.MODE_PRIVATE).edit()
            .putLong(KEY_USER_ID, sportData.userId)
            .putInt(KEY_SPORT_TYPE, sportData.sportType)
            .putLong(KEY_ALIVE_TIME, System.currentTimeMillis())
            .apply()
        val cache = getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE).edit()
            .putInt(KEY_SPORT_TYPE, sportData.sportType)
            .putLong(KEY_USER_ID, sportData.userId)
            .putFloat(KEY_STEP_LENGTH, sportData.stepLengthMeters)
            .putFloat(KEY_WEIGHT, sportData.weightKg)
            .putLong(KEY_CREATE_TIME, sportData.createTimeMillis)
            .putInt(KEY_DURATION, sportData.duration)
            .putInt(KEY_STEPS, sportData.steps)
            .putBoolean(KEY_PAUSED, sportData.isPaused)
        val coordType = sportData.coordType
        // A removed key means no coordinate type, which restoreFromCache keeps as null.
        if (coordType != null) cache.putInt(KEY_COORD_TYPE, coordType) else cache.remove(KEY_COORD_TYPE)
        cache.apply()
        markersChanged = false
    }

    private fun clearCache() {
        // Both stores are emptied, so neither restoreFromCache nor getUnfinishedSportType finds
        // the session.
        getSharedPreferences(MANAGER_PREFS, Context.MODE_PRIVATE).edit().clear().apply()
        getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE).edit().clear().apply()
    }

    /**
     * Takes up the session of a process that was killed, paused at the duration last cached.
     */
    private fun restoreFromCache() {
        val cache = getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE)
        // Restores only when no session is live and the cache holds one; KEY_SPORT_TYPE marks a
        // cached session.
        if (currentSport != null || !cache.contains(KEY_SPORT_TYPE)) return
        val sportData = SportData(
            cache.getInt(KEY_SPORT_TYPE, 0),
            cache.getLong(KEY_USER_ID, 0L),
            cache.getFloat(KEY_STEP_LENGTH, DEFAULT_STEP_LENGTH),
            cache.getFloat(KEY_WEIGHT, DEFAULT_WEIGHT),
            0L,
            cache.getLong(KEY_CREATE_TIME, System.currentTimeMillis()),
        )
        sportData.duration = cache.getInt(KEY_DURATION, 0)
        sportData.steps = cache.getInt(KEY_STEPS, 0)
        if (cache.contains(KEY_COORD_TYPE)) sportData.coordType = cache.getInt(KEY_COORD_TYPE, 0)
        sportData.isPaused = true
        // Distance is rebuilt from steps, since the cache holds no track distance: 1000 steps at
        // 0.7 m give 700 m.
        sportData.distanceMeters = sportData.steps * sportData.stepLengthMeters
        sportData.caloriesKcal = sportData.weightKg * sportData.distanceMeters / 1000f * KCAL_PER_KG_KM
        // The baselines start from the cached totals, so resuming continues from them.
        durationBeforePause = sportData.duration.toLong()
        stepsBeforePause = sportData.steps
        currentSport = sportData
        // Lets onStartCommand end this session if a new sport is started before it is resumed.
        restoredFromCache = true
        Timber.tag(TAG).d("restored sport type=%d duration=%d", sportData.sportType, sportData.duration)
    }

    private fun broadcastState(state: Int) {
        broadcast { it.onStateChanged(state) }
    }

    private fun broadcast(call: (ISportServiceCallback) -> Unit) {
        // RemoteCallbackList allows only one broadcast at a time, so broadcasts from different
        // threads are serialized here.
        synchronized(callbacks) {
            val count = callbacks.beginBroadcast()
            try {
                for (i in 0 until count) {
                    try {
                        call(callbacks.getBroadcastItem(i))
                    } catch (e: RemoteException) {
                        Timber.tag(TAG).w(e)
                    }
                }
            } finally {
                // Always paired with beginBroadcast, even when a call throws some other exception.
                callbacks.finishBroadcast()
            }
        }
    }

    private fun startForegroundNotification() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        NotificationHelper.createDeviceChannel(this, manager)
        // The location foreground-service type exists from Android Q; below that, no type is
        // passed.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
        } else {
            0
        }
        ServiceCompat.startForeground(this, NOTIFICATION_ID, buildNotification(), type)
    }

    private fun buildNotification(): Notification {
        val intent = Intent(this, LaunchActivity::class.java)
        // FLAG_IMMUTABLE is available from Android M.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // The notification opens LaunchActivity and stays ongoing while the service runs.
        return NotificationHelper.notificationDeviceChannel(this)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.sport_sporting))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(PendingIntent.getActivity(this, 0, intent, flags))
            .setOngoing(true)
            .build()
    }
}

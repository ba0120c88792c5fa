/*
 * Runs the screen of a live sport session whose data is kept by a separate sport service. It
 * starts that service in the foreground with the user's body data, binds to it, and calls it
 * through Binder transactions built by hand. Elapsed time is counted here in activeMillis and
 * resumedAt. Distance, calories, steps and speed are polled from the service's summary once a
 * second by the ticker, which then redraws every value and the goal progress. Pause, resume and
 * stop send the matching transactions and move the local clock, and a start needed before the
 * binding arrives waits in pendingStart until onServiceConnected.
 */
package com.pritezo.melritec.pro.ui.sport

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Typeface
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.os.SystemClock
import android.view.View
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.LayoutSportingRootBinding
import com.pritezo.melritec.pro.model.data.SportGoal
import com.pritezo.melritec.pro.model.data.SportGoalType
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import android.os.Parcel
import com.github.rennelio.sport.entity.SportDataBasic
import com.github.rennelio.sport.utils.SportUtil
import com.github.rennelio.sport.utils.GpsSignalMonitor

/**
 * The screen of a running sport session. [start] opens it for a sport type; with autoStart the
 * session begins after a 3-2-1 countdown, without it (an unfinished session found at launch) it
 * reattaches to the session that the sport service still runs.
 *
 * The session itself is kept by the sport service (bound by name, spoken to through its AIDL
 * interface com.github.rennelio.sport.ISportService); this screen
 * shows its duration and the values that the device and service report ([heartRate], [steps],
 * [distance], [calories], [speed]), pauses and resumes it, and stops it on a long press of the
 * stop button (confirmed by [SportStopDialogFragment] when the session is too short to be kept).
 */
@AndroidEntryPoint
class SportingActivity : Hilt_SportingActivity(), SportStopDialogFragment.Listener {

    companion object {
        private const val EXTRA_SPORT_TYPE = "sport_type"
        private const val EXTRA_AUTO_START = "auto_start"
        private const val EXTRA_USER_ID = "user_id"
        private const val EXTRA_STEP_LENGTH = "step_length"
        private const val EXTRA_WEIGHT = "weight"
        private const val STATE_PAUSED = "state_paused"
        /**
         * Saved-state keys: whether the session was paused, and the time counted up to that pause.
         */
        private const val STATE_ACTIVE_MILLIS = "state_active_millis"

        /**
         * The service that records the session (com.pritezo.melritec.pro.function.SportService,
         * the service class MyApplication gives the sport library).
         */
        private const val SPORT_SERVICE = "com.pritezo.melritec.pro.function.SportService"
        private const val SPORT_SERVICE_DESCRIPTOR = "com.github.rennelio.sport.ISportService"

        /**
         * Transactions of the sport service's AIDL interface (sensor.ISportService) used here:
         * start() records (or resumes), stop() pauses, getCurrentReport() ends the session (the
         * service saves the record and answers its id).
         */
        private const val TRANSACTION_START = 3
        private const val TRANSACTION_STOP = 4
        private const val TRANSACTION_GET_CURRENT_REPORT = 5
        /**
         * getSummary(), polled by readServiceSummary on every tick; its reply is a flag followed,
         * when the flag is not zero, by a SportDataBasic.
         */
        private const val TRANSACTION_GET_SUMMARY = 7

        /**
         * The goal screen, opened by name so this screen does not wait on its pickers.
         */
        private const val SPORT_GOAL_ACTIVITY = "com.pritezo.melritec.pro.ui.sport.SportGoalActivity"

        /**
         * Sessions shorter than this distance (metres) or duration (seconds) are not worth
         * keeping; stopping one asks for confirmation first.
         */
        private const val MIN_DISTANCE = 100f
        private const val MIN_DURATION = 300

        /**
         * @param sportType the sport library's type (SdkSportType)
         * @param autoStart true to begin a new session after the countdown, false to reattach to
         * the unfinished one
         */
        @JvmStatic
        fun start(context: Context, sportType: Int, autoStart: Boolean) {
            val intent = Intent(context, SportingActivity::class.java)
            intent.putExtra(EXTRA_SPORT_TYPE, sportType)
            intent.putExtra(EXTRA_AUTO_START, autoStart)
            // Outside an activity the new-task flag is needed, or startActivity fails.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * The sport type under which the app keeps the goal and the records of a session of the
         * sport library's type: the library's types (walk, run, climb, ride) are used as they are.
         */
        @JvmStatic
        fun toAppSportType(sdkSportType: Int): Int {
            return sdkSportType
        }

        @JvmStatic
        fun onSportPaused(activity: SportingActivity) {
            activity.onSportPaused()
        }

        @JvmStatic
        fun onSportResumed(activity: SportingActivity) {
            activity.onSportResumed()
        }

        @JvmStatic
        fun setCountdownText(activity: SportingActivity, switcher: TextSwitcher, text: String) {
            // The countdown coroutine may still post text after finish has begun; that text is
            // dropped.
            if (!activity.isFinishing) {
                switcher.setText(text)
            }
        }
    }

    @Inject
    lateinit var unitConfigRepository: UnitConfigRepository

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    private val viewModel: SportingViewMode by viewModels()

    @JvmField
    var binding: LayoutSportingRootBinding? = null

    /**
     * Typeface of the large numbers; null keeps the default one.
     */
    @JvmField
    var sportTypeface: Typeface? = null

    /**
     * Read from the intent in onCreate, and 0 when the extra is missing.
     */
    var sportType: Int = 0
        private set

    /**
     * All the library's sport types are outdoor sports tracked by GPS.
     */
    @JvmField
    var needsGps: Boolean = true

    @JvmField
    var heartRate: Int = 0
    @JvmField
    var steps: Int = 0
    @JvmField
    var extraMetric: Int = 0
    /**
     * In km/h, derived from the service's pace; 0 means standing still.
     */
    @JvmField
    var speed: Float = 0f

    /** Distance in metres. */
    @JvmField
    var distance: Float = 0f

    /** Calories in kcal. */
    @JvmField
    var calories: Float = 0f

    /**
     * The service's binder, null until it connects and again after a disconnect; every call checks
     * it first.
     */
    private var sportService: IBinder? = null
    /**
     * The result of bindService; onDestroy unbinds only when it is true.
     */
    private var serviceBound = false
    /**
     * Set when start() is due but the binder has not arrived; onServiceConnected sends it and
     * clears the flag.
     */
    private var pendingStart = false

    /** Set when reattaching: the duration is taken from the service at its next summary. */
    private var syncDuration = false

    /**
     * Elapsed time of the session: [activeMillis] counted up to the last pause, plus the time since
     * [resumedAt] while running.
     */
    private var running = false
    private var activeMillis = 0L
    /**
     * Taken from SystemClock.elapsedRealtime, which keeps counting in deep sleep and ignores
     * changes to the wall clock.
     */
    private var resumedAt = 0L
    /**
     * The one-second polling loop; startTicker cancels any earlier one, so only one loop runs.
     */
    private var tickerJob: Job? = null

    /** Feeds the screen's GPS bars while it is started. */
    private var gpsSignalMonitor: GpsSignalMonitor? = null

    private val serviceConnection = object : ServiceConnection {
        // Keeps the binder and sends a start that was waiting for it.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            sportService = service
            if (pendingStart) {
                pendingStart = false
                startServiceSport(service)
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Without a binder the ticker skips polling and only the clock advances until
            // onServiceConnected runs again.
            sportService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sportType = intent.getIntExtra(EXTRA_SPORT_TYPE, 0)
        val viewBind = LayoutSportingRootBinding.inflate(layoutInflater)
        binding = viewBind
        setContentView(viewBind.root)

        // Back does not leave a running session: the session is ended with the stop button.
        onBackPressedDispatcher.addCallback(this) {
            // The whole task goes behind other apps instead of finishing, so the screen and its
            // binding stay alive.
            moveTaskToBack(true)
        }

        viewBind.imgBtnPause.setOnClickListener { pauseSport() }
        viewBind.imgBtnResume.setOnClickListener { resumeSport() }
        viewBind.stopView.setOnLongPressListener {
            requestStop()
        }
        viewBind.imgBtnLock.setOnClickListener { lockScreen(viewBind) }
        viewBind.lockBtn.setOnClickListener { lockScreen(viewBind) }
        viewBind.slideLock.setOnUnlockListener {
            // Unlocking hides the locked layout and shows the controls again.
            viewBind.sportRl.visibility = View.GONE
            viewBind.sportMotionRl.visibility = View.VISIBLE
        }
        viewBind.imgBtnSetting.setOnClickListener {
            // With no stored goal yet, the goal screen opens on a default goal built from
            // viewModel.sportMask.
            val goal = viewModel.flowGoal.value ?: SportGoal(viewModel.sportMask)
            val goalIntent = Intent().setClassName(this, SPORT_GOAL_ACTIVITY)
            // The extra name is written out here because the goal screen is opened by its class
            // name.
            goalIntent.putExtra("sport_goal", goal)
            goalIntent.putExtra("needs_gps", needsGps)
            startActivity(goalIntent)
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every goal the view model emits redraws the goal line while the screen is
                // started.
                viewModel.flowGoal.collect { onGoalChanged() }
            }
        }
        val monitor = GpsSignalMonitor(this)
        gpsSignalMonitor = monitor
        monitor.liveStatus().observe(this) { signal -> viewBind.gpsSignalView.setGpsSignal(signal) }

        // Bound on every path below: the end of the countdown, the reattach branch and the pause
        // and resume buttons all need the binder.
        bindSportService()
        val autoStart = intent.getBooleanExtra(EXTRA_AUTO_START, false)
        // Only a fresh launch with autoStart counts down, so a recreation never repeats the
        // countdown.
        if (savedInstanceState == null && autoStart) {
            startCountdown()
        } else if (savedInstanceState != null && savedInstanceState.getBoolean(STATE_PAUSED, false)) {
            // Paused before the screen was recreated: the session stays paused in the service.
            syncDuration = true
            activeMillis = savedInstanceState.getLong(STATE_ACTIVE_MILLIS, 0L)
            // The clock stays stopped at the saved time until the first summary replaces it, while
            // the ticker keeps polling the other values.
            showRunning(false)
            startTicker()
        } else {
            // Reattaching to a session that the service already runs; one it took up from its
            // cache (the process was killed) is paused there until start() resumes it.
            pendingStart = true
            syncDuration = true
            running = true
            // Until the first summary arrives, the shown time counts up from zero.
            resumedAt = SystemClock.elapsedRealtime()
            showRunning(true)
            startTicker()
        }
        updateViews()
    }

    override fun onStart() {
        super.onStart()
        gpsSignalMonitor?.onStart()
    }

    override fun onStop() {
        super.onStop()
        gpsSignalMonitor?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Paused means not running while the controls are shown. During the countdown the controls
        // are hidden, so a recreation at that moment takes the reattach branch.
        outState.putBoolean(STATE_PAUSED, !running && binding?.layoutStopResume?.visibility == View.VISIBLE)
        outState.putLong(STATE_ACTIVE_MILLIS, activeMillis)
    }

    override fun onDestroy() {
        super.onDestroy()
        tickerJob?.cancel()
        if (serviceBound) {
            // Unbinding leaves a started service running, so closing the screen does not by itself
            // end the session.
            unbindService(serviceConnection)
            serviceBound = false
        }
        binding = null
    }

    private fun bindSportService() {
        val serviceIntent = Intent().setClassName(this, SPORT_SERVICE)
        // When bindService answers false, serviceBound stays false and sportService is never set.
        serviceBound = bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    private fun startCountdown() {
        val viewBind = binding ?: return
        // The service gets the new session (paused) now, so it holds it when the countdown's end
        // sends start().
        startSportService()
        // showRunning(false) shows the resume button, and then layoutStopResume stays hidden until
        // onCountdownFinished shows it again.
        showRunning(false)
        viewBind.layoutStopResume.visibility = View.GONE
        val switcher = TextSwitcher(this)
        switcher.setFactory {
            TextView(this).apply {
                // Sized in pixels from a dimension resource, and given the typeface of the large
                // numbers when one is set.
                setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sporting_generic_larger))
                sportTypeface?.let { typeface = it }
            }
        }
        // Below the duration, clear of the controls.
        viewBind.layoutSimple.addView(switcher)
        lifecycleScope.launch {
            // A 200 ms pause before "3", then one second for each text: about 4.2 seconds before
            // the session starts.
            delay(200)
            for (text in arrayOf("3", "2", "1", "GO!")) {
                // lifecycleScope cancels this loop when the activity is destroyed, so
                // onCountdownFinished never runs on a destroyed screen.
                setCountdownText(this@SportingActivity, switcher, text)
                delay(1000)
            }
            viewBind.layoutSimple.removeView(switcher)
            onCountdownFinished()
        }
    }

    /**
     * The countdown is over: the service starts recording and the duration starts counting.
     */
    fun onCountdownFinished() {
        val sport = sportService
        // If the binder has not arrived yet, onServiceConnected sends start() once it does.
        if (sport != null) {
            startServiceSport(sport)
        } else {
            pendingStart = true
        }
        running = true
        // The clock starts from zero when the countdown ends, not when the service was started.
        activeMillis = 0L
        resumedAt = SystemClock.elapsedRealtime()
        binding?.layoutStopResume?.visibility = View.VISIBLE
        showRunning(true)
        startTicker()
    }

    /**
     * A foreground service, so the session goes on with the screen off; the record it saves
     * belongs to the signed-in user.
     */
    private fun startSportService() {
        val serviceIntent = Intent().setClassName(this, SPORT_SERVICE)
        serviceIntent.putExtra(EXTRA_SPORT_TYPE, sportType)
        // 0 when no user info is loaded.
        serviceIntent.putExtra(EXTRA_USER_ID, userInfoRepository.flowCurrent.value?.userId ?: 0L)
        // The user's weight and step length (from height and sex, as the day's totals count it)
        // for the service's calories and distance; it keeps its defaults for what is not set.
        userInfoRepository.flowCurrent.value?.let { user ->
            if (user.weight > 0) serviceIntent.putExtra(EXTRA_WEIGHT, user.weight)
            if (user.height > 0) serviceIntent.putExtra(EXTRA_STEP_LENGTH, SportUtil.getStepLengthMeters(user.sex == 0, user.height / 100))
        }
        // Android requires a service started this way to call startForeground soon after it
        // starts; that call is made inside the service.
        startForegroundService(serviceIntent)
    }

    private fun startServiceSport(sport: IBinder) {
        transactSportService(sport, TRANSACTION_START)
    }

    /**
     * Calls a no-argument method of the sport service's interface, as its AIDL proxy does; with
     * [readResult] the String it answers.
     */
    private fun transactSportService(service: IBinder, code: Int, readResult: Boolean = false): String? {
        // Both parcels come from a pool and are recycled in finally, even when transact throws.
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            // The token lets the service's stub check the interface descriptor before it runs the
            // code.
            data.writeInterfaceToken(SPORT_SERVICE_DESCRIPTOR)
            service.transact(code, data, reply, 0)
            // Rethrows an exception the service wrote into the reply. A RemoteException is caught
            // below and gives null; other runtime exceptions pass to the caller.
            reply.readException()
            // Only getCurrentReport reads its reply here, as a String.
            return if (readResult) reply.readString() else null
        } catch (e: RemoteException) {
            e.printStackTrace()
            return null
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    private fun startTicker() {
        // Cancelling first keeps a single loop when startTicker is called again.
        tickerJob?.cancel()
        tickerJob = lifecycleScope.launch {
            while (isActive) {
                // Polls first and then redraws, so each tick shows the newest summary.
                sportService?.let { readServiceSummary(it) }
                updateViews()
                delay(1000)
            }
        }
    }

    /**
     * Takes the distance, calories, steps and pace that the service has recorded (its
     * getSummary(); none before the session exists); a screen that reattached also takes the
     * service's duration once.
     */
    private fun readServiceSummary(service: IBinder) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken(SPORT_SERVICE_DESCRIPTOR)
            service.transact(TRANSACTION_GET_SUMMARY, data, reply, 0)
            reply.readException()
            // A zero flag means the service had no summary, and the fields keep their last values.
            if (reply.readInt() == 0) return
            val summary = SportDataBasic.CREATOR.createFromParcel(reply)
            distance = summary.distanceMeters
            calories = summary.caloriesKcal
            steps = summary.steps
            // Seconds per metre to km/h; 0 while standing still.
            speed = if (summary.realTimePaceSecondsPerMeter > 0f) 3.6f / summary.realTimePaceSecondsPerMeter else 0f
            if (syncDuration) {
                syncDuration = false
                // The service's duration becomes activeMillis unchanged, and resumedAt moves to
                // now, so the clock goes on from the service's count.
                activeMillis = summary.duration.toLong()
                resumedAt = SystemClock.elapsedRealtime()
            }
        } catch (e: RemoteException) {
            e.printStackTrace()
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    private fun durationSeconds(): Int {
        // Running, an activeMillis of 60000 plus 5500 ms since resuming gives 65500 ms, which is
        // 65 seconds; while paused, only activeMillis counts.
        val millis = if (running) activeMillis + SystemClock.elapsedRealtime() - resumedAt else activeMillis
        return (millis / 1000).toInt()
    }

    private fun updateDuration() {
        val viewBind = binding ?: return
        val seconds = durationSeconds()
        val text = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        viewBind.tvDetailDuration.text = text
        // The detail layout and the simple layout show the same time.
        viewBind.tvSimpleDuration.text = text
        // The goal line is redrawn on every clock update, so a time goal moves each second.
        updateGoalProgress()
    }

    /**
     * Shows the latest values; called again by the handlers of the device's real-time data.
     */
    fun updateViews() {
        val viewBind = binding ?: return
        // A heart rate of 0 means no reading and shows as --.
        viewBind.tvHr.text = if (heartRate > 0) String.format(Locale.getDefault(), "%d", heartRate) else "--"
        viewBind.tvStep.text = String.format(Locale.getDefault(), "%d", steps)
        viewBind.tvCalories.text = String.format(Locale.getDefault(), "%.1f", calories)
        // Distance and pace are drawn only when needsGps is set.
        if (needsGps) {
            val km = String.format(Locale.getDefault(), "%.2f", distance / 1000f)
            viewBind.tvDetailDistance.text = km
            viewBind.tvSimpleDistance.text = km
            // Pace in minutes per kilometre from the speed in km/h; none while standing still.
            viewBind.tvPace.text = if (speed > 0f) {
                // 10 km/h gives 360 seconds per km, shown as 6'00"; 12 km/h gives 300, shown as
                // 5'00".
                val paceSeconds = (3600f / speed).toInt()
                String.format(Locale.US, "%d'%02d\"", paceSeconds / 60, paceSeconds % 60)
            } else {
                "--"
            }
        }
        updateDuration()
    }

    /**
     * The goal of the sport type changed (set in SportGoalActivity): shows it again.
     */
    fun onGoalChanged() {
        updateGoalProgress()
    }

    private fun updateGoalProgress() {
        val viewBind = binding ?: return
        val goal = viewModel.flowGoal.value
        viewBind.tvGoal.text = when (goal?.goalType) {
            SportGoalType.DISTANCE -> {
                // 2.5 km covered toward a 5 km goal gives 50%; the value stops at 100% once
                // passed, and a goal of 0 shows 0%.
                val percent = if (goal.goalDistance > 0f) (distance / 1000f / goal.goalDistance * 100).toInt() else 0
                getString(R.string.sport_goal_distance) + " " + percent.coerceAtMost(100) + "%"
            }
            SportGoalType.TIME -> {
                // Integer percent: 450 s toward an 1800 s goal gives 25%.
                val percent = if (goal.goalTime > 0) durationSeconds() * 100 / goal.goalTime else 0
                getString(R.string.sport_goal_time) + " " + percent.coerceAtMost(100) + "%"
            }
            else -> getString(R.string.sport_goal_none)
        }
    }

    /**
     * Pause and resume swap, so only one of them is visible.
     */
    private fun showRunning(isRunning: Boolean) {
        val viewBind = binding ?: return
        viewBind.imgBtnPause.visibility = if (isRunning) View.VISIBLE else View.GONE
        viewBind.imgBtnResume.visibility = if (isRunning) View.GONE else View.VISIBLE
    }

    private fun lockScreen(viewBind: LayoutSportingRootBinding) {
        // Locked, only the slider is active; sliding it unlocks.
        viewBind.sportMotionRl.visibility = View.GONE
        viewBind.sportRl.visibility = View.VISIBLE
    }

    private fun pauseSport() {
        // A second pause is ignored; the local clock is stopped in onSportPaused.
        if (!running) return
        // stop() pauses the session in the service; without a binder only the screen pauses.
        sportService?.let { transactSportService(it, TRANSACTION_STOP) }
        onSportPaused()
    }

    private fun resumeSport() {
        if (running) return
        // start() resumes the session in the service; without a binder only the screen resumes.
        sportService?.let { transactSportService(it, TRANSACTION_START) }
        onSportResumed()
    }

    /**
     * The session was paused, here or on the watch.
     */
    fun onSportPaused() {
        // The running check counts the interval once, even when a pause from the watch follows a
        // local one. 40000 ms counted plus 15000 ms since resuming leaves activeMillis at 55000.
        if (running) {
            activeMillis += SystemClock.elapsedRealtime() - resumedAt
            running = false
        }
        showRunning(false)
        updateDuration()
    }

    /**
     * The session goes on, after a pause here or on the watch.
     */
    fun onSportResumed() {
        if (!running) {
            resumedAt = SystemClock.elapsedRealtime()
            running = true
        }
        showRunning(true)
        updateDuration()
    }

    private fun requestStop() {
        // A distance or a time below its minimum asks first, and the dialog is told whether
        // distance was the reason. 2 km in 4 minutes asks, because 240 s is under 300.
        if (distance < MIN_DISTANCE || durationSeconds() < MIN_DURATION) {
            SportStopDialogFragment.newInstance(distance < MIN_DISTANCE).show(supportFragmentManager, null)
        } else {
            dialogStopSport()
        }
    }

    override fun dialogStopSport() {
        // Ends the session: the service saves the record (answering its id) and stops.
        sportService?.let { transactSportService(it, TRANSACTION_GET_CURRENT_REPORT, true) }
        // Runs whether or not the report call got through, so the screen closes even without a
        // binder.
        finishSport()
    }

    /**
     * The session is over (stopped here or on the watch): leaves the screen for the main one.
     */
    fun finishSport() {
        // Stops polling once the session has ended.
        tickerJob?.cancel()
        running = false
        // A second call after finish has begun does nothing, so the main screen opens only once.
        if (!isFinishing) {
            com.pritezo.melritec.pro.ui.MainActivity.start(this)
            finish()
        }
    }
}

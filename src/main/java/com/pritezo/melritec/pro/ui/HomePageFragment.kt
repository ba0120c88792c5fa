/*
 * Fills the home tab from several flows while the view is at least STARTED. Today's step and sleep
 * records follow the date monitor, while the step goal and the realtime values come straight from
 * their repositories. The women's health card is shown only while a config exists. Each card click
 * navigates through the one nav controller. The health test button calls toggleTesting, and the
 * testing overrides here show the running test on the button, the timer text and the value cards.
 */
package com.pritezo.melritec.pro.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentHomePageBinding
import com.pritezo.melritec.pro.function.DateMonitor
import com.pritezo.melritec.pro.shared.data.config.ExerciseGoalRepository
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage
import com.pritezo.melritec.pro.shared.data.wh.WomenHealthRepository
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.utils.TextDisplayUtil
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import fc.sportdata.HealthDataResult as FcHealthDataResult
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * The home tab of the main screen: today's steps against the exercise goal, last night's sleep and
 * the latest measured values (heart rate, oxygen, blood pressure, pressure, temperature), each
 * card opening its data screen, plus a button that measures heart rate, oxygen and blood pressure
 * on the watch right now.
 */
@AndroidEntryPoint
class HomePageFragment : Hilt_HomePageFragment(R.layout.fragment_home_page) {

    /**
     * The flags are distinct bits, so OR-ing them gives 7 and a single int carries all three
     * measurements.
     */
    companion object {
        /**
         * The values measured by the health test button: heart rate (1), oxygen (2) and blood
         * pressure (4).
         */
        private const val HEALTH_TEST_TYPE = 1 or 2 or 4
    }

    @Inject
    lateinit var exerciseGoalRepository: ExerciseGoalRepository

    @Inject
    lateinit var unitConfigRepository: UnitConfigRepository

    @Inject
    lateinit var womenHealthRepository: WomenHealthRepository

    @Inject
    lateinit var dateMonitor: DateMonitor

    @Inject
    lateinit var publicStorage: PublicStorage

    /**
     * Bound to this fragment's view, so use it only while the view exists, as all the callbacks
     * here do.
     */
    private val viewBind: FragmentHomePageBinding by FragmentViewBindingDelegate(FragmentHomePageBinding::class.java, this)

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up once; every click handler below reuses this controller.
        val navController = findNavController()
        viewBind.layoutStep.setOnClickListener { navController.navigateDefaultAnim(HomePageFragmentDirections.toExercise()) }
        viewBind.layoutSleep.setOnClickListener { navController.navigateDefaultAnim(HomePageFragmentDirections.toSleep()) }
        viewBind.layoutHeartRate.setOnClickListener { navController.navigateDefaultAnim(HomePageFragmentDirections.toHeartRate()) }
        viewBind.layoutOxygen.setOnClickListener { navController.navigateDefaultAnim(HomePageFragmentDirections.toOxygen()) }
        viewBind.layoutBloodPressure.setOnClickListener { navController.navigateDefaultAnim(HomePageFragmentDirections.toBloodPressure()) }
        viewBind.layoutPressure.setOnClickListener { navController.navigateDefaultAnim(HomePageFragmentDirections.toPressure()) }
        viewBind.layoutTemperature.setOnClickListener { navController.navigateDefaultAnim(HomePageFragmentDirections.toTemperature()) }
        viewBind.layoutEcg.setOnClickListener { navController.navigateDefaultAnim(HomePageFragmentDirections.toEcg()) }
        viewBind.layoutWh.setOnClickListener {
            // Read when clicked. A null config means women's health is not set up, so the click
            // does nothing, and the card is hidden then anyway.
            val config = womenHealthRepository.flowCurrent.value
            if (config != null) {
                navController.navigateDefaultAnim(HomePageFragmentDirections.toWhDetail(config.mode))
            }
        }
        // Passes 7, so one test covers heart rate, oxygen and blood pressure together.
        viewBind.btnHealthTest.setOnClickListener { toggleTesting(HEALTH_TEST_TYPE) }

        // The collectors run only while the view is STARTED. They are cancelled on stop and
        // relaunched on start, and each one then picks up the current value again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // flatMapLatest drops the previous day's record flow as soon as a new date
                // arrives. A missing record shows 0 steps.
                launch {
                    // Today changes at midnight, and the records follow it.
                    dateMonitor.flowDateInfo
                        .flatMapLatest { dataRepository.flowStepRecord(it.todayStartTime) }
                        .collect { record ->
                            viewBind.tvStep.text = TextDisplayUtil.stepStr(record?.step ?: 0)
                        }
                }
                // The goal is shown apart from today's count and updates on its own whenever the
                // goal changes.
                launch {
                    exerciseGoalRepository.flowCurrent.collect { goal ->
                        viewBind.tvStepGoal.text = TextDisplayUtil.stepStr(goal.step)
                    }
                }
                launch {
                    // Follows the date the same way the steps do, switching to the new day's sleep
                    // record.
                    dateMonitor.flowDateInfo
                        .flatMapLatest { dataRepository.flowSleepRecord(it.todayStartTime) }
                        .collect { record ->
                            // Minutes of deep and light sleep; the awake time is not sleep.
                            val minutes = if (record == null) 0 else record.deepSleep + record.lightSleep
                            // Example: 95 minutes of sleep gives 95 / 60 = 1 and 95 % 60 = 35,
                            // shown as 1 hour 35 minutes.
                            viewBind.tvSleep.text = getString(R.string.unit_hour_minute_param, minutes / 60, minutes % 60)
                        }
                }
                // Each value falls back to 0 when the realtime record or its part is missing.
                // Temperature instead uses its own no-value text.
                launch {
                    dataRepository.flowAllRealtime().collect { realtime ->
                        val context = requireContext()
                        val heartRate = realtime?.heartRate?.heartRate ?: 0
                        viewBind.tvHeartRate.text = TextDisplayUtil.heartRateUnitStr(context, heartRate)
                        val oxygen = realtime?.oxygen?.oxygen ?: 0
                        viewBind.tvOxygen.text = TextDisplayUtil.oxygenUnitStr(context, oxygen)
                        val bloodPressure = realtime?.bloodPressure
                        viewBind.tvBloodPressure.text = TextDisplayUtil.bloodPressureUnitStr(context, bloodPressure?.avgSbp ?: 0, bloodPressure?.avgDbp ?: 0)
                        viewBind.tvPressure.text = TextDisplayUtil.pressureValueAndResult(context, realtime?.pressure?.pressure ?: 0)
                        // A snapshot taken at each realtime emission, so changing the unit alone
                        // does not redraw the temperature until new realtime data arrives.
                        val isCentigrade = unitConfigRepository.flowCurrent.value.isTemperatureCentigrade
                        val temperature = realtime?.temperature
                        viewBind.tvTemperature.text = if (temperature == null) {
                            TextDisplayUtil.temperatureNoneUnitStr(context, isCentigrade)
                        } else {
                            TextDisplayUtil.temperatureUnitStr(context, temperature.avgBody, isCentigrade)
                        }
                    }
                }
                launch {
                    // Collected for as long as the view is started, so the card appears or
                    // disappears as soon as a config is saved or removed.
                    womenHealthRepository.flowCurrent.collect { config ->
                        viewBind.layoutWh.visibility = if (config != null) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    override fun startTesting() {
        // The selected state marks the button as testing.
        viewBind.btnHealthTest.isSelected = true
    }

    override fun stopTesting() {
        viewBind.btnHealthTest.isSelected = false
        // Clearing the timer means no stale second count stays after a test ends.
        viewBind.tvTestTime.text = null
    }

    override fun updateTestingTime(timeSecond: Int) {
        // Shown as a bare number of seconds, with no unit.
        viewBind.tvTestTime.text = timeSecond.toString()
    }

    /**
     * Shows each measured value as it comes; values the watch has not measured yet are 0 and
     * leave the card as it is.
     */
    override fun updateTestingResult(result: FcHealthDataResult) {
        val context = requireContext()
        if (result.heartRate > 0) {
            viewBind.tvHeartRate.text = TextDisplayUtil.heartRateUnitStr(context, result.heartRate)
        }
        if (result.oxygen > 0) {
            viewBind.tvOxygen.text = TextDisplayUtil.oxygenUnitStr(context, result.oxygen)
        }
        // Both values must be above 0, so a half-measured pair never replaces the card.
        if (result.systolicPressure > 0 && result.diastolicPressure > 0) {
            viewBind.tvBloodPressure.text = TextDisplayUtil.bloodPressureUnitStr(context, result.systolicPressure, result.diastolicPressure)
        }
    }
}

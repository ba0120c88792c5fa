/*
 * Edits an in-memory copy of the current exercise goal and writes it to ExerciseGoalRepository
 * only when commit is pressed. Each row opens pick, a NumberPicker dialog over whole indices, then
 * maps the chosen index back to steps, kilometres or calories before showGoal redraws. showGoal
 * also runs on every unit config emission, so switching the length unit redraws the distance.
 * isAfterFillUser sets the button label and whether commit moves on to the device screen or goes
 * back.
 */
package com.pritezo.melritec.pro.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentExerciseGoalBinding
import com.pritezo.melritec.pro.model.config.ExerciseGoal
import com.pritezo.melritec.pro.shared.data.config.ExerciseGoalRepository
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import com.pritezo.melritec.pro.shared.di.AuthedUserId
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The daily exercise goal: steps, distance (kilometres, or miles when the length unit is imperial)
 * and calories. Right after a new user's profile ([ExerciseGoalFragmentArgs.isAfterFillUser]) the
 * commit goes on to choosing the watch; from the mine tab it goes back.
 */
@AndroidEntryPoint
class ExerciseGoalFragment : Hilt_ExerciseGoalFragment(R.layout.fragment_exercise_goal), ExerciseGoalCallback {

    companion object {
        private const val KM_TO_MI = 0.6213712f
        /**
         * Steps are picked in 500s as indices 2 to 100, so index 14 means 7000 steps.
         */
        private const val STEP_MIN = 1000
        private const val STEP_MAX = 50000
        private const val STEP_INTERVAL = 500
        /**
         * Distance is picked as 1 to 50 whole kilometres or miles, depending on the length unit.
         */
        private const val DISTANCE_MIN = 1
        private const val DISTANCE_MAX = 50
        /**
         * Calories are picked in 10s as indices 1 to 200, meaning 10 to 2000.
         */
        private const val CALORIE_MIN = 10
        private const val CALORIE_MAX = 2000
        private const val CALORIE_INTERVAL = 10
    }

    @JvmField
    @Inject
    @AuthedUserId
    var userId: Long = 0L

    @Inject
    lateinit var unitConfigRepository: UnitConfigRepository

    @Inject
    lateinit var exerciseGoalRepository: ExerciseGoalRepository

    private val viewBind: FragmentExerciseGoalBinding by FragmentViewBindingDelegate(FragmentExerciseGoalBinding::class.java, this)

    /**
     * Held by the fragment rather than the view, so edits survive the view being rebuilt. The
     * isInitialized check below reads the repository only the first time.
     */
    lateinit var exerciseGoal: ExerciseGoal

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isAfterFillUser = ExerciseGoalFragmentArgs.fromBundle(requireArguments()).isAfterFillUser
        if (!::exerciseGoal.isInitialized) {
            exerciseGoal = exerciseGoalRepository.flowCurrent.value
        }
        viewBind.layoutStep.setOnClickListener {
            // Integer division floors the current goal onto the grid: 7250 steps opens at index
            // 14, which shows as 7000.
            pick(R.string.set_exercise_step_title, STEP_MIN / STEP_INTERVAL, STEP_MAX / STEP_INTERVAL, exerciseGoal.step / STEP_INTERVAL, { (it * STEP_INTERVAL).toString() }) {
                exerciseGoal = exerciseGoal.copy(step = it * STEP_INTERVAL)
            }
        }
        viewBind.layoutDistance.setOnClickListener {
            val isMetric = unitConfigRepository.flowCurrent.value.isLengthMetric
            // Picked in whole kilometres or whole miles; the goal is kept in kilometres.
            val current = if (isMetric) exerciseGoal.distance else exerciseGoal.distance * KM_TO_MI
            pick(R.string.sport_goal_distance, DISTANCE_MIN, DISTANCE_MAX, Math.round(current), { it.toString() }) {
                // In miles, 10 km opens at round(6.21) = 6. Picking 6 stores 6 / 0.6213712 = 9.66
                // km, which shows again as 6.0 mi.
                exerciseGoal = exerciseGoal.copy(distance = if (isMetric) it.toFloat() else it / KM_TO_MI)
            }
        }
        viewBind.layoutCalorie.setOnClickListener {
            pick(R.string.set_exercise_calorie_title, CALORIE_MIN / CALORIE_INTERVAL, CALORIE_MAX / CALORIE_INTERVAL, exerciseGoal.calorie / CALORIE_INTERVAL, { (it * CALORIE_INTERVAL).toString() }) {
                exerciseGoal = exerciseGoal.copy(calorie = it * CALORIE_INTERVAL)
            }
        }
        if (isAfterFillUser) {
            viewBind.btnCommit.setText(R.string.action_next)
        }
        viewBind.btnCommit.setOnClickListener {
            // This is the only place the edited goal reaches the repository; leaving the screen
            // any other way drops the edits.
            exerciseGoalRepository.modify(userId, exerciseGoal)
            if (isAfterFillUser) {
                findNavController().navigateDefaultAnim(ExerciseGoalFragmentDirections.toDeviceSpecify(true))
            } else {
                findNavController().navigateUp()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The first emission after each start also draws the initial values.
                unitConfigRepository.flowCurrent.collect { showGoal() }
            }
        }
    }

    private fun pick(title: Int, min: Int, max: Int, value: Int, format: (Int) -> String, onPicked: (Int) -> Unit) {
        val picker = NumberPicker(requireContext())
        picker.minValue = min
        picker.maxValue = max
        // Gives one label per index, so the picker shows real amounts, such as 7000 instead of 14.
        picker.displayedValues = Array(max - min + 1) { format(min + it) }
        // Clamps an out-of-range goal to the nearest end; for example, 300 steps gives index 0,
        // which becomes 2.
        picker.value = value.coerceIn(min, max)
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setView(picker)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                onPicked(picker.value)
                // Redraws here because nothing observes exerciseGoal.
                showGoal()
            }
            .show()
    }

    private fun showGoal() {
        val isMetric = unitConfigRepository.flowCurrent.value.isLengthMetric
        viewBind.tvStepValue.text = exerciseGoal.step.toString()
        val distance = if (isMetric) exerciseGoal.distance else exerciseGoal.distance * KM_TO_MI
        // Shows one decimal in the device locale, so 9.656 km shows as 9.7.
        viewBind.tvDistanceValue.text = String.format(Locale.getDefault(), "%.1f", distance)
        viewBind.tvDistanceUnit.setText(if (isMetric) R.string.unit_km else R.string.unit_mi)
        viewBind.tvCalorieValue.text = exerciseGoal.calorie.toString()
    }
}

/*
 * Edits a SportGoal held in goal and stores it through the sport repository. The goal comes from
 * the saved state first, then from the launching intent, and otherwise defaults to SportGoal(0).
 * It is written back to the bundle, so edits survive recreation. Choosing none changes the type at
 * once, while distance and time open picker dialogs whose listener callbacks replace goal with a
 * copy holding the new type and value. Each change ends in updateUi, and nothing is stored until
 * save is pressed.
 */
package com.pritezo.melritec.pro.ui.sport

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ActivitySportGoalBinding
import com.pritezo.melritec.pro.model.data.SportGoal
import com.pritezo.melritec.pro.model.data.SportGoalType
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import com.pritezo.melritec.pro.shared.data.data.SportRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Sets the goal of a sport type: none, a distance or a duration. Opened from the sporting screen
 * with the current goal in the "sport_goal" extra; the save menu item stores it and closes.
 */
@AndroidEntryPoint
class SportGoalActivity : Hilt_SportGoalActivity(), GoalDistanceDialogFragment.Listener,
    GoalTimeDialogFragment.Listener {

    @Inject
    lateinit var unitConfigRepository: UnitConfigRepository

    @Inject
    lateinit var sportRepository: SportRepository

    lateinit var viewBind: ActivitySportGoalBinding

    lateinit var goal: SportGoal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = ActivitySportGoalBinding.inflate(layoutInflater)
        setContentView(viewBind.root)
        // Saved state comes before the intent, so edits made before a recreation are not lost.
        goal = savedInstanceState?.getParcelable(EXTRA_SPORT_GOAL)
            ?: intent.getParcelableExtra(EXTRA_SPORT_GOAL)
            ?: SportGoal(0)

        viewBind.toolBar.setNavigationOnClickListener { finish() }
        viewBind.toolBar.inflateMenu(R.menu.menu_save)
        viewBind.toolBar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_save) {
                // setGoal suspends, so it runs in a coroutine, and finish is called only after it
                // returns.
                lifecycleScope.launch {
                    sportRepository.setGoal(goal)
                    finish()
                }
                true
            } else {
                false
            }
        }

        // One listener serves all three items by telling apart the view that was clicked.
        val clickListener = View.OnClickListener { view ->
            when (view) {
                viewBind.itemNone -> {
                    goal = goal.copy(goalType = SportGoalType.NONE)
                    updateUi()
                }
                viewBind.itemDistance -> {
                    // The current distance and the unit flag are read when the item is clicked,
                    // not when the screen opens.
                    GoalDistanceDialogFragment.newInstance(
                        goal.goalDistance,
                        unitConfigRepository.flowCurrent.value.isLengthMetric
                    ).show(supportFragmentManager, null)
                }
                viewBind.itemTime -> {
                    GoalTimeDialogFragment.newInstance(goal.goalTime).show(supportFragmentManager, null)
                }
            }
        }
        viewBind.itemNone.setOnClickListener(clickListener)
        viewBind.itemDistance.setOnClickListener(clickListener)
        viewBind.itemTime.setOnClickListener(clickListener)
        updateUi()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_SPORT_GOAL, goal)
    }

    override fun dialogOnSetGoalDistance(distance: Float) {
        // Only the type and the distance change; goalTime stays in the copy, so a later time
        // dialog opens on the earlier value.
        goal = goal.copy(goalType = SportGoalType.DISTANCE, goalDistance = distance)
        updateUi()
    }

    override fun dialogOnSetGoalTime(time: Int) {
        goal = goal.copy(goalType = SportGoalType.TIME, goalTime = time)
        updateUi()
    }

    /**
     * Marks the item of the goal type chosen.
     */
    fun updateUi() {
        // At most one item is selected, since goalType holds a single value.
        viewBind.itemNone.isSelected = goal.goalType == SportGoalType.NONE
        viewBind.itemDistance.isSelected = goal.goalType == SportGoalType.DISTANCE
        viewBind.itemTime.isSelected = goal.goalType == SportGoalType.TIME
    }

    companion object {
        /**
         * Used both for the intent extra and for the saved state; SportingActivity puts its goal
         * under this same literal name.
         */
        private const val EXTRA_SPORT_GOAL = "sport_goal"
    }
}

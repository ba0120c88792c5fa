/*
 * Opens a TargetWeightDialog for the fragment's user, passing the stored weight, the unit system,
 * and the current and target selections in its arguments bundle. It returns without showing
 * anything when the repository has no user info.
 */
package app.ui.handlers

import android.os.Bundle
import com.pritezo.melritec.pro.ui.CommonWebFragment
import app.exercise.goal.AigcTaskSourceImpl
import picker.TargetWeightDialog

class WeightPickerLauncher(
    private val fragment: CommonWebFragment,
    private val isCurrentWeight: Boolean,
    private val currentWeight: Float,
    private val targetWeight: Float
) {
    suspend fun showPicker() {
        val userInfo = (fragment.userInfoRepository() as AigcTaskSourceImpl)
            .getUserInfo(fragment.userId) ?: return

        val isMetric = CommonWebFragment.isMetric(fragment)
        // A stored weight of zero or below falls back to 70.
        val weight = if (userInfo.weight > 0f) userInfo.weight else 70f

        val dialog = TargetWeightDialog().apply {
            arguments = Bundle().apply {
                putFloat("value", weight)
                putBoolean("is_metric", isMetric)
                putBoolean("is_current_weight", isCurrentWeight)
                putFloat("EXTRA_CURRENT_SELECT_WEIGHT", currentWeight)
                putFloat("EXTRA_TARGET_SELECT_WEIGHT", targetWeight)
            }
        }

        dialog.show(fragment.childFragmentManager, null)
    }
}

/*
 * Shows the exercise goal distance on the settings screen. When distanceEnabled is false, it
 * converts the goal itself. When it is true, it shows the value kept by AuthManager, seeding that
 * value from the goal if it reads 0f.
 */
package com.pritezo.melritec.pro.ui.settings

import app.auth2.AuthManager
import com.bumptech.glide.c_2
import app.connectivity.FormatUtils
import logging.Logger

// distanceEnabled true 公制单位
// distanceEnabled false 本地公制英制切换
class ExerciseGoalDistanceUpdater(private val fragment: ExerciseGoalFragment) {

    suspend fun run() {
        // The two branches read different sources. This one uses exerciseGoal.distance directly.
        // The else branch uses the AuthManager value from getHeight, which is set only while it
        // equals 0f.
        if (!fragment.distanceEnabled) {//本地英制公制转换
            // The goal is scaled by the kilometre-to-mile factor 0.6213712 before display. For
            // example, 10 becomes 6.213712 before it goes through getDistanceDisplay, c_2.q and
            // DECIMAL_1_FORMAT.
            fragment.binding.tvDistanceValue.text = FormatUtils.DECIMAL_1_FORMAT.format(
                c_2.q(fragment.getDistanceDisplay(fragment.exerciseGoal.distance * 0.6213712f).toString())
            )
            // Each branch sets its own fixed string resource for the unit label.
            fragment.binding.tvDistanceUnit.setText(2132084966)
        } else {//fragment.distanceEnabled
            //未设置时以目标距离初始化
            if ((fragment.authService as AuthManager).getHeight() == 0f) {
                (fragment.authService as AuthManager).setHeight(fragment.getDistanceDisplay(fragment.exerciseGoal.distance))
            }
            Logger.d("exerciseGoal.distance === ${fragment.exerciseGoal.distance}")
            // This shows the stored value, not the goal. Once the stored value is non-zero, later
            // goal changes no longer reach this text.
            fragment.binding.tvDistanceValue.text = FormatUtils.DECIMAL_1_FORMAT.format(
                c_2.q(fragment.getDistanceDisplay((fragment.authService as AuthManager).getHeight()).toString())
            )
            fragment.binding.tvDistanceUnit.setText(2132084959)
        }
    }
}

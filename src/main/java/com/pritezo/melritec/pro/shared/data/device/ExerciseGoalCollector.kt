/*
 * Sends exercise goals to the device only while connected; goals that arrive otherwise are
 * dropped, not queued.
 */
package com.pritezo.melritec.pro.shared.data.device

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.model.config.ExerciseGoal
import com.pritezo.melritec.pro.model.device.ConnectorState
import com.pritezo.melritec.pro.shared.utils.launchWithLog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx3.await

internal class ExerciseGoalCollector(private val impl: DeviceManagerImpl) : FlowCollector<ExerciseGoal> {

    override suspend fun emit(value: ExerciseGoal) {
        if (impl.flowState.value == ConnectorState.CONNECTED) {
            // The write is launched in the application scope, so emit does not wait for it.
            impl.applicationScope.launchWithLog {
                // Distance is scaled by 100000 and truncated, and calorie is scaled by 1000:
                // distance 1.25 sends 125000, and calorie 300 sends 300000.
                impl.settingsFeature.setExerciseGoal(
                    value.step,
                    (value.distance * 100000).toInt(),
                    value.calorie * 1000
                ).await()
            }
        }
    }
}

/*
 * Supplies NavDirections for the navigation actions leaving the home page, each bound to an R.id
 * action. Only toWhDetail carries an argument, packed into a Bundle by a private data class; the
 * other actions are ActionOnlyNavDirections with no arguments.
 */
package com.pritezo.melritec.pro.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

/**
 * The private constructor means the class is never instantiated; only the companion factories are
 * used.
 */
class HomePageFragmentDirections private constructor() {
  private data class ToWhDetail(
    val mode: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.toWhDetail

    /**
     * A new Bundle is built on each read, and the key "mode" must match the argument name the
     * destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("mode", this.mode)
        return result
      }
  }

  companion object {
    fun toExercise(): NavDirections = ActionOnlyNavDirections(R.id.toExercise)

    fun toSleep(): NavDirections = ActionOnlyNavDirections(R.id.toSleep)

    fun toHeartRate(): NavDirections = ActionOnlyNavDirections(R.id.toHeartRate)

    fun toOxygen(): NavDirections = ActionOnlyNavDirections(R.id.toOxygen)

    fun toBloodPressure(): NavDirections = ActionOnlyNavDirections(R.id.toBloodPressure)

    fun toTemperature(): NavDirections = ActionOnlyNavDirections(R.id.toTemperature)

    fun toPressure(): NavDirections = ActionOnlyNavDirections(R.id.toPressure)

    fun toEcg(): NavDirections = ActionOnlyNavDirections(R.id.toEcg)

    fun toWhDetail(mode: Int): NavDirections = ToWhDetail(mode)
  }
}

/*
 * Supplies NavDirections for each navigation action out of MineFragment, bound to R.id actions.
 * toWebView and toExerciseGoal need arguments and use private data classes that build their Bundle
 * on demand. The remaining factories return ActionOnlyNavDirections without arguments.
 */
package com.pritezo.melritec.pro.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class MineFragmentDirections private constructor() {
  /**
   * Because this is a data class, two directions built with the same title and url compare equal.
   */
  private data class ToWebView(
    val title: Int,
    val url: String,
  ) : NavDirections {
    override val actionId: Int = R.id.toWebView

    /**
     * The keys "title" and "url" must match the argument names declared for the web view
     * destination, or the values won't be found there.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("title", this.title)
        result.putString("url", this.url)
        return result
      }
  }

  private data class ToExerciseGoal(
    val isAfterFillUser: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.toExerciseGoal

    /**
     * Like ToWebView, this builds a new Bundle on each read, here holding a single Boolean under
     * "isAfterFillUser".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isAfterFillUser", this.isAfterFillUser)
        return result
      }
  }

  companion object {
    /**
     * Action-only directions pass an empty argument set to the destination.
     */
    fun toEditUser(): NavDirections = ActionOnlyNavDirections(R.id.toEditUser)

    fun toUnit(): NavDirections = ActionOnlyNavDirections(R.id.toUnit)

    fun toWebView(title: Int, url: String): NavDirections = ToWebView(title, url)

    fun toSettings(): NavDirections = ActionOnlyNavDirections(R.id.toSettings)

    fun toWechatSport(): NavDirections = ActionOnlyNavDirections(R.id.toWechatSport)

    fun toFeedback(): NavDirections = ActionOnlyNavDirections(R.id.toFeedback)

    fun toExerciseGoal(isAfterFillUser: Boolean): NavDirections = ToExerciseGoal(isAfterFillUser)

    fun toAssist(): NavDirections = ActionOnlyNavDirections(R.id.toAssist)

    fun toFriend(): NavDirections = ActionOnlyNavDirections(R.id.toFriend)

    fun toWhHomePage(): NavDirections = ActionOnlyNavDirections(R.id.toWhHomePage)

    fun toHcGuide(): NavDirections = ActionOnlyNavDirections(R.id.toHcGuide)
  }
}

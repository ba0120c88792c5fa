/*
 * Maps a LaunchNavigation decision to starting the matching activity, then finishes the calling
 * activity so it leaves the back stack.
 */
@file:JvmName("LaunchNavigationKt")

package com.pritezo.melritec.pro.ui

import androidx.fragment.app.FragmentActivity
import com.pritezo.melritec.pro.ui.auth.AuthActivity
import com.pritezo.melritec.pro.ui.policy.AskPolicyActivity
import com.pritezo.melritec.pro.ui.sport.SportingActivity

fun LaunchNavigation?.navigate(activity: FragmentActivity) {
    when (this) {
        is LaunchNavigation.NavToAccount -> {
            AuthActivity.start(activity)
        }
        is LaunchNavigation.NavToAskPolicy -> {
            AskPolicyActivity.start(activity)
        }
        is LaunchNavigation.NavToMain -> {
            MainActivity.start(activity)
        }
        is LaunchNavigation.NavToSport -> {
            SportingActivity.start(activity, sportType, autoStart = false)
        }
        else -> {
            // A null receiver lands here and throws before finish, so the caller stays open.
            throw IllegalStateException()
        }
    }
    activity.finish()
}

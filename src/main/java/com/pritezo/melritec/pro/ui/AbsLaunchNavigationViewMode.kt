/*
 * Picks where the app opens once the policy is taken as agreed: a user with an id goes to an
 * unfinished sport if one is found, otherwise to the main screen, and a user with no id goes to
 * the account flow.
 */
package com.pritezo.melritec.pro.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.github.rennelio.sport.SportManager
import com.pritezo.melritec.pro.shared.data.auth.AuthManager
import javax.inject.Inject
import timber.log.Timber

abstract class AbsLaunchNavigationViewMode(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var authManager: AuthManager

    protected fun getLaunchNavigationAssumePolicyAgreed(): LaunchNavigation {
        val userId =
            kotlin.runCatching { authManager.getAuthedUserIdOrNull() }.onFailure { Timber.w(it) }
                .getOrNull()
        // The sport lookup runs even with no user, using 0 as the id, but its result is only used
        // when userId is not null.
        val unfinishedSportType = SportManager.getUnfinishedSportType(getApplication(), userId ?: 0)
        return if (userId != null) {
            // 优先检测是否有正在进行中的运动
            if (unfinishedSportType != null) LaunchNavigation.NavToSport(unfinishedSportType)
            else LaunchNavigation.NavToMain
        } else {
            LaunchNavigation.NavToAccount
        }
    }
}

/*
 * Decides where app launch should go and can start a direct login. getLaunchNavigation checks
 * consent first, then the last logged user id, then any unfinished sport session. doLoginDirectly
 * feeds its result into liveLogin for observers.
 */
package com.garmetor.wristband.app.ui.main

import android.app.Application
import com.github.rennelio.sport.SportManager
import com.garmetor.wristband.app.compat.vm.AppViewModel
import com.garmetor.wristband.app.compat.vm.RxLiveData
import com.garmetor.wristband.app.data.entity.UserEntity
import com.garmetor.wristband.app.domain.base.getData
import com.garmetor.wristband.app.extensions.domain.GetAuthPoliceUseCase
import com.garmetor.wristband.app.extensions.domain.GetLastLoggedUserIdUseCase
import com.garmetor.wristband.app.extensions.domain.TaskLoginDirectlyExt
import dagger.Lazy
import javax.inject.Inject

class SplashViewModel @Inject constructor(

) : AppViewModel() {

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var getAuthPoliceUseCase: GetAuthPoliceUseCase

    @Inject
    lateinit var getLastLoggedUserIdUseCase: GetLastLoggedUserIdUseCase

    /**
     * The Lazy wrapper delays creating TaskLoginDirectlyExt until doLoginDirectly first calls
     * get().
     */
    @Inject
    lateinit var taskLoginDirectlyExtLazy: Lazy<TaskLoginDirectlyExt>

    val liveLogin: RxLiveData<UserEntity> = createRxLiveData()


    fun doLoginDirectly() {
        liveLogin.execute(taskLoginDirectlyExtLazy.get().getFlowable(null), true)
    }

    suspend fun getLaunchNavigation(): LaunchNavigation {
        // A null result counts as not authorised, so only an explicit true goes on.
        val isAuth: Boolean? = getAuthPoliceUseCase(Unit).getData()

        if (isAuth != true) {
            //未授权
            return LaunchNavigation.ToAuth
        }

        val userId = getLastLoggedUserId()

        // The sport lookup runs even for an invalid user id, but its result is used only when the
        // id is valid.
        val unfinishedSportType = SportManager.getUnfinishedSportType(application, userId)

        // If isValidUserId accepts the id, a sport type of -1 gives ToMain and any other value,
        // for example 3, gives ToSport(3). If it rejects the id, the result is ToSplash.
        return if (UserEntity.isValidUserId(userId)) {
            if (unfinishedSportType != -1) {
                LaunchNavigation.ToSport(unfinishedSportType)
            } else LaunchNavigation.ToMain
        } else {
            LaunchNavigation.ToSplash
        }
    }

    private suspend fun getLastLoggedUserId(): Long {
        // A missing stored id becomes 0L.
        return getLastLoggedUserIdUseCase(Unit).getData() ?: 0L
    }
}

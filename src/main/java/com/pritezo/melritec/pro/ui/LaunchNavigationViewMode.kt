/*
 * Works out the launch destination once. A lazy Deferred is created on the first awaitNavigation
 * call and starts running in viewModelScope when it is awaited. It reads the policy flag first and
 * returns NavToAskPolicy without agreement. Otherwise it returns what
 * getLaunchNavigationAssumePolicyAgreed gives on the IO dispatcher. Every later caller awaits the
 * same Deferred and gets the same result.
 */
package com.pritezo.melritec.pro.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Decides where [LaunchActivity] goes. The decision is made once per view model (so it survives a
 * configuration change) and started on the first [awaitNavigation]; the injected fields are set
 * after construction, so nothing here may read them before that call.
 */
@HiltViewModel
class LaunchNavigationViewMode @Inject constructor(
    @ApplicationContext context: Context,
) : AbsLaunchNavigationViewMode(context as Application) {

    @Inject
    lateinit var publicStorage: PublicStorage

    /**
     * The synchronized lazy makes sure there is a single Deferred even if two coroutines call
     * awaitNavigation at once. CoroutineStart.LAZY keeps the work from running until it is
     * awaited.
     */
    private val navigation: Deferred<LaunchNavigation> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        viewModelScope.async(start = CoroutineStart.LAZY) {
            // A failed read counts as not agreed, like LaunchFlow does.
            val agreed = runCatching { publicStorage.isPolicyAgreed() }
                .onFailure { Timber.w(it) }
                .getOrDefault(false)
            if (!agreed) {
                LaunchNavigation.NavToAskPolicy
            } else {
                // The user id and the unfinished sport are read from storage: keep it off the main
                // thread.
                withContext(Dispatchers.IO) { getLaunchNavigationAssumePolicyAgreed() }
            }
        }
    }

    /**
     * Suspends until the navigation is known and returns it.
     */
    suspend fun awaitNavigation(): LaunchNavigation {
        // Cancelling the awaiting coroutine only stops its wait. The shared Deferred is a child of
        // viewModelScope and keeps running for the next caller.
        return navigation.await()
    }
}

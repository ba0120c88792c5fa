/*
 * Stores the user's agreement to the privacy policy and then works out the launch destination
 * through the shared launch-navigation base class. The destination is computed as if the policy
 * were agreed, since it has just been stored. The injected application context is cast to
 * Application for the base class.
 */
package com.pritezo.melritec.pro.ui.policy

import android.app.Application
import android.content.Context
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage
import com.pritezo.melritec.pro.ui.AbsLaunchNavigationViewMode
import com.pritezo.melritec.pro.ui.LaunchNavigation
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Backs [AskPolicyFragment]: stores the agreement and then picks the next screen the same way the
 * launch does, with the policy now agreed.
 */
@HiltViewModel
class AskPolicyViewMode @Inject constructor(
    @ApplicationContext context: Context,
) : AbsLaunchNavigationViewMode(context as Application) {

    @Inject
    lateinit var publicStorage: PublicStorage

    /**
     * Marks the privacy policy as agreed (the application's startup work waits for this flag) and
     * returns where to go next.
     */
    suspend fun execute(): LaunchNavigation {
        publicStorage.setPolicyAgreed(true)
        // Runs only after the agreement has been stored, and on the IO dispatcher, so the caller's
        // thread is not held by the lookup.
        return withContext(Dispatchers.IO) { getLaunchNavigationAssumePolicyAgreed() }
    }
}

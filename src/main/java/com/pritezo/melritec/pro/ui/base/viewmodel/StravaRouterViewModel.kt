package com.pritezo.melritec.pro.ui.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by StravaActivity and its fragments (scoped to the activity): the activity sets the
 * flags when the authorization page redirects back, the fragments follow them.
 */
class StravaRouterViewModel : ViewModel() {

    /**
     * Set on every redirect back from the authorization page, failed ones included.
     */
    @JvmField
    val navLogin = MutableLiveData<Boolean>()

    /**
     * Set when the redirect carried an authorization code, so the bind screen is opened.
     */
    @JvmField
    val navBinde = MutableLiveData<Boolean>()

    /**
     * Whether a screen of the flow shows its loading state.
     */
    @JvmField
    val loadingState = MutableLiveData<Boolean>()

    /**
     * Whether the account is connected to Strava.
     */
    @JvmField
    val bindState = MutableLiveData<Boolean>()
}

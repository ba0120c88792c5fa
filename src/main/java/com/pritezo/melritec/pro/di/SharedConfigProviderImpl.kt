/*
 * Implements `SharedConfigProvider` by forwarding each member to the flavor-specific
 * `FlavorAppCompatInApp` helper.
 */
package com.pritezo.melritec.pro.di

import android.content.Context
import com.pritezo.melritec.pro.FlavorAppCompatInApp
import com.pritezo.melritec.pro.shared.SharedConfigProvider

class SharedConfigProviderImpl : SharedConfigProvider {

    override fun isSupportFriend(context: Context) = FlavorAppCompatInApp.isSupportFriend(context)

    /**
     * Custom getters call the helper on every read instead of storing a value, so each read
     * reflects the helper's current result.
     */
    override val defaultNickName: String
        get() = FlavorAppCompatInApp.getDefaultNickName()

    override val xAppName: String
        get() = FlavorAppCompatInApp.getXAppName()

    override val baseUrl: String
        get() = FlavorAppCompatInApp.getBaseUrl()
}

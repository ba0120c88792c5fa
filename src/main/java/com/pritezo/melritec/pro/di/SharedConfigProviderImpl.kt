package com.pritezo.melritec.pro.di

import android.content.Context
import com.pritezo.melritec.pro.FlavorAppCompatInApp
import com.pritezo.melritec.pro.shared.SharedConfigProvider

/**
 * Every value is delegated to FlavorAppCompatInApp, so results depend on the build flavor; this
 * class holds no state.
 */
class SharedConfigProviderImpl : SharedConfigProvider {

    override fun isSupportFriend(context: Context) = FlavorAppCompatInApp.isSupportFriend(context)

    override fun getDefaultNickName(): String = FlavorAppCompatInApp.getDefaultNickName()

    override fun getXAppName(): String = FlavorAppCompatInApp.getXAppName()

    override fun getBaseUrl(): String = FlavorAppCompatInApp.getBaseUrl()
}

/*
 * Hilt module in the app-wide singleton component that chooses which implementation the graph
 * hands out for app-level interfaces. Providers marked `@Singleton` produce one shared instance.
 * The unmarked ones (feedback file helper, `FcSDK` lookup, shared config) run again on every
 * injection, creating a new helper or config object each time.
 */
package com.pritezo.melritec.pro.di

import android.content.Context
import android.os.Build
import com.pritezo.melritec.pro.FlavorChannelCompatInApp
import com.pritezo.melritec.pro.getFcSDK
import com.pritezo.melritec.pro.files.FeedbackFileHelperImpl
import com.pritezo.melritec.pro.function.hc.HealthConnectWriterDefault
import com.pritezo.melritec.pro.function.hc.HealthConnectWriterImpl
import com.pritezo.melritec.pro.shared.AppEventDispatcher
import com.pritezo.melritec.pro.shared.AppEventDispatcherImpl
import com.pritezo.melritec.pro.shared.SharedConfigProvider
import com.pritezo.melritec.pro.shared.data.feedback.FeedbackFileHelper
import com.pritezo.melritec.pro.shared.data.hc.HealthConnectWriter
import com.pritezo.melritec.pro.shared.data.location.LocationEngine
import com.pritezo.melritec.sdk.v2.FcSDK
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    /**
     * Binds the interface to `AppEventDispatcherImpl`, which Hilt builds through its injectable
     * constructor, so every consumer shares that single dispatcher.
     */
    @Singleton
    @Provides
    fun provideAppEventDispatcher(
        impl: AppEventDispatcherImpl
    ): AppEventDispatcher = impl

    @Provides
    fun provideFeedbackFileHelper(): FeedbackFileHelper = FeedbackFileHelperImpl()

    /**
     * The flavor helper picks the engine from the application context once, and every injection
     * shares that engine.
     */
    @Singleton
    @Provides
    fun provideLocationEngine(
        @ApplicationContext context: Context,
    ): LocationEngine = FlavorChannelCompatInApp.createLocationEngine(context)

    /**
     * Read from the context extension on each request rather than cached by the module.
     */
    @Provides
    fun provideFcSDK(
        @ApplicationContext context: Context,
    ): FcSDK = context.getFcSDK()

    @Provides
    fun provideSharedConfigProvider(): SharedConfigProvider = SharedConfigProviderImpl()

    @Singleton
    @Provides
    fun provideHealthConnectWriter(
    ): HealthConnectWriter {
        // API 26 (O) and above get `HealthConnectWriterImpl`, and older devices get
        // `HealthConnectWriterDefault`. The choice is made once because the provider is a
        // singleton.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            HealthConnectWriterImpl()
        } else {
            HealthConnectWriterDefault()
        }
    }
}

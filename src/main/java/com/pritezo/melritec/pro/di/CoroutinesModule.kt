/*
 * Supplies the coroutine scope and dispatchers that injected classes receive. The scope is one
 * process-wide instance on the default dispatcher. The IO dispatcher is bound both unqualified and
 * under IoDispatcher, so either injection form yields the same dispatcher.
 */
package com.pritezo.melritec.pro.di

import com.pritezo.melritec.pro.shared.di.IoDispatcher
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The coroutine scope and dispatchers that the data layer is given.
 */
@Module
class CoroutinesModule {

    /**
     * The application scope: lives as long as the process; a failing child does not cancel the
     * others.
     */
    @Singleton
    @Provides
    fun provideApplicationScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    /**
     * The dispatcher for disk and network work (the database's executor is made from it).
     */
    @Provides
    fun provideDispatcher(): CoroutineDispatcher {
        // This binding is not a singleton, but Dispatchers.IO is one shared object, so every
        // injection gets the same dispatcher.
        return Dispatchers.IO
    }

    @IoDispatcher
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}

package com.pritezo.melritec.pro.di.mavericks

import javax.inject.Scope

/**
 * Scope of MavericksViewModelComponent: one instance per created view model.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MavericksViewModelScoped

package com.pritezo.melritec.pro.shared.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Used to inject dispatchers for IO-bound work.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IoDispatcher

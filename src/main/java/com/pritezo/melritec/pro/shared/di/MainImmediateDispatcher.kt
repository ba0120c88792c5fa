/*
 * Qualifier that separates bindings of one type, retained in class files but not exposed to
 * runtime reflection.
 */
package com.pritezo.melritec.pro.shared.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainImmediateDispatcher

/*
 * Qualifier that tells apart bindings sharing one type; BINARY retention keeps it in class files,
 * not visible to runtime reflection.
 */
package com.pritezo.melritec.pro.shared.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ApplicationScope

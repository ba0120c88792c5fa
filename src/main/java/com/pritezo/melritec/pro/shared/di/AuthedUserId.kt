/*
 * Qualifier that tells apart injected values of one type, kept in class files but hidden from
 * runtime reflection.
 */
package com.pritezo.melritec.pro.shared.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class AuthedUserId

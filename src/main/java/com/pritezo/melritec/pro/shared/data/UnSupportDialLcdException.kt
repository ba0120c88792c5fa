/*
 * Exception with no message or fields, recognized only by its type.
 */
package com.pritezo.melritec.pro.shared.data

class UnSupportDialLcdException : Exception()

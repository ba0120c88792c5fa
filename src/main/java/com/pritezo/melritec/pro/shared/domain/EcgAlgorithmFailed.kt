/*
 * Defines an unchecked exception that carries no message or cause of its own.
 */
package com.pritezo.melritec.pro.shared.domain

class EcgAlgorithmFailed : RuntimeException()

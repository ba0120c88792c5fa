/*
 * Holds an ECG average heart rate and a nullable, reassignable results list.
 */
package com.pritezo.melritec.pro.model.data

data class EcgAlgorithmResult(
    val hrAvg: Int = 0,
    var results: List<Int>? = null
)

/*
 * Bundles two aspect values and two output sizes for a crop.
 */
package com.pritezo.melritec.pro.ui.base

data class CropParam(
    val aspectX: Int,
    val aspectY: Int,
    val outputX: Int,
    val outputY: Int
)

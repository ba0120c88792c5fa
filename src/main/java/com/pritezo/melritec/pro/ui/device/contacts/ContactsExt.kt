package com.pritezo.melritec.pro.ui.device.contacts

/**
 * Size of a list that may not be loaded yet: a null list counts as empty, so the adapter's
 * footer row is still shown.
 */
fun List<*>?.listSize(): Int = this?.size ?: 0

/*
 * Singleton Async that holds no value, is not complete, and is flagged to load.
 */
package com.github.syleza.mvrx

object Uninitialized : Async<Nothing>(complete = false, shouldLoad = true, value = null), Incomplete

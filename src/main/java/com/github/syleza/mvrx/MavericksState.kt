package com.github.syleza.mvrx

/**
 * The immutable state (a data class) that a view model holds.
 */
interface MavericksState

/*
 * Lifecycle shortcuts for fragments and coroutines. Pairing viewLifecycle with
 * launchRepeatOnStarted ties the repeated work to the fragment's view instead of the fragment.
 */
package com.pritezo.melritec.pro.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The lifecycle of the fragment's view (only valid between onCreateView and onDestroyView).
 */
val Fragment.viewLifecycle: Lifecycle
    get() = viewLifecycleOwner.lifecycle

/**
 * Runs [block] each time this lifecycle reaches STARTED and cancels it when it falls below; the
 * whole ends when the lifecycle is destroyed.
 */
fun Lifecycle.launchRepeatOnStarted(block: suspend CoroutineScope.() -> Unit) {
    // The outer launch stays suspended in repeatOnLifecycle until the lifecycle is destroyed.
    coroutineScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

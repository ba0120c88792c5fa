/*
 * Marker type that every application event sent through the dispatcher implements.
 */
package com.pritezo.melritec.pro.shared

interface AppEvent

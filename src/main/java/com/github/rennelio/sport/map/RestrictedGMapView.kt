/*
 * Wraps touch dispatch only. Both constructors pass their arguments straight to MapView, and every
 * event still reaches the map after the request to the parent is made.
 */
package com.github.rennelio.sport.map

import android.content.Context
import android.view.MotionEvent
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView

/**
 * A Google MapView that keeps the gestures on it to itself: while a finger is on the map, its
 * parents (a scrolling page, a pager) do not take the touch over, so dragging the map does not
 * scroll the screen.
 */
class RestrictedGMapView : MapView {

    constructor(context: Context) : super(context)

    constructor(context: Context, options: GoogleMapOptions) : super(context, options)

    /**
     * requestDisallowInterceptTouchEvent travels up through every ancestor, so the whole chain
     * stops intercepting from the first finger down until the gesture ends with up or cancel.
     * Extra fingers don't match these masked actions and change nothing.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}

/*
 * Lists the travel modes a navigation can be started with.
 */
package com.github.rennelio.navi

enum class NaviType {
    ELECTRIC,
    BIKE,
    WALK
}

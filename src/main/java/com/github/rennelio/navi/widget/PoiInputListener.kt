/*
 * Callbacks a PoiInputItemView raises; PoiInputSearchView implements them once and tells its two
 * fields apart by view identity.
 */
package com.github.rennelio.navi.widget

/**
 * Events of one PoiInputItemView, passed up to the PoiInputSearchView that holds it.
 */
interface PoiInputListener {
    fun onFocusChange(view: PoiInputItemView, hasFocus: Boolean)
    fun onTextChange(view: PoiInputItemView, text: String?)
    fun onActionSearch(view: PoiInputItemView)
    fun onClick(view: PoiInputItemView)
}

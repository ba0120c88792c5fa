/*
 * Adds a delete callback to the click contract, passing position and item.
 */
package com.pritezo.melritec.pro.ui.base.adapter

interface OnItemDeleteListener<T> : OnItemClickListener<T> {
    fun onItemDelete(position: Int, item: T)
}

/*
 * Callback contract that reports a tapped item with its list position.
 */
package com.pritezo.melritec.pro.ui.base.adapter

interface OnItemClickListener<T> {
    fun onItemClick(position: Int, item: T)
}

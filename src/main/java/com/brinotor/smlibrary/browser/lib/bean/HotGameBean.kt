/*
 * Holds a mutable list of hot game lists, empty by default.
 */
package com.brinotor.smlibrary.browser.lib.bean

data class HotGameBean(var lists: MutableList<HotGameListBean> = arrayListOf())

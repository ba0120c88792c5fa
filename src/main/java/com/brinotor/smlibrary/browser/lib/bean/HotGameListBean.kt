/*
 * Holds one hot-game list entry as mutable properties: ids, names, image and resource strings,
 * numeric flags and counts, and a fullScreen switch.
 */
package com.brinotor.smlibrary.browser.lib.bean

/**
 * Every property has a default (0, empty string or false), so the class can also be built with no
 * arguments.
 */
data class HotGameListBean(
        var airpod: Int = 0,
        var angleMark: String = "",//横版图片
        var background: String = "",
        var details: String = "",
        var gameType: Int = 0,
        var gameVersion: Int = 0,
        var gid: Int = 0,
        var gname: String = "",
        var hotSequence: Int = 0,
        var keyboard: Int = 0,
        var label: String = "",
        var mode: Int = 0,
        var pc: Int = 0,
        var needVip: Int = 0,
        var opeMethod: Int = 0,
        var playNum: Int = 0,
        var price: Int = 0,
        var resourceUrl: String = "",
        var searchTag: String = "",
        var tagId: Int = 0,
        var thumbnail: String = "",//竖版图片
        var title: String = "",//游戏名称
        var urls: String = "",
        var vertical: Int = 0,
        var fullScreen: Boolean = false
)

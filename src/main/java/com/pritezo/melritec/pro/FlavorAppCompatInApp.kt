/*
 * Gathers the product-specific constants behind plain functions, so the rest of the app asks this
 * object instead of repeating the values. Nothing is stored or computed, and every call returns
 * the same literal. Calls may therefore come in any order and from any thread.
 */
package com.pritezo.melritec.pro

import android.content.Context

/**
 * What differs by product (app flavor): the server, the name the app gives itself to the server,
 * and which optional features the product shows. The product's own constants are not in the
 * tree: the base URL is the default host that app/api/SessionHolder and ApiClient fall back to,
 * the app name is the launcher label (strings.xml app_name); of the optional features, friends are
 * on (the first commit's Mine-tab handler opens them for every signed-in user), the custom dial tab off.
 */
object FlavorAppCompatInApp {

    /**
     * The API host; Retrofit needs the trailing slash.
     */
    fun getBaseUrl(): String = "https://service.example/"

    /**
     * This is the same text as getDefaultNickName, but a separate function, so changing one leaves
     * the other as it is.
     */
    fun getXAppName(): String = "MelriTec Pro"

    /**
     * The nick name given to a user who signs in without one.
     */
    fun getDefaultNickName(): String = "MelriTec Pro"

    /**
     * Friends (and lovers) are an optional feature of some products; on here.
     */
    fun isSupportFriend(context: Context): Boolean = true

    /**
     * Products with a tab of their own for custom dials leave the custom entry out of the dial
     * packet list; this one has none.
     */
    fun hasDialCustomTabItem(): Boolean = false
}

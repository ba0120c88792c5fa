/*
 * Thin forwarders to SmStringExtKt that add no logic of their own, so null ids, null text and the
 * language check behave exactly as SmStringExtKt defines them.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.text.Spanned

/*
 * Kotlin forms of the string helpers of SmStringExtKt (texts in the SDK's language, language
 * choice, query strings); each form is callable as a plain function and as an extension.
 */

fun isChina(): Boolean = SmStringExtKt.isChina()

/** [cn] when the SDK's language is Chinese, else [en]. */
fun <T> isChina(cn: T, en: T): T = SmStringExtKt.isChina(cn, en)

/**
 * JvmName is needed because this extension and the two-argument isChina both compile to a static
 * isChina(Object, Object), which would clash on the JVM; the other renamed extensions avoid the
 * same clash.
 */
@JvmName("isChinaExt")
fun <T> T.isChina(en: T): T = SmStringExtKt.isChina(this, en)

fun getString(resId: Int?): String = SmStringExtKt.getString(resId)

@JvmName("getStringExt")
fun Int?.getString(): String = SmStringExtKt.getString(this)

fun getHtmlString(text: String?): Spanned = SmStringExtKt.getHtmlString(text)

@JvmName("getHtmlStringExt")
fun String?.getHtmlString(): Spanned = SmStringExtKt.getHtmlString(this)

fun formatSpecial(resId: Int?, vararg args: Any): String = SmStringExtKt.formatSpecial(resId, *args)

@JvmName("formatSpecialExt")
fun Int?.formatSpecial(vararg args: Any): String = SmStringExtKt.formatSpecial(this, *args)

fun String?.addQuery(vararg pairs: Pair<String, Any?>): String = SmStringExtKt.addQuery(this, *pairs)

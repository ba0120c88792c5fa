/*
 * Builds a ViewBinding by reflectively calling the class's static inflate(LayoutInflater) with a
 * null receiver, then casting the result unchecked to T.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

object ViewBindingUtil {
    fun <T : ViewBinding> create(classs: Class<T>, context: Context): T {
        val method = classs.getDeclaredMethod("inflate", LayoutInflater::class.java)
        val result = method.invoke(null, LayoutInflater.from(context)) as T
        return result
    }
}

/*
 * Supplies shared configuration: base URL, app name, default nickname and a friend-support check.
 */
package com.pritezo.melritec.pro.shared

import android.content.Context

interface SharedConfigProvider {
    val baseUrl: String
    val xAppName: String
    fun isSupportFriend(context: Context): Boolean
    val defaultNickName: String
}

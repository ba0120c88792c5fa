// Stand-in for Drake Net's com.drake.net.NetConfig (Net is not served): the shared OkHttp client, base host and running calls.
package com.drake.net

import okhttp3.Call
import okhttp3.OkHttpClient
import java.util.concurrent.ConcurrentLinkedQueue

object NetConfig {
    /** Prefix for request paths that are not absolute URLs. */
    @JvmStatic
    var host: String = ""

    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient()

    @JvmStatic
    val runningCalls: ConcurrentLinkedQueue<Call> = ConcurrentLinkedQueue()
}

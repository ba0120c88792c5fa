// Stand-in for Drake Net's com.drake.net.Post (Net is not served): starts a POST in the scope on the IO dispatcher.
package com.drake.net

import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Any?)? = null,
): Deferred<M> = async(Dispatchers.IO) {
    Net.post(path, tag, block).execute<M>()
}

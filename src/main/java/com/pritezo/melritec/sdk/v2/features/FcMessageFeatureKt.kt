/*
 * Extends the connector so its message stream emits FcMessageInfo items, casting each one as it
 * passes.
 */
package com.pritezo.melritec.sdk.v2.features

import com.pritezo.melritec.sdk.connector.FcBaseConnector
import com.pritezo.melritec.sdk.v2.model.message.FcMessageInfo
import io.reactivex.rxjava3.core.Observable

fun FcBaseConnector.observerFcMessage(): Observable<FcMessageInfo> {
    return observerMessage().map {
        // A value that is not an FcMessageInfo throws ClassCastException, which RxJava delivers as
        // onError.
        it as FcMessageInfo
    }
}

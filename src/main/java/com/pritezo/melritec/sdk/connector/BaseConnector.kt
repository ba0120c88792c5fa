package com.pritezo.melritec.sdk.connector

import com.pritezo.melritec.sdk.operation.FcOperation

import io.reactivex.rxjava3.core.Observable

/**
 * The link to one device that features run their work through: operations are queued and run one
 * at a time, and unsolicited messages from the device are published to every observer.
 */
interface FcBaseConnector {

    /**
     * Queues [operation]; it runs when subscribed, after the operations queued before it of the
     * same or higher priority.
     */
    fun <T : Any> operation(operation: FcOperation<T>): Observable<T>

    /**
     * Messages the device sends on its own (find phone, music control, camera and so on).
     */
    fun observerMessage(): Observable<Any>
}

/*
 * Gives the operation path and the protocol receive path their own threads: each path has a queue
 * executor for its work and a callback scheduler on another single thread. Results are therefore
 * delivered in the order they were produced. Nothing is created until a getter first asks for it,
 * and release ends all four.
 */
package com.pritezo.melritec.sdk.core

import com.pritezo.melritec.sdk.base.ConnectorThreadProvider
import com.pritezo.melritec.sdk.util.CustomNameThreadFactory
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One single-thread executor for each of the four jobs, so operations and their callbacks keep
 * their order; each is made on first use.
 */
internal class ConnectorThreadProviderImpl : ConnectorThreadProvider {

    private val theOperationQueueExecutor by lazy {
        Executors.newSingleThreadExecutor(CustomNameThreadFactory("fc-operation-queue"))
    }
    private val theOperationCallbackExecutor by lazy {
        Executors.newSingleThreadExecutor(CustomNameThreadFactory("fc-operation-callback"))
    }
    private val theProtocolReceiveQueueExecutor by lazy {
        Executors.newSingleThreadExecutor(CustomNameThreadFactory("fc-protocol-receive"))
    }
    private val theProtocolReceiveCallbackExecutor by lazy {
        Executors.newSingleThreadExecutor(CustomNameThreadFactory("fc-protocol-callback"))
    }
    /**
     * Schedulers.from keeps the executor's single thread, so RxJava work observed on it stays
     * serial.
     */
    private val theOperationCallbackScheduler by lazy { Schedulers.from(theOperationCallbackExecutor) }
    private val theProtocolReceiveCallbackScheduler by lazy { Schedulers.from(theProtocolReceiveCallbackExecutor) }

    override fun getOperationQueueExecutor(): ExecutorService = theOperationQueueExecutor

    override fun getOperationCallbackScheduler(): Scheduler = theOperationCallbackScheduler

    override fun getProtocolReceiveQueueExecutor(): ExecutorService = theProtocolReceiveQueueExecutor

    override fun getProtocolReceiveCallbackScheduler(): Scheduler = theProtocolReceiveCallbackScheduler

    override fun release() {
        // shutdownNow interrupts running tasks and drops queued ones; the lazy properties are not
        // reset, so later tasks are rejected.
        theOperationQueueExecutor.shutdownNow()
        theOperationCallbackExecutor.shutdownNow()
        theProtocolReceiveQueueExecutor.shutdownNow()
        theProtocolReceiveCallbackExecutor.shutdownNow()
    }
}

package com.pritezo.melritec.sdk.base

import io.reactivex.rxjava3.core.Scheduler

import java.util.concurrent.ExecutorService

/**
 * Provide the working threads for the connector
 */
interface ConnectorThreadProvider {

    /**
     * Executor for the operation queue
     */
    fun getOperationQueueExecutor(): ExecutorService

    /**
     * Scheduler for operation callbacks
     */
    fun getOperationCallbackScheduler(): Scheduler

    /**
     * Executor for the protocol receive queue
     */
    fun getProtocolReceiveQueueExecutor(): ExecutorService

    /**
     * Scheduler for protocol receive callbacks
     */
    fun getProtocolReceiveCallbackScheduler(): Scheduler

    /**
     * Release threads
     */
    fun release()
}

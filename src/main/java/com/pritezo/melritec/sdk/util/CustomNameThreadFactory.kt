/*
 * Creates threads in the calling thread's group, named prefix-thread-N with N counting up from 1
 * for each factory instance, and forces every thread to be non-daemon at normal priority.
 */
package com.pritezo.melritec.sdk.util

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * 按自定义名称创建线程的线程工厂
 */
class CustomNameThreadFactory(customName: String) : ThreadFactory {
    private val namePrefix: String = customName
    /**
     * Atomic so that concurrent newThread calls never share a number; with prefix io the first
     * thread is io-thread-1.
     */
    private val threadNumber = AtomicInteger(1)
    override fun newThread(r: Runnable): Thread {
        //简单工程模式创建线程对象
        val t = Thread(
            Thread.currentThread().threadGroup, r,
            "$namePrefix-thread-${threadNumber.getAndIncrement()}", 0
        )
        //判断线程是否需要后台工作
        if (t.isDaemon)
            t.isDaemon = false
        //设置普通优先级
        if (t.priority != Thread.NORM_PRIORITY)
            t.priority = Thread.NORM_PRIORITY
        return t
    }
}

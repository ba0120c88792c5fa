/*
 * Builds a source location for log lines from the current thread's stack trace, and declares
 * logging extensions on any value or throwable whose tag defaults to LogExt.logTag.
 * getAutoJumpLogInfo picks stack frames by depth and hands them to getAutoJumpLogInfoSplicing,
 * which fills a shared two-element array in place.
 */
@file:JvmName("LogExtKt")

package com.brinotor.smlibrary.browser.lib.utils

import android.util.Log

/**
 * 从当前调用栈中取出日志的跳转位置信息。
 */
private fun getAutoJumpLogInfo(): Array<String> {
    val result = arrayOf("", "") // 0是点击的格式文本，1是括号以内的注释
    val stackElements: Array<StackTraceElement> = Thread.currentThread().stackTrace
    // Frames 4 and 5 are both read below, so a stack of fewer than six frames returns the two
    // empty strings untouched.
    return if (stackElements.size < 6) {
        Log.e("LogKtx", "Stack is too shallow!!!")
        result
    } else {
        val stackTraceElement = stackElements[5]
        val fullStackInfo = stackTraceElement.methodName.toString()
        // 根据第4层栈帧的内容选择用于拼接的栈帧下标
        if (stackElements[4].toString().contains(fullStackInfo)) {
            getAutoJumpLogInfoSplicing(stackElements = stackElements, result = result, ktxIndex = 4, callerIndex = 5)
        } else if (stackElements[4].toString().contains(stackElements[4].methodName.toString())) {
            getAutoJumpLogInfoSplicing(stackElements = stackElements, result = result, ktxIndex = 4, callerIndex = 4)
        } else {
            getAutoJumpLogInfoSplicing(stackElements = stackElements, result = result, ktxIndex = 5, callerIndex = 5)
        }
        result
    }
}

private fun getAutoJumpLogInfoSplicing(stackElements: Array<StackTraceElement>, result: Array<String>, ktxIndex: Int, callerIndex: Int) {
    val fullStackInfo = stackElements[callerIndex].methodName.toString()
    val stackTraceElement = stackElements[ktxIndex]
    // For a frame printed as com.x.Foo.onCreate(Foo.kt:42) and cut at onCreate, result[0] becomes
    // (Foo.kt:42) and result[1] becomes Foo; if the name is absent, substringAfter keeps the whole
    // frame text.
    result[0] = stackTraceElement.toString().substringAfter(fullStackInfo)
    result[1] = result[0].substringBeforeLast(".").substringAfter("(")
}

fun Any?.logW(tag: String = LogExt.logTag) {

}

fun Any?.logE(tag: String = LogExt.logTag) {

}

fun Throwable?.log(tag: String = LogExt.logTag) {

}

fun Any?.logD(tag: String = LogExt.logTag) {

}

fun Any?.logI(tag: String = LogExt.logTag) {
}

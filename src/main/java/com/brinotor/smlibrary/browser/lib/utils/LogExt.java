/*
 * Builds log text with a time stamp and the source location of the code that asked to log, and
 * holds a shared, changeable log tag. getCallerInfo finds that location by walking the current
 * stack, and getTag shortens a tag to at most 23 characters.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import text.StringBuilders;

import kotlin.text.StringsKt;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import text.Arrays2;

public final class LogExt {
    public static final LogExt INSTANCE = new LogExt();
    public static String logTag = "motion_browser";
    private static final int MAX_TAG_LENGTH = 23;
    /**
     * Produces times such as 14:03:07.125, using the default locale read when the class loads.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());

    private LogExt() {
    }
    public final String formatMessage(String message) {
        return StringBuilders.join(message, " ", Arrays2.of("[", dateFormat.format(new Date()), "] ", getCallerInfo(), " :\n "));
    }
    /**
     * Frame 0 is this method and is skipped, as is any class whose name contains LogExt (LogExtKt
     * too) or a Kotlin internal package. Example result: (Foo.java:42) [Foo.bar]. A nested class
     * keeps its $ part, a missing file name leaves the name empty, and an empty string comes back
     * when every frame is skipped.
     */
    public final String getCallerInfo() {
        StackTraceElement stackTraceElement;
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        int length = stackTrace.length;
        int i = 0;
        // 找到第一个不属于日志工具及 Kotlin 内部的调用帧
        while (true) {
            if (i >= length) {
                stackTraceElement = null;
                break;
            }
            StackTraceElement element = stackTrace[i];
            if (!StringsKt.contains(element.getClassName(), "LogExt", false) && !StringsKt.contains(element.getClassName(), "kotlin.jvm.internal", false) && !StringsKt.contains(element.getClassName(), "kotlin.reflect", false)) {
                stackTraceElement = element;
                break;
            } else {
                i++;
            }
        }
        if (stackTraceElement == null) {
            return "";
        }
        String fileName = stackTraceElement.getFileName();
        if (fileName == null) {
            fileName = "";
        }
        String className = stackTraceElement.getClassName();
        int lastDot = className.lastIndexOf(".");
        if (lastDot != -1) {
            className = className.substring(lastDot + 1);
        }
        return "(" + fileName + ":" + stackTraceElement.getLineNumber() + ") [" + className + "." + stackTraceElement.getMethodName() + "]";
    }
    public final String getLogTag() {
        return logTag;
    }
    public final void setLogTag(String tag) {
        logTag = tag;
    }
    /**
     * A 30-character tag returns its first 23 characters; a tag of 23 or fewer comes back
     * unchanged.
     */
    public final String getTag(String tag) {
        if (tag.length() <= 23) {
            return tag;
        }
        return tag.substring(0, 23);
    }
}

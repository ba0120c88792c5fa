/*
 * Extracts the frame lines of a Throwable's printed stack trace, stopping at the first block's
 * end.
 */
package com.daltenix.ctc;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.StringTokenizer;

public abstract class StackTraceUtils {
    /**
     * Read once at class load; getStackTraceLines splits the printed trace on these characters.
     */
    public static final String lineSeparator = System.getProperty("line.separator");

    /**
     * Gets the "at ..." frame lines of the first stack trace block of a Throwable.
     *
     * @param throwable <code>Throwable</code> to be examined
     * @return 返回堆栈集合
     */
    public static ArrayList getStackTraceLines(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter, true);
        throwable.printStackTrace(printWriter);
        String stack = stringWriter.toString();
        // StringTokenizer treats each character of the separator as a delimiter and skips empty
        // tokens, so blank lines never reach the loop.
        StringTokenizer stringTokenizer = new StringTokenizer(stack, lineSeparator);
        ArrayList list = new ArrayList();
        boolean found = false;
        while (stringTokenizer.hasMoreTokens()) {
            String nextToken = stringTokenizer.nextToken();
            int indexOf = nextToken.indexOf("at");
            // A line counts as a frame when its first "at" has only whitespace before it. For
            // "java.lang.IllegalStateException", the first "at" is inside "State", so the text
            // before it is not blank and the line is rejected. After a tab-then-"at" line has
            // matched, a following "Caused by:" line ends the loop.
            if (indexOf != -1 && nextToken.substring(0, indexOf).trim().isEmpty()) {
                list.add(nextToken);
                found = true;
            } else if (found) {
                break;
            }
        }
        return list;
    }
}

/*
 * Static logger. Each level method passes a message, a priority and an enable flag to
 * logWithCaller, which reads the caller's class, line and method from the stack and puts them in
 * front of the text. printChunked splits the text into parts of at most 1024 characters, and
 * printByLevel raises each part to the global floor and hands it to printer. The four statics are
 * read on every call, so changing one affects all later logging.
 */
package app.log;

import android.text.TextUtils;

import java.util.Locale;

public abstract class Logger {

    public static String defaultTag = "Realtek";
    // Default sink: android.util.Log, one method per priority (6 is printed as an assertion).
    public static LogPrinter printer = (priority, tag, msg) -> {
        switch (priority) {
            case 1: android.util.Log.v(tag, msg); break;
            case 2: android.util.Log.d(tag, msg); break;
            case 3: android.util.Log.i(tag, msg); break;
            case 4: android.util.Log.e(tag, msg); break;
            case 5: android.util.Log.w(tag, msg); break;
            default: android.util.Log.wtf(tag, msg); break;
        }
    };
    /**
     * Starts false, so the overloads without a flag print nothing until it is set.
     */
    public static boolean enabled;
    /**
     * Floor used by printByLevel: any lower priority is raised to this value.
     */
    public static int level = 1;

    public static void logWithCaller(int level, Object obj, String tag, boolean isEnable) {
        final Object[] objects = {obj};
        // Returns when logging is disabled or the message is null, so no stack walk happens then.
        if (!isEnable || objects[0] == null) {
            return;
        }
        String[] info = null;
        // Tag and source position are taken from stack frame 4.
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        // Frames 0 to 3 are the stack walk and the logging methods themselves, so shifting the
        // call depth by adding a wrapper moves the reported caller.
        if (elements != null && elements.length >= 5) {
            String targetFrameName = elements[4].getClassName();
            // For a.b.Outer$Inner this gives Outer$Inner.java and then Outer.java, so inner and
            // anonymous classes report their outer file.
            String[] splitStr = targetFrameName.split("\\.");
            if (splitStr.length > 0) {
                targetFrameName = splitStr[splitStr.length - 1] + ".java";
            }
            if (targetFrameName.contains("$")) {
                targetFrameName = targetFrameName.split("\\$")[0] + ".java";
            }
            String methodName = elements[4].getMethodName();
            int lineNumber = elements[4].getLineNumber();
            // StackTraceElement gives a negative number when no line is known, and that is shown
            // as 0.
            lineNumber = lineNumber < 0 ? 0 : lineNumber;

            methodName = methodName.substring(0, 1).toUpperCase() + methodName.substring(1);
            // Every wrapper passes defaultTag, so the file name becomes the tag only when
            // defaultTag is null. An empty tag falls back to defaultTag.
            String customTagName = tag == null ? targetFrameName : tag;
            customTagName = TextUtils.isEmpty(customTagName) ? Logger.defaultTag : customTagName;
            Locale locale = Locale.US;
            info = new String[]{customTagName, objects[0].toString(), "[ (" + targetFrameName + ":" + lineNumber + ")#" + methodName + " ]"};
        }

        String realTag = tag;
        String realMsg;
        if (info != null && info.length >= 3) {
            realTag = info[0];
            // The location goes before the text, for example "[ (Foo.java:42)#Run ]hello".
            realMsg = info[2] + info[1];
        } else {
            // Reached only when the stack has fewer than five frames. Every wrapper passes a
            // String, so the cast holds for those calls.
            realMsg = (String) objects[0];
        }
        printChunked(level, realTag, realMsg);
    }

    /**
     * 作用：按日志等级输出日志
     */
    public static void printByLevel(int priority, String tag, String msg) {
        priority = Math.max(priority, Logger.level);
        // Priorities 1 to 6 map to themselves. For 3: 3&6=2, 3&5=1 and 3&4=0 fail, then 3&3=3
        // prints at 3. A value of 7 matches 7&6 and prints at 6.
        if ((priority & 6) == 6) {
            Logger.printer.print(6, tag, msg);

        } else if ((priority & 5) == 5) {
            Logger.printer.print(5, tag, msg);

        } else if ((priority & 4) == 4) {
            Logger.printer.print(4, tag, msg);

        } else if ((priority & 3) == 3) {
            Logger.printer.print(3, tag, msg);

        } else if ((priority & 2) == 2) {
            Logger.printer.print(2, tag, msg);

        } else if ((priority & 1) == 1) {
            Logger.printer.print(1, tag, msg);
        }
    }

    /**
     * Prints long messages in chunks of 1024 characters.
     */
    public static void printChunked(int priority, String tag, String msg) {
        if (msg.length() > 1024) {
            String chunk = msg.substring(0, 1024);
            Logger.printByLevel(priority, tag, chunk);
            // A 2500-character message prints 1024 characters, then recurses on the remaining
            // 1476, which prints 1024 more and then the last 452.
            if (msg.length() - 1024 > 1024) {
                chunk = msg.substring(1024);
                Logger.printChunked(priority, tag, chunk);
            } else {
                chunk = msg.substring(1024);
                Logger.printByLevel(priority, tag, chunk);
            }
        } else {
            Logger.printByLevel(priority, tag, msg);
        }
    }

    /**
     * The wrappers differ only in priority: verbose 1, debug and log 2, info 3, error and errorIf
     * 4, warn 5. The overloads that take a flag use it instead of enabled.
     */
    public static void debug(String msg) {
        Logger.logWithCaller(2, msg, Logger.defaultTag, enabled);
    }

    public static void debug(String msg, boolean enabled) {
        Logger.logWithCaller(2, msg, Logger.defaultTag, enabled);
    }

    public static void warn(String msg) {
        Logger.logWithCaller(5, msg, Logger.defaultTag, enabled);
    }

    public static void warn(String msg, boolean enabled) {
        Logger.logWithCaller(5, msg, Logger.defaultTag, enabled);
    }

    public static void info(String msg) {
        Logger.logWithCaller(3, msg, Logger.defaultTag, enabled);
    }

    public static void verbose(String msg) {
        Logger.logWithCaller(1, msg, Logger.defaultTag, enabled);
    }

    public static void verbose(String msg, boolean enabled) {
        Logger.logWithCaller(1, msg, Logger.defaultTag, enabled);
    }

    public static void error(String msg) {
        Logger.logWithCaller(4, msg, Logger.defaultTag, enabled);
    }

    public static void error(String msg, boolean enabled) {
        Logger.logWithCaller(4, msg, Logger.defaultTag, enabled);
    }

    public static void errorIf(String msg, boolean enabled) {
        Logger.logWithCaller(4, msg, Logger.defaultTag, enabled);
    }

    public static void log(String msg, boolean enabled) {
        Logger.logWithCaller(2, msg, Logger.defaultTag, enabled);
    }

}

/*
 * Static holder that cannot be instantiated, with two flags that start false. SdkLogSetup.init
 * writes debugEnabled.
 */
package debug;

/**
 * Run-time log switches read by the Realtek connection manager when it is created.
 */
public final class DebugConfig {
    public static boolean debugEnabled = false;
    public static boolean verboseEnabled = false;

    private DebugConfig() {
    }
}

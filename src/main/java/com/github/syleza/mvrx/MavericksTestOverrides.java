package com.github.syleza.mvrx;

/**
 * These vars can be changed in a test or test config to alter how Mavericks behaves.
 */
public class MavericksTestOverrides {

    /**
     * Boxed Boolean, so a test config may set it to null; readers must handle that before
     * unboxing.
     */
    public static Boolean FORCE_DISABLE_LIFECYCLE_AWARE_OBSERVER = false;

    /**
     * This allows state stores in tests to emit synchronously on the caller's thread just like normal coroutines.
     */
    static boolean FORCE_SYNCHRONOUS_STATE_STORES = false;
}

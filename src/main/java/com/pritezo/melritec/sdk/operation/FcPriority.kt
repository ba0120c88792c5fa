/*
 * Wraps an integer priority; the shared instances are HIGH 100, NORMAL 50 and LOW 0, and other
 * values can be built directly.
 */
package com.pritezo.melritec.sdk.operation

public class FcPriority(public val priority: Int) {

    public companion object {

        /**
         * High priority.
         */
        public val HIGH: FcPriority = FcPriority(100)

        /**
         * Normal priority.
         */
        public val NORMAL: FcPriority = FcPriority(50)

        /**
         * Low priority.
         */
        public val LOW: FcPriority = FcPriority(0)
    }

}

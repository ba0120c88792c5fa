/*
 * Unchecked base type for the SDK's exceptions, passing the four standard RuntimeException
 * constructor forms through unchanged.
 */
package com.pritezo.melritec.sdk.exception

abstract class FcException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}

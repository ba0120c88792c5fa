/*
 * Models an asynchronous load as a sealed hierarchy whose subclasses fix the two flags. Loading
 * and Fail override equality so that instances compare by meaning rather than by identity.
 */
package com.github.syleza.mvrx

/**
 * The state of a value that is loaded asynchronously: [Uninitialized], [Loading], [Success] or
 * [Fail]. [complete] is true once a result (success or failure) is there; [shouldLoad] is true
 * while a load may be started (nothing yet, or a failure). invoke() gives the value, which a
 * Loading or Fail may still carry from before.
 */
sealed class Async<out T>(
    val complete: Boolean,
    val shouldLoad: Boolean,
    private val value: T?,
) {

    /**
     * Open, so a subclass may give its value differently.
     */
    open operator fun invoke(): T? = value
}

/**
 * Marks the states that have no result yet.
 */
interface Incomplete

class Loading<out T>(value: T? = null) : Async<T>(complete = false, shouldLoad = false, value = value), Incomplete {

    // Every Loading equals every other: a state change from one loading to another is no change.
    override fun equals(other: Any?): Boolean = other is Loading<*>

    /**
     * Constant, to agree with equals, under which all Loadings are equal.
     */
    override fun hashCode(): Int = "Loading".hashCode()
}

/**
 * The data class equality is overridden below, so the carried value plays no part when two Fails
 * are compared.
 */
data class Fail<out T>(val error: Throwable, private val value: T? = null) : Async<T>(complete = true, shouldLoad = true, value = value) {

    // Throwables have no value equality: compare their class, message and first stack frame.
    override fun equals(other: Any?): Boolean {
        if (other !is Fail<*>) return false
        val otherError = other.error
        return error::class == otherError::class &&
            error.message == otherError.message &&
            error.stackTrace.firstOrNull() == otherError.stackTrace.firstOrNull()
    }

    /**
     * Built from the same three parts that equals compares, so equal Fails hash alike.
     */
    override fun hashCode(): Int = arrayOf(error::class, error.message, error.stackTrace.firstOrNull()).contentHashCode()
}

/*
 * Unchecked exception type that adds no fields, constructors or methods of its own.
 */
package app.coroutine2;

public final class AppRuntimeException extends RuntimeException {}

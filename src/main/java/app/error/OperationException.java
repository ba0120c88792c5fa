/*
 * Checked exception with no fields of its own; only its type and stack trace carry information.
 */
package app.error;

public final class OperationException extends Exception {
}

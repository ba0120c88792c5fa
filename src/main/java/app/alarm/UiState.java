/*
 * Empty base type that Idle, Failure, IntHolder and IntPair extend.
 */
package app.alarm;

public abstract class UiState {
}

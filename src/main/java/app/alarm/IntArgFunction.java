/*
 * UiState subtype that carries one int code, fixed at construction.
 */
package app.alarm;

public final class IntArgFunction extends UiState {
    public final int $entryCode;

    public IntArgFunction(int i) {
        this.$entryCode = i;
    }
}

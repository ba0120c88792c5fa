/*
 * UiState variant carrying one int value, fixed at construction.
 */
package app.alarm;

public final class IntHolder extends UiState {

    public final int value;

    public IntHolder(int value) {
        super();
        this.value = value;
    }
}

/*
 * UiState variant carrying two int values, first and second, fixed at construction.
 */
package app.alarm;

public final class IntPair extends UiState {

    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        super();
        this.first = first;
        this.second = second;
    }
}

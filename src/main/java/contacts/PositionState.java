/*
 * Carries one position as a ContactsState variant.
 */
package contacts;

public final class PositionState extends ContactsState {

    public final int position;

    public PositionState(int position) {
        this.position = position;
    }
}

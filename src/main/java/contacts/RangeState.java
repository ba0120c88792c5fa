/*
 * Carries a from and to pair as a ContactsState variant.
 */
package contacts;

public final class RangeState extends ContactsState {

    public final int from;
    public final int to;

    public RangeState(int from, int to) {
        this.from = from;
        this.to = to;
    }
}

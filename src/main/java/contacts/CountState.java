/*
 * Carries one count as a ContactsState variant.
 */
package contacts;

public final class CountState extends ContactsState {

    public final int count;

    public CountState(int count) {
        this.count = count;
    }
}

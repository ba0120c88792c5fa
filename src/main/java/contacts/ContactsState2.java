/*
 * Immutable wrapper around a non-null LoadingState for the contacts list request. Equality, hash
 * and text form are all taken from that state.
 */
package contacts;

import app.flow2.LoadingState;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsState2 {

    /**
     * ContactsEventHandler with kind 0 reads this field to choose between the spinner, the retry
     * message and the list.
     */
    public final LoadingState requestContacts;

    public ContactsState2(LoadingState requestContacts) {
        Intrinsics.checkNotNullParameter(requestContacts, "requestContacts");
        this.requestContacts = requestContacts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsState2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestContacts, ((ContactsState2) obj).requestContacts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.requestContacts.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is labelled ContactsState rather than with this class's name, for example
        // ContactsState(requestContacts=<state>).
        StringBuilder builder = new StringBuilder("ContactsState(requestContacts=");
        builder.append(this.requestContacts);
        builder.append(')');
        return builder.toString();
    }
}

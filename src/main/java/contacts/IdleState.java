/*
 * Provides the single shared idle variant of ContactsState.
 */
package contacts;

public final class IdleState extends ContactsState {

    public static final IdleState INSTANCE = new IdleState();
}

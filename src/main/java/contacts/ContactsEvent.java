package contacts;

/**
 * Empty marker type for contacts events; it declares no members.
 */
public interface ContactsEvent {
}

package contacts;

/**
 * Base of the one-off results the contacts screen reacts to (ContactsEventHandler): IdleState
 * (the edit flow is done, leave the screen), RangeState (a row moved), ErrorState (a request
 * failed), CountState (a row was removed) and PositionState (a row was added).
 */
public abstract class ContactsState {
}

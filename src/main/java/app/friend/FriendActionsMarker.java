/*
 * Empty marker interface with no members that types can implement.
 */
package app.friend;

public interface FriendActionsMarker {
}

/*
 * Empty marker interface with no members.
 */
package app.ui.bridge;

public interface NavArgsMarker {
}

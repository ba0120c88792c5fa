/*
 * An empty interface with no members, so implementing it requires no methods.
 */
package app.ui.handlers;

public interface MarkerInterface {
}

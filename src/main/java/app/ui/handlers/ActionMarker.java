/*
 * Empty marker interface with no methods; implementers share only its type.
 */
package app.ui.handlers;

public interface ActionMarker {
}

package app.ui.handlers;

/**
 * Declares CommonWebMarker as an empty interface; implementing it requires no methods.
 */
public interface CommonWebMarker {}

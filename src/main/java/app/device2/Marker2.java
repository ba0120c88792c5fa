/*
 * Declares an empty marker interface with no members of its own.
 */
package app.device2;

public interface Marker2 {}

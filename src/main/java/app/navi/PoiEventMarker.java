/*
 * Empty marker interface: types take part just by implementing it.
 */
package app.navi;

public interface PoiEventMarker {}

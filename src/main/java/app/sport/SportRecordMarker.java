/*
 * Empty interface with no members, so it adds no behaviour to types that implement it.
 */
package app.sport;

public interface SportRecordMarker {}

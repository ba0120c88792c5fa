/*
 * Marker interface with no methods; types implement it only as a tag.
 */
package app.friend;

public interface ActionMarker {
}

/*
 * Declares an empty marker interface that has no methods to implement.
 */
package app.data.fetch;

public interface DataMarker {}

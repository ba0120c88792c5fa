package app.devicesettings.coroutines;

/**
 * Marker interface with no members.
 */
public interface ResultMarker {
}

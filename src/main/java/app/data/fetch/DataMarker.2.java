package app.data.fetch;

/** Marker interface without members. */
public interface DataMarker {
}

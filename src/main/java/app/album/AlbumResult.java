package app.album;

/**
 * Common base type for the error, list and code album results.
 */
public abstract class AlbumResult {
}

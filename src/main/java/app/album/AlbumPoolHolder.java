/*
 * Keeps one static ContextProvider, built with 16 when the class loads.
 */
package app.album;

import shape.ContextProvider;

public abstract class AlbumPoolHolder {
    public static final ContextProvider cache = new ContextProvider(16);
}

package app.album;

/**
 * Album result that carries only an integer code.
 */
public final class AlbumCodeResult extends AlbumResult {
    public final int code;

    public AlbumCodeResult(int code) {
        this.code = code;
    }
}

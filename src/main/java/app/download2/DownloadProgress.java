/*
 * Progress event: copyWithProgress sends a null payload below 100, and the target file at 100.
 */
package app.download2;

public final class DownloadProgress {
    public final Object payload;
    public final int progress;

    public DownloadProgress(int progress, Object payload) {
        this.progress = progress;
        this.payload = payload;
    }
}

/*
 * Holds one album thumbnail row: display name, image path, the stored record it came from, and
 * mutable selected, loading and failed flags; failed always starts false.
 */
package app.album;

import app.storage.StoredRecord;

public final class AlbumItem {
    public boolean failed;
    public boolean loading;
    public final String name;
    public final String path;
    public boolean selected;
    public final StoredRecord sourceRecord;

    public AlbumItem(String name, String path, boolean loading, boolean selected, StoredRecord storedRecord) {
        this.name = name;
        this.path = path;
        this.loading = loading;
        this.selected = selected;
        this.failed = false;
        this.sourceRecord = storedRecord;
    }
}

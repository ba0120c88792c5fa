package app.album;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Album result holding the list of album entries.
 */
public final class AlbumListResult extends AlbumResult {

    public final ArrayList albumBeans;

    public AlbumListResult(ArrayList albumBeans) {
        // A null list is rejected here, so albumBeans is never null.
        Intrinsics.checkNotNullParameter(albumBeans, "albumBeans");
        this.albumBeans = albumBeans;
    }
}

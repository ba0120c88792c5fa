/*
 * Holds a timestamp, a DeviceInfo2, an AlbumAssetRef and a list of items as one fixed group.
 */
package app.album;

import app.config.model.AlbumAssetRef;
import kotlin.jvm.internal.Intrinsics;
import jalleren.DeviceInfo2;

import java.util.List;

public final class AlbumSourceGroup {

    public final long timestamp;
    public final DeviceInfo2 info;
    public final AlbumAssetRef meta;
    public final List items;

    public AlbumSourceGroup(long timestamp, DeviceInfo2 info, AlbumAssetRef meta, List items) {
        // Only info is checked; a null info throws before any field is set, while meta and items
        // may be null.
        Intrinsics.checkNotNullParameter(info, "info");
        this.timestamp = timestamp;
        this.info = info;
        this.meta = meta;
        this.items = items;
    }
}

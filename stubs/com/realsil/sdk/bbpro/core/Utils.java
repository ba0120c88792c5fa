// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.core.Utils (vendor SDK, not published).
package com.realsil.sdk.bbpro.core;

import android.os.ParcelUuid;

import java.util.UUID;

public final class Utils {

    private Utils() {
    }

    /** The entry of uuids equal to uuid, or null; ignoreCase compares the text forms without case. */
    public static ParcelUuid getUuid(ParcelUuid[] uuids, UUID uuid, boolean ignoreCase) {
        if (uuids == null || uuid == null) {
            return null;
        }
        for (ParcelUuid p : uuids) {
            if (p == null) continue;
            if (ignoreCase ? p.getUuid().toString().equalsIgnoreCase(uuid.toString()) : p.getUuid().equals(uuid)) {
                return p;
            }
        }
        return null;
    }
}

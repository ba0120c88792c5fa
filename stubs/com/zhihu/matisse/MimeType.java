// Stand-in for Matisse's com.zhihu.matisse.MimeType (not served): the kinds of media to pick.
package com.zhihu.matisse;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp"),
    MP4("video/mp4");

    public final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return Collections.unmodifiableSet(EnumSet.of(JPEG, PNG, GIF, BMP, WEBP));
    }

    /**
     * Only MP4 here, while Matisse's video set also holds other formats.
     */
    public static Set<MimeType> ofVideo() {
        return Collections.unmodifiableSet(EnumSet.of(MP4));
    }
}

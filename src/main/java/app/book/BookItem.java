/*
 * Holds a book's name, which is matched case-sensitively when duplicate imports are rejected, and
 * its SongInfo.
 */
package app.book;

import com.realsil.sdk.audioconnect.localplayback.entity.SongInfo;

public final class BookItem {

    public final String name;
    public final SongInfo book;

    public BookItem(String name, SongInfo book) {
        this.name = name;
        this.book = book;
    }
}

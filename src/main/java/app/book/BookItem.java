package app.book;

import app.storage.StoredRecord;

public final class BookItem {

    /**
     * Used to detect duplicate imports by exact name match.
     */
    public final String name;
    public final StoredRecord book;

    public BookItem(String name, StoredRecord book) {
        this.name = name;
        this.book = book;
    }
}

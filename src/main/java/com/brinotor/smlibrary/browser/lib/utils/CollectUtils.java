/*
 * Keeps two in-memory lists of BrowseGameRecord, the collect list and the game-record history.
 * Each list is loaded from LocalSave on first use and written back after every change. Records are
 * matched only by gameUrl with null-tolerant equality, so adding a URL that is already present
 * never creates a duplicate. History is kept newest first by current time and trimmed on each add.
 * The static gameRecord and browserInterface fields are plain settable references with no link to
 * the lists.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import kotlin.jvm.internal.Intrinsics;

import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

public final class CollectUtils {
    public static BrowserInterface browserInterface = null;
    public static BrowseGameRecord gameRecord = null;
    public static final CollectUtils INSTANCE = new CollectUtils();
    /**
     * Each list loads once, on the first getter call; later calls return the same mutable list,
     * which the methods below edit before saving.
     */
    private static final Lazy collectList$delegate = kotlin.LazyKt.lazy(CollectUtils$collectList$2.INSTANCE);
    private static final Lazy gameRecordList$delegate = kotlin.LazyKt.lazy(CollectUtils$gameRecordList$2.INSTANCE);

    public static final BrowseGameRecord getGameRecord() {
        return gameRecord;
    }

    public static final void setGameRecord(BrowseGameRecord browseGameRecord) {
        gameRecord = browseGameRecord;
    }

    public static final BrowserInterface getBrowserInterface() {
        return browserInterface;
    }

    public static final void setBrowserInterface(BrowserInterface browserInterface) {
        CollectUtils.browserInterface = browserInterface;
    }

    private CollectUtils() {
    }

    public static final List<BrowseGameRecord> getCollectList() {
        return (List) collectList$delegate.getValue();
    }

    public static final List<BrowseGameRecord> getGameRecordList() {
        return (List) gameRecordList$delegate.getValue();
    }

    public static final void addCollect(BrowseGameRecord record) {
        // The URL lookup comes first, so adding the same URL a second time is ignored; a null
        // record is never added.
        if (haveCollectAndReturn(record) == null && record != null) {
            getCollectList().add(record);
            LocalSave.setCollectList(getCollectList());
        }
    }

    /**
     * Returns true when any collected entry shares the record's gameUrl; a null record or an empty
     * list gives false.
     */
    public static final boolean haveCollect(BrowseGameRecord record) {
        if (record == null) {
            return false;
        }
        Iterable<BrowseGameRecord> collectList = getCollectList();
        if ((collectList instanceof Collection) && ((Collection) collectList).isEmpty()) {
            return false;
        }
        Iterator<BrowseGameRecord> it = collectList.iterator();
        while (it.hasNext()) {
            BrowseGameRecord item = it.next();
            if (Intrinsics.areEqual(item.getGameUrl(), record.getGameUrl())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first entry whose gameUrl equals the record's, or null if none does. A null
     * record, or one with no URL, matches the first entry whose gameUrl is null.
     */
    public static final BrowseGameRecord haveCollectAndReturn(BrowseGameRecord record) {
        Object next;
        Iterator<BrowseGameRecord> it = getCollectList().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            BrowseGameRecord item = (BrowseGameRecord) next;
            String gameUrl = item.getGameUrl();
            if (Intrinsics.areEqual(gameUrl, record != null ? record.getGameUrl() : null)) {
                break;
            }
        }
        return (BrowseGameRecord) next;
    }

    public static final void removeCollect(BrowseGameRecord record) {
        BrowseGameRecord have = haveCollectAndReturn(record);
        if (have != null) {
            // Removes the stored instance found by URL rather than the argument itself, so a
            // different object with the same URL still deletes the entry.
            getCollectList().remove(have);
            LocalSave.setCollectList(getCollectList());
        }
    }

    public static final void addGameRecord(BrowseGameRecord record) {
        // Dropping any entry with the same URL first means a revisit replaces the old entry
        // instead of duplicating it. That removal saves on its own before this method saves again.
        removeGameRecord(record);
        if (record != null) {
            getGameRecordList().add(record);
            Iterable<BrowseGameRecord> records = getGameRecordList();
            // Newest first, keeping at most 19 entries
            List sortedFinalList = CollectionsKt.take(CollectionsKt.sortedWith(records, new CollectUtils$addGameRecord$$inlined$sortedByDescending$1()), 19);
            // Clearing and refilling keeps the list object that the Lazy holds, so later getters
            // see the trimmed list. For example, with 19 stored and one more added, all 20 are
            // sorted and the oldest is dropped.
            getGameRecordList().clear();
            getGameRecordList().addAll(sortedFinalList);
            LocalSave.setGameRecordList(getGameRecordList());
        }
    }

    public static final boolean haveGameRecord(BrowseGameRecord record) {
        if (record == null) {
            return false;
        }
        Iterable<BrowseGameRecord> recordList = getGameRecordList();
        if ((recordList instanceof Collection) && ((Collection) recordList).isEmpty()) {
            return false;
        }
        Iterator<BrowseGameRecord> it = recordList.iterator();
        while (it.hasNext()) {
            BrowseGameRecord item = it.next();
            if (Intrinsics.areEqual(item.getGameUrl(), record.getGameUrl())) {
                return true;
            }
        }
        return false;
    }

    public static final BrowseGameRecord haveGameRecordAndReturn(BrowseGameRecord record) {
        Object next;
        Iterator<BrowseGameRecord> it = getGameRecordList().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            BrowseGameRecord item = (BrowseGameRecord) next;
            String gameUrl = item.getGameUrl();
            if (Intrinsics.areEqual(gameUrl, record != null ? record.getGameUrl() : null)) {
                break;
            }
        }
        return (BrowseGameRecord) next;
    }

    /**
     * Same lookup-then-remove flow as removeCollect, and history is saved only when something was
     * removed.
     */
    public static final void removeGameRecord(BrowseGameRecord record) {
        BrowseGameRecord have = haveGameRecordAndReturn(record);
        if (have != null) {
            getGameRecordList().remove(have);
            LocalSave.setGameRecordList(getGameRecordList());
        }
    }
}

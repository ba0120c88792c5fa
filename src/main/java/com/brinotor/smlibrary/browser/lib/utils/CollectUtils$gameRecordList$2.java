/*
 * Singleton initializer for the game-record-list Lazy in CollectUtils; its invoke loads the list
 * with LocalSave.getGameRecordList.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import kotlin.jvm.internal.Lambda;

import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord;

import java.util.List;

import kotlin.jvm.functions.Function0;

final class CollectUtils$gameRecordList$2 extends Lambda<List<BrowseGameRecord>> implements Function0<List<BrowseGameRecord>> {
    public static final CollectUtils$gameRecordList$2 INSTANCE = new CollectUtils$gameRecordList$2();

    public CollectUtils$gameRecordList$2() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final List<BrowseGameRecord> invoke() {
        // Lazy calls this once, then caches the returned list, which CollectUtils mutates in
        // place.
        return LocalSave.getGameRecordList();
    }
}

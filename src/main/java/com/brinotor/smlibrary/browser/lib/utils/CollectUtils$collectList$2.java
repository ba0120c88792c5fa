/*
 * Singleton initializer for the collect-list Lazy in CollectUtils; its invoke loads the list with
 * LocalSave.getCollectList.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import kotlin.jvm.internal.Lambda;

import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord;

import java.util.List;

import kotlin.jvm.functions.Function0;

final class CollectUtils$collectList$2 extends Lambda<List<BrowseGameRecord>> implements Function0<List<BrowseGameRecord>> {
    public static final CollectUtils$collectList$2 INSTANCE = new CollectUtils$collectList$2();

    public CollectUtils$collectList$2() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final List<BrowseGameRecord> invoke() {
        // Lazy calls this once, then caches the returned list, which CollectUtils mutates in
        // place.
        return LocalSave.getCollectList();
    }
}

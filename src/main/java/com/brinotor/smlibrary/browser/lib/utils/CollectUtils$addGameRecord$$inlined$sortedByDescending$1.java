/*
 * Orders BrowseGameRecord items newest first by getCurrentTime; CollectUtils.addGameRecord uses
 * it.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import kotlin.comparisons.ComparisonsKt;

import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord;

import java.util.Comparator;

public final class CollectUtils$addGameRecord$$inlined$sortedByDescending$1<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        // Comparing second against first reverses the natural order, and compareValues ranks null
        // below any value, so records with no time sort last.
        return ComparisonsKt.compareValues(((BrowseGameRecord) second).getCurrentTime(), ((BrowseGameRecord) first).getCurrentTime());
    }
}

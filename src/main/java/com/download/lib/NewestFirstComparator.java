/*
 * Sorts Files by last-modified time with the newest first, for FileCleaner's sort.
 */
package com.download.lib;

import kotlin.comparisons.ComparisonsKt;

import java.io.File;
import java.util.Comparator;

public final class NewestFirstComparator implements Comparator {
    @Override
    public final int compare(Object file, Object file2) {
        // The arguments are swapped to reverse the order.
        return ComparisonsKt.compareValues(((File) file2).lastModified(), ((File) file).lastModified());
    }
}

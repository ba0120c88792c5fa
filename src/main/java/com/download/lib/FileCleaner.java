/*
 * Prunes a folder down to its newest files. It lists the entries that CacheFileFilter accepts,
 * sorts them newest first by last-modified time, and deletes everything after the first six. A
 * missing path or a non-directory is left untouched.
 */
package com.download.lib;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.callbacks.CacheFileFilter;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public abstract class FileCleaner {
    public static void cleanOldFiles(String folderPath) {
        Intrinsics.checkNotNullParameter(folderPath, "folderPath");
        File folder = new File(folderPath);
        if (folder.exists() && folder.isDirectory()) {
            File[] files = folder.listFiles(new CacheFileFilter());
            // listFiles returns null when the folder cannot be read; treating that as empty means
            // nothing is deleted.
            if (files == null) {
                files = new File[0];
            }
            if (files.length != 0) {
                Logger.logMessage("Files size: " + files.length);
                Comparator newestFirstComparator = new NewestFirstComparator();
                if (files.length != 0) {
                    // The sort works on a copy, and a single file skips it.
                    files = Arrays.copyOf(files, files.length);
                    Intrinsics.checkNotNullExpressionValue(files, "copyOf(...)");
                    if (files.length > 1) {
                        Arrays.sort(files, newestFirstComparator);
                    }
                }
                // Keeps the six newest files and deletes the rest
                for (File file : CollectionsKt.drop(ArraysKt.asList(files), 6)) {
                    // The delete result is not checked, so this line is logged whatever delete
                    // returns. With ten matching files, the four oldest reach this point.
                    file.delete();
                    Logger.logMessage("delete file: " + file.getName());
                }
            }
        }
    }

    public static final boolean isRegularFile(File file) {
        return file.isFile();
    }
}

package com.download.lib;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.callbacks.CacheFileFilter;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public abstract class FileCleaner {
    /**
     * Does nothing when the path is missing or not a directory; a null listing from listFiles is
     * treated as empty.
     */
    public static void cleanOldFiles(String str) {
        Intrinsics.checkNotNullParameter(str, "folderPath");
        File file = new File(str);
        if (file.exists() && file.isDirectory()) {
            File[] fileArrListFiles = file.listFiles(new CacheFileFilter());
            if (fileArrListFiles == null) {
                fileArrListFiles = new File[0];
            }
            if (fileArrListFiles.length != 0) {
                Logger.logMessage("Files size: " + fileArrListFiles.length);
                Comparator newestFirstComparator = new NewestFirstComparator();
                if (fileArrListFiles.length != 0) {
                    // Sorting works on a copy of the listing, and a single file needs no sort.
                    fileArrListFiles = Arrays.copyOf(fileArrListFiles, fileArrListFiles.length);
                    Intrinsics.checkNotNullExpressionValue(fileArrListFiles, "copyOf(...)");
                    if (fileArrListFiles.length > 1) {
                        Arrays.sort(fileArrListFiles, newestFirstComparator);
                    }
                }
                // Keeps the six newest files and deletes the rest
                for (File file2 : (List<File>) CollectionsKt.drop(ArraysKt.asList(fileArrListFiles), 6)) {
                    // The result of delete is ignored, so the log line appears even when deletion
                    // fails.
                    file2.delete();
                    Logger.logMessage("delete file: " + file2.getName());
                }
            }
        }
    }

    public static final boolean isRegularFile(File file) {
        return file.isFile();
    }
}

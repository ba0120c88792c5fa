/*
 * Accepts a file only when FileCleaner.isRegularFile reports it as a regular file.
 */
package app.callbacks;

import com.download.lib.FileCleaner;

import java.io.File;
import java.io.FileFilter;

public final class CacheFileFilter implements FileFilter {

    @Override
    public final boolean accept(File file) {
        return FileCleaner.isRegularFile(file);
    }
}

package app.notification;

import kotlin.jvm.internal.Intrinsics;
import config.DeviceConfig;
import app.connector.FcConnector;
import contacts.ContactsHolder;
import app.data.dao.DownloadCallback;
import app.data.dao.SyncTask;
import diskcache.FileCache;
import diskcache.WriteLock;
import disklru.LruDiskCache;
import app.dispatch3.Dispatcher;
import feedback.FeedbackManager;
import functions.Consumer2;

import holders.ContainerHolder;
import load.CacheKey;
import load.DataEncoder;
import load.TransformOptions;
import timber.log.Timber;
import timber.log.Timber;
import reactive.MappingOperator;
import reactive.Operation;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Serves two roles chosen by the constructor. Built from a contacts holder, accept queries the
 * call log for a new call of type 3 from a phone number near a stored time, and on a match sends a
 * notification through the connector's device config. Built from a directory, get and put wrap a
 * size-limited LruDiskCache that is opened lazily on first use; each CacheKey becomes a safe
 * string key, and writes are guarded by a per-key lock. The fields are untyped and cast
 * differently in each role, so each role's methods need the matching constructor.
 */
public final class CallLogDiskCache implements Consumer2, FileCache {
    /**
     * In the disk role this is the per-key write lock registry; in the call-log role it is an
     * optional text.
     */
    public final Object keyLocks;
    public final Object directory;
    /**
     * In the call-log role this is the call time in ms; in the disk role it is the maximum cache
     * size passed to open.
     */
    public final long timeStamp;
    public final Object contextHolder;
    /**
     * Holds the connector in the call-log role. In the disk role it starts null and is replaced by
     * the opened cache.
     */
    public Object diskCache;

    public CallLogDiskCache(ContactsHolder contactsHolder, long j, String str, FcConnector configHolder, String str2) {
        this.contextHolder = contactsHolder;
        this.timeStamp = j;
        this.directory = str;
        this.diskCache = configHolder;
        this.keyLocks = str2;
    }

    /**
     * Synchronized so that concurrent callers open the cache once and then share it.
     */
    public synchronized LruDiskCache getDiskCache() throws IOException {
        if (((LruDiskCache) this.diskCache) == null) {
            this.diskCache = LruDiskCache.open((File) this.directory, this.timeStamp);
        }
        return (LruDiskCache) this.diskCache;
    }

    @Override
    public void accept(Object obj) {
        ((Number) obj).longValue();
        // The consumed value is not used beyond the unboxing above; the time check relies on the
        // stored timeStamp.
        Context context = ((ContactsHolder) this.contextHolder).context;
        Intrinsics.checkNotNullParameter(context, "context");
        String[] strArr = new String[3];
        // These are the selection arguments for type and new; the third, a LIKE pattern on the
        // number, is filled in below.
        strArr[0] = "3";
        strArr[1] = "1";
        String phoneNumber = (String) this.directory;
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // Looks for a new missed call from this number logged within 3 seconds of the given time
        boolean matched = false;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = CallLog.Calls.CONTENT_URI;
            String[] projection = {"date"};
            // Wrapping the number in % matches any stored number that contains it, so a stored
            // +441234 matches 1234.
            strArr[2] = "%" + phoneNumber + "%";
            // Sorted newest first, and the loop stops at the first entry that is close enough.
            Cursor cursorQuery = contentResolver.query(uri, projection, " type=? and new=? and number like ?", strArr, "date desc");
            if (cursorQuery == null) {
                // A null cursor ends the check without sending anything.
                return;
            }
            try {
                int columnIndex = cursorQuery.getColumnIndex("date");
                // A missing date column skips the loop, so there is no match.
                while (columnIndex != -1 && cursorQuery.moveToNext()) {
                    // Matches within 3000 ms on either side: against a stored 10,000, a call at
                    // 10,500 matches and one at 13,000 does not.
                    if (Math.abs(cursorQuery.getLong(columnIndex) - this.timeStamp) < 3000L) {
                        matched = true;
                        break;
                    }
                }
            } catch (Throwable th) {
                // Closes the cursor while keeping the original throwable, then rethrows; the outer
                // catch logs it if it is an Exception.
                kotlin.io.CloseableKt.closeFinally(cursorQuery, th);
                throw th;
            }
            cursorQuery.close();
        } catch (Exception e) {
            // Query errors are logged and end the check without sending.
            Timber.Forest logger = Timber.Forest;
            logger.tag("Fc#TelephonySmsUtil");
            logger.e(e);
            return;
        }
        if (!matched) {
            return;
        }
        DeviceConfig config = ((FcConnector) this.diskCache).getConfig();
        String str = (String) this.keyLocks;
        // Sends the stored text when it is present and the phone number otherwise.
        Operation operation = config.sendNotification(25, str != null ? str : phoneNumber, null);
        new MappingOperator(6, operation).execute();
    }

    @Override
    public File get(CacheKey cacheKey) {
        // Turns the key into the string used as the cache entry name.
        String strF = ((DownloadCallback) this.contextHolder).safeKey(cacheKey);
        // Level 2 is verbose, so this only logs when verbose logging is enabled for the tag.
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Log.v("DiskLruCacheWrapper", "Get: Obtained: " + strF + " for for Key: " + cacheKey);
        }
        try {
            Dispatcher dispatcherH = getDiskCache().get(strF);
            if (dispatcherH != null) {
                // Returns the first file of the entry; a miss or an IOException gives null.
                return ((File[]) dispatcherH.target)[0];
            }
        } catch (IOException e) {
            if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                Log.w("DiskLruCacheWrapper", "Unable to get from disk cache", e);
            }
        }
        return null;
    }

    @Override
    public void put(CacheKey cacheKey, SyncTask syncTask) {
        String strF = ((DownloadCallback) this.contextHolder).safeKey(cacheKey);
        ContainerHolder containerHolder = (ContainerHolder) this.keyLocks;
        WriteLock writeLock;
        // Looks up or creates the key's lock under the registry's monitor and raises its hold
        // count before locking, so the count includes this caller until release runs in the outer
        // finally.
        synchronized (containerHolder) {
            writeLock = (WriteLock) ((HashMap) containerHolder.locks).get(strF);
            if (writeLock == null) {
                writeLock = ((com.google.android.material.datepicker.i_2) containerHolder.pool).p();
                ((HashMap) containerHolder.locks).put(strF, writeLock);
            }
            writeLock.holdCount++;
        }
        // The lock is taken outside the registry monitor, so writers of other keys are not
        // blocked.
        writeLock.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Log.v("DiskLruCacheWrapper", "Put: Obtained: " + strF + " for for Key: " + cacheKey);
            }
            try {
                LruDiskCache cache = getDiskCache();
                if (cache.get(strF) != null) {
                    // An existing entry is kept as is; this early return still releases the key
                    // lock.
                    return;
                }
                FeedbackManager editor = cache.edit(strF);
                if (editor == null) {
                    // A null editor is reported as an IllegalStateException, which escapes the
                    // IOException catch but still passes through the outer finally.
                    throw new IllegalStateException("Had two simultaneous puts for: ".concat(strF));
                }
                try {
                    File fileK = editor.file();
                    Object obj = syncTask.third;
                    TransformOptions options = (TransformOptions) syncTask.second;
                    // The edit is committed only when the encoder reports success; otherwise the
                    // finally below aborts it.
                    if (((DataEncoder) syncTask.first).encode(obj, fileK, options)) {
                        LruDiskCache.completeEdit((LruDiskCache) editor.cache, editor, true);
                        editor.committed = true;
                    }
                } finally {
                    if (!editor.committed) {
                        try {
                            // Abort failures are ignored so they do not replace the outcome
                            // already reached.
                            editor.abort();
                        } catch (IOException e) {
                        }
                    }
                }
            } catch (IOException e) {
                if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                    Log.w("DiskLruCacheWrapper", "Unable to put to disk cache", e);
                }
            }
        } finally {
            ((ContainerHolder) this.keyLocks).release(strF);
        }
    }

    /**
     * Sets up the disk role. diskCache starts null, so getDiskCache opens the cache in this
     * directory on first use.
     */
    public CallLogDiskCache(File file) {
        this.keyLocks = new ContainerHolder(18, (byte) 0);
        this.directory = file;
        // 250 MB
        this.timeStamp = 262144000L;
        // Supplies safeKey, which maps each CacheKey to its entry name.
        this.contextHolder = new DownloadCallback(19);
    }
}

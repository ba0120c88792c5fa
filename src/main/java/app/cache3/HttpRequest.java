/*
 * Packs several roles into one class whose five general fields mean different things depending on
 * which constructor built it. Built from a cache wrapper and an editor, it is an okhttp
 * CacheRequest: body holds an EditorSink, sink the editor's raw sink, lock the editor and state
 * the wrapper whose monitor guards done. Built from a File, body binds an index file that load,
 * storeAll, exists and delete read and write, and done marks unsaved changes. Built with no
 * arguments, it acts as a task result: lock is the monitor, state the failure, body the result and
 * sink a t_2 that listeners are registered on. The remaining two constructors only store request
 * parts or an empty context and a list.
 */
package app.cache3;

import app.data.dao.EcgDao;
import app.data.dao.TaskBinding;
import app.tasks.ExecutorHolder;
import app.tasks.FailureCallback;
import app.tasks.ListenerDispatcher;
import app.tasks.SuccessCallback;
import app.util3.TaskExecutor;

import charsets.AlarmEditable;

import checks.TaskChecks;

import common.FileOutput;
import common.Preconditions;
import common.StreamUtils;

import completion.TaskCompletionException;

import failures.CodedException;

import android.util.SparseArray;

import com.bumptech.glide.manager.t_2;

import coroutine.context.EmptyContext;

import mediacache.AccountBindLambda;
import mediacache.BookFragmentCallback;
import mediacache.ConnectCoroutine;
import mediacache.ExoParams;
import mediacache.RecordOutput;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheRequest;
import okhttp3.internal.cache.DiskLruCache;

import okio.Sink;

public final class HttpRequest implements CacheRequest, BookFragmentCallback {
    public Object body;
    public boolean done;
    public final Object lock;
    public final Object sink;
    public Object state;

    /**
     * Rewrites the whole index: format version 2, flags 0, the entry count, then id, key and
     * metadata per entry, and finally the sum of the entry hashes, which load recomputes and
     * compares.
     */
    @Override // mediacache.BookFragmentCallback
    public void storeAll(HashMap entries) throws IOException {
        TaskBinding indexFile = (TaskBinding) this.body;
        DataOutputStream dataOutputStream = null;
        try {
            FileOutput output = indexFile.startWrite();
            // The RecordOutput is created on the first save and reset onto each new output on
            // later saves.
            RecordOutput recordOutput = (RecordOutput) this.state;
            if (recordOutput == null) {
                this.state = new RecordOutput(output);
            } else {
                recordOutput.reset(output);
            }
            dataOutputStream = new DataOutputStream((RecordOutput) this.state);
            // Flags 0 means saved indexes are never written in the encrypted layout, and version 2
            // makes load read full metadata for each entry.
            dataOutputStream.writeInt(2);
            dataOutputStream.writeInt(0);
            int size = entries.size();
            dataOutputStream.writeInt(size);
            Iterator it = entries.values().iterator();
            int hashSum = 0;
            while (it.hasNext()) {
                ConnectCoroutine connectCoroutine = (ConnectCoroutine) it.next();
                dataOutputStream.writeInt(connectCoroutine.id);
                String str = connectCoroutine.key;
                dataOutputStream.writeUTF(str);
                EcgDao.writeMetadata(connectCoroutine.metadata, dataOutputStream);
                // The sum may overflow and wrap; load adds the hashes the same way, so the wrap
                // cancels out.
                hashSum += entryHash(connectCoroutine, 2);
            }
            dataOutputStream.writeInt(hashSum);
            // The stream is closed before the backup file is deleted, so a write that fails leaves
            // the backup for load to restore.
            dataOutputStream.close();
            ((File) indexFile.backupFile).delete();
        } catch (Throwable th) {
            // On failure the stream is closed quietly and the error rethrown, and done stays set
            // so the next storeChanges tries again.
            StreamUtils.closeQuietly(dataOutputStream);
            throw th;
        }
        int version = StreamUtils.VERSION;
        // Clearing done marks the index as saved; storeChanges then skips writing until onUpdate
        // or onRemove sets it again.
        this.done = false;
    }

    /**
     * Cancels the cache write at most once. done is set under the wrapper's monitor, which
     * EditorSink.close shares, so abort and commit never both run. The raw sink is then closed and
     * the editor aborted, and an IOException from the abort is ignored.
     */
    @Override // okhttp3.internal.cache.CacheRequest
    public void abort() {
        synchronized (((DiskCacheWrapper) this.state)) {
            if (this.done) {
                return;
            }
            this.done = true;
        }
        Util.closeQuietly((Sink) this.sink);
        try {
            ((DiskLruCache.Editor) this.lock).abort();
        } catch (IOException e) {
        }
    }

    @Override // mediacache.BookFragmentCallback
    public void onRemove(ConnectCoroutine connectCoroutine, boolean removed) {
        this.done = true;
    }

    /**
     * Returns the EditorSink made by the editor constructor; closing it commits the entry.
     */
    @Override // okhttp3.internal.cache.CacheRequest
    public Sink body() {
        return (EditorSink) this.body;
    }

    /**
     * Counts the index as present when either the base file or the backup exists, since load
     * restores from the backup.
     */
    @Override // mediacache.BookFragmentCallback
    public boolean exists() {
        TaskBinding indexFile = (TaskBinding) this.body;
        return ((File) indexFile.baseFile).exists() || ((File) indexFile.backupFile).exists();
    }

    /**
     * Writes only when done marks unsaved changes, and then always writes the full index.
     */
    @Override // mediacache.BookFragmentCallback
    public void storeChanges(HashMap entries) throws IOException {
        if (!this.done) {
            return;
        }
        storeAll(entries);
    }

    @Override // mediacache.BookFragmentCallback
    public void delete() {
        TaskBinding indexFile = (TaskBinding) this.body;
        ((File) indexFile.baseFile).delete();
        ((File) indexFile.backupFile).delete();
    }

    @Override // mediacache.BookFragmentCallback
    public void initialize(long newLen) {
    }

    @Override // mediacache.BookFragmentCallback
    public void onUpdate(ConnectCoroutine connectCoroutine) {
        this.done = true;
    }

    /**
     * Fills entries by key and out by id to key from the saved index. With no files at all, both
     * maps are left untouched. An unsupported version, an unreadable or encrypted-without-cipher
     * index, a hash mismatch, trailing bytes or an IOException clear both maps and delete both
     * files.
     */
    @Override // mediacache.BookFragmentCallback
    public void load(HashMap entries, SparseArray out) {
        // done must be clear, so loading happens before any change has been recorded.
        Preconditions.checkState(!this.done);
        TaskBinding indexFile = (TaskBinding) this.body;
        File file = (File) indexFile.baseFile;
        // file and file2 both refer to the base file.
        File file2 = (File) indexFile.baseFile;
        boolean zExists = file.exists();
        File file3 = (File) indexFile.backupFile;
        if (!zExists && !file3.exists()) {
            return;
        }
        DataInputStream dataInputStream = null;
        try {
            // A backup, if present, replaces the base file before anything is read.
            if (file3.exists()) {
                file2.delete();
                file3.renameTo(file2);
            }
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file2));
            dataInputStream = new DataInputStream(bufferedInputStream);
            int version = dataInputStream.readInt();
            // Only versions 0 to 2 are accepted; any other value falls through to the discard
            // path.
            if (version >= 0 && version <= 2) {
                boolean readable = true;
                int flags = dataInputStream.readInt();
                // Only bit 0 of the flags is checked; other bits are ignored.
                if ((flags & 1) != 0) {
                    // Encrypted index: a 16-byte IV precedes the entries.
                    Cipher cipher = (Cipher) this.lock;
                    // With no Cipher in lock, as when built from a File, an encrypted index cannot
                    // be read and is discarded.
                    if (cipher == null) {
                        readable = false;
                    } else {
                        byte[] bArr = new byte[16];
                        dataInputStream.readFully(bArr);
                        IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr);
                        try {
                            SecretKeySpec secretKeySpec = (SecretKeySpec) this.sink;
                            int streamVersion = StreamUtils.VERSION;
                            // Mode 2 is Cipher.DECRYPT_MODE; the key comes from sink and the IV
                            // from the file.
                            cipher.init(2, secretKeySpec, ivParameterSpec);
                        } catch (InvalidAlgorithmParameterException | InvalidKeyException e) {
                            // A bad key or IV does not count as an unreadable index: it escapes as
                            // an IllegalStateException through the Throwable handler.
                            throw new IllegalStateException(e);
                        }
                        // From here on, entries are decrypted as they are read from the same
                        // buffered file stream.
                        dataInputStream = new DataInputStream(new CipherInputStream(bufferedInputStream, cipher));
                    }
                }
                if (readable) {
                    int count = dataInputStream.readInt();
                    int hashSum = 0;
                    for (int i = 0; i < count; i++) {
                        ConnectCoroutine entry = readEntry(version, dataInputStream);
                        String str = entry.key;
                        entries.put(str, entry);
                        out.put(entry.id, str);
                        // Each entry's hash uses the file's version, so old and new formats hash
                        // the same way they were saved.
                        hashSum += entryHash(entry, version);
                    }
                    int storedHashSum = dataInputStream.readInt();
                    // The file must end right after the stored sum; any trailing byte counts as
                    // corruption.
                    boolean atEnd = dataInputStream.read() == -1;
                    // The loaded maps are kept only when the sum matches and the stream is at its
                    // end. For example, two entries hashing to 5 and 7 need a stored sum of 12.
                    if (storedHashSum == hashSum && atEnd) {
                        StreamUtils.closeQuietly(dataInputStream);
                        return;
                    }
                }
            }
        } catch (IOException e) {
            // An unreadable index is discarded below.
        } catch (Throwable th) {
            // Other throwables close the stream and propagate without clearing the maps or
            // deleting the files.
            if (dataInputStream != null) {
                StreamUtils.closeQuietly(dataInputStream);
            }
            throw th;
        }
        if (dataInputStream != null) {
            StreamUtils.closeQuietly(dataInputStream);
        }
        // Partial results from a failed read are removed, leaving an empty index.
        entries.clear();
        out.clear();
        file2.delete();
        file3.delete();
    }

    /**
     * Wraps the given callback in a ListenerDispatcher on the shared executor and registers it on
     * sink. It then calls notifyListeners at once, which passes this on if the task is already
     * done.
     */
    public void addOnSuccessListener(FailureCallback failureCallback) {
        TaskExecutor manager = ExecutorHolder.executor;
        ListenerDispatcher dispatcher = new ListenerDispatcher(manager, failureCallback);
        ((t_2) this.sink).r(dispatcher);
        notifyListeners();
    }

    /**
     * Same registration path as the other listener method, for the given callback.
     */
    public void addOnFailureListener(SuccessCallback successCallback) {
        TaskExecutor manager = ExecutorHolder.executor;
        ListenerDispatcher dispatcher = new ListenerDispatcher(manager, successCallback);
        ((t_2) this.sink).r(dispatcher);
        notifyListeners();
    }

    /**
     * Reads the failure under lock; the result is null while pending or after success.
     */
    public Exception getException() {
        Exception exm;
        synchronized (this.lock) {
            exm = (Exception) this.state;
        }
        return exm;
    }

    /**
     * Requires done. A stored failure is rethrown wrapped in a CodedException with code 3;
     * otherwise body is returned as the result.
     */
    public Object getResult() {
        Object obj;
        synchronized (this.lock) {
            TaskChecks.checkState("Task is not yet complete", this.done);
            Exception failure = (Exception) this.state;
            if (failure != null) {
                throw new CodedException(3, failure);
            }
            obj = this.body;
        }
        return obj;
    }

    /**
     * Counts as successful only when done is set and no failure is stored.
     */
    public boolean isSuccessful() {
        synchronized (this.lock) {
            return this.done && ((Exception) this.state) == null;
        }
    }

    /**
     * Throws if done is already set, describing the earlier outcome. For example, a success whose
     * result is 42 gives "Complete with: result 42", and a failure gives "Complete with: failure"
     * with the failure as cause.
     */
    public void throwIfComplete() {
        // The unlocked read is a fast path, and done is read again under lock before the message
        // is built.
        if (this.done) {
            int code = TaskCompletionException.CODE;
            boolean complete;
            synchronized (this.lock) {
                complete = this.done;
            }
            IllegalStateException exception;
            if (complete) {
                Exception failure = getException();
                String strConcat = failure == null
                        ? isSuccessful() ? "result ".concat(String.valueOf(getResult())) : "unknown issue"
                        : "failure";
                exception = new TaskCompletionException("Complete with: ".concat(strConcat), failure);
            } else {
                // Reached only if done was cleared between the two reads.
                exception = new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
            }
            throw exception;
        }
    }

    /**
     * Does nothing until done. The lock is released before this is passed to sink's s, so that
     * call runs outside it.
     */
    public void notifyListeners() {
        synchronized (this.lock) {
            if (!this.done) {
                return;
            }
        }
        ((t_2) this.sink).s(this);
    }

    /**
     * Task form: lock is a fresh monitor and sink a t_2 built with 3, while done, state and body
     * start unset.
     */
    public HttpRequest() {
        this.lock = new Object();
        this.sink = new t_2(3);
    }

    /**
     * Cache-write form: it opens the editor's sink for index 1, the stream CacheResponseBody reads
     * back as the body, and wraps it in an EditorSink.
     */
    public HttpRequest(DiskCacheWrapper diskCacheWrapper, DiskLruCache.Editor editor) {
        this.state = diskCacheWrapper;
        this.lock = editor;
        Sink sinkNewSink = editor.newSink(1);
        this.sink = sinkNewSink;
        this.body = new EditorSink(diskCacheWrapper, this, sinkNewSink);
    }

    /**
     * Starts from key.hashCode() + 31 * id, then mixes in the metadata. Version 2 adds
     * metadata.hashCode() to 31 times that value. Older versions fold the long from g_2.b into an
     * int by xoring its high and low halves. For example, at version 2 a key hash of 100 and id 2
     * give 162, so the result is 5022 plus the metadata hash, with int overflow wrapping.
     */
    public static int entryHash(ConnectCoroutine connectCoroutine, int version) {
        int hash = connectCoroutine.key.hashCode() + (connectCoroutine.id * 31);
        if (version < 2) {
            long exoLen = com.realsil.sdk.bbpro.equalizer.g_2.b(connectCoroutine.metadata);
            return (hash * 31) + ((int) (exoLen ^ (exoLen >>> 32)));
        }
        return connectCoroutine.metadata.hashCode() + (hash * 31);
    }

    /**
     * Reads the id and key, then the metadata. Versions below 2 stored only a long, which is
     * applied to EMPTY under the name exo_len; version 2 reads full metadata through EcgDao.
     */
    public static ConnectCoroutine readEntry(int version, DataInputStream in) throws IOException {
        int id;
        long exoLen;
        AccountBindLambda metadata;
        id = in.readInt();
        String str = in.readUTF();
        if (version < 2) {
            exoLen = in.readLong();
            ExoParams exoParams = new ExoParams();
            exoParams.set(exoLen, "exo_len");
            metadata = AccountBindLambda.EMPTY.withChanges(exoParams);
        } else {
            metadata = EcgDao.readMetadata(in);
        }
        return new ConnectCoroutine(id, str, metadata);
    }

    /**
     * Request form: the method is upper-cased in the English locale, with null staying null and
     * empty staying empty. body is an unmodifiable view of map, and state holds the input stream.
     */
    public HttpRequest(String str, URI uri, HashMap map, InputStream inputStream) {
        Charset charset = AlarmEditable.CHARSET;
        String upperCase = str == null ? null : str.isEmpty() ? "" : str.toUpperCase(Locale.ENGLISH);
        this.lock = upperCase;
        this.sink = uri;
        this.body = Collections.unmodifiableMap(map);
        this.state = inputStream;
    }

    /**
     * Holds the flag in done, EmptyContext in lock, sink and body, and a new empty list in state.
     */
    public HttpRequest(boolean z9) {
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        this.done = z9;
        this.lock = emptyContext;
        this.sink = emptyContext;
        this.body = emptyContext;
        this.state = new ArrayList();
    }

    /**
     * Index form: body is a TaskBinding over the file whose baseFile and backupFile the index
     * methods use. lock and sink stay null, so no cipher or key is available.
     */
    public HttpRequest(File file) {
        this.lock = null;
        this.sink = null;
        this.body = new TaskBinding(file, 11);
    }
}

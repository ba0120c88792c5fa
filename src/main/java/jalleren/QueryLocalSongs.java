/*
 * Queries the device's MediaStore for music whose MIME type is enabled in the view model's type
 * filter, and groups the hits by folder, as a coroutine body. The filter picks up to four MIME
 * types that fill an IN clause. Every cursor row becomes an AudioInfo that is added to a flat list
 * and to either its folder's group or a group without a folder. The result is an AudioSelectParams
 * of the flat list and the DirectoryInfo groups.
 */
package jalleren;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import bluetooth.bond.ByteUtils;

import com.pritezo.melritec.pro.ui.device.song.push.SongSelectViewModel;

import kotlin.coroutines.Continuation;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class QueryLocalSongs extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SongSelectViewModel viewModel;
    public QueryLocalSongs(SongSelectViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; this body keeps no scope.
        return new QueryLocalSongs(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((QueryLocalSongs) create((coroutine.scope.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            core.result.ResultKt.throwOnFailure(result);
            SongSelectViewModel model = viewModel;
            ArrayList list = new ArrayList<>();
            MediaTypeFilter filter = model.typeFilter;
            // Each filter flag checked in turn, 1, 2, 4 and 8, adds one MIME type, so the list
            // holds between zero and four types in that order.
            if (ByteUtils.hasFlag(filter.types, 1)) {
                list.add("audio/mp4a-latm");
            }
            int types = filter.types;
            if (ByteUtils.hasFlag(types, 2)) {
                list.add("audio/mpeg");
            }
            if (ByteUtils.hasFlag(types, 4)) {
                list.add("audio/flac");
            }
            if (ByteUtils.hasFlag(types, 8)) {
                list.add("audio/x-wav");
            }
            // With no type selected the query is skipped and both result lists are the same shared
            // empty list.
            if (list.isEmpty()) {
                core.collections.EmptyList empty;
                return new AudioSelectParams(empty = core.collections.EmptyList.INSTANCE, empty);
            }
            ArrayList list1 = new ArrayList<>();
            HashMap map = new HashMap<>();
            ArrayList list2 = new ArrayList<>();
            // From API level 29 the URI comes from getContentUri for the external volume; older
            // releases use the fixed external content URI.
            Uri uri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Audio.Media.getContentUri("external") : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {"_id", "_display_name", "artist", "_data", "_size"};
            int size = list.size();
            String placeholders;
            // The number of placeholders must match the selection arguments; since at most four
            // types are added, the exception branch is not reached. Two types give "is_music != 0
            // AND mime_type IN (?,?)".
            if (size != 1) {
                if (size != 2) {
                    if (size != 3) {
                        if (size != 4) {
                            throw new IllegalArgumentException();
                        }
                        placeholders = "(?,?,?,?)";
                    } else {
                        placeholders = "(?,?,?)";
                    }
                } else {
                    placeholders = "(?,?)";
                }
            } else {
                placeholders = "(?)";
            }
            String selection = "is_music != 0 AND mime_type IN ".concat(placeholders);
            String[] selectionArgs = (String[]) list.toArray(new String[0]);
            // A null cursor skips the loop, leaving both lists empty; rows come back in the
            // provider's default order because no sort order is given.
            Cursor cursor = model.context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null) {
                Closeable closeable = (Closeable) cursor;
                try {
                    Cursor activeCursor = (Cursor) closeable;
                    int columnIndex = activeCursor.getColumnIndex("_id");
                    int columnIndex1 = activeCursor.getColumnIndex("_display_name");
                    int columnIndex2 = activeCursor.getColumnIndex("artist");
                    int columnIndex3 = activeCursor.getColumnIndex("_data");
                    int columnIndex4 = activeCursor.getColumnIndex("_size");
                    // An exception while reading rows is logged and ends the loop, keeping the
                    // rows already collected.
                    try {
                        while (activeCursor.moveToNext()) {
                            long id = activeCursor.getLong(columnIndex);
                            String displayName = activeCursor.isNull(columnIndex1) ? null : activeCursor.getString(columnIndex1);
                            String artist = activeCursor.isNull(columnIndex2) ? null : activeCursor.getString(columnIndex2);
                            String filePath;
                            if (activeCursor.isNull(columnIndex3)) {
                                filePath = null;
                            } else {
                                filePath = activeCursor.getString(columnIndex3);
                            }
                            long fileSize = activeCursor.getLong(columnIndex4);
                            // The item URI always uses the fixed external content URI, whatever
                            // URI the query used.
                            Uri itemUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemUri, "withAppendedId(MediaStor\u2026EXTERNAL_CONTENT_URI, id)");
                            File parentFile;
                            String path;
                            // The folder is the parent of the _data path, so
                            // "/storage/emulated/0/Music/a.mp3" gives "/storage/emulated/0/Music";
                            // a null or empty path, or one without a parent, gives null.
                            if (filePath != null && filePath.length() != 0 && (parentFile = new File(filePath).getParentFile()) != null) {
                                path = parentFile.getPath();
                            } else {
                                path = null;
                            }
                            AudioInfo audio = new AudioInfo(id, itemUri, displayName, artist, path, fileSize);
                            timber.log.Timber.Forest.d("audio:%s", audio.toString());
                            list1.add(audio);
                            // Group songs by their folder; songs without one are collected separately.
                            if (path != null && path.length() != 0) {
                                ArrayList list3 = (ArrayList) map.get(path);
                                if (list3 == null) {
                                    list3 = new ArrayList<>();
                                    map.put(path, list3);
                                }
                                list3.add(audio);
                            } else {
                                list2.add(audio);
                            }
                        }
                    } catch (Exception e) {
                        timber.log.Timber.Forest.e(e);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(closeable, e);
                    }
                }
                closeable.close();
            }
            ArrayList list3 = new ArrayList<>();
            // Folder groups follow HashMap iteration order, which is not defined, while the group
            // of songs with no folder is added last with a null path and only when it has songs.
            if (!map.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    ArrayList value = (ArrayList) entry.getValue();
                    list3.add(new DirectoryInfo(key, value));
                }
            }
            if (!list2.isEmpty()) {
                list3.add(new DirectoryInfo(null, list2));
            }
            return new AudioSelectParams(list1, list3);
        } catch (Throwable unchecked) {
            throw rethrowUnchecked(unchecked);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

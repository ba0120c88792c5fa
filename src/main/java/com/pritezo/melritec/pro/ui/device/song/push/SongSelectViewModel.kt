/*
 * Finds the phone's music whose MIME type matches the watch's format bits from the picker's
 * navigation arguments. The query runs on the IO dispatcher when the view model is created and
 * again on each loadSongs, and each result replaces the state. Every row becomes an AudioInfo with
 * a content URI, name, artist, parent folder and size. It is added both to the flat list and to
 * the group of its folder, and the groups become DirectoryInfo entries.
 */
package com.pritezo.melritec.pro.ui.device.song.push

import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.SavedStateHandle
import app.dispatch.AigcResultSource
import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.Uninitialized
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File

/**
 * The songs on the phone that the watch can play (the formats of [AudioSelectFragmentArgs]), all
 * of them and grouped by folder; the state is the Async of that query.
 */
class SongSelectViewModel(
    savedStateHandle: SavedStateHandle,
    context: Context
) : AigcResultSource<Async<AudioSelectParams>>(Uninitialized, savedStateHandle) {

    private val appContext = context.applicationContext

    /** Bits of the formats the watch supports: 1 AAC, 2 MP3, 4 FLAC, 8 WAV. */
    private val formats = AudioSelectFragmentArgs.fromSavedStateHandle(savedStateHandle).formats

    init {
        // Loading starts at creation, so the picker needs no call to show its first list.
        loadSongs()
    }

    fun loadSongs() {
        // The state itself is the Async, so the reducer simply returns the new result.
        execute({ withContext(Dispatchers.IO) { queryLocalSongs() } }) { it }
    }

    private fun queryLocalSongs(): AudioSelectParams {
        val mimeTypes = ArrayList<String>()
        // For example, formats 3 (AAC and MP3) gives ["audio/mp4a-latm", "audio/mpeg"].
        if (formats and 1 != 0) mimeTypes.add("audio/mp4a-latm")
        if (formats and 2 != 0) mimeTypes.add("audio/mpeg")
        if (formats and 4 != 0) mimeTypes.add("audio/flac")
        if (formats and 8 != 0) mimeTypes.add("audio/x-wav")
        // With no format the query is skipped.
        if (mimeTypes.isEmpty()) return AudioSelectParams(emptyList(), emptyList())

        val audios = ArrayList<AudioInfo>()
        val byDirectory = HashMap<String, ArrayList<AudioInfo>>()
        val withoutDirectory = ArrayList<AudioInfo>()
        val uri = if (Build.VERSION.SDK_INT >= 29) {
            MediaStore.Audio.Media.getContentUri("external")
        } else {
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }
        val projection = arrayOf("_id", "_display_name", "artist", "_data", "_size")
        // There is one placeholder per type, and the values are bound as selection arguments. Two
        // types give "is_music != 0 AND mime_type IN (?,?)".
        val selection = "is_music != 0 AND mime_type IN " + mimeTypes.joinToString(",", "(", ")") { "?" }
        // A null cursor leaves both lists empty, and use closes the cursor even when reading
        // throws.
        appContext.contentResolver.query(uri, projection, selection, mimeTypes.toTypedArray(), null)?.use { cursor ->
            val idIndex = cursor.getColumnIndex("_id")
            // A missing column gives index -1, and reading it throws into the catch below, which
            // ends the list at that row.
            val nameIndex = cursor.getColumnIndex("_display_name")
            val artistIndex = cursor.getColumnIndex("artist")
            val dataIndex = cursor.getColumnIndex("_data")
            val sizeIndex = cursor.getColumnIndex("_size")
            // A row that can't be read ends the list; the songs read so far are kept.
            try {
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idIndex)
                    val path = if (cursor.isNull(dataIndex)) null else cursor.getString(dataIndex)
                    // The folder is the parent of the file path.
                    val directory = path?.takeIf { it.isNotEmpty() }?.let { File(it).parentFile?.path }
                    val audio = AudioInfo(
                        id,
                        ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id),
                        if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex),
                        if (cursor.isNull(artistIndex)) null else cursor.getString(artistIndex),
                        directory,
                        cursor.getLong(sizeIndex)
                    )
                    Timber.d("audio:%s", audio)
                    audios.add(audio)
                    if (directory.isNullOrEmpty()) {
                        withoutDirectory.add(audio)
                    } else {
                        byDirectory.getOrPut(directory) { ArrayList() }.add(audio)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        val directories = ArrayList<DirectoryInfo>()
        // Groups come out in HashMap order, so folder order is not fixed between loads.
        byDirectory.forEach { (directory, list) -> directories.add(DirectoryInfo(directory, list)) }
        // Songs without a folder form one last group with no name.
        if (withoutDirectory.isNotEmpty()) directories.add(DirectoryInfo(null, withoutDirectory))
        return AudioSelectParams(audios, directories)
    }
}

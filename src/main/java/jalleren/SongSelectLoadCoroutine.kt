/*
 * Runs the local song query for the selection view model on the IO dispatcher and returns its
 * result.
 */
package jalleren

import com.pritezo.melritec.pro.ui.device.song.push.SongSelectViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSongSelect(model: SongSelectViewModel) = withContext(Dispatchers.IO) { queryLocalSongs(model) }

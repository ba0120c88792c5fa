/*
 * Compresses a song's cache file on the IO dispatcher and reports the result as a File channel.
 * The channel closes without a value when there is no cache file.
 */
package jalleren

import android.content.Context
import app.audio.mp3.Logger
import app.audio.mp3.TaskState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

suspend fun ProducerScope<File?>.compressSong(manager: JalleRenConverter, context: Context, audioInfo: AudioInfo) {
    // Creates the logger lazily, only when the converter has none.
    if (manager.logger == null) manager.logger = Logger()
    val file = JalleRenConverter.getCacheFile(context, audioInfo) ?: run {
        close()
        return
    }
    val taskState = TaskState()
    launch(Dispatchers.IO) {
        compressSongFile(manager, context, audioInfo, file, taskState, this@compressSong)
    }
    // Keeps the channel open while the background task runs. The close handler gets the same
    // TaskState.
    awaitClose(AccountBindLambda(4, taskState))
}

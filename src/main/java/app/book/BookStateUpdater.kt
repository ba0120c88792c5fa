/*
 * Holds reducer lambdas that store an Async result in one field of BookPushState and keep every
 * other field through copy.
 */
package app.book

import com.github.syleza.mvrx.Async
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenParams
import java.io.File

object BookStateUpdater {

    /**
     * Writes the file and length result into asyncDeleteFile.
     */
    val UPDATE_CONTENT: (BookPushState, Async<Pair<File, Long?>>) -> BookPushState = { state, async ->
        state.copy(asyncDeleteFile = async)
    }

    val UPDATE_EXTRA: (BookPushState, Async<JalleRenParams?>) -> BookPushState = { state, async ->
        state.copy(asyncParams = async)
    }
}

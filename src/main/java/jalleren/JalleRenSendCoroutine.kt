/*
 * Asks the view model to push the song with the given name.
 */
package jalleren

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel

suspend fun sendJalleRen(model: JalleRenViewModel, songName: String) {
    model.pushSong(songName)
}

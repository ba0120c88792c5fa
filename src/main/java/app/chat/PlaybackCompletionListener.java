/*
 * When a MediaPlayer finishes, this listener runs the supplied callback, then releases and clears
 * the owning DraviRelManager's player, and then restores the music-stream volume saved in
 * volumeRef. The saved volume is cleared afterwards, so a second completion does not restore it
 * again.
 */
package app.chat;

import android.media.AudioManager;
import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import timber.log.Timber;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final DraviRelManager owner;
    public final Function0 onComplete;
    public final Ref.ObjectRef volumeRef;
    public final AudioManager audioManager;

    public PlaybackCompletionListener(DraviRelManager draviRelManager, Function0 function0, Ref.ObjectRef objectRef, AudioManager audioManager) {
        this.owner = draviRelManager;
        this.onComplete = function0;
        this.volumeRef = objectRef;
        this.audioManager = audioManager;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        DraviRelManager manager = this.owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Function0 lambda = this.onComplete;
        Ref.ObjectRef objectRef = this.volumeRef;
        AudioManager audioManager = this.audioManager;
        Timber.Forest logger = Timber.Forest;
        logger.tag(manager.tag);
        logger.d("mediaPlayer.Completion");
        ((Function0) lambda).invoke();
        MediaPlayer player = manager.mediaPlayer;
        if (player != null) {
            player.release();
            manager.mediaPlayer = null;
        }
        Number volume = (Integer) objectRef.element;
        if (volume != null) {
            // Stream 3 is AudioManager.STREAM_MUSIC and flag 0 shows no volume UI. This step is
            // skipped when no volume was saved.
            audioManager.setStreamVolume(3, volume.intValue(), 0);
        }
        objectRef.element = null;
    }
}

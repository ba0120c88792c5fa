/*
 * FrameLayout that holds a MediaPlayer and an AspectSurfaceView and ties them together through
 * SurfaceHolder callbacks. When the surface is created, the player gets its audio stream type and
 * is attached to the holder. The surface change and destroy callbacks do nothing.
 */
package preview;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

public final class VideoPlayerView extends FrameLayout implements SurfaceHolder.Callback {

    /**
     * Neither field is set by the constructor; both must be assigned before the surface is
     * created, or surfaceCreated throws NullPointerException.
     */
    public MediaPlayer mediaPlayer;
    public AspectSurfaceView surfaceView;

    public MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    public AspectSurfaceView getSurfaceView() {
        return this.surfaceView;
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder holder) {
        // Stream type 3 is AudioManager.STREAM_MUSIC. The display is attached here because the
        // holder only has a usable surface once it has been created.
        this.mediaPlayer.setAudioStreamType(3);
        this.mediaPlayer.setDisplay(holder);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder holder) {
    }

    public VideoPlayerView(Context context) {
        super(context);
    }
}

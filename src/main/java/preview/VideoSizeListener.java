/*
 * Listener that copies a MediaPlayer's video size into the player view's AspectSurfaceView and
 * asks for a new layout, so the surface is measured to the new aspect ratio.
 */
package preview;

import android.media.MediaPlayer;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final VideoPlayerView playerView;

    public VideoSizeListener(VideoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        AspectSurfaceView aspectSurfaceView = this.playerView.surfaceView;
        // The player's own getters are read instead of the width and height arguments passed to
        // the callback.
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        // A zero width or height is ignored, leaving the previously stored size and the current
        // layout in place.
        if (videoWidth != 0 && videoHeight != 0) {
            aspectSurfaceView.videoWidth = videoWidth;
            aspectSurfaceView.videoHeight = videoHeight;
            // setFixedSize makes the surface buffer match the video resolution, and requestLayout
            // reruns onMeasure with the new ratio.
            aspectSurfaceView.getHolder().setFixedSize(videoWidth, videoHeight);
            aspectSurfaceView.requestLayout();
        }
    }
}

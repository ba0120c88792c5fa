/*
 * Info listener that drives the video activity's progress bar from MediaPlayer buffering events.
 * Buffering start shows the bar and buffering end hides it with GONE. Every other info code leaves
 * it untouched. It always returns false, so MediaPlayer treats the event as not handled here.
 */
package app.ui.handlers;

import android.media.MediaPlayer;
import android.view.View;

import com.pritezo.melritec.pro.databinding.ActivityVideoPlayerBinding;
import com.pritezo.melritec.pro.ui.VideoPlayerActivity;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final VideoPlayerActivity activity;

    public VideoInfoListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        VideoPlayerActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // The start test comes first; only codes that are not buffering start reach the end check,
        // so start and end can never both apply.
        if (what != MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                ActivityVideoPlayerBinding binding = activity.binding;
                // An unset binding throws at the first buffering event, not at construction.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View progressBar = binding.progressBar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                progressBar.setVisibility(View.GONE);
            }
        } else {
            ActivityVideoPlayerBinding binding = activity.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View progressBar = binding.progressBar;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            progressBar.setVisibility(View.VISIBLE);
        }
        // Returned for every code, including the two that change the bar.
        return false;
    }
}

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

    /**
     * Shows the spinner while buffering and hides it afterward; other info codes are ignored.
     */
    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        int stable = VideoPlayerActivity.DEFAULT_VALUE;
        VideoPlayerActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // 701: buffering started, 702: buffering ended
        if (what != 701) {
            if (what == 702) {
                ActivityVideoPlayerBinding binding = activity.binding;
                if (binding == null) {
                    // Reaching this means the callback fired before the view binding was set or
                    // after it was cleared.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View progressBar = binding.progressBar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                progressBar.setVisibility(8);
            }
        } else {
            ActivityVideoPlayerBinding binding = activity.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View progressBar = binding.progressBar;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            progressBar.setVisibility(0);
        }
        // False leaves the info event to any other handling by the player.
        return false;
    }
}

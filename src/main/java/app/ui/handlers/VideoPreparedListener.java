/*
 * Starts playback once a MediaPlayer reports that it is prepared, acting on the target passed at
 * construction in one of two ways chosen by kind. On the activity path it hides the progress bar
 * and then starts the binding's video view, so the binding must be assigned before preparation
 * completes or a Kotlin uninitialized-property exception is thrown. On the manager path it logs
 * under the manager's tag and starts playback at once unless translate mode is on, where it starts
 * only while ChatApiHelper.defaultMode equals 2.
 */
package app.ui.handlers;

import android.media.MediaPlayer;
import android.view.View;

import app.chat.DraviRelManager;
import com.pritezo.melritec.pro.databinding.ActivityVideoPlayerBinding;
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;
import com.pritezo.melritec.pro.ui.VideoPlayerActivity;

/**
 * Shared prepared-listener: kind 0 targets a VideoPlayerActivity, and every other kind targets an
 * DraviRelManager.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * Fixed at construction; only 0 selects the activity path, and every other value, including
     * negatives, selects the manager path.
     */
    public final int kind;
    public final Object target;

    public VideoPreparedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Object obj = this.target;
        int i = this.kind;
        if (i == 0) {
            int i2 = VideoPlayerActivity.DEFAULT_VALUE;
            // A target whose class does not match its kind fails this cast with ClassCastException
            // before any view changes.
            VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");

            ActivityVideoPlayerBinding activityVideoPlayerBinding = videoPlayerActivity.binding;
            if (activityVideoPlayerBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = activityVideoPlayerBinding.progressBar;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
            // 8 is View.GONE, which removes the bar from the layout rather than only hiding it.
            view.setVisibility(8);

            ActivityVideoPlayerBinding activityVideoPlayerBinding2 = videoPlayerActivity.binding;
            if (activityVideoPlayerBinding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityVideoPlayerBinding2.videoView.start();
            return;
        }

        DraviRelManager manager = (DraviRelManager) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "this$0");

        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag(manager.tag);
        logger.i("mediaPlayer.start");
        if (manager.isTranslate) {
            if (ChatApiHelper.defaultMode == 2) {
                manager.startPlayback();
            }
        } else {
            manager.startPlayback();
        }
    }
}

/*
 * Media error listener whose int kind picks the handling and whose target is the object acted on.
 * Kind 0 expects a VideoPlayerActivity: it hides the progress bar and returns true, which tells
 * MediaPlayer the error was handled. Any other kind treats target as an AudioPlayer. It then
 * returns whatever AudioPlayer.b returns for the same player and codes.
 */
package app.ui.handlers;

import android.media.MediaPlayer;
import android.view.View;

import com.brinotor.smlibrary.browser.lib.utils.AudioPlayer;
import com.pritezo.melritec.pro.databinding.ActivityVideoPlayerBinding;
import com.pritezo.melritec.pro.ui.VideoPlayerActivity;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final Object target;

    public VideoErrorListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                int stable = VideoPlayerActivity.stable;
                VideoPlayerActivity activity = (VideoPlayerActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityVideoPlayerBinding binding = activity.binding;
                if (binding == null) {
                    // Throws instead of hiding the spinner if the activity's binding is not yet
                    // set.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View progressBar = binding.progressBar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                // 8 is View.GONE, so the spinner stops taking layout space. The what and extra
                // codes are ignored in this branch.
                progressBar.setVisibility(8);
                return true;
            }
            default:
                return AudioPlayer.b((AudioPlayer) target, mediaPlayer, what, extra);
        }
    }
}

/*
 * Plays a video from the URL in the launch intent's "url" extra, in an edge-to-edge layout whose
 * toolbar back button finishes the activity. A progress bar is shown while the video loads and
 * hidden once the player is prepared or reports an error. The prepared callback also starts
 * playback, and info events go to VideoInfoListener. The activity takes part in the activity
 * component and view model factory the way a Hilt-generated base would, though nothing is
 * injected. With no url extra, no video is set.
 */
package com.pritezo.melritec.pro.ui;

import app.ui.handlers.VideoInfoListener;

import com.pritezo.melritec.pro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.internal.Intrinsics;

import com.pritezo.melritec.pro.ui.base.BaseActivityKtKt;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.github.rennelio.tool.widget.FitPaddingMaterialToolbar;
import com.pritezo.melritec.pro.databinding.ActivityVideoPlayerBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.core.view.WindowCompat;

public final class VideoPlayerActivity extends BaseActivity implements GeneratedComponentManager {

    public static final int DEFAULT_VALUE = 0;

    public volatile ActivityComponentManager componentManager;
    public ActivityVideoPlayerBinding binding;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public VideoPlayerActivity() {
        // Runs when the context first becomes available inside onCreate; the flag keeps any later
        // call from repeating the work.
        addOnContextAvailableListener(context -> {
            // Nothing is injected into this activity: only the flag is set and the component made.
            if (!injected) {
                injected = true;
                generatedComponent();
            }
        });
    }

    // The component manager is created lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models known to the activity component are built
        // through it, and other view models fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content extends under the system bars; the two BaseActivityKtKt calls below then apply
        // insets to the root and to the toolbar.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        ActivityVideoPlayerBinding inflate = ActivityVideoPlayerBinding.inflate(getLayoutInflater());

        // Each Kotlin check throws NullPointerException with the given text if the value is null.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        setContentView(inflate.getRoot());

        ActivityVideoPlayerBinding binding = this.binding;
        // binding was assigned just above, so this branch runs; the else paths that throw
        // UninitializedPropertyAccessException are reached only if the field is null.
        if (binding != null) {
            ConstraintLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            BaseActivityKtKt.fitsExcludeTopSystemBars(root);

            FitPaddingMaterialToolbar toolbar = binding.toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
            BaseActivityKtKt.fitsTopSystemBars(toolbar);
            binding.toolbar.setNavigationOnClickListener(v -> finish());

            // The listeners read this.binding when they fire, not the local variable, so they use
            // whatever the field holds at that time.
            binding.videoView.setOnPreparedListener(mediaPlayer -> {
                // Once the video can play the spinner goes and playback starts.
                this.binding.progressBar.setVisibility(View.GONE);
                this.binding.videoView.start();
            });
            binding.videoView.setOnInfoListener(new VideoInfoListener(this));
            // Returning true keeps VideoView from showing its default error dialog.
            binding.videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
                // The spinner goes and the error counts as handled.
                this.binding.progressBar.setVisibility(View.GONE);
                return true;
            });

            // When the extra is missing, loading is skipped: no URI is set and the progress bar
            // keeps its layout visibility.
            String url = getIntent().getStringExtra("url");
            if (url != null) {
                ActivityVideoPlayerBinding progressBinding = this.binding;
                if (progressBinding != null) {
                    View progressBar = progressBinding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                    // Shown before setVideoURI so it stays visible while preparation runs; the
                    // prepared or error listener hides it again.
                    progressBar.setVisibility(View.VISIBLE);
                    ActivityVideoPlayerBinding videoBinding = this.binding;
                    if (videoBinding != null) {
                        // VideoView prepares the URI asynchronously, so playback waits for the
                        // prepared listener above.
                        videoBinding.videoView.setVideoURI(Uri.parse(url));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

}

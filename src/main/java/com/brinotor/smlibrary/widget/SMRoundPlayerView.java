/*
 * Wraps a media3 PlayerView that fills this frame with its built-in controls turned off. Callers
 * attach a player through getPlayerView(), and the frame clips everything it draws to a rounded
 * outline.
 */
package com.brinotor.smlibrary.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

/**
 * A video player with rounded corners for the video banners: a player view without controls,
 * clipped to the rounded outline of this frame.
 */
public class SMRoundPlayerView extends FrameLayout {
    private final PlayerView playerView;
    private final float radius;

    public SMRoundPlayerView(Context context) {
        this(context, null);
    }

    public SMRoundPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp converted to pixels, e.g. 36 px at density 3.
        radius = 12 * getResources().getDisplayMetrics().density;
        playerView = new PlayerView(context);
        playerView.setUseController(false);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline reads the view's current size each time it is asked, so the corners
                // follow any resize.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    public PlayerView getPlayerView() {
        return playerView;
    }
}

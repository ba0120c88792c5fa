/*
 * Wraps a lazily built ExoPlayer and mirrors its playback state in _currentState through an
 * internal listener. The first call that needs the player builds it with repeat off and
 * play-when-ready false, and attaches that listener. play() only raises play-when-ready, and the
 * listener later moves the state to PLAYING. release() detaches the listener, releases the player
 * and resets the state to IDLE. The is* queries read only the mirrored field, so they change only
 * when callbacks arrive.
 */
package com.brinotor.smlibrary.browser.lib.widgets;

import androidx.media3.common.BasePlayer;

import kotlin.jvm.internal.Lambda;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player.Listener;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.exoplayer.ExoPlayer.Builder;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class SimplePlayer {
    private final Context context;
    /**
     * Written only by playerListener callbacks and by release().
     */
    private PlayerState _currentState = PlayerState.IDLE;

    public SimplePlayer(Context context) {
        this.context = context;
    }

    private final Listener playerListener = new Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            // A true value always means PLAYING, but only a PLAYING state turns into PAUSED, so a
            // false value leaves BUFFERING, ENDED or ERROR untouched.
            if (isPlaying) {
                _currentState = PlayerState.PLAYING;
            } else if (_currentState == PlayerState.PLAYING && !isPlaying) {
                _currentState = PlayerState.PAUSED;
            }
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // 1 = idle, 2 = buffering, 3 = ready, 4 = ended
            _currentState = switch (playbackState) {
                case 1 -> PlayerState.IDLE;
                case 2 -> PlayerState.BUFFERING;
                case 3 -> PlayerState.READY;
                case 4 -> PlayerState.ENDED;
                // Any code outside 1 to 4 is mapped to IDLE as well.
                default -> PlayerState.IDLE;
            };
        }


        @Override
        public void onPlayerError(PlaybackException error) {
            // ERROR stays until a later callback or release() overwrites it.
            _currentState = PlayerState.ERROR;
        }

    };


    /**
     * ExoPlayerInitializer builds this on first use, and LazyKt.lazy synchronizes by default, so
     * concurrent first calls still build a single player.
     */
    private final Lazy exoPlayerDelegate = LazyKt.lazy(new ExoPlayerInitializer());

    private ExoPlayer getExoPlayer() {
        return (ExoPlayer) this.exoPlayerDelegate.getValue();
    }

    /**
     * Builds the player if needed, and the added listener then gets callbacks alongside the
     * internal state listener.
     */
    public final void addListener(Listener listener) {
        ExoPlayer exoPlayer = getExoPlayer();
        exoPlayer.addListener(listener);
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Reads only the mirrored field, so it never builds the player, and it returns IDLE before
     * first use.
     */
    public final PlayerState getCurrentState() {
        return this._currentState;
    }

    public final ExoPlayer getPlayer() {
        return getExoPlayer();
    }



    public final boolean isBuffering() {
        return this._currentState == PlayerState.BUFFERING;
    }


    public final boolean isEnded() {
        return this._currentState == PlayerState.ENDED;
    }

    public final boolean isError() {
        return this._currentState == PlayerState.ERROR;
    }



    public final boolean isIdle() {
        return this._currentState == PlayerState.IDLE;
    }



    public final boolean isPaused() {
        return this._currentState == PlayerState.PAUSED;
    }


    public final boolean isPlaying() {
        return this._currentState == PlayerState.PLAYING;
    }


    public final boolean isPreparing() {
        return this._currentState == PlayerState.PREPARING;
    }


    public final boolean isReady() {
        return this._currentState == PlayerState.READY;
    }

    public final void pause() {
        // Checks the mirrored state and the player's play-when-ready flag, so a pause requested
        // while buffering still applies.
        Boolean bool = isPlaying() || getExoPlayer().getPlayWhenReady();
        if (bool) {
            ((BasePlayer) getExoPlayer()).pause();
        }
    }

    /**
     * Only sets the flag, so isPlaying() may still be false right after this call until the player
     * reports playing.
     */
    public final void play() {
        getExoPlayer().setPlayWhenReady(true);
    }

    /**
     * Detaching first keeps later callbacks from overwriting the IDLE reset below.
     */
    public final void release() {
        getExoPlayer().removeListener(this.playerListener);
        getExoPlayer().release();
        this._currentState = PlayerState.IDLE;
    }

    public final void removeListener(Listener listener) {
        getExoPlayer().removeListener(listener);
    }

    /**
     * The mirrored state follows only through callbacks, for example IDLE once the player reports
     * playback state 1.
     */
    public final void stop() {
        ExoPlayer exoPlayer = getExoPlayer();
        exoPlayer.stop();
    }

    /**
     * Kotlin Lazy initializer, run once, which builds the player without autoplay, so nothing
     * plays until play(), and attaches the internal listener.
     */
    final class ExoPlayerInitializer extends Lambda<ExoPlayer> implements Function0<ExoPlayer> {
        public final ExoPlayer invoke() {
            Context context = SimplePlayer.this.getContext();
            Builder factory = new Builder(context);
            ExoPlayer exoPlayer = factory.build();
            // 0 = repeat off
            exoPlayer.setRepeatMode(0);
            exoPlayer.setPlayWhenReady(false);
            Listener listener = SimplePlayer.this.playerListener;
            exoPlayer.addListener(listener);
            return exoPlayer;
        }

        ExoPlayerInitializer() {
            // Arity 0 matches the no-argument invoke of Function0.
            super(0);
        }
    }
}

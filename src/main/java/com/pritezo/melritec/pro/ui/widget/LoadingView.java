/*
 * Overlay that covers its parent while content loads, built in code as a centred vertical column
 * with a progress wheel above a message line. Every show method with a state funnels into the
 * private showState, which records the state, makes the overlay visible, shows the wheel only for
 * loading and shows the message only when a string resource is given. The click listener reads
 * loadState on each tap, so a tap retries only after an error has been shown and stops doing so
 * once another state is set. refreshCallback can be assigned directly or through setListener.
 */
package com.pritezo.melritec.pro.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.swipe.RefreshCallback;

import com.pritezo.melritec.pro.R;

/**
 * Stands over a list or page while its content loads: a progress wheel while loading, a message
 * when there is nothing to show, or an error that reloads through {@link #refreshCallback} when
 * tapped. {@link #loadState}: 0 hidden, 1 loading, 2 error (tap retries), 3 message.
 */
public final class LoadingView extends FrameLayout {
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_MESSAGE = 3;

    private final ProgressBar progressBar;

    private final TextView messageView;

    /**
     * Public, and inside this class written only by showState and hide.
     */
    public int loadState = STATE_HIDDEN;

    public RefreshCallback refreshCallback;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        content.addView(progressBar);
        content.addView(messageView);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an error can be retried; taps in any other state do nothing.
                if (loadState == STATE_ERROR && refreshCallback != null) {
                    refreshCallback.onRefresh();
                }
            }
        });
    }

    public void setListener(RefreshCallback listener) {
        this.refreshCallback = listener;
    }

    private void showState(int state, int messageId) {
        loadState = state;
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        // A messageId of 0 means no text: the line is cleared and gone, which is how showLoading()
        // shows the wheel alone.
        if (messageId != 0) {
            messageView.setText(messageId);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setText(null);
            messageView.setVisibility(View.GONE);
        }
    }

    /**
     * Only makes the overlay visible; loadState, the wheel and the message keep whatever the last
     * showState or hide left.
     */
    public void show() {
        setVisibility(View.VISIBLE);
    }

    /**
     * With loadState reset, a later show() brings the overlay back without the tap-to-retry
     * behaviour.
     */
    public void hide() {
        loadState = STATE_HIDDEN;
        setVisibility(View.GONE);
    }

    public void showLoading() {
        showState(STATE_LOADING, 0);
    }

    public void showLoading(@StringRes int messageId) {
        showState(STATE_LOADING, messageId);
    }

    public void showError() {
        showState(STATE_ERROR, R.string.tip_load_error);
    }

    public void showError(@StringRes int messageId) {
        showState(STATE_ERROR, messageId);
    }

    /**
     * This and the message variants below all use STATE_MESSAGE, so they differ only in the text
     * shown, and a tap never retries from them.
     */
    public void showEmpty() {
        showState(STATE_MESSAGE, R.string.tip_current_no_data);
    }

    public void showEmpty(@StringRes int messageId) {
        showState(STATE_MESSAGE, messageId);
    }

    public void showMessage(@StringRes int messageId) {
        showState(STATE_MESSAGE, messageId);
    }

    public void showInfo(@StringRes int messageId) {
        showState(STATE_MESSAGE, messageId);
    }

    public void showText(@StringRes int messageId) {
        showState(STATE_MESSAGE, messageId);
    }

    /**
     * Public one-argument overload, unlike the private two-argument showState; it always uses
     * STATE_MESSAGE.
     */
    public void showState(@StringRes int messageId) {
        showState(STATE_MESSAGE, messageId);
    }
}

/*
 * Centred text button that ties its look to its enabled flag. Every setEnabled call goes to the
 * superclass and then sets the alpha, full when enabled and half when disabled, so the enabled
 * state and the dimming always match.
 */
package com.pritezo.melritec.pro.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The push button of the dial/game/sport transfer dialogs: shows the push text (with the size of
 * the file to push) and is disabled while nothing is selected.
 */
public final class PushStateView extends AppCompatTextView {

    public PushStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled button is dimmed so it reads as not clickable.
        setAlpha(enabled ? 1f : 0.5f);
    }
}

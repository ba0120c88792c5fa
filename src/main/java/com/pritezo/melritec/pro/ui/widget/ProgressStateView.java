/*
 * Centred text button whose public state field is set through setState. setState disables the view
 * while state is 1 and enables it for any other value; what each value does on a tap is left to
 * the code that reads state.
 */
package com.pritezo.melritec.pro.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A button whose action depends on {@link #state}: in the device connect dialog 0 means not
 * bonded (a tap bonds), 1 bonding in progress (a tap does nothing), 2 bonded (a tap removes the
 * bond).
 */
public final class ProgressStateView extends AppCompatTextView {
    public int state;

    public ProgressStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setState(int state) {
        this.state = state;
        setEnabled(state != 1);
    }
}

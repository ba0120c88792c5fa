/*
 * Button handler for SelectIntDialogFragment that reports the wheel's current value, scaled by the
 * arguments' multiples, together with the fragment's tag to the fragment's listener; with no
 * listener set the click does nothing.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.content.DialogInterface;

import com.github.rennelio.wheellayout.OneWheelLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SelectIntClickListener implements DialogInterface.OnClickListener {

    public final SelectIntDialogFragment fragment;
    public final OneWheelLayout wheelLayout;
    public final SelectIntDialogFragment.Arguments arguments;

    public SelectIntClickListener(SelectIntDialogFragment fragment, OneWheelLayout wheelLayout, SelectIntDialogFragment.Arguments arguments) {
        this.fragment = fragment;
        this.wheelLayout = wheelLayout;
        this.arguments = arguments;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        OneWheelLayout wheelLayout = this.wheelLayout;
        SelectIntDialogFragment.Arguments arguments = this.arguments;
        SelectIntListener listener = fragment.listener;
        if (listener != null) {
            String tag = fragment.getTag();
            // The reported value is wheel value times multiples, e.g. a wheel at 5 with multiples
            // 10 reports 50; the tag lets one listener tell several dialogs apart.
            listener.onValueSelected(wheelLayout.getValue() * arguments.getMultiples(), tag);
        }
    }
}

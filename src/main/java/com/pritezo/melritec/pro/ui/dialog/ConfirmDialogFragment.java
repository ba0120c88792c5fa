package com.pritezo.melritec.pro.ui.dialog;

import app.ui.handlers.DialogActionListener;

import android.app.Dialog;
import android.os.Bundle;

import j.I_2;

/**
 * Fixed-text confirmation dialog; only OK triggers an action, and Cancel just dismisses.
 */
public final class ConfirmDialogFragment extends I_2 {

    @Override
    public final Dialog H(Bundle savedInstanceState) {
        f7.b_2 builder = new f7.b_2(requireContext(), 0);
        builder.e(2132084920);
        builder.a(2132085027);
        builder.b(android.R.string.cancel, null);
        builder.c(android.R.string.ok, new DialogActionListener(17, ConfirmDialogFragment.this));
        return builder.create();
    }
}

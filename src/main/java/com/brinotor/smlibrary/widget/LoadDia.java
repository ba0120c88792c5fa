/*
 * Shows the inflated loading layout in a dialog with the library's SMTipDialog theme. The caller
 * shows and dismisses it, because onCreate turns off both back and outside touches.
 */
package com.brinotor.smlibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.databinding.SmSdkDeviceLoadingBinding;

/**
 * The SDK's loading dialog: a spinner on a clear window, closed by the caller (not by back or an
 * outside touch).
 */
public class LoadDia extends Dialog {

    public LoadDia(Context context) {
        super(context, R.style.SMTipDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SmSdkDeviceLoadingBinding binding = SmSdkDeviceLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            // The clear background removes the theme's window frame, so only the layout's own
            // drawing shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}

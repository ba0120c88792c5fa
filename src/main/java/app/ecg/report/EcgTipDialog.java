/*
 * Dialog showing a fixed picture and tip text with Cancel and OK buttons. Pressing OK starts a
 * measurement on the parent EcgFragment.
 */
package app.ecg.report;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.app.AppCompatDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.pritezo.melritec.pro.ui.data.ecg.EcgFragment;

import com.pritezo.melritec.pro.R;

public final class EcgTipDialog extends AppCompatDialogFragment {
    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context requireContext = requireContext();
        // Inflated with a null parent because the dialog, not a view group, hosts this layout, so
        // no parent layout params are applied to the root.
        View view = LayoutInflater.from(requireContext).inflate(2131624057,null);
        ImageView ivPic = (ImageView) view.findViewById(R.id.iv_pic);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        ivPic.setImageResource(2131231316);
        tv.setText(2132083434);
        return new MaterialAlertDialogBuilder(requireContext(), 0)
                .setView(view)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> { if (getParentFragment() instanceof EcgFragment) ((EcgFragment) getParentFragment()).startMeasure(); })
                .create();
    }
}

/*
 * Builds a Material alert dialog that shows a tip and a notification prompt. Its cancel button
 * only closes the dialog, and its OK button calls NotificationListenerServiceUtil.toSettings with
 * the dialog's context.
 */
package app.devicesettings.coroutines;

import android.app.Dialog;
import android.os.Bundle;

import com.pritezo.melritec.pro.R;

import androidx.appcompat.app.AppCompatDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.pritezo.melritec.sdk.v2.utils.notification.NotificationListenerServiceUtil;

public final class ConfirmDialogFragment extends AppCompatDialogFragment {

    @Override public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A theme override of 0 keeps the context's default dialog theme.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setTitle(R.string.ds_tips);
        builder.setMessage(R.string.ds_notification_prompt_sms);
        return builder.setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> NotificationListenerServiceUtil.INSTANCE.toSettings(requireContext()))
            .create();
    }
}

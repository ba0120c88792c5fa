package app.alarm;

import android.app.Dialog;
import android.os.Bundle;

import app.ui.handlers.DialogActionListener;

/**
 * Informational dialog; OK runs action 7 and Cancel only dismisses.
 */
public final class AlarmInfoDialogFragment extends j.I_2 {
    @Override
    public final Dialog H(Bundle bundle) {
        f7.b_2 alertDialogBuilder = new f7.b_2(requireContext(), 0);
        alertDialogBuilder.e(2132084920);
        alertDialogBuilder.a(2132083125);
        return alertDialogBuilder.b(android.R.string.cancel, null).c(android.R.string.ok, new DialogActionListener(7, this)).create();
    }
}

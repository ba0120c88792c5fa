/*
 * Builds the dialog for editing an alarm's label. The text field is prefilled from the parent
 * detail fragment and limited by ByteLimitFilter, and a ShowKeyboardCoroutine for it is handed to
 * this fragment's lifecycle scope. Cancel only closes; OK passes this fragment and the field to a
 * DialogClickHandler.
 */
package app.alarm;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.sport.DialogClickHandler;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmDetailFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.appcompat.app.AppCompatDialogFragment;

public final class AlarmLabelDialog extends AppCompatDialogFragment {

    @Override
    public final Dialog H(Bundle bundle) {
        AlarmEditable alarmEditable;
        Fragment parentFragment = getParentFragment();
        // The parent is used only when it implements AlarmEditable; otherwise the label is null
        // and the field starts empty.
        if (parentFragment instanceof AlarmEditable) {
            alarmEditable = (AlarmEditable) parentFragment;
        } else {
            alarmEditable = null;
        }
        // An AlarmEditable parent must in fact be an AlarmDetailFragment, or this cast throws
        // ClassCastException.
        String label = alarmEditable != null ? ((AlarmDetailFragment) alarmEditable).getLabel() : null;
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_edit_view, null);
        View findViewById = inflate.findViewById(R.id.edit);
        EditText editText = (EditText) findViewById;
        editText.setText(label);
        editText.setFilters(new InputFilter[]{new ByteLimitFilter()});
        // Scoped to this fragment's lifecycle, so the coroutine is tied to the dialog's lifetime.
        LifecycleOwnerKt.getLifecycleScope(this).a(new ShowKeyboardCoroutine(editText, this, null));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        builder.e(R.string.app_label);
        return builder.setView(inflate).b(android.R.string.cancel, null).c(android.R.string.ok, new DialogClickHandler(5, this, editText)).create();
    }
}

/*
 * Builds the choice dialog from an inflated layout with three clickable views, binding each one to
 * a ChoiceClickAction with kind 0, 1 or 2 so that the kind decides which branch a click runs.
 * onStart then makes the dialog window transparent.
 */
package app.dial.custom;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;
import alertdialog.AlertDialogBuilder;
import app.spans.ClickBinder;

public final class ChoiceDialogFragment extends AppCompatDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The view is inflated with no parent because the AlertDialog builder supplies its own
        // container.
        View root = LayoutInflater.from(requireContext()).inflate(2131624051, null);

        View gallery = root.findViewById(2131429859);
        // Kind 0 makes the host select page 1.
        ClickBinder.bind(new ChoiceClickAction(this, 0), gallery);

        View aigc = root.findViewById(2131429661);
        // Kind 1 makes the host show page 1.
        ClickBinder.bind(new ChoiceClickAction(this, 1), aigc);

        View cancel = root.findViewById(2131429628);
        // Kind 2 falls to the default branch of ChoiceClickAction.
        ClickBinder.bind(new ChoiceClickAction(this, 2), cancel);

        return new AlertDialogBuilder(requireContext(), 0).setView(root).create();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null, so the window is touched only after super.onStart and only
        // when a dialog exists.
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Transparent window so the custom layout draws its own background.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
    }
}

/*
 * Dialog fragment that lists file paths from its arguments by file name and passes the full paths
 * to a click handler. onCreateDialog reads the extraArgs string array, reduces each path to
 * File.getName and builds a Material list dialog from those names. Clicks go to
 * DialogClickHandler, created with case 10, this fragment and the original path array.
 */
package assist;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.sport.DialogClickHandler;

public final class FileChooserDialogFragment extends AppCompatDialogFragment {

    @Override
    @NonNull
    public final Dialog onCreateDialog(@Nullable Bundle bundle) {
        String[] stringArray = requireArguments().getStringArray("extraArgs");
        // A missing extraArgs array throws here, so the dialog is never built without paths.
        Intrinsics.checkNotNull(stringArray);
        ArrayList arrayList = new ArrayList(stringArray.length);
        for(String file : stringArray){
            arrayList.add(new File(file).getName());
        }
        String[] strArrayNamesArray = (String[]) arrayList.toArray(new String[0]);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        // Names keep the order of stringArray, so the item at position i shows the name of
        // stringArray[i]; two paths with the same file name show as identical entries.
        builder.setItems((CharSequence[]) strArrayNamesArray, (DialogInterface.OnClickListener) new DialogClickHandler(10, this, stringArray));
        return builder.create();
    }
}

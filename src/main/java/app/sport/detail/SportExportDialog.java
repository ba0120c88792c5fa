/*
 * Builds an export dialog. It reads an export code from the fragment arguments, then blocks until
 * a coroutine produces the export File. It fills the inflated layout with either a failure title
 * or the file's path and a description that depends on the code. The OK button gets a click
 * callback carrying the file only when a file exists; otherwise the button is disabled. The static
 * exportTxt helper writes a record's points as comma-separated lines into the first external cache
 * directory, and SportFileWriter also uses it for codes 101 and 102.
 */
package app.sport.detail;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.dispatch.CallbackDispatcher;
import app.spans.ClickBinder;
import contentcompat.ExternalCacheDirs;
import kotlinx.coroutines.BuildersKt;
import dialogbuilders.AlertDialogBuilder;
import androidx.appcompat.app.AppCompatDialogFragment;


import kotlin.jvm.internal.Reflection;
import timber.log.Timber;
import app.data.dao.LazyViewModel;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.model.data.SportLatLng;
import com.pritezo.melritec.pro.model.data.SportRecord;
import com.pritezo.melritec.pro.ui.sport.SportDetailViewModel;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class SportExportDialog extends AppCompatDialogFragment {

    /**
     * The view model is scoped to the host activity: the three ViewModelOwnerLambda instances
     * supply the activity's store (0), creation extras (1) and factory (2), and nothing is created
     * until first access.
     */
    public final LazyViewModel viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SportDetailViewModel.class), new ViewModelOwnerLambda(this, 0), new ViewModelOwnerLambda(this, 1), new ViewModelOwnerLambda(this, 2));

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = this.getArguments();
        Integer extraArgs;
        if (arguments != null) {
            // getInt returns 0 when the key is absent, so extraArgs is null only when there are no
            // arguments at all; a 0 takes the no-description branch below.
            extraArgs = arguments.getInt("extraArgs");
        } else {
            extraArgs = null;
        }

        // onCreateDialog runs on the main thread, and runBlocking holds it until the loader
        // returns a File or null, so a slow export delays the dialog.
        File file = (File)kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new SportRecordLoader(this, extraArgs, null));
        View view = LayoutInflater.from(this.requireContext()).inflate(2131624059, null);
        TextView tvTitle = (TextView)view.findViewById(R.id.tv_title);
        TextView tvPath = (TextView)view.findViewById(R.id.tv_path);
        TextView tvNotice = (TextView)view.findViewById(R.id.tv_notice);
        TextView tvDesc = (TextView)view.findViewById(R.id.tv_desc);
        Button btnOk = (Button)view.findViewById(R.id.btn_ok);

        if (file == null) {
            tvTitle.setText(2132083546);
            tvNotice.setVisibility(View.INVISIBLE);
            btnOk.setEnabled(false);
        } else {
            tvTitle.setText(2132083552);
            tvPath.setText(file.getAbsolutePath());
            // The codes match SportFileWriter: 102 is the detailed text export and 101 the plain
            // one; any other code, GPX, KML and TCX included, hides both notice and description.
            if (extraArgs != null && extraArgs == 102) {
                tvDesc.setText(2132083554);
            } else if (extraArgs != null && extraArgs == 101) {
                tvDesc.setText(2132083550);
            } else {
                tvNotice.setVisibility(View.GONE);
                tvDesc.setVisibility(View.GONE);
            }

            ClickBinder.setOnClick(new CallbackDispatcher(5, this, file),btnOk);
        }

        return (new AlertDialogBuilder(this.requireContext(), 0))
                .setView(view)
                .create();
    }

    /**
     * Returns null without creating a file when the record is null, has no points, or has no
     * usable external cache directory; a failing write is logged and also yields null.
     */
    public static final File exportTxt(SportExportDialog dialog, SportRecord record, boolean detailed) {
        if (record == null) {
            return null;
        }
        List pointList = record.latLngs;
        if (pointList == null || pointList.isEmpty()) {
            return null;
        }

        File cacheDir;
        Context context = dialog.requireContext();
        File[] dirs = ExternalCacheDirs.get(context);
        if (dirs.length == 0) {
            cacheDir = null;
        } else {
            cacheDir = dirs[0];
        }

        if (cacheDir == null || !cacheDir.exists() && !cacheDir.mkdirs()) {
            cacheDir = null;
        }

        if (cacheDir == null) {
            return null;
        }

        long time = System.currentTimeMillis();
        // The name is an underscore, the local time down to milliseconds, then .txt, so two
        // exports in the same millisecond would share a name.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("_yyyyMMdd_HHmmssSSS", Locale.US);
        String str = simpleDateFormat.format(new Date(time));
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(".txt");
        File txtFile = new File(cacheDir, sb.toString());

        try {
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(txtFile)));
            try {
                if (detailed) {
                    StringBuilder header = new StringBuilder();
                    header.append("start time:");
                    // Whole epoch seconds: getTime() is in milliseconds and integer division
                    // truncates, so 1700000001999 ms is written as 1700000001.
                    header.append(record.startTime.getTime()/1000);
                    header.append("(s)\n");
                    writer.write(header.toString());

                    for (SportLatLng it : (List<SportLatLng>) pointList) {
                        // One line per point, in list order: duration, longitude, latitude,
                        // altitude, sat, isRestart; the plain branch writes only longitude then
                        // latitude.
                        writer.write(it.duration + "," + it.lng + "," + it.lat + "," + it.alt + "," + it.sat + "," + it.isRestart + "\n");
                    }
                } else {
                    for (SportLatLng it : (List<SportLatLng>) pointList) {
                        StringBuilder sb1 = new StringBuilder();
                        sb1.append(it.lng);
                        sb1.append(',');
                        sb1.append(it.lat);
                        sb1.append('\n');
                        writer.write(sb1.toString());
                    }
                }

                writer.flush();
            } catch (Throwable t) {
                // closes the writer without hiding the original failure
                kotlin.io.CloseableKt.closeFinally(writer, t);
                // Rethrown to the outer catch, which logs an Exception and returns null; an Error
                // passes out of the method.
                throw t;
            }

            writer.close();
            return txtFile;
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
        return null;
    }

}

/*
 * Coroutine body that writes the samples of the view model's ECG record to a text file in the
 * app's external Downloads directory. It returns that File, or null when no directory is usable.
 * The file name comes from the record time, the content is one integer per line joined by CRLF,
 * and the elapsed time is logged through Timber. invoke creates a fresh instance and runs
 * invokeSuspend directly, and nothing suspends, so the file work runs on whatever dispatcher the
 * caller uses.
 */
package app.ecg.report;

import android.content.Context;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import timber.log.Timber;
import app.log.Logger;
import kotlin.text.Charsets;

import app.util.helpers.HelperUtils;

import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportViewModel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExportEcgTxtCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EcgHealthReportViewModel viewModel;

    public ExportEcgTxtCoroutine(EcgHealthReportViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        ExportEcgTxtCoroutine coroutine = new ExportEcgTxtCoroutine(viewModel, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ExportEcgTxtCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);

            // Stays null when no directory exists or can be created, which skips the write and
            // makes the result null.
            File txtFile = null;

            long t2 = System.currentTimeMillis();
            Context context = viewModel.context;
            Date time = viewModel.record.getTime();
            File[] dirs = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_DOWNLOADS);
            // Only the first entry of getExternalFilesDirs is used, which is the primary external
            // storage. That entry can be null when the storage is unavailable.
            File outDir = (File) ArraysKt.firstOrNull(dirs);
            // && binds tighter than ||, so the directory is dropped when it is null, or when it is
            // missing and mkdirs also fails.
            if (outDir == null || !outDir.exists() && !outDir.mkdirs()) {
                outDir = null;
            }
            if (outDir != null) {
                // Locale.US keeps the digits and pattern stable across device locales. Two records
                // with the same time to the second get the same name, and FileOutputStream then
                // overwrites the earlier file.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US);
                String formattedTime = dateFormat.format(time);
                String concat = HelperUtils.concat2(formattedTime, ".txt");
                txtFile = new File(outDir, concat);
            }

            File file1 = txtFile;
            if (file1 != null) {
                FileOutputStream fos = new FileOutputStream(file1);
                try {
                    BufferedOutputStream bos = new BufferedOutputStream((OutputStream) fos);
                    try {
                        String content = "";
                        int[] ecgData = viewModel.record.getIntArrays();
                        // A null sample array writes an empty file, the same as an empty array
                        // does.
                        if (ecgData != null) {
                            if (ecgData.length == 0) {
                                content = "";
                            } else {
                                StringBuilder builder = new StringBuilder();
                                int length = ecgData.length;

                                for (int i = 0; i < length; i++) {
                                    int ecgNum = ecgData[i];
                                    builder.append(ecgNum);
                                    // The separator is skipped after the last sample, so {12, -5,
                                    // 30} becomes "12\r\n-5\r\n30" with no trailing line break.
                                    if (i != ecgData.length - 1) {
                                        builder.append("\r\n");
                                    }

                                }

                                content = builder.toString();
                                Intrinsics.checkNotNullExpressionValue(content, "b.toString()");
                            }
                        }

                        // The content holds only digits, minus signs and CRLF, so each character
                        // takes one byte in UTF-8.
                        byte[] bytes = content.getBytes(Charsets.UTF_8);
                        bos.write(bytes);
                        bos.flush();
                    } catch (Throwable exception) {
                        kotlin.io.CloseableKt.closeFinally(bos, exception);
                        throw exception;
                    }
                    bos.close();
                } catch (Throwable exception) {
                    kotlin.io.CloseableKt.closeFinally(fos, exception);
                    throw exception;
                }
                fos.close();
            }

            Timber.Forest logger = Timber.Forest;
            long usedTime = System.currentTimeMillis() - t2;
            logger.d("CreateTxtTime:%d", usedTime);
            return file1;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught Throwable unchanged, checked IOExceptions included,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

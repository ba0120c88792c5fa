/*
 * Decodes the Base64 speech of a TTSInfo and writes it to a new .mp3 file, returning that File, or
 * null when decoding or writing throws an Exception. The file goes in the first external files
 * directory named ernie for the repository's context. When that directory is missing and cannot be
 * created, the platform temp directory is used instead.
 */
package app.sync;

import android.util.Base64;

import com.pritezo.melritec.pro.shared.data.bean.TTSInfo;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TtsAudioFileWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TTSInfo $ttsInfo;
    public final DraviRelRepositoryImpl this$0;

    public TtsAudioFileWriter(DraviRelRepositoryImpl draviRelRepositoryImpl, TTSInfo tTSInfo, Continuation<? super TtsAudioFileWriter> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = draviRelRepositoryImpl;
        this.$ttsInfo = tTSInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TtsAudioFileWriter(this.this$0, this.$ttsInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TtsAudioFileWriter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result, before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.$ttsInfo.speech;
        DraviRelRepositoryImpl draviRelRepositoryImpl = this.this$0;
        draviRelRepositoryImpl.getClass();
        try {
            // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which is
            // caught below, so the method returns null.
            byte[] decodedData = Base64.decode(str, 0);
            String timestamp = String.valueOf(System.currentTimeMillis());
            File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(draviRelRepositoryImpl.context, "ernie");
            Intrinsics.checkNotNullExpressionValue(externalFilesDirs, "getExternalFilesDirs(context, \"ernie\")");
            // firstOrNull gives null both for an empty array and for a null first entry.
            File dir = (File) kotlin.collections.ArraysKt.firstOrNull(externalFilesDirs);
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                // A null directory makes createTempFile fall back to the default temp directory.
                dir = null;
            }
            // The millisecond timestamp is the prefix, well over the three characters
            // createTempFile requires, and its random part keeps names distinct within the same
            // millisecond.
            File tempFile = File.createTempFile(timestamp, ".mp3", dir);
            Intrinsics.checkNotNullExpressionValue(tempFile, "tempFile");
            Intrinsics.checkNotNullExpressionValue(decodedData, "decodedData");
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            try {
                fileOutputStream.write(decodedData);
            } catch (Throwable th) {
                // close the stream while keeping the write failure as the reported error
                kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            fileOutputStream.close();
            return tempFile;
        } catch (Exception e) {
            timber.log.Timber.Forest.e(e);
            return null;
        }
    }
}

/*
 * Runs one MP3 conversion of a chosen audio into a target file as a coroutine body, then reports
 * the outcome through a producer. The conversion uses the converter's mp3Converter with the
 * audio's uri, the file and a shared TaskState, and that TaskState is checked again once
 * conversion returns. Only a run whose TaskState is not finished hands the file to R4.c_2.u.
 * Success, cancel and any caught Exception all end by calling f0(null) on the producer.
 */
package jalleren;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import mp3.Mp3Converter;
import app.audio.mp3.TaskState;

public final class CompressSongFileLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalleRenConverter converter;
    public final Context context;
    public final AudioInfo2 params;
    public final File file;
    /**
     * Passed to the converter and read again after it returns. A true finished flag at that point
     * is logged as a cancel, and the file is not handed on.
     */
    public final TaskState cancelSignal;
    public final Rf.y_2 producer;

    public CompressSongFileLambda(JalleRenConverter jalleRenConverter, Context context, AudioInfo2 audioInfo, File file, TaskState taskState, Rf.y_2 producer, Continuation continuation) {
        super(2, continuation);
        this.converter = jalleRenConverter;
        this.context = context;
        this.params = audioInfo;
        this.file = file;
        this.cancelSignal = taskState;
        this.producer = producer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TaskState taskState = this.cancelSignal;
        Rf.y_2 producer = this.producer;
        return new CompressSongFileLambda(this.converter, this.context, this.params, this.file, taskState, producer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CompressSongFileLambda lambda = (CompressSongFileLambda) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            Mp3Converter mp3Converter = this.converter.mp3Converter;
            // An unset mp3Converter throws UninitializedPropertyAccessException, which is a
            // RuntimeException, so the catch below logs it as compressFile fail instead of letting
            // it escape.
            if (mp3Converter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mp3Converter");
                throw null;
            }
            mp3Converter.convert(this.context, this.params.uri, this.file, this.cancelSignal);
            if (!this.cancelSignal.finished) {
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                logger.tag("JalleRen");
                logger.i("compressFile success");
                R4.c_2.u(this.producer, this.file);
            } else {
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                logger.tag("JalleRen");
                logger.i("compressFile cancel");
            }
        } catch (Exception e) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("JalleRen");
            logger.e(e, "compressFile fail");
        }
        ((Rf.x_2) this.producer).f0(null);
        return Unit.INSTANCE;
    }
}

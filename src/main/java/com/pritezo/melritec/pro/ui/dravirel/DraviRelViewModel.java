/*
 * Holds a DraviRelManager and its history repository for the chat screen, passing on the manager's
 * recognition, event and text flows as fields and forwarding playback and saving to the manager.
 * Creating it sets the manager's pendingStop to true; onCleared sets it back to false and tears
 * the manager down piece by piece, from the speech recognizer and jobs to the audio buffers and
 * the chat item list.
 */
package com.pritezo.melritec.pro.ui.dravirel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import app.sync.DraviRelRepositoryImpl;

import app.data.dao.TaskHolder;

import entity.DraviRelEntity;

import androidx.lifecycle.ViewModel;

import com.baidu.speech.EventManager;
import com.pritezo.melritec.pro.bdasr.inputstream.InFileStream;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import na.AsrEventListener;

import app.config.OpusFeature;

import app.chat.DraviRelManager;
import app.chat.PlaybackStopper;

public final class DraviRelViewModel extends ViewModel {
    public final DraviRelManager draviRelManager;
    public final DraviRelRepositoryImpl historyRepository;
    public final kotlinx.coroutines.flow.StateFlow asrResultFlow;
    public final kotlinx.coroutines.flow.SharedFlow eventSharedFlow;
    public final kotlinx.coroutines.flow.StateFlow textFlow;
    public DraviRelViewModel(DraviRelManager draviRelManager, DraviRelRepositoryImpl historyRepository) {
        super();
        Intrinsics.checkNotNullParameter(draviRelManager, "draviRelManager");
        this.draviRelManager = draviRelManager;
        this.historyRepository = historyRepository;
        this.asrResultFlow = draviRelManager.asrResultFlow;
        this.eventSharedFlow = draviRelManager.eventSharedFlow;
        this.textFlow = draviRelManager.textFlow;
        draviRelManager.pendingStop = true;
    }

    @Override
    protected void onCleared() {
        DraviRelManager manager = this.draviRelManager;
        manager.pendingStop = false;
        manager.flowState.setState(2);
        TaskHolder recognizer = manager.recognizer;
        // A recognizer is stopped only while its event manager is set: recognition is cancelled,
        // the listener unregistered, the manager reference dropped and the static active flag
        // cleared.
        if (recognizer != null && (EventManager) recognizer.primary != null) {
            recognizer.cancelRecognition();
            ((EventManager) recognizer.primary).unregisterListener((AsrEventListener) recognizer.secondary);
            recognizer.primary = null;
            TaskHolder.recognizerActive = false;
        }

        // Each handle is set to null after release, so a later teardown finds nothing left to
        // release twice.
        manager.recognizer = null;
        kotlinx.coroutines.Job asrJob = manager.asrJob;
        if (asrJob != null) {
            asrJob.cancel(null);
        }

        manager.asrJob = null;
        java.util.concurrent.atomic.AtomicReference transferHandle = manager.transferHandle;
        if (transferHandle != null) {
            // Disposes whatever Disposable the transfer reference holds.
            DisposableHelper.dispose(transferHandle);
        }

        manager.transferHandle = null;
        io.reactivex.rxjava3.disposables.Disposable transferJob = manager.transferJob;
        if (transferJob != null) {
            transferJob.dispose();
        }

        manager.transferJob = null;
        OpusFeature opusFeature = manager.opusFeature;
        if (opusFeature != null) {
            opusFeature.release();
        }

        manager.opusFeature = null;
        manager.releaseDecoder();
        InFileStream.INSTANCE.release();
        manager.pcmDataList.clear();
        manager.opusDatas.clear();
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag(manager.tag);
        logger.i("onReset");
        ((ArrayList) this.draviRelManager.chatItems.getValue()).clear();
    }

    /**
     * Plays the item's audio file through the manager; callback is passed on as given.
     */
    public final void playAudio(DraviRelEntity item, Function0 callback) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.draviRelManager.playAudioFile(item.path,callback);
    }

    /**
     * Launches a PlaybackStopper for the item in the manager's own coroutine scope, so the call
     * returns at once and the work does not depend on this view model's scope.
     */
    public final void saveItem(DraviRelEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        DraviRelManager manager = draviRelManager;
        PlaybackStopper saveTask = new PlaybackStopper(manager, item);
        kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, saveTask);
    }
}

/*
 * Holds feedback state: an image list kept in SavedStateHandle under the key "images", and upload
 * events that are also exposed as a state flow.
 */
package com.pritezo.melritec.pro.ui.settings.feedback;

import androidx.lifecycle.SavedStateHandle;

import app.download.CoroutineUtils;
import app.flow.ViewModelBase;
import app.upload.FeedbackRepository;
import app.util.flow.FlowUtils;
import app.util.flow.StateFlowHolder;
import app.util.result.MutableStateHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FeedbackViewModel extends ViewModelBase {
    public final FeedbackRepository repository;
    public final MutableStateHolder uploadEvents;
    public final ArrayList imageList;
    public final StateFlowHolder uploadState;

    public FeedbackViewModel(SavedStateHandle savedStateHandle, FeedbackRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        // A saved list is reused when one exists; otherwise a new empty list is stored under the
        // same key, so the key is populated from the first construction on.
        ArrayList imageList = savedStateHandle.get("images");
        if (imageList == null) {
            imageList = new ArrayList<>();
            savedStateHandle.set("images", imageList);
        }
        this.imageList = imageList;
        this.uploadEvents = CoroutineUtils.createEventFlow(0, 0, 7);
        // uploadState is derived from uploadEvents, so emissions on the event flow drive what the
        // state exposes.
        this.uploadState = FlowUtils.toStateFlow(this.uploadEvents);
    }
}

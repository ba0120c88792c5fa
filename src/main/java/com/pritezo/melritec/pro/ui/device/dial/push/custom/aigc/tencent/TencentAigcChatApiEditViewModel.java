/*
 * Keeps a repository reference and a mutable state flow that starts as an empty list. uiState
 * wraps that same flow in a holder, so readers of uiState see whatever is written to mutableState.
 * Only the saved-state handle is null-checked here, and nothing in this class writes to the flow
 * after it is created.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent;

import kotlin.jvm.internal.Intrinsics;

import flow.ContactsFlowHolder;
import flow.FlowCollector2;
import flow.FlowUtils;

import app.device2.AigcRepository;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

public final class TencentAigcChatApiEditViewModel extends ViewModel {

    public final AigcRepository repository;

    public final FlowCollector2 mutableState;

    public final ContactsFlowHolder uiState;

    public TencentAigcChatApiEditViewModel(SavedStateHandle savedStateHandle, AigcRepository aigcRepository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        
        this.repository = aigcRepository;
        this.mutableState = FlowUtils.mutableStateFlow(EmptyList.INSTANCE);
        this.uiState = new ContactsFlowHolder(this.mutableState);
    }
}

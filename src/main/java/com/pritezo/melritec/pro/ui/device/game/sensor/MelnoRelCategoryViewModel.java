package com.pritezo.melritec.pro.ui.device.game.sensor;

import app.dispatch.AigcResultSource;

import app.coroutines.CoroutineBuildersKt;

import app.exercise.goal.UserInfoRepository;

import app.device2.DeviceManager;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.melnorel.GameListLoader;
import app.melnorel.GameClientSetup;
import app.melnorel.ExecuteStateMapper;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import com.pritezo.melritec.pro.shared.domain.game.GetFreeGameUseCase;

/**
 * Keeps the category id and device and free-game collaborators for the loaders started below,
 * which receive this view model.
 */
public final class MelnoRelCategoryViewModel extends AigcResultSource {

    public final Context context;
    public final long categoryId;
    public final GetFreeGameUseCase freeGameUseCase;
    public final DeviceManager deviceManager;

    public MelnoRelCategoryViewModel(
            SavedStateHandle savedStateHandle,
            Context context,
            long categoryId,
            UserInfoRepository userInfoRepository,
            GetFreeGameUseCase freeGameUseCase,
            DeviceManager deviceManager
    ) {
        super(new AsyncState(null, 1, null), savedStateHandle);
        this.context = context;
        this.categoryId = categoryId;
        this.freeGameUseCase = freeGameUseCase;
        this.deviceManager = deviceManager;

        // Game client setup runs as its own coroutine in the view model scope, so it is cancelled
        // when the view model is cleared.
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new GameClientSetup(this, userInfoRepository, null), 3);

        // The game list load starts at construction, so the screen begins in the initial async
        // state until results arrive.
        AigcResultSource.execute(this, new GameListLoader(this, null), null, ExecuteStateMapper.INSTANCE, 3);
    }

}

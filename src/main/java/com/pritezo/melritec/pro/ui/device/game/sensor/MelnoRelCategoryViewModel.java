package com.pritezo.melritec.pro.ui.device.game.sensor;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.melnorel.GameListLoader;
import app.melnorel.GameClientSetup;

import com.pritezo.melritec.pro.shared.domain.game.GetFreeGameUseCase;

/**
 * The sensor game categories: sets up the game client for the signed-in user, then loads the
 * banners and the categories, keeping only the free games. Keeps the user id, context and
 * free-game use case for the loaders started below, which receive this view model.
 */
public final class MelnoRelCategoryViewModel extends AsyncViewModel<BannerCategoryList> {

    public final Context context;
    public final long userId;
    public final GetFreeGameUseCase freeGameUseCase;

    public MelnoRelCategoryViewModel(
            SavedStateHandle savedStateHandle,
            Context context,
            long userId,
            UserInfoRepository userInfoRepository,
            GetFreeGameUseCase freeGameUseCase
    ) {
        super();
        this.context = context;
        this.userId = userId;
        this.freeGameUseCase = freeGameUseCase;

        // Game client setup runs as its own coroutine in the view model scope, so it is cancelled
        // when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameClientSetup(this, userInfoRepository));

        // The game list load starts at construction, so the screen begins in the initial async
        // state until results arrive.
        refresh();
    }

    /**
     * Loads the banners and the game categories again (the retry of the loading view).
     */
    public final void refresh() {
        launchAction(0L, new GameListLoader(this));
    }

}

package com.pritezo.melritec.pro.ui.dravirel;

import Bb.DialogActionListener;

import Bc.ClickDispatcher;

import Dc.MultiTypeAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import Jb.DismissListener;

import kotlin.reflect.KProperty;

import galtabex.GaltaBexHelper;

import kotlin.text.StringsKt;

import P5.ToastUtil;

import V8.AdFlashLoader;

import app.sync.DraviRelRepositoryImpl;
import Va.SuspendRefreshTask;

import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;
import Wa.LazyViewModel;

import app.spans.ClickBinder;

import app.device2.DeviceManager;
import app.device2.DeviceManagerImpl;

import entity.DraviRelEntity;

import Zc.PictureSelectorHolder;

import app.dispatch3.Dispatcher;

import audio.recorder.Recorder;
import audio.recorder.RecorderFactory;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.FragmentDraviRelBinding;
import com.pritezo.melritec.pro.databinding.ItemDraviRelBinding;

import app.aigc.edit.HiltFragmentBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.devicesettings.coroutines.ViewActionLambda;
import app.devicesettings.coroutines.ViewModelFactoryLambda;

import app.reminder.ViewModelLambda;

import jalleren.DeferredProvider;

import app.config.DeviceConfig;

import okhttp3.internal.sse.RealEventSource;

import app.chat.CharacterFilter;
import app.chat.ChatLaunchSuspend;
import app.chat.ChatListMerger;
import app.chat.DraviRelManager;
import app.chat.KeyboardLayoutListener;
import app.chat.ResetAction;
import app.chat.ScrollRunnable;
import app.chat.TouchListener;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import y2.j_2;

/**
 * Chat screen with text and voice questions, stored history shown through pull-to-refresh, and an
 * optional ad flash when the feature flag allows it.
 */
public final class DraviRelFragment extends HiltFragmentBase implements j_2 {

    @Inject
    public DeviceManager deviceManager;

    public static final KProperty[] viewBindProperties;
    public List<DraviRelEntity> historyList;
    public MultiTypeAdapter chatAdapter;
    public LinearLayoutManager linearLayoutManager;
    public final LazyViewModel viewModel;
    public final FragmentViewBindingDelegate viewBindingDelegate;
    public EditText questionInput;
    /**
     * Set to 300 ms. The history refresh in b() waits the same 300 ms before it scrolls.
     */
    public final long debounceDelayMillis;
    public ItemDraviRelBinding currentItemBinding;
    public DraviRelEntity lastItem;
    public androidx.appcompat.app.AlertDialog alertDialog;
    public AdFlashLoader adFlashLoader;
    public boolean adFlashEnabled;
    public final String logTag;
    public boolean hasMore;
    public int retryCount;

    public final KeyboardLayoutListener layoutListener;
    public final ViewActionLambda askClickListener;
    public long lastLoadTime;

    static {
        PropertyReference1Impl viewBindReference = new PropertyReference1Impl(DraviRelFragment.class, "viewBind",
                "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentDraviRelBinding;", 0);
        Reflection.factory.getClass();
        viewBindProperties = new KProperty[]{viewBindReference};
    }

    public DraviRelFragment() {
        super(12);
        this.logTag = "DraviRelFragment";
        ResetAction resetAction = new ResetAction(this, 2);
        final Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeferredProvider(9, resetAction));
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DraviRelViewModel.class), new ViewModelLambda(lazy, 15), new ViewModelLambda(lazy, 16), new ViewModelFactoryLambda(15, this, lazy));
        this.viewBindingDelegate = new FragmentViewBindingDelegate(FragmentDraviRelBinding.class, this);
        this.debounceDelayMillis = 300;
        this.layoutListener = new KeyboardLayoutListener(0, this);
        this.askClickListener = new ViewActionLambda(18, this);
    }


    /**
     * Renders a question and answer pair into the current item view. When needInflate is true it
     * first appends a fresh item view. lastItem is kept so that onStop can persist it.
     */
    public final void addChatItem(boolean needInflate, DraviRelEntity item) {
        lastItem = item;
        if (needInflate) {
            currentItemBinding = ItemDraviRelBinding.inflate(LayoutInflater.from(requireContext()), null, false);
            FragmentDraviRelBinding binding = getViewBind16();
            binding.contentLayout.addView(currentItemBinding.getRoot());
            // Limits the content layout to 10 item views by dropping the oldest one, which keeps
            // the view count bounded during long chats.
            if (getViewBind16().contentLayout.getChildCount() > 10) {
                getViewBind16().contentLayout.removeViewAt(0);
            }
        }
        TextView tvQuestion = null;
        if (currentItemBinding != null) {
            tvQuestion = currentItemBinding.tvQuestion;
            if (tvQuestion != null) {
                tvQuestion.setText(item.ask);
            }
        }
        TextView tvAnswer = null;
        if (currentItemBinding != null) {
            tvAnswer = currentItemBinding.tvAnswer;
            if (tvAnswer != null) {
                tvAnswer.setText(item.answer);
            }
        }
        View ivAnswerAudio=null;
        if (currentItemBinding != null) {
            ivAnswerAudio = currentItemBinding.ivAnswerAudio;
            if (ivAnswerAudio != null) {
                // The audio button is shown only when the item has a recorded audio path. An empty
                // path hides it.
                ivAnswerAudio.setVisibility(item.path.length() > 0?View.VISIBLE:View.GONE);
            }
        }

        if (currentItemBinding != null) {
            ivAnswerAudio = currentItemBinding.ivAnswerAudio;
            if (ivAnswerAudio != null) {
                ivAnswerAudio.setOnClickListener(new ClickDispatcher(13, this, item));
            }
        }

        // Posting the scroll defers it until after the next layout pass, so the scroll reaches the
        // newly added item.
        getViewBind16().chatScrollview.post(new ScrollRunnable(this, 2));
    }


    public final DeviceManager getDeviceManager() {
        DeviceManager manager = deviceManager;
        if (manager != null) {
            return manager;
        } else {
            // A Kotlin lateinit check. Reading this before injection throws instead of returning
            // null.
            Intrinsics.throwUninitializedPropertyAccessException("deviceManager");
            throw null;
        }
    }

    public final FragmentDraviRelBinding getViewBind16() {
        return (FragmentDraviRelBinding) this.viewBindingDelegate.getValue(this, viewBindProperties[0]);
    }

    public final DraviRelViewModel getViewModel() {
        return (DraviRelViewModel) this.viewModel.getValue();
    }

    /**
     * Pull-to-refresh callback. It hides the history tip area, merges stored history into the chat
     * list, then scrolls once the list has laid out.
     */
    @Override
    public void b() {
        FragmentDraviRelBinding binding = getViewBind16();
        View askHistory = binding.askHistory;
        Intrinsics.checkNotNullExpressionValue(askHistory, "viewBind.askHistory");
        if (askHistory.getVisibility() != View.GONE) {
            binding = getViewBind16();
            askHistory = binding.askHistory;
            Intrinsics.checkNotNullExpressionValue(askHistory, "viewBind.askHistory");
            askHistory.setVisibility(8);
        }

        DraviRelManager manager = getViewModel().draviRelManager;
        // Runs the merge as blocking work, so the list is complete before the delayed scroll below
        // runs.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new ChatListMerger(manager, null));
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable scrollRunnable = new ScrollRunnable(this, 1);
        handler.postDelayed(scrollRunnable, 300L);
    }

    /**
     * Returns true for emoji and pictograph code points. All upper bounds are exclusive.
     */
    public static boolean isEmojiCodePoint(int codePoint) {
        // Emoji and pictograph code point ranges
        if (128512 <= codePoint && codePoint < 128592) {
            return true;
        }
        if (127744 <= codePoint && codePoint < 128512) {
            return true;
        }
        if (127995 <= codePoint && codePoint < 128000) {
            return true;
        }
        if (127462 <= codePoint && codePoint < 127488) {
            return true;
        }
        // This range overlaps the regional indicator range checked just above.
        return 127376 <= codePoint && codePoint < 127488;
    }

    public void onDestroyView() {
        super.onDestroyView();
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag(this.logTag);
        logger.i("onDestroyView");
        DraviRelRepositoryImpl repository = getViewModel().historyRepository;
        logger.tag("DraviRelFragment");
        logger.i("cancelSse  cancelSse");
        // Cancels any streaming answer still in flight, so it does not write into a destroyed
        // view.
        RealEventSource eventSource = repository.eventSource;
        if (eventSource != null) {
            eventSource.cancel();
        }
    }

    /**
     * The layout listener is added here and removed in onStop, so it is only attached while the
     * fragment is visible.
     */
    public void onStart() {
        super.onStart();
        ViewTreeObserver observer = getViewBind16().getRoot().getViewTreeObserver();
        KeyboardLayoutListener listener = this.layoutListener;
        observer.addOnGlobalLayoutListener(listener);
    }

    public void onStop() {
        super.onStop();
        ViewTreeObserver observer = getViewBind16().getRoot().getViewTreeObserver();
        KeyboardLayoutListener listener = this.layoutListener;
        observer.removeOnGlobalLayoutListener(listener);
        // Persists the last shown item when the screen stops. Nothing is saved if no item was ever
        // added.
        DraviRelEntity entity=lastItem;
        if (entity != null) {
            getViewModel().saveItem(entity);
        }
    }

    /**
     * Ignores questions that are blank after trimming. Questions over 200 characters get a toast
     * and are not sent.
     */
    public static final void submitQuestion(DraviRelFragment fragment, String question) {
        if (String.valueOf(StringsKt.trim((CharSequence) question)).length() == 0) {
            return;
        }
        // The input field already caps typed text at 120 characters, so this check only affects
        // text that did not come through that filter.
        if (question.length() > 200) {
            Context context = fragment.H();
            String string = fragment.getString(2132084800);
            ToastUtil.show(context, string);
            return;
        }
        DraviRelViewModel viewModel = fragment.getViewModel();

        FragmentDraviRelBinding binding = fragment.getViewBind16();
        // The loading indicator is started before the request is sent.
        binding.loadingView.c();

        viewModel.draviRelManager.sendQuestion(question);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        MultiTypeAdapter adapter = new MultiTypeAdapter(12);
        adapter.data = new ArrayList();
        this.chatAdapter = adapter;
        adapter.extra = new Dispatcher(21, this);

        requireContext();
        this.linearLayoutManager = new LinearLayoutManager();

        RecyclerView recyclerView = getViewBind16().recyclerView;
        LinearLayoutManager layoutManager = this.linearLayoutManager;
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
            getViewBind16().recyclerView.setAdapter(chatAdapter);
            // Show the history tip only when stored history exists
            DraviRelRepositoryImpl draviRelRepository = getViewModel().historyRepository;
            // Loads stored history by blocking on the main thread. A null or empty result counts
            // as no history.
            Object history = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new SuspendRefreshTask(draviRelRepository, null));
            boolean noHistory = false;
            if (history == null) {
                noHistory = true;
            } else if (!((Collection) history).isEmpty()) {
                noHistory = false;
            } else {
                noHistory = true;
            }
            // Pull-to-refresh is only enabled when history exists. Otherwise the swipe layout is
            // disabled.
            if (!noHistory) {
                getViewBind16().tvHistoryTip.setVisibility(View.VISIBLE);
                if (getViewBind16().askHistory.getVisibility() != View.GONE) {
                    getViewBind16().swipelay.setColorSchemeColors(Color.rgb(225, 153, 51));
                    getViewBind16().swipelay.setOnRefreshListener(this);
                }
            } else {
                getViewBind16().tvHistoryTip.setVisibility(View.GONE);
                getViewBind16().swipelay.setEnabled(false);
            }
            // The character filter runs first and the 120-character length cap second.
            getViewBind16().etQuestion.setFilters(new InputFilter[]{new CharacterFilter(), new InputFilter.LengthFilter(120)} );
            View bottomView = getViewBind16().viewBottomAsk;
            Intrinsics.checkNotNullExpressionValue(bottomView, "viewBind.viewBottomAsk");
            bottomView.setVisibility(View.VISIBLE);
            bottomView = getViewBind16().viewBottomSpeak;
            Intrinsics.checkNotNullExpressionValue(bottomView, "viewBind.viewBottomSpeak");
            bottomView.setVisibility(View.GONE);
            // speak listener
            TouchListener speakTouchListener = new TouchListener(0, this);

            getViewBind16().btnSpeak.setOnTouchListener(speakTouchListener);
            ClickBinder.bind(this.askClickListener, getViewBind16().btnAsk);
            ClickBinder.bind(this.askClickListener, getViewBind16().ask1);
            ClickBinder.bind(this.askClickListener, getViewBind16().ask2);
            ClickBinder.bind(this.askClickListener, getViewBind16().ask3);
            ClickBinder.bind(this.askClickListener, getViewBind16().ask4);
            ClickBinder.bind(this.askClickListener, getViewBind16().imgJp);
            ClickBinder.bind(this.askClickListener, getViewBind16().imgVoice);

            // Ad flash runs only when the "CHATGPT"/"Adflash" flag is on and the helper has not
            // been initialized yet. The same condition decides whether the loader below is
            // created.
            this.adFlashEnabled = ((DeviceManagerImpl) getDeviceManager()).isFeatureEnabled("CHATGPT", "Adflash") && !GaltaBexHelper.initialized;
            String title = getString(this.adFlashEnabled ? 2132083727 : (((DeviceConfig) ((DeviceManagerImpl) getDeviceManager()).configHolder.value).features.isSupported(548) ? 2132083726 : 2132084799));

            getViewBind16().toolbar.setTitle(title);

            // The first-run notice is shown only when the mltcloud flag is off and the
            // "isShowInit" preference is still unset or true. The positive action receives the
            // preferences.
            if (!((DeviceManagerImpl) getDeviceManager()).isFeatureEnabled("CHATGPT", "mltcloud")) {
                SharedPreferences preferences = requireContext().getSharedPreferences("DraviRel", Context.MODE_PRIVATE);
                if (preferences.getBoolean("isShowInit", true)) {
                    Context dialogContext = requireContext();
                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(dialogContext, 0);
                    String dialogTitle = getString(2132083045);
                    j.i_2 params = builder.a;
                    params.f = dialogTitle;
                    String positiveText = getString(2132083646);
                    DialogActionListener positiveListener = new DialogActionListener(28, preferences);
                    params.g = positiveText;
                    params.h = positiveListener;
                    String negativeText = getString(2132083647);
                    DismissListener negativeListener = new DismissListener(2);
                    params.i = negativeText;
                    params.j = negativeListener;
                    params.m = false;
                    androidx.appcompat.app.AlertDialog dialog = alertDialog = builder.create();
                    // show() can throw if the window is no longer valid. That failure is logged
                    // rather than allowed to crash the screen.
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs a callback on this fragment after a 5 second timer.
                    io.reactivex.rxjava3.core.Observable.timer(5L, TimeUnit.SECONDS, io.reactivex.rxjava3.schedulers.Schedulers.io()).s(kf.e_2.e)
                            .v(new PictureSelectorHolder(25, this), io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);

                }
            }
            if (((DeviceManagerImpl) getDeviceManager()).isFeatureEnabled("CHATGPT", "Adflash") && !GaltaBexHelper.initialized) {
                Recorder recorder = RecorderFactory.instance;
                Context recorderContext = requireContext();
                // The recorder is a shared singleton, so it gets the application context to avoid
                // holding onto this fragment's context.
                recorder.context = recorderContext.getApplicationContext();
                Context loaderContext = requireContext();

                androidx.core.widget.o_2 loaderCallback = new androidx.core.widget.o_2(23, this);
                this.adFlashLoader = new AdFlashLoader(loaderContext, loaderCallback);
            }

            // Starts the chat collection work in the view lifecycle scope.
            kotlinx.coroutines.BuildersKt.launch(D6.a_2.u(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatLaunchSuspend(this, null));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
            throw null;
        }
    }
}

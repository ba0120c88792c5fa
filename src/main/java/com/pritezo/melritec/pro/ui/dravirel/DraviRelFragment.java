/*
 * Runs a question-and-answer chat screen: questions come from a typed field, four suggestion
 * buttons or a speak button, and submitQuestion checks them before handing them to the view
 * model's DraviRelManager. Replies come back through three view model flows that onViewCreated
 * collects with ChatCollector instances for the life of the view, while addChatItem writes items
 * into a scrolling layout that keeps at most ten. Audio for an answer or a history entry is
 * toggled through the view model, with the isPlaying flags and lastItem as shared state. onStart
 * and onStop add and remove the keyboard layout listener, onStop also saves lastItem, and
 * onDestroyView cancels the repository's event source.
 */
package com.pritezo.melritec.pro.ui.dravirel;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chat.ChatCollector;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.view.inputmethod.InputMethodManager;

import kotlin.reflect.KProperty;

import galtabex.GaltaBexHelper;

import kotlin.text.StringsKt;

import com.pritezo.melritec.pro.R;

import V8.AdFlashLoader;

import app.sync.DraviRelRepositoryImpl;
import kotlin.coroutines.Continuation;

import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.spans.ClickBinder;

import app.device2.DeviceManager;
import app.device2.DeviceManagerImpl;

import entity.DraviRelEntity;

import Zc.PictureSelectorHolder;

import app.chat.ChatViewHolder;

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

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;


import app.reminder.ViewModelLambda;


import app.config.DeviceConfig;

import okhttp3.internal.sse.RealEventSource;

import app.chat.CharacterFilter;
import androidx.lifecycle.LifecycleCoroutineScope;
import app.chat.ChatListMerger;
import app.chat.DraviRelManager;
import android.graphics.Rect;
import android.view.ViewGroup;
import app.chat.ResetAction;
import app.chat.ScrollRunnable;
import app.chat.TouchListener;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


/**
 * Acts as the swipe layout's refresh listener only when stored history exists and the history
 * panel is showing, as set up in onViewCreated.
 */
public final class DraviRelFragment extends Hilt_DraviRelFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Injected by Hilt; read it through getDeviceManager, which throws while it is still null.
     */
    @Inject
    public DeviceManager deviceManager;

    /**
     * One-element array whose property reference is the key getViewBind16 passes to the view
     * binding delegate.
     */
    public static final KProperty[] viewBindProperties;
    /**
     * Stored entries for onHistoryAudioClick, where each entry's index is matched against the
     * clicked view's tag; while null that handler does nothing.
     */
    public List<DraviRelEntity> historyList;
    public ChatAdapter chatAdapter;
    public LinearLayoutManager linearLayoutManager;
    public final Lazy viewModel;
    public final FragmentViewBindingDelegate viewBindingDelegate;
    public EditText questionInput;
    public final long debounceDelayMillis;
    /**
     * Binding of the newest item view added by addChatItem; later calls with needInflate false
     * rewrite this same view.
     */
    public ItemDraviRelBinding currentItemBinding;
    /**
     * Item most recently shown or played; the audio handlers read its isPlaying flag and onStop
     * saves it.
     */
    public DraviRelEntity lastItem;
    public androidx.appcompat.app.AlertDialog alertDialog;
    /**
     * Created in onViewCreated only when the Adflash feature is on and GaltaBexHelper is not
     * initialized; null otherwise.
     */
    public AdFlashLoader adFlashLoader;
    public boolean adFlashEnabled;
    public final String logTag;
    public boolean hasMore;
    public int retryCount;

    /**
     * Kept as one final instance because removeOnGlobalLayoutListener in onStop must receive the
     * object added in onStart; a fresh method reference would be a different object.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Wraps onAskClick as a Kotlin function returning Unit so ClickBinder can attach the same
     * handler to all seven controls.
     */
    public final kotlin.jvm.functions.Function1 askClickListener;
    public long lastLoadTime;

    static {
        PropertyReference1Impl viewBindReference = new PropertyReference1Impl(DraviRelFragment.class, "viewBind",
                "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentDraviRelBinding;", 0);
        viewBindProperties = new KProperty[]{viewBindReference};
    }

    public DraviRelFragment() {
        super(R.layout.fragment_ernie_bot);
        this.logTag = "DraviRelFragment";
        ResetAction resetAction = new ResetAction(this, 2);
        // Lazy owner for the view model, built from ResetAction(this, 2); mode NONE does no
        // locking, so it must be read from one thread only.
        final Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, resetAction);
        // The factory lambda takes the owner's default factory when the owner provides one and
        // falls back to this fragment's default factory otherwise.
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DraviRelViewModel.class), new ViewModelLambda(lazy, 15), new ViewModelLambda(lazy, 16), () -> lazy.getValue() instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) lazy.getValue()).getDefaultViewModelProviderFactory() : getDefaultViewModelProviderFactory());
        this.viewBindingDelegate = new FragmentViewBindingDelegate(FragmentDraviRelBinding.class, this);
        this.debounceDelayMillis = 300;
        this.layoutListener = this::onKeyboardLayout;
        this.askClickListener = view -> {
            onAskClick((View) view);
            return kotlin.Unit.INSTANCE;
        };
    }


    /**
     * Shows item in the chat layout and makes it lastItem: with needInflate a new item view is
     * added, otherwise the view held in currentItemBinding is overwritten in place.
     */
    public final void addChatItem(boolean needInflate, DraviRelEntity item) {
        lastItem = item;
        if (needInflate) {
            // Inflated with no parent and attachToRoot false, because addView below attaches it.
            currentItemBinding = ItemDraviRelBinding.inflate(LayoutInflater.from(requireContext()), null, false);
            FragmentDraviRelBinding binding = getViewBind16();
            binding.contentLayout.addView(currentItemBinding.getRoot());
            // Caps the layout at ten item views by dropping the oldest at index 0; e.g. the
            // eleventh add makes eleven children, the first is removed, and ten remain.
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
                // The audio icon shows only when the item has a non-empty audio path.
                ivAnswerAudio.setVisibility(item.path.length() > 0?View.VISIBLE:View.GONE);
            }
        }

        if (currentItemBinding != null) {
            ivAnswerAudio = currentItemBinding.ivAnswerAudio;
            if (ivAnswerAudio != null) {
                // The click listener is rebound on every call so it refers to the latest item for
                // this view.
                ivAnswerAudio.setOnClickListener(v -> onAnswerAudioClick(item));
            }
        }

        getViewBind16().chatScrollview.post(new ScrollRunnable(this, 2));
    }


    /**
     * Plays an answer's audio, or stops it when the last item is still playing.
     */
    public final void onAnswerAudioClick(DraviRelEntity item) {
        // Whether this click stops or starts playback is decided from lastItem, not from the
        // clicked item.
        DraviRelEntity playing = lastItem;
        if (playing != null && playing.isPlaying) {
            playing.isPlaying = false;
            // Stopping clears the flag and saves the clicked item through the view model; nothing
            // is played.
            getViewModel().saveItem(item);
            return;
        }
        if (playing != null) {
            playing.isPlaying = true;
        }
        // With lastItem null no flag is set but playback still starts; ResetAction(this, 1) is the
        // callback handed to playAudio.
        getViewModel().playAudio(item, new ResetAction(this, 1));
    }

    /**
     * Ask button and the four suggested questions send a question; imgJp and imgVoice switch
     * between the typing bar and the speak bar.
     */
    public final void onAskClick(View view) {
        FragmentDraviRelBinding binding = getViewBind16();
        if (view == binding.btnAsk) {
            // The question is submitted before the field is cleared, because submitQuestion reads
            // the text first.
            submitQuestion(this, binding.etQuestion.getText().toString());
            binding.etQuestion.setText("");
            hideKeyboard();
        } else if (view == binding.ask1) {
            // Suggestion buttons send their own label text; the input field and keyboard are left
            // as they are.
            submitQuestion(this, binding.ask1.getText().toString());
        } else if (view == binding.ask2) {
            submitQuestion(this, binding.ask2.getText().toString());
        } else if (view == binding.ask3) {
            submitQuestion(this, binding.ask3.getText().toString());
        } else if (view == binding.ask4) {
            submitQuestion(this, binding.ask4.getText().toString());
        } else if (view == binding.imgJp) {
            binding.viewBottomAsk.setVisibility(View.VISIBLE);
            binding.viewBottomSpeak.setVisibility(View.GONE);
        } else if (view == binding.imgVoice) {
            hideKeyboard();
            binding.viewBottomAsk.setVisibility(View.GONE);
            binding.viewBottomSpeak.setVisibility(View.VISIBLE);
        }
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = requireActivity().getCurrentFocus();
        // Only a focused view has a window token to hide the keyboard from.
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
        }
    }

    /**
     * A stored-history item's audio icon (its tag is the index in historyList): only that entry
     * may play; a playing one is stopped, every other entry is marked not playing.
     */
    public final void onHistoryAudioClick(View view) {
        List history = historyList;
        if (history == null) {
            return;
        }
        int size = history.size();
        for (int i = 0; i < size; i++) {
            DraviRelEntity entry = (DraviRelEntity) history.get(i);
            // The tag is compared as an Integer, e.g. tag 2 with four entries toggles entry 2 and
            // clears isPlaying on entries 0, 1 and 3; a tag matching no index leaves every entry
            // not playing.
            if (Intrinsics.areEqual(view.getTag(), Integer.valueOf(i))) {
                lastItem = entry;
                if (entry.isPlaying) {
                    entry.isPlaying = false;
                    getViewModel().saveItem(entry);
                } else {
                    entry.isPlaying = true;
                    getViewModel().playAudio(entry, new ResetAction(this, 0));
                }
            } else {
                entry.isPlaying = false;
            }
        }
    }

    /**
     * Keeps the ask bar above the soft keyboard: the covered height of the root becomes the ask
     * bar's bottom margin (0 when nothing is covered).
     */
    public final void onKeyboardLayout() {
        try {
            Rect r = new Rect();
            View root = getViewBind16().getRoot();
            root.getWindowVisibleDisplayFrame(r);
            // Root height minus the visible frame's bottom is the covered part, e.g. root 2000 px
            // with visible bottom 1200 gives a margin of 800, and a bottom of 2000 or more gives
            // 0.
            int heightDifference = root.getHeight() - r.bottom;
            View viewBottomAsk = getViewBind16().viewBottomAsk;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewBottomAsk.getLayoutParams();
            layoutParams.bottomMargin = heightDifference > 0 ? heightDifference : 0;
            // Reassigning layoutParams requests a new layout with the changed margin.
            viewBottomAsk.setLayoutParams(layoutParams);
        } catch (Exception e) {
            // Any failure, such as layout params that are not margin params, is logged under
            // logTag instead of being thrown from the layout callback.
            timber.log.Timber.Forest.tag(logTag);
            timber.log.Timber.Forest.e(e);
        }
    }

    /**
     * The chat list: question, answer ("..." until text arrives) and the audio icon, shown when the
     * answer has audio and selected while it plays.
     */
    public static final class ChatAdapter extends RecyclerView.Adapter<ChatViewHolder> {
        /**
         * Must hold only DraviRelEntity items, because onBindViewHolder casts each element.
         */
        public final ArrayList data = new ArrayList();
        public final DraviRelFragment fragment;

        public ChatAdapter(DraviRelFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public ChatViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            return new ChatViewHolder(ItemDraviRelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ChatViewHolder holder, int position) {
            DraviRelEntity item = (DraviRelEntity) data.get(position);
            ItemDraviRelBinding binding = holder.viewBind;
            binding.tvQuestion.setText(item.ask);
            // An empty answer shows "..." so the row has visible text before any answer text is
            // set.
            binding.tvAnswer.setText(item.answer.length() == 0 ? "..." : item.answer);
            binding.ivAnswerAudio.setVisibility(item.path.length() > 0 ? View.VISIBLE : View.GONE);
            binding.ivAnswerAudio.setSelected(item.isPlaying);
            // A new listener is set on every bind, since recycled holders would otherwise act on
            // the item they showed before.
            binding.ivAnswerAudio.setOnClickListener(v -> fragment.onAnswerAudioClick(item));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    /**
     * Returns the injected manager, or throws an UninitializedPropertyAccessException when
     * injection has not yet run.
     */
    public final DeviceManager getDeviceManager() {
        DeviceManager manager = deviceManager;
        if (manager != null) {
            return manager;
        } else {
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
     * Pull-to-refresh: hides the history panel, merges the stored chat list through
     * ChatListMerger, and scrolls 300 ms later.
     */
    @Override
    public void onRefresh() {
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
        // runBlocking holds the calling thread, here the main thread, until ChatListMerger
        // finishes, so the merge is done before the delayed scroll is queued.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> new ChatListMerger(manager).invoke((Continuation) cont));
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable scrollRunnable = new ScrollRunnable(this, 1);
        handler.postDelayed(scrollRunnable, 300L);
    }

    /**
     * Returns true when codePoint lies in any of the half-open ranges below, lower bound included
     * and upper excluded; e.g. 128513 falls in the first range and returns true, while 128592 and
     * 65 match none and return false.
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
        // Cancels the repository's server-sent event source, if one is open, so no further events
        // arrive for a view that no longer exists.
        RealEventSource eventSource = repository.eventSource;
        if (eventSource != null) {
            eventSource.cancel();
        }
    }

    public void onStart() {
        super.onStart();
        ViewTreeObserver observer = getViewBind16().getRoot().getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener listener = this.layoutListener;
        observer.addOnGlobalLayoutListener(listener);
    }

    public void onStop() {
        super.onStop();
        ViewTreeObserver observer = getViewBind16().getRoot().getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener listener = this.layoutListener;
        observer.removeOnGlobalLayoutListener(listener);
        DraviRelEntity entity=lastItem;
        if (entity != null) {
            // The last shown or played item is saved whenever the fragment stops.
            getViewModel().saveItem(entity);
        }
    }

    /**
     * Ignores blank input, rejects questions over 200 characters with a toast, and otherwise shows
     * the loading view and passes the question to DraviRelManager.sendQuestion.
     */
    public static final void submitQuestion(DraviRelFragment fragment, String question) {
        // The blank check uses the trimmed text, e.g. "   " is dropped silently.
        if (String.valueOf(StringsKt.trim((CharSequence) question)).length() == 0) {
            return;
        }
        // The limit counts the untrimmed text, e.g. 201 characters shows the toast and sends
        // nothing; text in etQuestion is capped at 120 by its input filter, so it cannot reach
        // this limit.
        if (question.length() > 200) {
            Context context = fragment.requireContext();
            String string = fragment.getString(2132084800);
            Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
            return;
        }
        DraviRelViewModel viewModel = fragment.getViewModel();

        FragmentDraviRelBinding binding = fragment.getViewBind16();
        binding.loadingView.showLoading();

        viewModel.draviRelManager.sendQuestion(question);
    }

    /**
     * Wires the chat list, history tip, input bars and click handlers, picks the title, may show a
     * first-run notice and set up the ad loader, then starts collecting the view model's flows.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ChatAdapter adapter = new ChatAdapter(this);
        this.chatAdapter = adapter;

        this.linearLayoutManager = new LinearLayoutManager(requireContext());

        RecyclerView recyclerView = getViewBind16().recyclerView;
        LinearLayoutManager layoutManager = this.linearLayoutManager;
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
            getViewBind16().recyclerView.setAdapter(chatAdapter);
            // Show the history tip only when stored history exists
            DraviRelRepositoryImpl draviRelRepository = getViewModel().historyRepository;
            // runBlocking makes view setup wait on the main thread until the repository returns
            // the stored history; a null result counts the same as an empty list.
            Object history = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> draviRelRepository.getChatHistory((Continuation) cont));
            boolean noHistory = false;
            if (history == null) {
                noHistory = true;
            } else if (!((Collection) history).isEmpty()) {
                noHistory = false;
            } else {
                noHistory = true;
            }
            if (!noHistory) {
                getViewBind16().tvHistoryTip.setVisibility(View.VISIBLE);
                // The refresh listener and colours are attached only while the history panel is
                // not GONE; otherwise no refresh handler is set.
                if (getViewBind16().askHistory.getVisibility() != View.GONE) {
                    getViewBind16().swipelay.setColorSchemeColors(Color.rgb(225, 153, 51));
                    getViewBind16().swipelay.setOnRefreshListener(this);
                }
            } else {
                getViewBind16().tvHistoryTip.setVisibility(View.GONE);
                getViewBind16().swipelay.setEnabled(false);
            }
            // CharacterFilter runs first, then the length filter keeps typed or set text to at
            // most 120 characters.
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
            // All seven controls share askClickListener; onAskClick tells them apart by comparing
            // the view with each binding field.
            ClickBinder.bind(this.askClickListener, getViewBind16().btnAsk);
            ClickBinder.bind(this.askClickListener, getViewBind16().ask1);
            ClickBinder.bind(this.askClickListener, getViewBind16().ask2);
            ClickBinder.bind(this.askClickListener, getViewBind16().ask3);
            ClickBinder.bind(this.askClickListener, getViewBind16().ask4);
            ClickBinder.bind(this.askClickListener, getViewBind16().imgJp);
            ClickBinder.bind(this.askClickListener, getViewBind16().imgVoice);

            // Ad flash counts as enabled when the device manager reports the CHATGPT Adflash
            // feature and GaltaBexHelper.initialized is false.
            this.adFlashEnabled = ((DeviceManagerImpl) getDeviceManager()).isFeatureEnabled("CHATGPT", "Adflash") && !GaltaBexHelper.initialized;
            // Title choice: one string when ad flash is on, otherwise a second when the device
            // config supports feature 548, otherwise a third.
            String title = getString(this.adFlashEnabled ? 2132083727 : (((DeviceConfig) ((DeviceManagerImpl) getDeviceManager()).configHolder.value).features.isSupported(548) ? 2132083726 : 2132084799));

            getViewBind16().toolbar.setTitle(title);

            // The first-run notice applies only when the CHATGPT mltcloud feature is off and the
            // "isShowInit" preference, true by default, is still set.
            if (!((DeviceManagerImpl) getDeviceManager()).isFeatureEnabled("CHATGPT", "mltcloud")) {
                SharedPreferences preferences = requireContext().getSharedPreferences("DraviRel", Context.MODE_PRIVATE);
                if (preferences.getBoolean("isShowInit", true)) {
                    Context dialogContext = requireContext();
                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(dialogContext, 0);
                    String dialogTitle = getString(2132083045);
                    builder.setTitle(dialogTitle);
                    String positiveText = getString(2132083646);
                    // Stores false so this notice is not shown again.
                    builder.setPositiveButton(positiveText, (d, which) -> {
                        preferences.edit().putBoolean("isShowInit", false).apply();
                        d.dismiss();
                    });
                    String negativeText = getString(2132083647);
                    // The negative button only dismisses, leaving the preference true, so the
                    // notice comes back on a later visit.
                    builder.setNegativeButton(negativeText, (d, which) -> d.dismiss());
                    builder.setCancelable(false);
                    androidx.appcompat.app.AlertDialog dialog = alertDialog = builder.create();
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Starts a five-second RxJava timer on the io scheduler whose result goes to a
                    // PictureSelectorHolder built with 25 and this fragment.
                    io.reactivex.rxjava3.core.Observable.timer(5L, TimeUnit.SECONDS, io.reactivex.rxjava3.schedulers.Schedulers.io()).s(kf.e_2.e)
                            .v(new PictureSelectorHolder(25, this), io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);

                }
            }
            if (((DeviceManagerImpl) getDeviceManager()).isFeatureEnabled("CHATGPT", "Adflash") && !GaltaBexHelper.initialized) {
                Recorder recorder = RecorderFactory.instance;
                Context recorderContext = requireContext();
                // The shared RecorderFactory instance gets the application context, which outlives
                // this fragment, rather than the activity context.
                recorder.context = recorderContext.getApplicationContext();
                Context loaderContext = requireContext();

                androidx.core.widget.o_2 loaderCallback = new androidx.core.widget.o_2(23, this);
                this.adFlashLoader = new AdFlashLoader(loaderContext, loaderCallback);
            }

            // Coroutines in the view lifecycle scope are cancelled when the view is destroyed, so
            // the three collectors stop with the view.
            LifecycleCoroutineScope viewScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
            // The chat list, the item events and the recognition results are collected independently.
            kotlinx.coroutines.BuildersKt.launch(viewScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> getViewModel().textFlow.collect(new ChatCollector(this, 0), (Continuation) cont));
            kotlinx.coroutines.BuildersKt.launch(viewScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> getViewModel().eventSharedFlow.collect(new ChatCollector(this, 2), (Continuation) cont));
            kotlinx.coroutines.BuildersKt.launch(viewScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> getViewModel().asrResultFlow.collect(new ChatCollector(this, 1), (Continuation) cont));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
            throw null;
        }
    }
}

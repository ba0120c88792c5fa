/*
 * Shows a popup as wide as the screen for hold-to-talk input, and starts and stops speech
 * recognition from the touch events passed to handleTouchEvent. A press reaches the host fragment
 * through fragmentHost and picks one of three ways to recognise speech: a streamed recognizer, an
 * overseas path that opens its own AudioRecord, or a fallback through the flash loader or
 * startRecognition. Each press also starts a countdown timer. While the finger moves, the hint and
 * background change depending on whether the finger is below the top of the record container. On
 * release, the window either switches to text mode or resets and closes. Before changing state,
 * reset, dismissPopup and enterTextMode each remove the delayed hideRunnable task from the
 * main-thread handler, so a task from an earlier state never runs.
 */
package unnamed;

import app.ui.bridge.ViewActionHandler;

import asr.AsrResultCallback;
import app.chat.callbacks.OverseasAsrRunnable;
import asr.StreamEventHandlers;

import app.chat.DraviRelManager;

import app.device2.DeviceManagerImpl;
import app.device2.DispatchAdapter;

import loader.FlashLoader;

import result.Failures;

import kotlin.text.StringsKt;

import app.ui.handlers.ModeLambda;
import app.ui.handlers.UiTask;

import app.auth.FormTextWatcher;

import android.content.Context;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daltenix.ctc.CtHelper;
import com.daltenix.ctc.base.AsrSilkyModel;
import com.daltenix.ctc.stream.MicroRecordStream;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.ErnicePopupwindowBinding;
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;
import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment;
import com.pritezo.melritec.pro.ui.dravirel.DraviRelViewModel;

/**
 * Implements OnTouchListener only to consume touch events; the gesture logic is in
 * handleTouchEvent.
 */
public final class PopSpeakWindow implements View.OnTouchListener {
    /**
     * Countdown started on each press. Every release path cancels it and sets it to null, so a
     * finished gesture leaves no timer running.
     */
    public CountDownTimer pressTimer;
    /**
     * Down time of the current gesture, taken from MotionEvent.getDownTime. On release it is
     * compared with eventTime to measure the hold in milliseconds.
     */
    public long pressDownTime;
    public long eventTime;
    /**
     * When this is null, a press skips all recognition setup, and enterTextMode and reset skip
     * their host calls. Its host field is cast to DraviRelFragment wherever it is used.
     */
    public DispatchAdapter fragmentHost;
    /**
     * Delayed task that enterTextMode posts. It is kept here so reset, dismissPopup and a later
     * enterTextMode can remove exactly that task from the handler.
     */
    public UiTask hideRunnable;
    public final Fragment owner;
    /**
     * Bound to the main looper, so the delayed task runs on the UI thread, where it may touch
     * views.
     */
    public final Handler handler;
    public final String tag;
    public final View popupView;
    public final ErnicePopupwindowBinding binding;
    public RelativeLayout recordContainer;
    public TextView hintText;
    public View backgroundView;
    public ImageView iconView;
    public TextView statusText;
    public LinearLayout textLayout;
    /**
     * Disabled at construction; enterTextMode is the only method here that enables it.
     */
    public EditText inputField;
    public TextView sendText;
    public final PopupWindow popupWindow;

    public PopSpeakWindow(LayoutInflater layoutInflater, int screenWidth, MotionEvent motionEvent, Fragment lifecycleOwner) {
        this.owner = lifecycleOwner;
        handler = new Handler(Looper.getMainLooper());
        tag = "PopSpeakWindow";
        // The layout is inflated without a parent. The popup size therefore comes only from the
        // PopupWindow constructor below, not from the layout root.
        popupView = layoutInflater.inflate(2131624076, null);
        binding = ErnicePopupwindowBinding.bind(popupView);

        if (popupView != null) {
            recordContainer = popupView.findViewById(R.id.rl_record_container);
            ImageView textBackground = popupView.findViewById(R.id.iv_text_bg);
            hintText = popupView.findViewById(R.id.tv_record_hint);
            backgroundView = popupView.findViewById(R.id.view_recording_bg);
            iconView = popupView.findViewById(R.id.iv_record_icon);
            statusText = popupView.findViewById(R.id.tv_recording);
            textLayout = popupView.findViewById(R.id.ll_recording_text);
            inputField = popupView.findViewById(R.id.et_recording_text);
            sendText = popupView.findViewById(R.id.tv_recording_text_done);
        }

        View inputView = inputField;
        if (inputView != null) {
            inputView.setEnabled(false);
        }

        // Width is the caller's screenWidth and height wraps the content. The final true makes the
        // window focusable, so it can take keyboard input.
        popupWindow = new PopupWindow(popupView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setFocusable(true);

        PopupWindow popupWindow22 = popupWindow;
        if (popupWindow22 != null) {
            // Together with focusability, this lets a touch outside the popup reach the window and
            // close it.
            popupWindow22.setOutsideTouchable(true);
        }
        PopupWindow popupWindow23 = popupWindow;
        if (popupWindow23 != null) {
            popupWindow23.setAnimationStyle(2132149496);
        }
        PopupWindow popupWindow24 = popupWindow;
        if (popupWindow24 != null) {
            // Allows the soft keyboard to open for the input field. ADJUST_RESIZE below resizes
            // the window so the content stays above the keyboard.
            popupWindow24.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        PopupWindow popupWindow25 = popupWindow;
        if (popupWindow25 != null) {
            popupWindow25.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        View sendView = sendText;
        if (sendView != null) {
            // The send view and the status view each get their own PopClickListener instance, told
            // apart by its integer argument.
            sendView.setOnClickListener(new PopClickListener(this, 0));
        }

        View statusView = statusText;
        if (statusView != null) {
            statusView.setOnClickListener(new PopClickListener(this, 1));
        }
    }

    /**
     * 重置
     */
    public final void reset() {
        // Removes the pending delayed task before closing, so it cannot run after the session has
        // been torn down.
        Runnable runnable2 = hideRunnable;
        if (runnable2 != null) {
            handler.removeCallbacks(runnable2);
        }
        DispatchAdapter dispatchAdapter = fragmentHost;
        if (dispatchAdapter != null) {
            // Asks the host to cancel speech before the typed text is cleared and the popup
            // closes.
            dispatchAdapter.cancelSpeech();
        }
        TextView tvRecordingText = inputField;
        if (tvRecordingText != null) {
            tvRecordingText.setText("");
        }
        // dismissPopup removes the same callback again; removing a task that is not pending does
        // nothing.
        dismissPopup();
    }

    /**
     * 关闭
     */
    public final void dismissPopup() {
        Runnable runnable2 = hideRunnable;
        if (runnable2 != null) {
            handler.removeCallbacks(runnable2);
        }
        PopupWindow popupWindow2 = popupWindow;
        if (popupWindow2 != null) {
            popupWindow2.dismiss();
        }
    }

    /**
     * 文字模式
     */
    public final void enterTextMode() {
        DispatchAdapter component = fragmentHost;
        if (component != null) {
            // Records when text mode began and clears the host's speaking flag. It then stops
            // whichever backend is active: the analysis repository when the CHATGPT/mltcloud
            // feature is enabled, otherwise the Bluetooth path.
            long currentTimeMillis = System.currentTimeMillis();
            DraviRelFragment draviRelFragment = (DraviRelFragment) component.host;
            draviRelFragment.lastTextModeTime = currentTimeMillis;
            draviRelFragment.speaking = false;
            DraviRelManager draviRelManager = draviRelFragment.getViewModel().draviRelManager;
            if (((DeviceManagerImpl) draviRelManager.deviceManager).isEnabled("CHATGPT", "mltcloud")) {
                draviRelManager.analysisRepository.stop();
            } else {
                draviRelManager.stopByBluetooth(false);
            }
            FlashLoader adFlashLoader = draviRelFragment.adFlashLoader;
            if (adFlashLoader != null) {
                adFlashLoader.updateState(false);
            }
        }
        // The progress bar shows only while the response text is empty after trimming. For
        // example, content of two spaces trims to length 0, so the bar is VISIBLE; any visible
        // character hides it.
        View progressBar = binding.progressBar;
        CharSequence textInContent = binding.tvErnieContent.getText();
        progressBar.setVisibility(StringsKt.trim(textInContent).length() == 0 ? View.VISIBLE : View.GONE);
        UiTask uiTask = hideRunnable;
        if (uiTask != null) {
            handler.removeCallbacks(uiTask);
        }
        // Registers a FormTextWatcher on the response text. It wraps a ViewActionHandler bound to
        // this window, so later changes to the content call back into this popup.
        TextView tvErnieContent = binding.tvErnieContent;
        ViewActionHandler viewAction = new ViewActionHandler(24, this);
        tvErnieContent.addTextChangedListener(new FormTextWatcher(12, viewAction));
        // Hides the recording UI (icon, hint, container) and shows the text row with the input
        // field enabled.
        View textLayout2 = textLayout;
        if (textLayout2 != null) {
            textLayout2.setVisibility(View.VISIBLE);
        }
        View iconView2 = iconView;
        if (iconView2 != null) {
            iconView2.setVisibility(View.GONE);
        }
        View hintText2 = hintText;
        if (hintText2 != null) {
            hintText2.setVisibility(View.GONE);
        }
        View recordContainer2 = recordContainer;
        if (recordContainer2 != null) {
            recordContainer2.setVisibility(View.GONE);
        }
        View inputField2 = inputField;
        if (inputField2 != null) {
            inputField2.setEnabled(true);
        }

        // The task is assigned and posted in one step, so the stored hideRunnable is always the
        // task that is pending. It runs 3000 ms later unless reset, dismissPopup or another
        // enterTextMode removes it first.
        handler.postDelayed(hideRunnable = new UiTask(25, this), 3000L);
    }


    /**
     * 触摸事件处理
     */
    public final void handleTouchEvent(MotionEvent event) {
        // Wraps the whole switch so that checked exceptions, such as InterruptedException from
        // Thread.sleep on the overseas path, leave through rethrow without a throws clause.
        try {
            DispatchAdapter dispatchAdapter;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Labelled block. "break startAsr" skips the rest of the recognition setup,
                    // but execution still reaches the pressDownTime and timer lines after the
                    // block.
                    startAsr:
                    {
                        if ((dispatchAdapter = fragmentHost) != null) {
                            final DraviRelFragment draviRelFragment = (DraviRelFragment) dispatchAdapter.host;
                            // pressCount goes up once per press. Its value is then copied into the
                            // result handler, so each handler carries the count of the press that
                            // created it.
                            draviRelFragment.pressCount++;
                            TextView questionInput = draviRelFragment.questionInput;
                            if (questionInput != null) {
                                questionInput.setText("");
                            }
                            // When the feature is available, current output is stopped and a new
                            // recognition starts. Otherwise the else branch below retries the
                            // flash loader or calls startRecognition.
                            if (((DeviceManagerImpl) ((DraviRelFragment) dispatchAdapter.host).getDeviceManager()).isAvailable("CHATGPT", "mltcloud")) {
                                DraviRelManager draviRelManager = ((DraviRelFragment) dispatchAdapter.host).getViewModel().draviRelManager;
                                if (((DeviceManagerImpl) draviRelManager.deviceManager).isEnabled("CHATGPT", "mltcloud")) {
                                    draviRelManager.analysisRepository.stop();
                                } else {
                                    draviRelManager.stopByBluetooth(false);
                                }
                                final DraviRelFragment draviRelFragment2 = (DraviRelFragment) dispatchAdapter.host;
                                final int savedPressCount = draviRelFragment2.pressCount;
                                final DraviRelViewModel draviRelViewModel = draviRelFragment2.getViewModel();
                                final ModeLambda resultHandler = new ModeLambda(savedPressCount, 4, (DraviRelFragment) dispatchAdapter.host);

                                final DraviRelManager draviRelManager2 = draviRelViewModel.draviRelManager;
                                // The current value of statusFlow chooses the path: true uses the
                                // streamed recognizer, false uses the overseas path.
                                if (((Boolean) ((DeviceManagerImpl) draviRelManager2.analysisRepository.deviceManager).statusFlow.getValue()).booleanValue()) {
                                    // A stored stream means an earlier real-time session may still
                                    // be running, so it is stopped first. A failure there goes to
                                    // Failures.wrap and is not rethrown here, so the new session
                                    // still starts.
                                    if (ChatApiHelper.recordStream != null) {
                                        try {
                                            CtHelper.Companion.get().stopRealTimeAsr();
                                        } catch (Throwable error) {
                                            Failures.wrap(error);
                                        }
                                    }
                                    // The new stream is kept in the shared
                                    // ChatApiHelper.recordStream field, so the next press can find
                                    // it and stop it.
                                    ChatApiHelper.recordStream = new MicroRecordStream().onEventChange(StreamEventHandlers.eventHandler, StreamEventHandlers.changeHandler);
                                    CtHelper helper = CtHelper.Companion.get();
                                    MicroRecordStream recordStream = ChatApiHelper.recordStream;
                                    helper.startRealTimeAsr(recordStream, new AsrResultCallback(resultHandler, 2));
                                } else {
                                    // 开始海外对讲
                                    ChatApiHelper chatApiHelper = ChatApiHelper.INSTANCE;
                                    ChatApiHelper.log("startRealTimeAsrOversea");
                                    // An active or recording session is asked to stop. The 150 ms
                                    // sleep gives it time to wind down before the flags are
                                    // checked again.
                                    if (ChatApiHelper.overseasAsrActive || ChatApiHelper.recording) {
                                        ChatApiHelper.log("startRealTimeAsrOversea: Stopping previous session");
                                        ChatApiHelper.stopOverseasAsr();
                                        Thread.sleep(150L);
                                    }
                                    // If either flag is still set, the audio state is torn down
                                    // directly. This happens under audioLock, the same lock that
                                    // guards creating the new AudioRecord below, and then
                                    // overseasAsrActive is cleared.
                                    if (ChatApiHelper.overseasAsrActive || ChatApiHelper.recording) {
                                        ChatApiHelper.log("startRealTimeAsrOversea: Force cleanup state");
                                        synchronized (ChatApiHelper.audioLock) {
                                            ChatApiHelper.recording = false;
                                            AudioRecord previousRecord = ChatApiHelper.audioRecord;
                                            if (previousRecord != null) {
                                                previousRecord.stop();
                                            }
                                            AudioRecord previousRecord2 = ChatApiHelper.audioRecord;
                                            if (previousRecord2 != null) {
                                                previousRecord2.release();
                                            }
                                            ChatApiHelper.audioRecord = null;
                                        }
                                        ChatApiHelper.overseasAsrActive = false;
                                        Thread.sleep(50L);
                                    }
                                    String languageTag = ChatApiHelper.currentLanguageTag;
                                    String asrLanguage;
                                    // Only the bare tag "zh" is widened to "zh-CN". Any other tag,
                                    // for example "en" or "zh-TW", is passed on unchanged.
                                    if (languageTag.equals("zh")) {
                                        asrLanguage = "zh-CN";
                                    } else {
                                        asrLanguage = ChatApiHelper.currentLanguageTag;
                                    }
                                    // Each start takes a new session id. It goes to the recognizer
                                    // callback and to the reader thread, and is compared with
                                    // activeSessionId before recording begins.
                                    int sessionId = chatApiHelper.nextSessionId();
                                    ChatApiHelper.overseasAsrActive = true;
                                    CtHelper.Companion.get()
                                            .startInternalAsrOverseas(new AsrSilkyModel(asrLanguage, null, null, 0, null, null, null,
                                            0, 254, null), new ModeLambda(sessionId, resultHandler, 1));
                                    // The microphone is opened only when an ASR listener is
                                    // registered; otherwise only the recognizer started above
                                    // runs.
                                    if (ChatApiHelper.asrListener != null) {
                                        int sampleRate = ChatApiHelper.sampleRate;
                                        int channelConfig = ChatApiHelper.channelConfig;
                                        int audioFormat = ChatApiHelper.audioFormat;
                                        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
                                        // getMinBufferSize returns a negative error code for
                                        // parameters the device does not support. Either error
                                        // code skips capture and only writes a log line.
                                        if (minBufferSize != AudioRecord.ERROR_BAD_VALUE && minBufferSize != AudioRecord.ERROR) {
                                            synchronized (ChatApiHelper.audioLock) {
                                                if ((ChatApiHelper.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat, minBufferSize))
                                                        .getState() != AudioRecord.STATE_INITIALIZED) {
                                                    ChatApiHelper.log("startRealTimeAsrOversea: AudioRecord initialization failed");
                                                    AudioRecord failedRecord = ChatApiHelper.audioRecord;
                                                    if (failedRecord != null) {
                                                        failedRecord.release();
                                                    }
                                                    ChatApiHelper.audioRecord = null;
                                                    // On a failed initialisation, the record is
                                                    // released, the shared field is set to null and the
                                                    // labelled block is left, so no reader thread
                                                    // starts.
                                                    break startAsr;
                                                }
                                                AudioRecord audioRecord = ChatApiHelper.audioRecord;
                                                // only record if this is still the active session
                                                if (sessionId == ChatApiHelper.activeSessionId) {
                                                    // If another session took over after nextSessionId,
                                                    // recording stays unchanged and startRecording is
                                                    // never called on this record.
                                                    ChatApiHelper.recording = true;
                                                    if (audioRecord != null) {
                                                        audioRecord.startRecording();
                                                    }
                                                }
                                            }
                                            ChatApiHelper.log("startRealTimeAsrOversea: Started recording");
                                            // Starts the reader thread with this session id
                                            // whether or not the session check above let recording
                                            // begin.
                                            new Thread(new OverseasAsrRunnable(sessionId, 1)).start();
                                        } else {
                                            ChatApiHelper.log("startRealTimeAsrOversea: Invalid buffer size");
                                        }
                                    }
                                }
                            } else {
                                DraviRelFragment draviRelFragment7 = (DraviRelFragment) dispatchAdapter.host;
                                // Without the feature: if adFlashEnabled is set, the flash loader
                                // retries (nothing happens when the loader is null); otherwise
                                // plain recognition starts with false for both arguments.
                                if (draviRelFragment7.adFlashEnabled) {
                                    FlashLoader adFlashLoader = draviRelFragment7.adFlashLoader;
                                    if (adFlashLoader != null) {
                                        adFlashLoader.retry();
                                    }
                                } else {
                                    draviRelFragment7.getViewModel().draviRelManager.startRecognition(false, Boolean.FALSE);
                                }
                            }
                        }
                    }
                    // Runs on every ACTION_DOWN, including when fragmentHost is null or when
                    // AudioRecord setup left the block early.
                    pressDownTime = event.getDownTime();
                    // The timer is started here, and the new instance is stored so that ACTION_UP
                    // can cancel it.
                    pressTimer = new CodeCountdownTimer(this).start();
                    break;
                case MotionEvent.ACTION_MOVE: {
                    View recordContainer2 = recordContainer;
                    float rawY = event.getRawY();
                    int[] iArr = new int[2];
                    recordContainer2.getLocationOnScreen(iArr);
                    // Screen Y grows downward, so iArr[1] < rawY means the finger is below the
                    // container's top edge. For example, a top at 1400 and a finger at 1500
                    // selects the first branch.
                    boolean belowTop = iArr[1] < rawY;
                    if (belowTop) {
                        TextView tvRecordHint = hintText;
                        View inflate2 = hintText;
                        tvRecordHint.setText(inflate2.getContext().getString(2132084869));
                        View textLayout3 = textLayout;
                        if (textLayout3 != null) {
                            textLayout3.setVisibility(View.GONE);
                        }
                        View iconView3 = iconView;
                        if (iconView3 != null) {
                            iconView3.setVisibility(View.VISIBLE);
                        }
                        View hintText2 = hintText;
                        if (hintText2 != null) {
                            hintText2.setVisibility(View.VISIBLE);
                        }
                        View recordContainer3 = recordContainer;
                        if (recordContainer3 != null) {
                            recordContainer3.setVisibility(View.VISIBLE);
                        }
                        // Each branch sets its own background resource, so the drawable always
                        // matches the hint chosen for the finger's current position.
                        View view88 = backgroundView;
                        if (view88 != null) {
                            view88.setBackgroundResource(2131231108);
                        }
                    } else {
                        TextView tvRecordHint2 = hintText;
                        View inflate3 = hintText;
                        // In this branch the hint is set twice. The later text, read through a
                        // null-checked context, is the one that stays.
                        tvRecordHint2.setText(inflate3.getContext().getString(2132084797));
                        View textLayout4 = textLayout;
                        if (textLayout4 != null) {
                            textLayout4.setVisibility(View.GONE);
                        }
                        View iconView4 = iconView;
                        if (iconView4 != null) {
                            iconView4.setVisibility(View.VISIBLE);
                        }
                        View hintText3 = hintText;
                        if (hintText3 != null) {
                            hintText3.setVisibility(View.VISIBLE);
                        }
                        View recordContainer4 = recordContainer;
                        if (recordContainer4 != null) {
                            recordContainer4.setVisibility(View.VISIBLE);
                        }
                        TextView hintText4 = hintText;
                        if (hintText4 != null) {
                            Context context = hintText4.getContext();
                            hintText4.setText(context != null ? context.getString(2132084842) : null);
                        }
                        View view89 = backgroundView;
                        if (view89 != null) {
                            view89.setBackgroundResource(2131231099);
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    eventTime = event.getEventTime();
                    View recordContainer2 = recordContainer;
                    float y2 = event.getRawY();
                    int[] iArr2 = new int[2];
                    recordContainer2.getLocationOnScreen(iArr2);
                    // Uses the same top-edge test as ACTION_MOVE, so the result on release matches
                    // the last hint shown.
                    if (iArr2[1] < y2) {
                        long j3 = eventTime;
                        // A release below the top edge after a hold of more than 1000 ms enters
                        // text mode. For example, down at 5000 and up at 6200 gives 1200. A hold
                        // of exactly 1000 ms, or any release above the top edge, resets instead.
                        if (j3 - pressDownTime > 1000) {
                            CountDownTimer countDownTimer3 = pressTimer;
                            if (countDownTimer3 != null) {
                                countDownTimer3.cancel();
                            }
                            // The timer is set to null after cancelling, so a later press always
                            // creates a fresh countdown.
                            pressTimer = null;
                            enterTextMode();
                        } else {
                            CountDownTimer countDownTimer4 = pressTimer;
                            if (countDownTimer4 != null) {
                                countDownTimer4.cancel();
                            }
                            pressTimer = null;
                            reset();
                        }
                    } else {
                        CountDownTimer countDownTimer5 = pressTimer;
                        if (countDownTimer5 != null) {
                            countDownTimer5.cancel();
                        }
                        pressTimer = null;
                        reset();
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent != null) {
            motionEvent.getAction();
        }
        // Always returns true, so every event delivered to this listener is consumed; this method
        // does not call handleTouchEvent.
        return true;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged. The
        // declared RuntimeException return type only lets callers write "throw rethrow(...)"; no
        // value is ever returned.
        throw (T) thrown;
    }
}

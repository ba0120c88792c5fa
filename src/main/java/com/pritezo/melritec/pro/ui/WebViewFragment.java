/*
 * Shows a web page whose address and optional title come from navigation arguments, in a WebView
 * that is fully set up (JavaScript, DOM storage, cookies, two JavaScript interfaces, clients)
 * before the page is loaded. onCreateView creates the view binding, and every other method reads
 * it, throwing UninitializedPropertyAccessException while it is still null. Back navigation, from
 * the system back button or the toolbar, first steps back through the WebView history to an
 * earlier network page with a different address, and leaves the screen only when there is none.
 * Page calls through AppJsKit reach JsCallback, which plays FAQ videos and logs the rest, while
 * ChromeClient drives the progress bar and the error layout. Hilt's component creation and
 * injection are done by hand through FragmentComponentManager.
 */
package com.pritezo.melritec.pro.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;
import android.webkit.ConsoleMessage;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavArgsLazy;
import app.ui.handlers.WebFragmentClient;
import app.ui.handlers.WebJsBridge;
import app.ui.handlers.WebViewActions;
import app.ui.handlers.WebViewArgs;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.pritezo.melritec.pro.ui.base.PromptFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import java.util.Locale;

import app.jsbridge.AppJsCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.sync.HealthDataProvider;
import app.sync.MmkvStore;


import app.spans.ClickBinder;

import android.content.Intent;

import app.jsbridge.AppJsKit;

import timber.log.Timber;


import dagger.hilt.internal.Preconditions;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.FragmentWebViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Implementing GeneratedComponentManager lets Hilt ask this fragment for its component, which
 * generatedComponent builds lazily.
 */
public final class WebViewFragment extends PromptFragment implements GeneratedComponentManager<Object> {

    /**
     * Tag shared by the Timber logs of this class and its inner classes.
     */
    public final String LOG_TAG;

    public WebViewFragment() {
        super(R.layout.fragment_web_view);
        LOG_TAG = "WebViewFragment";
        // NavArgsLazy reads WebViewArgs from the fragment arguments on the first getValue, so args
        // must not be read before arguments are set, or requireArguments throws.
        args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(WebViewArgs.class), this::requireArguments);

        // CookieManager.getInstance returns the process-wide cookie store, so the cookie settings
        // made in onViewCreated also reach other WebViews of the app.
        this.cookieManager = CookieManager.getInstance();
    }

    public FragmentWebViewBinding binding;

    public final NavArgsLazy<WebViewArgs> args;

    public HealthDataProvider helper;

    public final CookieManager cookieManager;

    public boolean backEnabled = true;

    /**
     * Returns true when it has moved the WebView back and false when nothing fit, so callers can
     * leave the screen instead.
     */
    public final boolean goBackInHistory() {
        WebView webViewWrapper;
        FragmentWebViewBinding fragmentWebViewBinding;

        WebBackForwardList webViewHistory;
        int index;

        fragmentWebViewBinding = binding;

        if (fragmentWebViewBinding != null) {
            webViewWrapper = fragmentWebViewBinding.webViewWrapper;


        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewBind");
            throw null;
        }

        // canGoBackOrForward(-1) is false on the first history entry, so an empty or one-page
        // history returns false at once.
        if (webViewWrapper.canGoBackOrForward(-1)) {
            // A snapshot of the history, so the indexes read below stay consistent while the loop
            // runs.
            webViewHistory = webViewWrapper.copyBackForwardList();
            Intrinsics.checkNotNullExpressionValue(webViewHistory, "webView.copyBackForwardList()");
            index = -1;

            // The offset grows more negative, one entry further back each round, until it passes
            // the start of the history.
            while (webViewWrapper.canGoBackOrForward(index)) {
                String historyUrl = webViewHistory.getItemAtIndex(webViewHistory.getCurrentIndex() + index).getUrl();
                Intrinsics.checkNotNullExpressionValue(historyUrl, "history.getItemAtIndex(h\u2026currentIndex + index).url");
                // Entries that are not http or https, such as about:blank, are skipped and never
                // made the target.
                if (URLUtil.isNetworkUrl(historyUrl)) {
                    String currentUrl = null;
                    boolean equals = false;

                    WebHistoryItem currentHistoryItem = webViewHistory.getItemAtIndex(webViewHistory.getCurrentIndex());
                    if (currentHistoryItem != null) {
                        currentUrl = currentHistoryItem.getUrl();
                    }

                    if (currentUrl != null) {
                        WebHistoryItem previousHistoryItem = webViewHistory.getItemAtIndex(webViewHistory.getCurrentIndex() + index);
                        String previousUrl =  null;
                        if (previousHistoryItem != null) {
                            previousUrl = previousHistoryItem.getUrl();
                        }

                        if (previousUrl != null) {
                            String cleanCurrentUrl = substringBefore(substringBefore(currentUrl, '?'), '#');
                            String cleanPreviousUrl = substringBefore(substringBefore(previousUrl, '?'), '#');
                            equals = cleanCurrentUrl.equals(cleanPreviousUrl);
                        }
                    }

                    // When either address is missing, equals stays false and that entry is taken;
                    // trace: history [A, B?x=1, B?x=2] at B?x=2 skips B?x=1 at -1 and goes to A at
                    // -2.
                    if (!equals) {
                        webViewWrapper.goBackOrForward(index);
                        return true;
                    }
                }
                index--;
            }
        }

        return false ;
    }

    /**
     * Makes the right-hand icon visible and hands the type to healthAnalysisNotServed, which only
     * logs it.
     */
    public final void showIconAndLoad(int t) {
            FragmentWebViewBinding binding = this.binding;
            if (binding != null) {
                View iconRight = binding.iconRight;
                Intrinsics.checkNotNullExpressionValue(iconRight, "viewBind.iconRight");
                iconRight.setVisibility(View.VISIBLE);
                healthAnalysisNotServed(t);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                throw null;
            }
        }

    /**
     * Same as showIconAndLoad except that the icon is removed from the layout with GONE.
     */
    public final void hideIconAndLoad(int t) {
            FragmentWebViewBinding binding = this.binding;
            if (binding != null) {
                View iconRight = binding.iconRight;
                Intrinsics.checkNotNullExpressionValue(iconRight, "viewBind.iconRight");
                iconRight.setVisibility(View.GONE);
                healthAnalysisNotServed(t);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                throw null;
            }
        }

    /**
     * Switches to the error layout: the icon and the WebView are hidden and layoutError is shown,
     * where the retry button is bound in onViewCreated.
     */
    public final void showErrorState() {
            FragmentWebViewBinding binding = this.binding;
            if (binding != null) {
                View iconRight = binding.iconRight;
                Intrinsics.checkNotNullExpressionValue(iconRight, "viewBind.iconRight");
                iconRight.setVisibility(View.GONE);
                binding = this.binding;
                if (binding != null) {
                    binding.layoutError.setVisibility(View.VISIBLE);
                    binding = this.binding;

                if (binding != null) {
                        WebView webViewWrapper = binding.webViewWrapper;
                        webViewWrapper.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                throw null;
            }
        }

    @Override
    public final void onAttach(Activity activity) {
            super.onAttach(activity);
            ContextWrapper currentManager = this.componentManager;
            // Once a context wrapper exists, a second attach must come from the same activity, or
            // Hilt's Preconditions throws IllegalStateException.
            Preconditions.checkState(currentManager == null || FragmentComponentManager.findActivity(currentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            // The wrapper is created before injection so injectOnce finds a context for the
            // component.
            this.ensureComponentManager();
            this.injectOnce();
        }

    @Override
    public final void onAttach(Context context) {
            super.onAttach(context);
            // Same order as the Activity overload, without the same-activity check.
            this.ensureComponentManager();
            this.injectOnce();
        }

    @Override
    public final void onResume() {

            super.onResume();
            // A new callback is made on every resume and registered with this fragment as
            // lifecycle owner, so the dispatcher uses it only while the fragment is started and
            // drops it when the fragment is destroyed.
            OnBackPressedCallback backCallback = new BackCallback();


            OnBackPressedDispatcher backPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();


            LifecycleOwner lifecycleOwner = this;


            backPressedDispatcher.addCallback(lifecycleOwner, backCallback);

        }

    /**
     * Volatile so the double-checked creation in generatedComponent publishes the manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentHolder;
    /**
     * Hilt context wrapper around the base context; made once by ensureComponentManager and
     * returned by getContext.
     */
    public ContextWrapper componentManager;
    /**
     * Holds whether Hilt's getContext fix is disabled; when true, getContext returns the wrapper
     * even after the fragment is detached.
     */
    public boolean contextReady;
    public final Object lock = new Object();
    /**
     * Guards injectOnce so the two onAttach overloads, or a reattach, build the component only
     * once.
     */
    public boolean injected = false;

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;

            // Nothing is bound to HealthDataProvider in the program's component (its health-analysis
            // service is not held), so helper stays null; the component is still made for the views.
            this.generatedComponent();

        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Both values are taken from super.getContext, the unwrapped base context, and only on
            // the first call.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the check inside the lock keeps two threads from each creating one.
        if (this.componentHolder == null) {
            Object lock = this.lock;

            synchronized(lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }

            }
        }

        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled, null is returned as for any detached fragment;
        // otherwise the cached Hilt wrapper is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels created for this fragment can be injected by
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment's component, so they can be injected
        // as well.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentWebViewBinding binding = this.binding;

        if (binding != null) {
            // 设置进度条的样式
            binding.progressBar.setProgressDrawable(ContextCompat.getDrawable(this.requireContext(), R.drawable.web_view_0804a1));
            // Reading args here is the first use of the lazy arguments in the usual flow.
            Timber.Forest.d("webView target url = ".concat(this.args.getValue().url));

            // 有标题资源时，设置为工具栏标题
            if ((this.args.getValue().titleResId != 0)) {
                FragmentWebViewBinding toolbarBinding = this.binding;
                if (toolbarBinding != null) {

                    toolbarBinding.toolbar.setTitle(this.args.getValue().titleResId);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBind");

                    throw null;

                }
            }

            AppJsKit appJsKit;
            WebSettings webSettings;

            // The stored flag, false when absent, only decides whether Chrome remote debugging of
            // web contents is turned on below.
            boolean onOff = MmkvStore.getBoolean("MMKV_KEY_TEST_JS_DEBUG", false);
            appJsKit = AppJsKit.getInstance();
            FragmentWebViewBinding toolbarBinding = this.binding;
            if (toolbarBinding != null) {
                // AppJsKit gets the WebView before the page loads.
                appJsKit.setWebView(toolbarBinding.webViewWrapper);
                toolbarBinding = this.binding;
                if (toolbarBinding != null) {
                    // Passing true clears the on-disk cache as well as the memory cache, so the
                    // page is fetched fresh.
                    toolbarBinding.webViewWrapper.clearCache(true);
                    toolbarBinding = this.binding;
                    if (toolbarBinding != null) {
                        toolbarBinding.webViewWrapper.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        FragmentWebViewBinding fragmentWebViewBinding = this.binding;
                        if (fragmentWebViewBinding != null) {
                            WebView webViewWrapper = fragmentWebViewBinding.webViewWrapper;
                            // Both interfaces are added before loadUrl; addJavascriptInterface
                            // only takes effect on the next page load, so the first page already
                            // sees "NativeLadder" and "melriTecWebView".
                            webViewWrapper.addJavascriptInterface(AppJsKit.getInstance(), "NativeLadder");
                            webSettings = webViewWrapper.getSettings();
                            webSettings.setJavaScriptEnabled(true);
                            webSettings.setDomStorageEnabled(true);
                            webSettings.setDatabaseEnabled(true);
                            // secure pages load no plain-HTTP subresources
                            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                            webSettings.setAllowFileAccess(true);
                            webSettings.setAllowContentAccess(true);
                            // this value means autoplay all
                            webSettings.setMediaPlaybackRequiresUserGesture(false);
                            // 设置你的常规UA
                            webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 8.0)");

                            WebView.setWebContentsDebuggingEnabled(onOff);

                            // 添加JavaScript接口，允许WebView调用Android原生代码
                            webViewWrapper.addJavascriptInterface(new WebJsBridge(this), "melriTecWebView");

                            CookieManager cookies = this.cookieManager;
                            if (cookies != null) {
                                cookies.setAcceptCookie(true);
                            }

                            if(cookies != null) {
                                // Third-party cookies are set per WebView, unlike setAcceptCookie,
                                // which is global.
                                cookies.setAcceptThirdPartyCookies(webViewWrapper, true);
                            }

                            if (cookies != null) {
                                cookies.acceptCookie();
                            }

                            // cookies 设置完毕

                            webViewWrapper.setWebViewClient(new WebFragmentClient(this, 1));
                            WebChromeClient chromeClient = new ChromeClient();
                            webViewWrapper.setWebChromeClient(chromeClient);
                            webViewWrapper.getSettings().setJavaScriptEnabled(true);
                            // Loaded only after settings, interfaces, cookies and both clients are
                            // in place, so the first page runs with all of them.
                            webViewWrapper.loadUrl(this.args.getValue().url);
                            FragmentWebViewBinding iconBinding = this.binding;
                            if (iconBinding != null) {
                                ImageView iconRight = iconBinding.iconRight;
                                // The icon and retry button get WebViewActions with different
                                // numbers, 1 and 2, which select the action inside WebViewActions.
                                ClickBinder.bind(new WebViewActions(this, 1), iconRight);
                                FragmentWebViewBinding retryBinding = this.binding;
                                if (retryBinding != null) {
                                    TextView retry = retryBinding.retry;
                                    ClickBinder.bind(new WebViewActions(this, 2), retry);
                                    FragmentWebViewBinding navBinding = this.binding;

                                    if (navBinding != null) {
                                        navBinding.toolbar.setNavigationOnClickListener(v -> {
                                            // Without a history entry to go back to, the page is left.
                                            if (!goBackInHistory()) {
                                                popBack();
                                            }
                                        });

                                        // Set last, once the page load has started; from here on,
                                        // page calls routed through AppJsKit reach JsCallback.
                                        AppJsKit.getInstance().setAppJsCallback(new JsCallback());

                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewBind");

                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewBind");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentWebViewBinding binding = FragmentWebViewBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        // Kept for the fragment's view lifetime; every other method reads this field and throws if
        // it is still null.
        this.binding = binding;
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBind.root");
        return root;
    }

    private static String substringBefore(String text, char delimiter) {
        // The third argument is the value returned when the delimiter is missing, so text without
        // it comes back whole: "a?b" gives "a", while "a" gives "a".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /**
     * The AI health-analysis pages (analyze.html, aiHealthadvice.html and their history pages) ask
     * the health-analysis service for their data; this program holds no such service (helper is
     * not bound), so the request is only logged.
     */
    private void healthAnalysisNotServed(int type) {
        // The type number is only logged, through the %d placeholder.
        Timber.Forest.tag(LOG_TAG).w("health analysis %d: not served, no health-analysis service", type);
    }

    /** Leaves the page. */
    public final void popBack() {
        // Pops the back stack of the navigation controller hosting this fragment; on a start
        // destination nothing is popped.
        NavHostFragment.findNavController(this).popBackStack();
    }

    /**
     * Starts the FAQ video of the page; the page itself goes back a step, or is cleared when it has
     * no history.
     */
    public final void playFaqVideo(String videoId) {
        // An explicit intent, so only VideoPlayerActivity of this app receives the address.
        Intent intent = new Intent().setClass(requireContext(), VideoPlayerActivity.class);
        // A null videoId is concatenated as the text "null".
        intent.putExtra("url", "https://media.example/oss/static/app/faq/video/" + videoId + ".mp4");
        startActivity(intent);
        // Reads the binding without the null check the other methods make, so it relies on the
        // view existing, as it does while page calls arrive.
        WebView webView = binding.webViewWrapper;
        if (webView.canGoBack()) {
            // Posted to the view's queue, so going back runs after this call has returned and the
            // video activity has been started.
            webView.post(webView::goBack);
        } else {
            webView.loadUrl("about:blank");
        }
    }

    /** System back: web history first, then the page is left and this callback removed. */
    private final class BackCallback extends OnBackPressedCallback {
        BackCallback() {
            // Enabled from creation, so it takes back presses as soon as it is added.
            super(true);
        }

        @Override
        public void handleOnBackPressed() {
            if (!goBackInHistory()) {
                NavHostFragment.findNavController(WebViewFragment.this).popBackStack();
                // Removed after popping so later back presses are not intercepted.
                remove();
            }
        }
    }

    /** Progress bar, title and console log of the page. */
    private final class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
            Timber.Forest.tag(LOG_TAG).i("onProgressChanged -- > " + progress);
            // Progress runs from 0 to 100; at 100 the bar is hidden, for example 40 shows the bar
            // at 40 and 100 hides it.
            if (progress >= 100) {
                binding.progressBar.setVisibility(View.GONE);
                return;
            }
            // A new load after a finished one brings the hidden bar back.
            if (binding.progressBar.getVisibility() == View.GONE) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
            binding.progressBar.setProgress(progress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            Timber.Forest.tag(LOG_TAG).i("onReceivedTitle -- > " + title);
            // A title such as "404 Error" shows the error page; the check ignores the device language.
            if (title != null && title.toLowerCase(Locale.ROOT).contains("error")) {
                showErrorState();
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Only ERROR-level messages are logged; the super call's return value keeps the
            // default console handling.
            if (consoleMessage != null && consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                Timber.Forest.tag(LOG_TAG).d("js -- > " + consoleMessage.message());
            }
            return super.onConsoleMessage(consoleMessage);
        }
    }

    /**
     * The page calls of AppJsKit while this screen shows: the FAQ video is played; the other calls
     * belong to the H5 pages of the common web screen and are only logged here.
     */
    private final class JsCallback implements AppJsCallback {
        /**
         * Logs the page call by its name, using the %s placeholder.
         */
        private void notServed(String call) {
            Timber.Forest.tag(LOG_TAG).w("js call %s: not served on this screen", call);
        }

        @Override
        public void onPlayFaqVideo(String type) {
            // Page calls arrive off the main thread.
            Activity activity = getActivity();
            if (activity != null) {
                // getActivity is null once the fragment is detached, and the call is then dropped.
                activity.runOnUiThread(() -> playFaqVideo(type));
            }
        }

        @Override public void onBack() { notServed("BackNative"); }
        @Override public void onExport(String json) { notServed("Export"); }
        @Override public void onExportAudio(String url) { notServed("ExportAudio"); }
        @Override public void onAddDiet(int dietType) { notServed("addDiet"); }
        @Override public void onCalibrateHeight() { notServed("calibrateHeight"); }
        @Override public void onDietSettings(String allergy, String dislikedFood, String cuisine) { notServed("dietSettings"); }
        @Override public void onGenerateDiet() { notServed("generateDiet"); }
        @Override public void onGenerateSlimmingPlan(float weight, float targetWeight, int week, boolean isCache) { notServed("generateSlimmingPlan"); }
        @Override public void onAllDietResult() { notServed("getAllDietResult"); }
        @Override public void onAllSlimmingDiet() { notServed("getAllSlimmingDiet"); }
        @Override public void onCurrentSlimmingDiet() { notServed("getCurrentSlimmingDiet"); }
        @Override public void onDietResultByDate(String date) { notServed("getDietResultByDate"); }
        @Override public void onSlimmingDate() { notServed("getSlimmingDate"); }
        @Override public void onSlimmingDietByDate(String date) { notServed("getSlimmingDietByDate"); }
        @Override public void onTodayDiet() { notServed("getTodayDiet"); }
        @Override public void onRequestDietSettings() { notServed("requestDietSettings"); }
        @Override public void onRequestWeight(boolean isCurrentWeight) { notServed("requestWeight"); }
        @Override public void onSelectCurrentWeight(float currentWeight, float targetWeight, boolean isCurrentWeight) { notServed("selectCurrentWeight"); }
        @Override public void onSelectWeek(int week, boolean isHeightPlan) { notServed("selectWeek"); }
        @Override public void onToast(boolean isSuccess, String message) { notServed("showToast"); }
        /**
         * Page state calls are ignored without a log.
         */
        @Override public void setPageActive(boolean active) { }
        @Override public void onPageLoaded() { }
    }
}

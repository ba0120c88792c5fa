package com.pritezo.melritec.pro.ui;

import app.ui.handlers.BackPressCallback;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.HealthAnalysisLoader;
import app.ui.handlers.HealthDataSender;
import app.ui.handlers.Marker2;
import app.ui.handlers.TypedWebChromeClient;
import app.ui.handlers.WebFragmentClient;
import app.ui.handlers.WebJsBridge;
import app.ui.handlers.WebViewActions;
import app.ui.handlers.WebViewArgs;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.imagepick.LazyViewModelFragment;

import app.di.ComponentSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import app.coroutines.CoroutineBuildersKt;

import app.ui.holder.ActivityHolder;

import app.download.ContextHelper;

import app.sync.HealthDataProvider;
import app.sync.MmkvStore;

import app.data.dao.SyncTask;

import app.spans.ClickBinder;

import app.dispatch.ProviderLambda;

import app.jsbridge.AppJsKit;
import app.jsbridge.AppJsKitCompanion;

import timber.log.Timber;

import app.di.AppComponent;

import app.util.Preconditions;

import app.resource.ResourceHelper;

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

import com.tencent.mmkv.MMKV;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.FragmentWebViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public final class WebViewFragment extends LazyViewModelFragment implements ComponentSource {

    public final String tag;

    public WebViewFragment() {
        super(R.layout.fragment_web_view);
        tag = "WebViewFragment";
        viewModel = new SyncTask(Reflection.getOrCreateKotlinClass(WebViewArgs.class), new ProviderLambda(8, this));

        this.cookieManager = CookieManager.getInstance();
    }

    public FragmentWebViewBinding binding;

    public final SyncTask viewModel;

    public HealthDataProvider helper;

    public final CookieManager cookieManager;

    public boolean backEnabled = true;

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

        if (webViewWrapper.canGoBackOrForward(-1)) {
            webViewHistory = webViewWrapper.copyBackForwardList();
            Intrinsics.checkNotNullExpressionValue(webViewHistory, "webView.copyBackForwardList()");
            index = -1;

            while (webViewWrapper.canGoBackOrForward(index)) {
                String historyUrl = webViewHistory.getItemAtIndex(webViewHistory.getCurrentIndex() + index).getUrl();
                Intrinsics.checkNotNullExpressionValue(historyUrl, "history.getItemAtIndex(h\u2026currentIndex + index).url");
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
                            String cleanCurrentUrl = StringsKt.substringBefore(StringsKt.substringBefore(currentUrl, '?'), '#');
                            String cleanPreviousUrl = StringsKt.substringBefore(StringsKt.substringBefore(previousUrl, '?'), '#');
                            equals = cleanCurrentUrl.equals(cleanPreviousUrl);
                        }
                    }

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

    public final void showIconAndLoad(int t) {
            FragmentWebViewBinding binding = this.binding;
            if (binding != null) {
                View iconRight1 = binding.iconRight;
                Intrinsics.checkNotNullExpressionValue(iconRight1, "viewBind.iconRight");
                iconRight1.setVisibility(View.VISIBLE);
                CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new HealthAnalysisLoader(this, t, null), 3);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                throw null;
            }
        }

    public final void hideIconAndLoad(int t) {
            FragmentWebViewBinding binding = this.binding;
            if (binding != null) {
                View iconRight = binding.iconRight;
                Intrinsics.checkNotNullExpressionValue(iconRight, "viewBind.iconRight");
                iconRight.setVisibility(View.GONE);
                CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new HealthDataSender(this, t, null), 3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                throw null;
            }
        }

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
            ViewComponentManager.FragmentContextWrapper currentManager = this.componentManager;
            Preconditions.checkState(currentManager == null || FragmentComponentManager.findActivity(currentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.ensureComponentManager();
            this.injectOnce();
        }

    @Override
    public final void onAttach(Context context) {
            super.onAttach(context);
            this.ensureComponentManager();
            this.injectOnce();
        }

    @Override
    public final void onResume() {

            super.onResume();
            BackPressCallback backCallback = new BackPressCallback(this, 1);


            OnBackPressedDispatcher backPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();


            LifecycleOwner lifecycleOwner = this;


            backPressedDispatcher.addCallback(lifecycleOwner, backCallback);

        }

    public volatile FragmentComponentManager componentHolder;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextReady;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;

            this.helper = (HealthDataProvider) ((AppComponent) (Marker2) this.generatedComponent()).singleton.healthDataProvider.get();

        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextReady = ContextHelper.checkContext(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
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
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentWebViewBinding binding = this.binding;

        if (binding != null) {
            // 设置进度条的样式
            binding.progressBar.setProgressDrawable(ResourceHelper.getDrawable(this.requireContext(), 2131231905));
            Timber.Forest.d("webView target url = ".concat(((WebViewArgs) this.viewModel.getValue()).url));

            // 有标题资源时，设置为工具栏标题
            if ((((WebViewArgs) this.viewModel.getValue()).titleResId != 0)) {
                FragmentWebViewBinding toolbarBinding = this.binding;
                if (toolbarBinding != null) {

                    toolbarBinding.toolbar.setTitle(((WebViewArgs) this.viewModel.getValue()).titleResId);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBind");

                    throw null;

                }
            }

            AppJsKit appJsKit;
            WebSettings webSettings;

            MMKV mmkv = MmkvStore.mmkv;
            boolean onOff = MmkvStore.getBoolean("MMKV_KEY_TEST_JS_DEBUG", false);
            appJsKit = AppJsKitCompanion.getInstance();
            FragmentWebViewBinding toolbarBinding = this.binding;
            if (toolbarBinding != null) {
                appJsKit.setWebView(toolbarBinding.webViewWrapper);
                toolbarBinding = this.binding;
                if (toolbarBinding != null) {
                    toolbarBinding.webViewWrapper.clearCache(true);
                    toolbarBinding = this.binding;
                    if (toolbarBinding != null) {
                        toolbarBinding.webViewWrapper.setLayerType(2, null);
                        FragmentWebViewBinding fragmentWebViewBinding = this.binding;
                        if (fragmentWebViewBinding != null) {
                            WebView webViewWrapper = fragmentWebViewBinding.webViewWrapper;
                            webViewWrapper.addJavascriptInterface(AppJsKitCompanion.getInstance(), "NativeLadder");
                            webSettings = webViewWrapper.getSettings();
                            webSettings.setJavaScriptEnabled(true);
                            webSettings.setDomStorageEnabled(true);
                            webSettings.setDatabaseEnabled(true);
                            // this value means allow all
                            webSettings.setMixedContentMode(0);
                            webSettings.setAllowFileAccess(true);
                            webSettings.setAllowContentAccess(true);
                            // this value means autoplay all
                            webSettings.setMediaPlaybackRequiresUserGesture(false);
                            // 设置你的常规UA
                            webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 8.0)");

                            WebView.setWebContentsDebuggingEnabled(onOff);

                            // 添加JavaScript接口，允许WebView调用Android原生代码
                            webViewWrapper.addJavascriptInterface(new WebJsBridge((WebViewFragment) this), "melriTecWebView");

                            CookieManager cookies = this.cookieManager;
                            if (cookies != null) {
                                cookies.setAcceptCookie(true);
                            }

                            if(cookies != null) {
                                cookies.setAcceptThirdPartyCookies(webViewWrapper, true);
                            }

                            if (cookies != null) {
                                cookies.acceptCookie();
                            }

                            // cookies 设置完毕

                            webViewWrapper.setWebViewClient(new WebFragmentClient(this, 1));
                            WebChromeClient chromeClient = new TypedWebChromeClient(1, this);
                            webViewWrapper.setWebChromeClient(chromeClient);
                            webViewWrapper.getSettings().setJavaScriptEnabled(true);
                            webViewWrapper.loadUrl(((WebViewArgs)this.viewModel.getValue()).url);
                            FragmentWebViewBinding fragmentWebViewBinding2 = this.binding;
                            if (fragmentWebViewBinding2 != null) {
                                ImageView iconRight = fragmentWebViewBinding2.iconRight;
                                ClickBinder.bind(new WebViewActions(this, 1), iconRight);
                                FragmentWebViewBinding fragmentWebViewBinding3 = this.binding;
                                if (fragmentWebViewBinding3 != null) {
                                    TextView retry = fragmentWebViewBinding3.retry;
                                    ClickBinder.bind(new WebViewActions(this, 2), retry);
                                    FragmentWebViewBinding navBinding = this.binding;

                                    if (navBinding != null) {
                                        navBinding.toolbar.setNavigationOnClickListener(new ClickHandler(6, this));

                                        AppJsKitCompanion.getInstance().setAppJsCallback(new ActivityHolder(2, this));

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
        this.binding = binding;
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBind.root");
        return root;
    }
}

/*
 * Builds the HTTP stack once, at construction. It reads a saved base URL, configures an OkHttp
 * client with timeouts, interceptors, a disk cache and a cookie jar, builds converter and adapter
 * lists, and exposes ApiService as a dynamic proxy. refreshToken later sends its refresh through
 * that proxy, serialised on this object's lock and checked against the auth info held by
 * tokenStore. Both the constructor and refreshToken call runBlocking, so they hold the calling
 * thread until those coroutines finish.
 */
package app.api;

import kotlinx.coroutines.CoroutineScope;


import agent.AgentService;
import android.content.Context;
import com.pritezo.melritec.pro.shared.data.bean.TokenBean;
import com.pritezo.melritec.pro.shared.data.net.ObjectNonNull;
import entity.AuthInfo;
import app.error.ErrorTypeException;
import app.error.UnknownIoException;
import event.AppEventDispatcher;
import app.flow3.FragmentOwnerLambda;
import com.squareup.moshi.Moshi;
import settings.ChatViewModel;
import app.sync2.SettingsStore;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import lg.M_2;
import lg.S_2;
import lg.T_2;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class SessionHolder {
    public final ApiService apiService;
    public final String baseUrl;
    /**
     * Volatile so that a write from one thread is visible to readers on other threads.
     */
    public volatile String cachedToken;
    public final Context context;
    public final Moshi moshi;
    public final kotlin.Lazy lazyBaseUrl = kotlin.LazyKt.lazy(new FragmentOwnerLambda(22, this));
    public final SettingsStore tokenStore;

    public SessionHolder(Context context, CoroutineScope externalScope, SettingsStore settingsStore, Moshi moshi, AppEventDispatcher appEventDispatcher, AgentService agentService) {
        this.context = context;
        this.tokenStore = settingsStore;
        this.moshi = moshi;
        // Blocks the constructing thread until FetchSuspend returns the saved base URL.
        String savedBaseUrl = (String) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new FetchSuspend(this, null));
        // A null or empty saved value falls back to the fixed default host.
        this.baseUrl = (savedBaseUrl != null && savedBaseUrl.length() > 0) ? savedBaseUrl : "https://service.example";
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Read, write and connect each time out after 20 seconds.
        builder.readTimeout(20L, timeUnit);
        builder.writeTimeout(20L, timeUnit);
        builder.connectTimeout(20L, timeUnit);
        // Application interceptors run in the order added, so the logging interceptor sees the
        // request as the first one leaves it, and CheckRunnable runs last.
        builder.addInterceptor(new RequestHeaderInterceptor());
        builder.addInterceptor(new HeaderLoggingInterceptor());
        // 33554432 bytes is a 32 MiB response cache in the okhttp folder under the app cache
        // directory.
        builder.cache(new Cache(new File(context.getCacheDir(), "okhttp"), 33554432L));
        builder.addInterceptor(new CheckRunnable(this));
        builder.cookieJar(new com.google.android.material.datepicker.i_2(2, false));
        // Builds the Retrofit instance and creates the ApiService proxy
        M_2 platform = M_2.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        HttpUrl url = HttpUrl.get(baseUrl);
        Objects.requireNonNull(url, "baseUrl == null");
        List<String> segments = url.pathSegments();
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        converterFactories.add(new mg.a_2(moshi));
        OkHttpClient client = builder.build();
        Objects.requireNonNull(client, "client == null");
        Executor executor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        lg.l_2 defaultAdapterFactory = new lg.l_2(executor);
        // When the platform flag is set, java8Count is 1 and each list gains one extra entry;
        // otherwise it is 0.
        int java8Count = platform.a ? 1 : 0;
        // The caller-supplied adapter factories stay first, followed by the optional extra one and
        // then the default one built on the executor.
        adapterFactories.addAll(java8Count != 0 ? Arrays.asList(new lg.d_2[]{lg.h_2.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
        // The capacity covers the caller's converters, one built-in entry and java8Count.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + java8Count);
        lg.b_2 builtInConverters = new lg.b_2();
        builtInConverters.a = true;
        // The built-in converter entry is placed ahead of the one built from moshi, and the
        // optional platform entry goes last.
        allConverterFactories.add(builtInConverters);
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(java8Count != 0 ? Collections.singletonList(lg.y_2.a) : Collections.EMPTY_LIST);
        T_2 retrofit = new T_2(client, url, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(adapterFactories),
                executor);
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks ApiService and every interface it extends, breadth first, and rejects the first
        // one that declares type parameters before any proxy exists.
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(ApiService.class);
        while (!deque.isEmpty()) {
            Class type = (Class) deque.removeFirst();
            if (type.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(type.getName());
                if (type != ApiService.class) {
                    message.append(" which is an interface of ");
                    message.append(ApiService.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(deque, type.getInterfaces());
        }
        // Every ApiService call is dispatched through this proxy, whose handler wraps the retrofit
        // instance.
        Object create = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class}, new S_2(retrofit));
        this.apiService = (ApiService) create;
    }

    /**
     * Refreshes tokens for authInfo while holding this object's lock, so concurrent callers run
     * one after another.
     */
    public final void refreshToken(AuthInfo authInfo) {
        try {
            synchronized (this) {
                // Loads the stored auth info, blocking on tokenStore.
                AuthInfo storedAuthInfo = (AuthInfo) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new ChatViewModel(tokenStore, null));
                // A missing stored record, or one for another user id, throws UnknownIoException.
                if (storedAuthInfo == null || storedAuthInfo.userId != authInfo.userId) {
                    throw new UnknownIoException();
                }
                // If the stored record has the same user id but differs from authInfo, no request
                // is sent and the method just returns.
                if (storedAuthInfo.equals(authInfo)) {
                    try {
                        String refreshToken = authInfo.refreshToken;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(refreshToken);
                        // Executes the refresh call synchronously on this thread; a null refresh
                        // token or a null result body fails checkNotNull.
                        Object body = apiService.refreshLoginToken(refreshToken).execute().b;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                        // Blocks until UpdateAuthInfoSuspend has processed the old authInfo
                        // together with the returned TokenBean.
                        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new UpdateAuthInfoSuspend(this, authInfo, (TokenBean) ((ObjectNonNull) body).getData(), null));
                    } catch (UnknownIoException e) {
                        throw e;
                    } catch (Exception e) {
                        throw new ErrorTypeException(1);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Lets checked throwables escape without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

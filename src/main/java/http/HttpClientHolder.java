/*
 * Keeps the process-wide OkHttp client and its related state in public static fields. The static
 * initializer builds a default client that already has the network logging interceptor, so calls
 * made before init still log. init records the user agent and context, lets HttpClientInitializer
 * configure a fresh builder, and replaces the client, again making sure the logging interceptor is
 * present. Last, it exposes the client's disk cache through a wrapper, or sets diskCache to null
 * when the client has no cache.
 */
package http;

import cache.DiskCacheWrapper;

import calllog.CallTag;

import interceptor.NetLogInterceptor;

import android.content.Context;

import com.daltenix.ctc.HttpClientInitializer;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpUtils;
import okhttp3.internal.cache.DiskLruCache;

public abstract class HttpClientHolder {


    /**
     * Empty until init runs; each init call overwrites this and context.
     */
    public static String userAgent = "";

    public static Context context = null;

    public static OkHttpClient client;

    public static DiskCacheWrapper diskCache = null;

    public static String logTag;
    public static final ConcurrentLinkedQueue pendingLogs;
    public static final CallTag logger;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        List<Interceptor> interceptors = builder.interceptors();
        if (!interceptors.contains(NetLogInterceptor.INSTANCE)) {
            builder.addInterceptor(NetLogInterceptor.INSTANCE);
        }
        client = builder.build();
        logTag = "NET_LOG";
        pendingLogs = new ConcurrentLinkedQueue<>();
        logger = CallTag.INSTANCE;
    }

    public static void init(String userAgent, Context context) {
        HttpClientInitializer initializer = HttpClientInitializer.INSTANCE;
        HttpClientHolder.userAgent = userAgent;
        HttpClientHolder.context = context;

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        initializer.invoke(clientBuilder);
        // 增加拦截器（避免自定义之后，没有能添加上拦截器）
        List<Interceptor> interceptors = clientBuilder.interceptors();
        // Checked after the initializer runs, so an interceptor it already added is not added a
        // second time.
        if (!interceptors.contains(NetLogInterceptor.INSTANCE)) {
            clientBuilder.addInterceptor(NetLogInterceptor.INSTANCE);
        }

        // 创建 client
        OkHttpClient client = clientBuilder.build();
        // Second check on the built client, which rebuilds through newBuilder if the interceptor
        // is still absent.
        if (!client.interceptors().contains(NetLogInterceptor.INSTANCE)) {
            client = client.newBuilder().addInterceptor(NetLogInterceptor.INSTANCE).build();
        }
        HttpClientHolder.client = client;

        // 初始化文件缓存
        Cache cache = client.cache();
        if (cache != null) {
            DiskLruCache diskLruCache = OkHttpUtils.diskLruCache(cache);
            diskCache = new DiskCacheWrapper(diskLruCache);
        } else {
            diskCache = null;
        }
    }
}

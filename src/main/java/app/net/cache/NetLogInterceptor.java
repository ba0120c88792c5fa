/*
 * Intercepts each OkHttp call to add progress tracking, disk caching and uniform errors. The
 * request body is wrapped for progress reporting, and the disk cache comes from the request's
 * DiskCacheWrapper tag or else the shared default in HttpClientHolder. The CacheOperation tag then
 * decides whether the response comes from the network, the cache or both, and the response body is
 * wrapped for tracking. Each call is recorded as a weak reference in HttpClientHolder.pendingLogs
 * before it proceeds and is removed when no response body is left to track. Low-level network
 * exceptions are mapped to NetException subtypes.
 */
package app.net.cache;

import kotlin.jvm.internal.Intrinsics;

import app.net.body.ProgressRequestBody;
import app.net.body.TrackingResponseBody;

import app.cache3.CacheOperation;
import app.cache3.DiskCacheWrapper;

import app.download.PendingQueue;
import app.download.RequestQueue;

import app.ecg.report.DelegateProvider;

import http.HttpClientHolder;

import com.drake.net.exception.HttpFailureException;
import com.drake.net.exception.NetConnectException;
import com.drake.net.exception.NetException;
import com.drake.net.exception.NetSocketTimeoutException;
import com.drake.net.exception.NetUnknownHostException;
import com.drake.net.exception.NoCacheException;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class NetLogInterceptor implements Interceptor {
    public static final NetLogInterceptor INSTANCE = new NetLogInterceptor();

    public static void addRunningCall(Interceptor.Chain chain) {
        // A weak reference keeps the queue from holding finished calls in memory.
        HttpClientHolder.pendingLogs.add(new WeakReference<>(chain.call()));
    }

    public static void removeRunningCall(Interceptor.Chain chain) {
        // Cleared references met during the scan are pruned, and the scan stops at the first
        // match, so a call added twice leaves one entry.
        Iterator<WeakReference<Call>> it = HttpClientHolder.pendingLogs.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "NetConfig.runningCalls.iterator()");
        while (it.hasNext()) {
            Call call = it.next().get();
            if (call == null) {
                it.remove();
            } else if (call.equals(chain.call())) {
                it.remove();
                return;
            }
        }
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws NetException {
        Response response = null;
        ProgressRequestBody progressRequestBody;
        DiskCacheWrapper diskCache;
        Response result;
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            // When the PendingQueue tag is absent, null is passed to the wrapper.
            ProgressRequestBody wrappedBody = new ProgressRequestBody(requestBody, (ConcurrentLinkedQueue) request.tag(PendingQueue.class));
            progressRequestBody = wrappedBody;
        } else {
            progressRequestBody = null;
        }
        DiskCacheWrapper diskCacheWrapper = (DiskCacheWrapper) request.tag(DiskCacheWrapper.class);
        if (diskCacheWrapper == null) {
            diskCache = HttpClientHolder.diskCache;
        } else {
            diskCache = diskCacheWrapper;
        }
        CacheOperation cacheOperation = (CacheOperation) request.tag(CacheOperation.class);
        Request.Builder builder = request.newBuilder();
        // OkHttp's own cache is bypassed with no-cache and no-store only when a disk cache and an
        // operation are both set.
        if (diskCache != null && cacheOperation != null) {
            builder.cacheControl(new CacheControl.Builder().noCache().noStore().build());
        }
        // Rebuilding with the same method keeps a null body for bodiless requests such as GET.
        Request newRequest = builder.method(request.method(), progressRequestBody).build();
        try {
            try {
                addRunningCall(chain);
                if (diskCache == null) {
                    response = chain.proceed(newRequest);
                } else if (cacheOperation == CacheOperation.CACHE_ONLY) {
                    // Cache only: the network is never contacted, and a miss throws
                    // NoCacheException.
                    response = diskCache.get(newRequest);
                    if (response == null) {
                        throw new NoCacheException(newRequest, null, null, 6, null);
                    }
                } else if (cacheOperation == CacheOperation.CACHE_FIRST) {
                    // A cache hit skips the network; on a miss the fetched response is stored, and
                    // the response returned by put is the one used.
                    response = diskCache.get(newRequest);
                    if (response == null) {
                        response = diskCache.put(chain.proceed(newRequest));
                    }
                } else if (cacheOperation == CacheOperation.NETWORK_FIRST) {
                    try {
                        // Any exception from the network falls back to the cache; if the cache
                        // misses too, NoCacheException replaces the original error.
                        response = diskCache.put(chain.proceed(newRequest));
                    } catch (Exception networkError) {
                        response = diskCache.get(newRequest);
                        if (response == null) {
                            throw new NoCacheException(newRequest, null, null, 6, null);
                        }
                    }
                } else if (cacheOperation == CacheOperation.NETWORK_THEN_CACHE) {
                    response = diskCache.put(chain.proceed(newRequest));
                } else {
                    // A null or unlisted operation with a cache present goes straight to the
                    // network and stores nothing.
                    response = chain.proceed(newRequest);
                }
                ResponseBody responseBody = response.body();
                // The RequestQueue tag may be null, and a null body stays null instead of being
                // wrapped.
                result = response.newBuilder().body(responseBody == null ? null : new TrackingResponseBody(responseBody, (ConcurrentLinkedQueue) newRequest.tag(RequestQueue.class), new DelegateProvider(11, chain))).build();
            } catch (SocketTimeoutException e) {
                throw new NetSocketTimeoutException(newRequest, e.getMessage(), e);
            } catch (ConnectException e2) {
                throw new NetConnectException(newRequest, null, e2, 2, null);
            } catch (UnknownHostException e3) {
                throw new NetUnknownHostException(newRequest, e3.getMessage(), null, 4, null);
            } catch (NetException e4) {
                throw e4;
            } catch (Throwable th) {
                // Any other failure, runtime errors included, becomes HttpFailureException with
                // the cause attached.
                throw new HttpFailureException(newRequest, null, th, 2, null);
            }
        } catch (Throwable th2) {
            // Nothing left to track once the call failed without a readable body
            if ((response != null ? response.body() : null) == null) {
                removeRunningCall(chain);
            }
            throw th2;
        }
        // With no body there is nothing left to track, so the call is unregistered before
        // returning.
        if (result.body() == null) {
            removeRunningCall(chain);
        }
        return result;
    }
}

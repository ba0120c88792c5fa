/*
 * Resolves the gRPC host the SDK talks to. fetchDomain checks the app key by AES-decrypting it
 * with the channel id's bytes as the key, then reads a JSON payload whose channel_id must match
 * and whose domain names the router server. It then asks that server for a router name.
 * RouterResponseHandler stores a successful answer in the shared domain reference that OTek's
 * calls read. On a transport error it retries once through requestRouter with the payload's
 * sub_domain, and that handler has no further fallback. Every network outcome reaches the caller's
 * callback as a code plus either the router name or a Kotlin failure.
 */
package com.peldenix.oa;

import kotlin.Result;

import com.peldenix.oa.core.init.data.InitConfig;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import router.RouterOuterClass;

public final class DomainManager {

    static {
        new DomainManager();
        // The log tag is the class's simple name, or "OA" if reflection yields none.
        String tag = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DomainManager.class).getSimpleName();
        if (tag == null) {
            tag = "OA";
        }
        TAG = tag;
        domain = new AtomicReference("");
    }
    public static final String TAG;
    // The domain must be fetched and set before any gRPC requests can be made
    public static final AtomicReference<String> domain;
    private DomainManager() {
    }

    /**
     * Handles the request and response the same way as the last step of fetchDomain, except that a
     * transport error ends with code 1200 instead of trying another host.
     */
    public static void requestRouter(final String mDomain, final Function2 callback) {
        String TAG = DomainManager.TAG;
        String channelId = SdkState.getChannelId();
        String deviceId = SdkState.getDeviceId();
        Logger.info(TAG, new StringBuilder("Fetching domain for url: ").append(mDomain).append(", channelId: ").append(channelId).append(",  deviceId: ").append(deviceId).toString());
        RouterClient client = RouterClient.RouterClientFactory.create(mDomain);
        RouterOuterClass.RouterChoiceReq request = RouterOuterClass.RouterChoiceReq.newBuilder()
                .setDeviceId(SdkState.getDeviceId())
                .setChannelId(SdkState.getChannelId())
                .build();

        final class RouterChoiceHandler extends Lambda implements Function1 {
            RouterChoiceHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object object) {
                handle(object);
                return Unit.INSTANCE;
            }

            public final void handle(Object result) {
                // The result is either a Result.Failure wrapping the thrown error, as
                // RouterCallback builds it, or the bare response.
                final Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (error == null) {
                    RouterOuterClass.RouterChoiceRes response = (RouterOuterClass.RouterChoiceRes) result;
                    // A server code of 0 means success. Any other code is passed to the callback
                    // unchanged, with the server's info text in the failure.
                    if (response.getCode() == 0) {
                        final String routerName = response.getData().getRouter();
                        DomainManager.getDomainRef().set(routerName);
                        Logger.info(DomainManager.getTag(), "Router name: " + routerName);
                        callback.invoke(response.getCode(), routerName);
                    } else {
                        Object failure = kotlin.ResultKt.createFailure(new Exception("Failed to fetch domain name: " + response.getInfo()));
                        callback.invoke(response.getCode(), failure);
                    }
                } else {
                    Logger.exception(DomainManager.getTag(), "Failed to fetch domain", error);
                    Object failure = kotlin.ResultKt.createFailure(new Exception("Failed to fetch domain name: Unable to access server"));
                    Integer code = 1200;
                    callback.invoke(code, failure);
                }
            }
        }
        client.chooseRouter(request, new RouterChoiceHandler());
    }

    /**
     * RouterResponseHandler calls this for the sub_domain retry.
     */
    public static final void resolveRouter(String subRouterDomain,
                                      Function2 callback) {
        requestRouter(subRouterDomain, callback);
    }

    public static String getDomain() {
        String ret = domain.get();
        Intrinsics.checkNotNullExpressionValue(ret, "_domain.get()");
        return ret;
    }

    /**
     * Every validation failure throws IllegalArgumentException synchronously, and only the network
     * outcome arrives through callback. The channel id doubles as the AES key, so its UTF-8 bytes
     * must be 16, 24 or 32 long for any app key to decrypt.
     */
    public static void fetchDomain(InitConfig config, Function2 callback) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String TAG = DomainManager.TAG;
        Logger.info(TAG, "fetchDomain start time: " + System.nanoTime());
        if (config.getAppKey().length() == 0) {
            throw new IllegalArgumentException("appKey cannot be empty");
        } else if (config.getChannelId().length() == 0) {
            throw new IllegalArgumentException("channelId cannot be empty");
        } else {
            String decrypted = AesCrypto.decrypt(config.getAppKey(), config.getChannelId().getBytes(kotlin.text.Charsets.UTF_8));
            Logger.info(TAG, "fetchDomain decrypt time: " + System.nanoTime());
            if (decrypted == null) {
                throw new IllegalArgumentException("appKey validation failed");
            }
            JSONObject json;
            try {
                json = new JSONObject(decrypted);
            } catch (org.json.JSONException e) {
                // A payload that is not JSON fails the same validation as one that does not decrypt.
                throw new IllegalArgumentException("appKey validation failed", e);
            }
            // optString returns an empty string for a missing key, so an absent channel_id also
            // fails this check.
            if (!Intrinsics.areEqual(json.optString("channel_id"), config.getChannelId())) {
                throw new IllegalArgumentException("Parameter error, please use the correct parameters, if still unable to resolve, please contact technical support.");
            }
            String server_domain = json.optString("domain");
            Intrinsics.checkNotNullExpressionValue(server_domain, "routerDomain");
            if (server_domain.length() == 0) {
                throw new IllegalArgumentException("Parameter error, domain is empty, if still unable to resolve, please contact technical support.");
            }

            String channelId = SdkState.getChannelId();
            String deviceId = SdkState.getDeviceId();
            Logger.info(TAG, new StringBuilder("Fetching domain for url: ").append(server_domain).append(", channelId: ").append(channelId).append(",  deviceId: ").append(deviceId).toString());
            final RouterClient client = RouterClient.RouterClientFactory.create(server_domain);
            RouterOuterClass.RouterChoiceReq request = RouterOuterClass.RouterChoiceReq.newBuilder()
                    .setDeviceId(SdkState.getDeviceId())
                    .setChannelId(SdkState.getChannelId())
                    .build();
            Logger.info(TAG, "fetchDomainAsync time: " + System.nanoTime());
            Intrinsics.checkNotNullExpressionValue(request, "request");
            // The parsed JSON travels with the handler so that a failed call can fall back to its
            // sub_domain.
            client.chooseRouter(request, new RouterResponseHandler(callback, json));
        }
    }

    public static final String getTag() {
        return TAG;
    }

    /**
     * Exposes the mutable reference so the response handlers can store the router name; getDomain
     * reads the same reference.
     */
    public static final AtomicReference<String> getDomainRef() {
        return domain;
    }
}

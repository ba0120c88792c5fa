/*
 * Runs the SDK start-up sequence. initialize stores the context and config in SdkState, asks
 * DomainManager for the service domain and, once that succeeds, sends a device-init request over
 * gRPC to the domain. The request is built from the InitConfig plus the SDK uuid, and the reply
 * returns through DeviceApiClient and DeviceInitCallback to handleInitResponse. There it becomes a
 * DeviceInfo and a ProductInfo list for onSuccess, or a code and message for onFailure. initDevice
 * reads DomainManager.getDomain(), so the domain must be available before it is called directly.
 */
package com.peldenix.oa;

import android.content.Context;

import com.peldenix.oa.core.init.data.DeviceInfo;
import com.peldenix.oa.core.init.data.InitConfig;
import com.peldenix.oa.core.init.data.ProductInfo;

import device.DeviceOuterClass;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DeviceInitializer {
    public static final String TAG;

    static {
        new DeviceInitializer();
        String simpleName = Reflection.getOrCreateKotlinClass(DeviceInitializer.class).getSimpleName();
        // Falls back to "OA" when Kotlin reflection returns no simple name for the class.
        TAG = simpleName == null ? "OA" : simpleName;
    }

    public static final String getTAG() {
        return TAG;
    }

    /**
     * Sends the device init request over gRPC to the current domain.
     */
    public static void initDevice(InitConfig config, Function2 onSuccess, Function2 onFailure) {
        String tag = DeviceInitializer.TAG;
        String domain = DomainManager.getDomain();
        String channelId = config.getChannelId();
        String deviceId = config.getDeviceConfig().getDeviceId();
        Logger.info(tag, "initialize for url: " + domain + ", channelId: $" + channelId + ", deviceId: " + deviceId);
        // The host is read from DomainManager again at call time, so the domain must already be
        // set, as it is after a successful fetchDomain in initialize.
        DeviceApiClient client = DeviceApiClient.Companion.create(DomainManager.getDomain());
        DeviceOuterClass.App.Builder app = DeviceOuterClass.App.newBuilder().setAppUuid(config.getAppUuid())
                .setSdkUuid(SdkState.getSdkUuid()).setSdkVersion("1.3.0").setOs(0);
        DeviceOuterClass.DeviceConfig.Builder deviceConfig = DeviceOuterClass.DeviceConfig.newBuilder()
                .setDeviceName(config.getDeviceConfig().getDeviceName())
                .setResolution(config.getDeviceConfig().getResolution())
                .setSystemLanguage(config.getDeviceConfig().getSystemLanguage())
                .setSupportedLanguage(config.getDeviceConfig().getSupportedLanguages());
        DeviceOuterClass.InitData.Builder data = DeviceOuterClass.InitData.newBuilder().setApp(app)
                .setDeviceConfig(deviceConfig);
        // The nested App, DeviceConfig and InitData builders are passed unbuilt; protobuf builds
        // them as part of the outer build() call.
        DeviceOuterClass.DeviceInitReq request = DeviceOuterClass.DeviceInitReq.newBuilder()
                .setDeviceId(config.getDeviceConfig().getDeviceId()).setChannelId(config.getChannelId())
                .setData(data).build();
        Intrinsics.checkNotNullExpressionValue(request, "request");
        // A local class, so that the callback captures this call's onSuccess and onFailure; it
        // only forwards the value to handleInitResponse.
        final class DeviceInitResultHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                DeviceInitializer.handleInitResponse(value, onSuccess, onFailure);
                return Unit.INSTANCE;
            }

            public DeviceInitResultHandler() {
                super(1);
            }
        }
        // Returns at once; the outcome reaches onSuccess or onFailure later, on the thread that
        // completes the gRPC future.
        client.deviceInit2(request, new DeviceInitResultHandler());
    }

    /**
     * SDK initialization: stores the config, fetches the domain and then initializes the device.
     */
    public static void initialize(Context context, InitConfig config, Function2 onSuccess, Function2 onFailure) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        String tag = DeviceInitializer.TAG;
        Logger.info(tag, "initialize start time: " + System.nanoTime());
        // Runs before the domain fetch, and so before initDevice reads SdkState.getSdkUuid() for
        // the request.
        SdkState.init(context, config);
        Logger.info(tag, "initialize setConfig time: " + System.nanoTime());
        final class DomainFetchHandler extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object code, Object result) {
                // The code arrives boxed as a Number and is narrowed to int; the second argument
                // is either the domain URL or a Result.Failure.
                onDomainResult(((Number) code).intValue(), result);
                return Unit.INSTANCE;
            }

            public DomainFetchHandler() {
                super(2);
            }

            public final void onDomainResult(int code, Object value) {
                InitConfig initConfig = config;
                Function2 successCallback = onSuccess;
                Function2 failureCallback = onFailure;
                // With no failure the value is the URL, which is only logged here, because
                // initDevice reads the domain from DomainManager itself.
                Throwable exception = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
                if (exception == null) {
                    String url = (String) value;
                    Logger.info(DeviceInitializer.getTAG(), "fetchDomain onSuccess time: " + System.nanoTime() + "\uff0curl: " + url);
                    DeviceInitializer.initSdk(initConfig, successCallback, failureCallback);
                    return;
                }
                Logger.info(DeviceInitializer.getTAG(), "fetchDomain onFailure time: " + System.nanoTime());
                // The fetch's own code is passed through, and String.valueOf turns a null
                // exception message into the text "null" instead of throwing.
                failureCallback.invoke(code, String.valueOf(exception.getMessage()));
            }
        }
        // Control continues only through DomainFetchHandler, so the device init is never sent when
        // the domain fetch fails.
        DomainManager.fetchDomain(config, new DomainFetchHandler());
    }

    /**
     * Initializes the device once the domain is known.
     */
    public static final void initSdk(InitConfig config, Function2 onSuccess, Function2 onFailure) {
        initDevice(config, onSuccess, onFailure);
    }

    /**
     * Final step of device init: a Result.Failure gives (1200, "Unable to access server"), a
     * non-zero response code gives (code, info), and code 0 gives (DeviceInfo, product list).
     */
    public static void handleInitResponse(Object value, Function2 onSuccess, Function2 onFailure) {
        Throwable exception = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
        if (exception == null) {
            DeviceOuterClass.DeviceInitRes response = (DeviceOuterClass.DeviceInitRes) value;
            if (response.getCode() == 0) {
                Logger.info(TAG, "initialize successful");
                Iterable subscriptionsList = response.getData().getSubscriptionsList();
                Intrinsics.checkNotNullExpressionValue(subscriptionsList, "response.data.subscriptionsList");
                ArrayList productList = new ArrayList<>();
                // Null entries are skipped rather than mapped, so three subscriptions with one
                // null yield two ProductInfo objects.
                for (DeviceOuterClass.Subscription subscription : (Iterable<DeviceOuterClass.Subscription>) subscriptionsList) {
                    ProductInfo productInfo;
                    if (subscription != null) {
                        int source = subscription.getSource();
                        int type = subscription.getType();
                        int remaining = subscription.getRemaining();
                        long expire = subscription.getExpire();
                        String payMark = subscription.getPayMark();
                        Intrinsics.checkNotNullExpressionValue(payMark, "subscription.payMark");
                        // The arguments are source, type, remaining, expire and payMark; expire is
                        // a long, and the other numbers are ints.
                        productInfo = new ProductInfo(source, type, remaining, expire, payMark);
                    } else {
                        productInfo = null;
                    }
                    if (productInfo != null) {
                        productList.add(productInfo);
                    }
                }
                String deviceId = response.getData().getDeviceSession().getDeviceId();
                Intrinsics.checkNotNullExpressionValue(deviceId, "response.data.deviceSession.deviceId");
                // The device id and name come from the response's device session, not from the
                // request config.
                DeviceInfo deviceInfo = new DeviceInfo(deviceId);
                String deviceName = response.getData().getDeviceSession().getDeviceName();
                Intrinsics.checkNotNullExpressionValue(deviceName, "response.data.deviceSession.deviceName");
                deviceInfo.setDeviceName(deviceName);
                // An empty subscriptions list still succeeds, giving onSuccess an empty product
                // list.
                onSuccess.invoke(deviceInfo, productList);
                return;
            }
            // The code and info are logged and then forwarded unchanged to onFailure.
            Logger.error(TAG, "initialize failed code: " + response.getCode() + ", message: " + response.getInfo());
            Integer code = response.getCode();
            String info = response.getInfo();
            Intrinsics.checkNotNullExpressionValue(info, "response.info");
            onFailure.invoke(code, info);
            return;
        }
        Logger.exception(TAG, "initialize failed", exception);
        // The exception is only logged; callers see the fixed code 1200 and a generic message.
        onFailure.invoke(1200, "Unable to access server");
    }
}

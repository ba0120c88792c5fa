/*
 * Turns the result of a device subscription query into a list of ProductInfo for onSuccess, or a
 * code and message for onFailure. It accepts either a DeviceSubRes or a Result.Failure, as a Guava
 * future callback delivers them. The product mapping matches the one in
 * DeviceInitializer.handleInitResponse, but only products are returned, with no device details.
 */
package com.peldenix.oa;

import com.peldenix.oa.core.init.data.ProductInfo;

import device.DeviceOuterClass;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Helper for handling product query responses.
 */
public final class ProductQueryHelper {
    public static final String TAG;

    static {
        String simpleName = Reflection.getOrCreateKotlinClass(ProductQueryHelper.class).getSimpleName();
        // Uses "OA" when Kotlin reflection yields no simple name.
        TAG = simpleName == null ? "OA" : simpleName;
    }

    /**
     * Processes the gRPC response for product queries.
     * Handles success/failure cases and maps subscription data to ProductInfo objects.
     *
     * @param value The subscription query response, or a failure
     * @param onSuccess Callback invoked with the list of products on successful query
     * @param onFailure Callback invoked with error code and message on failure
     */
    public static void handleQueryProductsResponse(Object value, Function1 onSuccess, Function2 onFailure) {
        // Result.Failure signals a failed future; any other value is cast to DeviceSubRes.
        Throwable exception = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
        if (exception == null) {
            DeviceOuterClass.DeviceSubRes response = (DeviceOuterClass.DeviceSubRes) value;
            if (response.getCode() == 0) {
                Logger.info(TAG, "queryProducts successful");
                Iterable subscriptionsList = response.getData().getSubscriptionsList();
                Intrinsics.checkNotNullExpressionValue(subscriptionsList, "response.data.subscriptionsList");
                ArrayList productList = new ArrayList<>();
                // Null subscriptions are dropped, so the product list can be shorter than the
                // subscription list; order is kept for the rest.
                for (DeviceOuterClass.Subscription subscription : (Iterable<DeviceOuterClass.Subscription>) subscriptionsList) {
                    ProductInfo productInfo;
                    if (subscription != null) {
                        int source = subscription.getSource();
                        int type = subscription.getType();
                        int remaining = subscription.getRemaining();
                        long expire = subscription.getExpire();
                        String payMark = subscription.getPayMark();
                        Intrinsics.checkNotNullExpressionValue(payMark, "subscription.payMark");
                        productInfo = new ProductInfo(source, type, remaining, expire, payMark);
                    } else {
                        productInfo = null;
                    }
                    if (productInfo != null) {
                        productList.add(productInfo);
                    }
                }
                // An empty subscription list still counts as success and delivers an empty list.
                onSuccess.invoke(productList);
                return;
            }
            // Both the code and info are logged before being passed unchanged to onFailure.
            Logger.error(TAG, "queryProducts failed code: " + response.getCode() + ", message: " + response.getInfo());
            Integer code = response.getCode();
            String info = response.getInfo();
            Intrinsics.checkNotNullExpressionValue(info, "response.info");
            onFailure.invoke(code, info);
            return;
        }
        Logger.exception(TAG, "queryProducts failed", exception);
        // A transport error carries no server code, so the fixed 1200 and a generic message are
        // used, and the cause goes only to the log.
        onFailure.invoke(1200, "Unable to access server");
    }
}

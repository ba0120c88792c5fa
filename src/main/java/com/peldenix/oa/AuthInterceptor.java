/*
 * Attaches identity headers to every call made through a stub that uses this interceptor. At call
 * start it builds a JSON object from SdkState (device id, SDK uuid, app uuid) plus the optional
 * agent code and input language. When a channel id is configured, it sends that JSON through
 * AesCrypto.encrypt with the channel id's UTF-8 bytes as an authorization header, alongside a
 * channel_id header. Before SdkState.init has stored a config, neither header is sent.
 */
package com.peldenix.oa;

import com.peldenix.oa.core.init.data.InitConfig;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthInterceptor implements ClientInterceptor {
    public final String agentCode;
    public final String language;

    public AuthInterceptor(String language, String agentCode) {
        this.language = language;
        this.agentCode = agentCode;
    }

    /**
     * With bit 1 set in mask, language is replaced by null; agentCode is always null here. For
     * example, mask 1 gives no language and mask 0 keeps it.
     */
    public AuthInterceptor(String language, int mask) {
        this((mask & 1) != 0 ? null : language, null);
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> methodDescriptor, CallOptions callOptions, Channel channel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(methodDescriptor, "method");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callOptions, "callOptions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "next");
        ClientCall<ReqT, RespT> newCall = channel.newCall(methodDescriptor, callOptions);
        return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(newCall) {
            @Override
            public void start(ClientCall.Listener<RespT> listener, Metadata metadata) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "responseListener");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metadata, "headers");
                // Built fresh for each call, so it reflects SdkState when the call starts rather
                // than when the interceptor was created.
                JSONObject json = new JSONObject();
                AuthInterceptor authInterceptor = AuthInterceptor.this;
                try {
                    json.put("deviceId", SdkState.getDeviceId());
                    json.put("sdkUuid", SdkState.getSdkUuid());
                    InitConfig initConfig = SdkState.initConfig.get();
                    // Without a stored config appUuid is null, and org.json's put with a null
                    // value leaves the key absent instead of storing null.
                    json.put("appUuid", initConfig != null ? initConfig.getAppUuid() : null);
                    if (authInterceptor.agentCode != null) {
                        json.put("agentCode", authInterceptor.agentCode);
                    }
                    if (authInterceptor.language != null) {
                        json.put("inputLanguage", authInterceptor.language);
                    }
                } catch (JSONException e) {
                    // A JSON failure aborts the call start with an unchecked exception instead of
                    // sending partial headers.
                    throw new IllegalStateException(e);
                }
                String channelId = SdkState.getChannelId();
                if (channelId != null) {
                    Metadata.Key<String> authKey = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);
                    String payload = json.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(payload, "jsonObject.toString()");
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    byte[] bytes = channelId.getBytes(charset);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    // This line is reached only with a non-null channel id, so the bytes handed to
                    // encrypt always come from a configured id.
                    metadata.put(authKey, AesCrypto.encrypt(payload, bytes));
                }
                Metadata.Key<String> channelKey = Metadata.Key.of("channel_id", Metadata.ASCII_STRING_MARSHALLER);
                String channelIdHeader = null;
                String channelId2 = SdkState.getChannelId();
                if (channelId2 != null) {
                    channelIdHeader = channelId2;
                }
                // Without a channel id the header is omitted; gRPC Metadata.put rejects a null value.
                if (channelIdHeader != null) {
                    metadata.put(channelKey, channelIdHeader);
                }
                // The headers must be in metadata before start is delegated, because the call
                // sends them when it starts.
                super.start(listener, metadata);
            }
        };
    }
}

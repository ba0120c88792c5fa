/*
 * Public entry point of the SDK: initialize hands off to DeviceInitializer and setDebug toggles
 * Logger. Each of the five request methods reads the current host from DomainManager and takes its
 * pooled channel from ChannelPool. It then builds a protobuf request stamped with SdkState's
 * channel id, plus the device id everywhere except loadAgents, attaches an AuthInterceptor and
 * registers a response callback. The callbacks run through directExecutor, so they fire on
 * whatever thread completes the gRPC future. They pass results through the matching handler to the
 * caller's onSuccess or onFailure.
 */
package com.peldenix.oa;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import kotlin.jvm.functions.Function3;

import agentConfig.AgentConfigOuterClass;

import android.content.Context;

import com.peldenix.oa.core.data.DepotType;
import com.peldenix.oa.core.data.OperateType;
import com.peldenix.oa.core.init.data.InitConfig;
import com.google.common.util.concurrent.ListenableFuture;

import device.DeviceOuterClass;

import io.grpc.ManagedChannel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OTek {
    public static final OTek INSTANCE = new OTek();

    private OTek() {
    }

    public final void initialize(
        Context context, 
        InitConfig initConfig,
        Function2 onSuccess,
        Function2 onFailure) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(initConfig, "config");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");

        // Only the non-null check of the arguments happens here; both callbacks are passed through
        // unchanged.
        DeviceInitializer.initialize(context, initConfig, onSuccess, onFailure);
    }

    /**
     * Enable or disable debug mode
     *
     * @param enabled true to enable debug mode, false to disable
     */
    public final void setDebug(boolean enabled) {
        // This is a shared static flag, so the setting applies to every Logger call in the
        // process.
        Logger.enabled = enabled;
    }

    /**
     * Get all agents information list interface
     */
    public final void loadAgents(String language, int page, int pageSize, Function3 onSuccess, Function2 onFailure) {
        /** Check parameters*/
        Intrinsics.checkNotNullParameter(language, "language");
        // language is sent both in the request and to AuthInterceptor. page and pageSize are
        // passed through without range checks.
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");

        /** Initialize the required data for agents loading*/
        String tag = SdkLogTag.TAG;
        // The host is read at call time, so a later change to the domain affects only calls made
        // after it.
        String host = DomainManager.getDomain();
        Intrinsics.checkNotNullParameter(host, "host");
        // Reuses the cached channel for this host or builds one, and either way records the host's
        // last-use time.
        ManagedChannel channel = ChannelPool.INSTANCE.getChannel(host);
        AgentConfigClient client = new AgentConfigClient(channel);
        AgentConfigOuterClass.GetAllAgentReq request = AgentConfigOuterClass.GetAllAgentReq.newBuilder()
                .setChannelId(SdkState.getChannelId())
                .setLanguage(language)
                .setPageSize(pageSize)
                .setPageNum(page)
                .build();
        Intrinsics.checkNotNullExpressionValue(request, "request");
        // The handler owns both caller callbacks. onSuccess here is a Function3, while
        // loadAgentDetail and operateAgent take a Function1.
        AgentListResponseHandler handler = new AgentListResponseHandler(onSuccess, onFailure);
        // withInterceptors returns a new stub for this call, so the client's own stub is left
        // without the interceptor.
        final ListenableFuture future = client.stub.withInterceptors(new AuthInterceptor(language, 2))
                .getAllAgent(request);
        Intrinsics.checkNotNullExpressionValue(future, "agentConfigStub\n        \u2026    .getAllAgent(request)");
        // If the future is already done, Guava invokes the callback right away on the calling
        // thread.
        Futures.addCallback(future, new GetAllAgentCallback(handler), MoreExecutors.directExecutor());
    }

    /**
     * Loading agent details interface
     */
    public final void loadAgentDetail(String language, String agentCode, Function1 onSuccess, Function2 onFailure) {
        /** Check parameters*/
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(agentCode, "agentCode");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");

        /** Initialize the required data for agent detail loading*/
        String tag = SdkLogTag.TAG;
        String host = DomainManager.getDomain();
        Intrinsics.checkNotNullParameter(host, "host");
        // Each call wraps the pooled channel in a new AgentConfigClient, so only the channel is
        // shared between calls.
        ManagedChannel channel = ChannelPool.INSTANCE.getChannel(host);
        AgentConfigClient client = new AgentConfigClient(channel);
        // Unlike loadAgents, this request also carries the device id.
        AgentConfigOuterClass.AgentDetailedReq request = AgentConfigOuterClass.AgentDetailedReq.newBuilder()
                .setChannelId(SdkState.getChannelId())
                .setDeviceId(SdkState.getDeviceId())
                .setAgentCode(agentCode)
                .setLanguage(language)
                .build();
        Intrinsics.checkNotNullExpressionValue(request, "request");
        // Each call gets its own handler object, so concurrent calls do not share callback state.
        AgentDetailResponseHandler handler = new AgentDetailResponseHandler(onSuccess, onFailure);
        final ListenableFuture future = client.stub.withInterceptors(new AuthInterceptor(language, 2))
                .getAgentDetailed(request);
        Intrinsics.checkNotNullExpressionValue(future, "agentConfigStub\n        \u2026getAgentDetailed(request)");
        Futures.addCallback(future, new AgentDetailCallback(handler), MoreExecutors.directExecutor());
    }

    /**
     * Paged query agent interface
     */
    public final void loadDepotAgents(String language, int pageNum, int pageSize, DepotType depotType, Function3 onSuccess, Function2 onFailure) {
        /** Check parameters*/
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(depotType, "depotType");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");

        /** Initialize data for querying the list of agents*/
        String tag = SdkLogTag.TAG;
        String host = DomainManager.getDomain();
        Intrinsics.checkNotNullParameter(host, "host");
        ManagedChannel channel = ChannelPool.INSTANCE.getChannel(host);
        AgentConfigClient client = new AgentConfigClient(channel);
        // The SDK's DepotType is mapped to the protobuf enum by its numeric value, so both enums
        // must keep matching numbers.
        AgentConfigOuterClass.GetAgentDepotReq request = AgentConfigOuterClass.GetAgentDepotReq.newBuilder()
                .setChannelId(SdkState.getChannelId())
                .setDeviceId(SdkState.getDeviceId())
                .setLanguage(language)
                .setPageSize(pageSize)
                .setPageNum(pageNum)
                .setDepotType(AgentConfigOuterClass.DepotType.forNumber(depotType.getValue()))
                .build();
        Intrinsics.checkNotNullExpressionValue(request, "request");
        // Same flow as loadAgents, with the depot type added to the paging fields.
        DepotAgentsResponseHandler handler = new DepotAgentsResponseHandler(onSuccess, onFailure);
        final ListenableFuture future = client.stub.withInterceptors(new AuthInterceptor(language, 2))
                .getAgentDepot(request);

        Intrinsics.checkNotNullExpressionValue(future, "agentConfigStub\n        \u2026  .getAgentDepot(request)");
        Futures.addCallback(future, new AgentDepotCallback(handler), MoreExecutors.directExecutor());
    }

    /**
     * Operate on agents interface
     */
    public final void operateAgent(OperateType operateType, List<String> agentCodes, Function1 onSuccess, Function2 onFailure) {
        // Parameter validation
        Intrinsics.checkNotNullParameter(operateType, "operateType");
        Intrinsics.checkNotNullParameter(agentCodes, "agentCodes");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");

        /** Initialize data for the agent operation*/
        String tag = SdkLogTag.TAG;
        String host = DomainManager.getDomain();
        Intrinsics.checkNotNullParameter(host, "host");
        ManagedChannel channel = ChannelPool.INSTANCE.getChannel(host);
        AgentConfigClient client = new AgentConfigClient(channel);
        // addAllAgentCodeList appends every code in list order and keeps duplicates. An empty list
        // sends a request with no codes.
        AgentConfigOuterClass.AgentOperateReq request = AgentConfigOuterClass.AgentOperateReq.newBuilder()
                .setChannelId(SdkState.getChannelId())
                .setDeviceId(SdkState.getDeviceId())
                .addAllAgentCodeList(agentCodes)
                .setOperateType(AgentConfigOuterClass.OperateType.forNumber(operateType.getValue()))
                .build();
        Intrinsics.checkNotNullExpressionValue(request, "request");
        AgentOperateResponseHandler handler = new AgentOperateResponseHandler(onSuccess, onFailure);
        // No language is passed to the interceptor here, and its second argument is 3 rather than
        // the 2 used by the agent-listing calls.
        final ListenableFuture future = client.stub.withInterceptors(new AuthInterceptor(null, 3))
                .agentOperate(request);
        Intrinsics.checkNotNullExpressionValue(future, "agentConfigStub\n        \u2026   .agentOperate(request)");
        Futures.addCallback(future, new AgentOperateCallback(handler), MoreExecutors.directExecutor());
    }

    /**
     * Uses the device service on the same pooled channel and identifies the app by the appUuid of
     * the InitConfig stored in SdkState.
     */
    public final void queryProducts(Function1 onSuccess, Function2 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Logger.info(SdkLogTag.TAG, "queryProducts");
        String host = DomainManager.getDomain();
        Intrinsics.checkNotNullParameter(host, "host");
        ManagedChannel channel = ChannelPool.INSTANCE.getChannel(host);
        DeviceClient client = new DeviceClient(channel);
        DeviceOuterClass.DeviceSubReq.Builder builder = DeviceOuterClass.DeviceSubReq.newBuilder();
        InitConfig config = SdkState.initConfig.get();
        DeviceOuterClass.DeviceSubReq request = builder
                .setAppUuid(config != null ? config.getAppUuid() : null)
                .setDeviceId(SdkState.getDeviceId())
                .setChannelId(SdkState.getChannelId())
                .build();
        Intrinsics.checkNotNullExpressionValue(request, "request");
        QueryProductsHandler handler = new QueryProductsHandler(onSuccess, onFailure);
        // Uses the same interceptor arguments as operateAgent.
        final ListenableFuture future = client.stub.withInterceptors(new AuthInterceptor(null, 3))
                .deviceSub(request);
        Intrinsics.checkNotNullExpressionValue(future, "deviceStub\n            .\u2026      .deviceSub(request)");
        // As with the other calls, DeviceSubCallback runs on the thread that completes the future.
        Futures.addCallback(future, new DeviceSubCallback(handler), MoreExecutors.directExecutor());
    }
}

package com.peldenix.oa;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelPool {
    public static final ChannelPool INSTANCE = new ChannelPool();
    public static final ConcurrentHashMap<String, ManagedChannel> channels = new ConcurrentHashMap();
    public static final ConcurrentHashMap<String, Long> lastUsedTimes = new ConcurrentHashMap();

    /**
     * Synchronized so two threads asking for a new host cannot both build channels and leak one of
     * them.
     */
    public final synchronized ManagedChannel getChannel(String aHost) {
        Intrinsics.checkNotNullParameter(aHost, "host");
        // Keyed by host plus ":443", while the builder below takes the bare host and port
        // separately.
        String host = aHost.concat(":443");
        ConcurrentHashMap lastUsedTimes = ChannelPool.lastUsedTimes;
        // The use time is recorded on every lookup, including hits.
        lastUsedTimes.put(host, Long.valueOf(System.currentTimeMillis()));
        ConcurrentHashMap channels = ChannelPool.channels;
        ManagedChannel channel = (ManagedChannel) channels.get(host);
        if (channel != null) {
            if (!channel.isShutdown() && !channel.isTerminated()) {
                return channel;
            }
            // Drop the closed channel and build a fresh one below
            channels.remove(host);
        }
        // TLS on 443 with a 10 MiB inbound limit (10 * 1024 * 1024 = 10485760 bytes); keepalive
        // pings every 30 s even when idle, and retries are enabled with at most 3 attempts.
        ManagedChannel newChannel = ManagedChannelBuilder.forAddress(aHost, 443).useTransportSecurity().maxInboundMessageSize(10 * 1024 * 1024)
                .keepAliveTime(30L, TimeUnit.SECONDS).keepAliveTimeout(10L, TimeUnit.SECONDS).keepAliveWithoutCalls(true).idleTimeout(30L, TimeUnit.MINUTES).enableRetry().maxRetryAttempts(3).build();
        Intrinsics.checkNotNullExpressionValue(newChannel, "newChannel");
        channels.put(host, newChannel);
        return newChannel;
    }
}

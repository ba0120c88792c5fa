/*
 * Keeps one gRPC channel per host on port 443 and reuses it until it is shut down or terminated,
 * then builds a replacement. Every lookup also stamps the host's last-use time.
 */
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
     * Synchronized so two callers for the same host cannot both build a channel. The key is the
     * host plus ":443", so host h maps to "h:443".
     */
    public final synchronized ManagedChannel getChannel(String host) {
        Intrinsics.checkNotNullParameter(host, "host");
        String hostKey = host.concat(":443");
        ConcurrentHashMap lastUsedTimes = ChannelPool.lastUsedTimes;
        lastUsedTimes.put(hostKey, Long.valueOf(System.currentTimeMillis()));
        ConcurrentHashMap channels = ChannelPool.channels;
        ManagedChannel channel = (ManagedChannel) channels.get(hostKey);
        if (channel != null) {
            if (!channel.isShutdown() && !channel.isTerminated()) {
                return channel;
            }
            // Drop the closed channel and build a fresh one below
            channels.remove(hostKey);
        }
        // The channel uses TLS and accepts inbound messages up to 10 MiB. It sends keepalive pings
        // every 30 s even with no calls, with a 10 s timeout, goes idle after 30 minutes and makes
        // up to 3 retry attempts.
        ManagedChannel newChannel = ManagedChannelBuilder.forAddress(host, 443).useTransportSecurity().maxInboundMessageSize(10 * 1024 * 1024)
                .keepAliveTime(30L, TimeUnit.SECONDS).keepAliveTimeout(10L, TimeUnit.SECONDS).keepAliveWithoutCalls(true).idleTimeout(30L, TimeUnit.MINUTES).enableRetry().maxRetryAttempts(3).build();
        Intrinsics.checkNotNullExpressionValue(newChannel, "newChannel");
        channels.put(hostKey, newChannel);
        return newChannel;
    }
}

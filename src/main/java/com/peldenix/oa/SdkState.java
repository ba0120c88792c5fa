/*
 * Holds process-wide SDK state in atomic references: the init config, the SDK uuid and the storage
 * info list. init must run before the getters return config-derived values. Until then,
 * getChannelId and getDeviceId return null and getSdkUuid returns an empty string.
 */
package com.peldenix.oa;

import android.content.Context;

import com.peldenix.oa.core.init.data.DeviceConfig;
import com.peldenix.oa.core.init.data.InitConfig;
import com.peldenix.oa.core.sf.SFInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class SdkState {
    public static final AtomicReference<InitConfig> initConfig = new AtomicReference<>(null);
    /**
     * Starts empty so that getSdkUuid never returns null before init.
     */
    public static final AtomicReference<String> sdkUuid = new AtomicReference<>("");
    public static final AtomicReference<List<SFInfo>> sfInfos = new AtomicReference<>(null);

    public static String getSdkUuid() {
        Object value = sdkUuid.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "_sdkUuid.get()");
        return (String) value;
    }

    public static void init(Context context, InitConfig initConfig) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initConfig, "config");
        // Loads or creates the persisted uuid before publishing the config.
        sdkUuid.set(UuidProvider.getOrCreateUuid(context));
        SdkState.initConfig.set(initConfig);
    }

    public static void setSfInfos(ArrayList<SFInfo> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "sfInfos");
        sfInfos.set(list);
    }

    public static String getChannelId() {
        InitConfig config = initConfig.get();
        return config != null ? config.getChannelId() : null;
    }

    public static String getDeviceId() {
        InitConfig config = initConfig.get();
        DeviceConfig deviceConfig = config != null ? config.getDeviceConfig() : null;
        // Null when there is no config, no device config or no device id.
        return deviceConfig != null ? deviceConfig.getDeviceId() : null;
    }
}

/*
 * Task that, when run, applies one typed config entry to a settings holder, taking the entry's
 * bytes from a FeatureSet.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;
import bitstream.FeatureSet;
import functions.Task;

public final class ConfigUpdateTask implements Task {
    public final AgentSettings owner;
    public final byte type;
    public final FeatureSet config;

    public ConfigUpdateTask(AgentSettings owner, byte type, FeatureSet config) {
        this.owner = owner;
        this.type = type;
        this.config = config;
    }

    @Override
    public final void run() {
        AgentSettings this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FeatureSet config = this.config;
        Intrinsics.checkNotNullParameter(config, "$config");
        byte[] bArr = config.data;
        // Unlike the batch reply path in ConfigFunction, this passes null where that path passes
        // the preferences editor.
        this$0.applyEntry(this.type, bArr, null);
    }
}

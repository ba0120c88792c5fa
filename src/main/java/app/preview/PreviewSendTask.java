/*
 * The constructor captures the send-time timestamps and the payload, and invoke turns them into
 * durations against the current clock. invoke takes no arguments and returns Unit, so the task
 * fits a Kotlin no-argument callback.
 */
package app.preview;

import kotlin.jvm.internal.Lambda;
import com.pritezo.melritec.sdk.v2.features.builtin.preview.PreviewFeatureImpl;
import kotlin.jvm.functions.Function0;

/**
 * Completion action for sending a preview image: logs the timing and resets the
 * owner's {@code isSending} flag.
 *
 * <p>The body is wrapped in try/catch so a failure while logging still resets
 * the flag.
 */

public final class PreviewSendTask extends Lambda implements Function0 {
    public final long startMillis;
    public final long sendStartMillis;
    public final long compressMillis;
    /**
     * Only the length of this array is used, for the bytes figure in the log line.
     */
    public final byte[] bytes;
    public final PreviewFeatureImpl owner;

    public PreviewSendTask(long startMillis, long sendStartMillis, long compressMillis, byte[] bytes, PreviewFeatureImpl owner) {
        super(0);
        this.startMillis = startMillis;
        this.sendStartMillis = sendStartMillis;
        this.compressMillis = compressMillis;
        this.bytes = bytes;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        PreviewFeatureImpl owner = this.owner;
        try {
            long now = System.currentTimeMillis();
            // Transfer time runs from startMillis to now, e.g. a start of 1000 and a now of 1350
            // give ble=350.
            long bleMs = now - this.startMillis;
            // A sendStartMillis of 0 or less means no send start was recorded, and total is then
            // logged as -1.
            long totalMs = this.sendStartMillis > 0L
                    ? System.currentTimeMillis() - this.sendStartMillis
                    : -1L;
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("Fc#PreviewImpl feat");
            logger.i((("[timing] compress=" + this.compressMillis) + "ms, ble=") + bleMs
                    + "ms, total=" + totalMs + "ms, bytes=" + this.bytes.length);
            // The flag is cleared here only when logging succeeds; if logging throws, the catch
            // below clears it instead.
            owner.isSending = false;
        } catch (Exception e) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("Fc#PreviewImpl feat");
            logger.e(e, "onComplete failed, reset state");
            owner.isSending = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}

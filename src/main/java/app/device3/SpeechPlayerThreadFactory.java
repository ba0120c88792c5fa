/*
 * Names every thread it creates FcSpeechAiPlayer, so all of them share one name.
 */
package app.device3;

import java.util.concurrent.ThreadFactory;

public final class SpeechPlayerThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "FcSpeechAiPlayer");
    }
}

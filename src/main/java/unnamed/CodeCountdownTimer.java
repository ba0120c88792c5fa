/*
 * Waits 60 seconds, ticking each second, then switches its PopSpeakWindow owner to text mode.
 */
package unnamed;

import android.os.CountDownTimer;

public final class CodeCountdownTimer extends CountDownTimer {
    public CodeCountdownTimer(PopSpeakWindow owner){
        super(60000L, 1000L);

        this.owner = owner;
    }

    public final PopSpeakWindow owner;

    /**
     * Ticks are ignored; only the end of the countdown matters.
     */
    @Override
    public final void onTick(long millisUntilFinished) {

    }

    @Override
    public final void onFinish() {
        this.owner.enterTextMode();
    }
}

/*
 * Wraps one boolean whose meaning depends on kind. For some kinds it records whether a camera
 * quirk is present, for others it is a value printed by toString, and through enableFlash and
 * disableFlash it works as a synchronized latch that wakes waiters on this object. The
 * capture-request checks read the same flag and return false whenever it is unset, and a static
 * helper copies a capture config with the flash turned off.
 */
package app.ecg.dispatch;

import G.I_2;
import G.J_2;
import G.Q_2;
import G.g0_2;
import G.m0_2;
import G.u0_2;

import app.util.helpers.HelperUtils;

import com.realsil.sdk.bbpro.equalizer.MiscUtils;

import android.hardware.camera2.CaptureRequest;
import android.os.SystemClock;

import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk;
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public final class FlashCaptureState {
    /**
     * Written by the constructors and the synchronized setters, while the two check methods read
     * it without locking.
     */
    public boolean flashEnabled;
    public final int kind;

    @Override
    public String toString() {
        // Kind 4 prints the flag as the horizontal-reversal field and kind 6 as the finish field;
        // other kinds use Object's default.
        switch (this.kind) {
            case 4:
                return MiscUtils.appendBoolAndString(new StringBuilder("Metadata{mIsReversedHorizontal="), this.flashEnabled, ", mIsReversedVertical=false, mLocation=null}");
            default:
                return super.toString();
            case 6:
                return HelperUtils.appendBoolAndChar(new StringBuilder("Progress(currentByteCount=0, totalByteCount=0, finish="), this.flashEnabled, ')');
        }
    }

    public FlashCaptureState(final u0_2 quirks, int i) {
        this.kind = i;
        // Kind 3 records whether the given quirk list has UseTorchAsFlashQuirk; every other kind
        // checks Preview3AThreadCrashQuirk.
        switch (i) {
            case 3:
                this.flashEnabled = quirks.f(UseTorchAsFlashQuirk.class);
                return;
            default:
                this.flashEnabled = quirks.f(Preview3AThreadCrashQuirk.class);
                return;
        }
    }

    public FlashCaptureState(int i) {
        this.kind = i;
        // These kinds query global quirk lookups, which return null when a quirk is absent. Kind 6
        // reads the clock without storing the value, which leaves the flag false.
        switch (i) {
            case 2:
                this.flashEnabled = A.b_2.a.g(TorchIsClosedAfterImageCapturingQuirk.class) != null;
                return;
            case 6:
                SystemClock.elapsedRealtime();
                return;
            case 7:
                this.flashEnabled = M.a_2.a.g(SurfaceOrderQuirk.class) != null;
                return;
            default:
                this.flashEnabled = (StillCaptureFlashStopRepeatingQuirk) A.b_2.a.g(StillCaptureFlashStopRepeatingQuirk.class) != null;
                return;
        }
    }

    /**
     * The flag starts false whatever z is.
     */
    public FlashCaptureState(int i, boolean z) {
        this.kind = i;
    }

    public FlashCaptureState(boolean flashEnabled) {
        this.kind = 9;
        this.flashEnabled = flashEnabled;
    }

    /**
     * True only when the flag and z are both set and some request has FLASH_MODE 2
     * (FLASH_MODE_TORCH); requests with no flash mode are skipped.
     */
    public boolean containsFlashOn(ArrayList<CaptureRequest> arrayList, boolean z) {
        if (this.flashEnabled && z) {
            for (CaptureRequest captureRequest : arrayList) {
                Integer num = (Integer) captureRequest.get(CaptureRequest.FLASH_MODE);
                if (num != null && num.intValue() == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears the flag without notifying any waiters.
     */
    public synchronized void disableFlash() {
        this.flashEnabled = false;
    }

    public synchronized boolean enableFlash() {
        // Returns false without notifying if already enabled, so only the call that turns false
        // into true wakes the threads waiting on this object.
        if (this.flashEnabled) {
            return false;
        }
        this.flashEnabled = true;
        notifyAll();
        return true;
    }

    public static J_2 buildFlashRequest(J_2 captureConfig) {
        I_2 builder = new I_2();
        builder.c = captureConfig.c;
        // Copies the config's surfaces into a set, so a repeated surface appears once. It then
        // merges captureConfig.b before overlaying FLASH_MODE 0 (FLASH_MODE_OFF).
        for (Q_2 surface : Collections.unmodifiableList(captureConfig.a)) {
            ((HashSet) builder.d).add(surface);
        }
        builder.c(captureConfig.b);
        g0_2 options = g0_2.b();
        options.f(w.a_2.r0(CaptureRequest.FLASH_MODE), 0);
        builder.c(new w.a_2(3, m0_2.a(options)));
        return builder.d();
    }

    public boolean hasAeModeOn(ArrayList<CaptureRequest> arrayList, boolean z) {
        if (this.flashEnabled && z) {
            for (CaptureRequest captureRequest : arrayList) {
                // Every request must carry CONTROL_AE_MODE, because a null value fails on
                // unboxing; modes 2 and 3 are ON_AUTO_FLASH and ON_ALWAYS_FLASH.
                int intValue = ((Integer) captureRequest.get(CaptureRequest.CONTROL_AE_MODE)).intValue();
                if (intValue == 2 || intValue == 3) {
                    return true;
                }
            }
        }
        return false;
    }
}

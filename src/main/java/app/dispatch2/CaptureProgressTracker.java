/*
 * Works as one of two things, depending on the constructor: a byte-progress callback that adds up
 * transferred bytes and reports increases, or a capture-result view that forwards to a wrapped
 * result and falls back to fixed defaults. Every method casts the shared source and owner fields
 * to the type its role expects. Calling a method from the other role on an instance therefore
 * throws ClassCastException, except where a null source passes the cast. onUpdate ignores both
 * fields and passes this object to the EXIF flash helper.
 */
package app.dispatch2;

import app.config.AgentSettings;
import app.connector.FcConnector;
import app.util.helpers.HelperUtils;
import camera.CaptureMode;
import camera.CaptureQuality;
import camera.CaptureResultInfo;
import camera.CaptureStatus;
import camera.SessionInfo;
import event.TransferEvent;
import exif.ExifBuilder;
import progress.ProgressCallback;

import android.hardware.camera2.CaptureResult;

/**
 * Serves either as a transfer progress callback or as a capture result wrapper,
 * depending on the constructor used.
 */
public final class CaptureProgressTracker implements ProgressCallback, CaptureResultInfo {
    public final Object source;
    public final Object owner;
    /**
     * Holds the running byte total in the progress role and the fallback timestamp in the result
     * role, where -1 means no timestamp was given.
     */
    public long bytesCurrent;

    public CaptureProgressTracker(LocationListener2 updater, AlarmEditable record) {
        this.owner = updater;
        this.source = record;
    }

    public CaptureProgressTracker(CaptureResultInfo delegate, SessionInfo sessionInfo, long timestamp) {
        this.source = delegate;
        this.owner = sessionInfo;
        this.bytesCurrent = timestamp;
    }

    public CaptureProgressTracker(FcConnector connector, AgentSettings settings) {
        this.source = connector;
        this.owner = settings;
    }

    @Override
    public SessionInfo getSessionInfo() {
        return (SessionInfo)this.owner;
    }

    @Override
    public void onUpdate(ExifBuilder builder) {
        HelperUtils.addExifFlash(this, builder);
    }

    @Override
    public synchronized void onEvent(TransferEvent event) {
        // Event code 32 resets the running total to zero and reports no progress.
        if(32 == event.eventCode) {
            LocationListener2.logger.info("Reset Event triggered. Resetting the bytesCurrent to 0.");
            this.bytesCurrent = 0;
            return;
        }

        long previous = this.bytesCurrent;
        long transferred = event.bytesTransferred;
        long total = transferred + previous;
        this.bytesCurrent = total;
        // Only a total above the record's stored value is published. After a reset the record
        // keeps its higher count until new bytes overtake it: with 500 stored, a reset, then 300
        // transferred, nothing is sent.
        if(total > ((AlarmEditable)this.source).bytesCurrent) {
            ((AlarmEditable)this.source).bytesCurrent = total;
            ((LocationListener2)this.owner).updateProgress(((AlarmEditable)this.source).id, total, ((AlarmEditable)this.source).bytesTotal, true);
        }
    }

    @Override
    public CaptureStatus getStatus() {
        return ((CaptureResultInfo)this.source) != null ? ((CaptureResultInfo)this.source).getStatus() : CaptureStatus.UNKNOWN;
    }

    @Override
    public int getCount() {
        return ((CaptureResultInfo)this.source) != null ? ((CaptureResultInfo)this.source).getCount() : 1;
    }

    @Override
    public long getTimestamp() {
        // A wrapped result always takes precedence; the stored timestamp is used only when there
        // is none.
        if(((CaptureResultInfo)this.source) != null) {
            return ((CaptureResultInfo)this.source).getTimestamp();
        }

        if(this.bytesCurrent == -1) {
            throw new IllegalStateException("No timestamp is available.");
        }

        return this.bytesCurrent;
    }

    @Override
    public CaptureMode getMode() {
        return ((CaptureResultInfo)this.source) != null ? ((CaptureResultInfo)this.source).getMode() : CaptureMode.UNKNOWN;
    }

    @Override
    public CaptureResult getCaptureResult() {
        return null;
    }

    @Override
    public CaptureQuality getQuality() {
        return ((CaptureResultInfo)this.source) != null ? ((CaptureResultInfo)this.source).getQuality() : CaptureQuality.UNKNOWN;
    }
}

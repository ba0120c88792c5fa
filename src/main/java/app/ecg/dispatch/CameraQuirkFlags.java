/*
 * Sets two workaround flags once, at construction, from a quirk lookup. The integer argument picks
 * which quirk classes feed each flag. Mode 1 checks one under-exposure quirk for the flash flag.
 * Mode 2 filters the quirk list for the flash flag and checks a video-snapshot quirk. Any other
 * value checks an auto-flash capture failure quirk on the given lookup and a crash quirk on the
 * static CameraQuirkRegistry. Callers read the two public fields afterwards.
 */
package app.ecg.dispatch;

import cameraimpl.Quirk;
import cameraimpl.SearchResultLambda;
import quirks.CameraQuirkRegistry;

import androidx.camera.camera2.internal.compat.quirk.AutoFlashUnderExposedQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A structure that holds information about if the workaround of quirks is needed.
 */
public final class CameraQuirkFlags {
    /**
     * Final, so whichever constructor branch runs must set it, and each of the three branches
     * assigns it exactly once.
     */
    public final boolean needsFlashWorkaround;
    /**
     * Not final, so code holding the instance can change it after construction.
     */
    public boolean needsSnapshotWorkaround;

    public CameraQuirkFlags(SearchResultLambda cameraQuirks, int useCaseConfigFactory) {
        switch (useCaseConfigFactory) {
            case 1:
                this.needsSnapshotWorkaround = false;
                this.needsFlashWorkaround = cameraQuirks.findQuirk(AutoFlashUnderExposedQuirk.class) != null;
                break;
            case 2:
                // Forces a NullPointerException on a null lookup before its quirk list is read.
                cameraQuirks.getClass();
                ArrayList arrayList = new ArrayList();
                Iterator it = cameraQuirks.quirkList.iterator();
                while (it.hasNext()) {
                    Quirk quirk = (Quirk) it.next();
                    // isAssignableFrom also keeps subclasses of CaptureIntentPreviewQuirk, which
                    // is why the later cast cannot fail.
                    if (CaptureIntentPreviewQuirk.class.isAssignableFrom(quirk.getClass())) {
                        arrayList.add(quirk);
                    }
                }
                boolean workaround = false;
                Iterator quirkIterator = arrayList.iterator();
                // Stops at the first collected quirk whose a() returns true; an empty list leaves
                // the flag false.
                while (true) {
                    if (!quirkIterator.hasNext()) {
                        break;
                    }
                    if (((CaptureIntentPreviewQuirk) quirkIterator.next()).a()) {
                        workaround = true;
                        break;
                    }
                }
                this.needsFlashWorkaround = workaround;
                this.needsSnapshotWorkaround = cameraQuirks.hasQuirk(ImageCaptureFailedForVideoSnapshotQuirk.class);
                break;
            default:
                this.needsFlashWorkaround = cameraQuirks.hasQuirk(ImageCaptureFailWithAutoFlashQuirk.class);
                // This reads the static CameraQuirkRegistry.quirks rather than the cameraQuirks
                // argument, so the result does not depend on which lookup was passed in.
                this.needsSnapshotWorkaround = CameraQuirkRegistry.quirks.findQuirk(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
                break;
        }
    }
}

/*
 * Collects three offload support flags that callers set directly. build() checks them before
 * creating a SurfaceOffloadConfig: a secondary flag may only be true when the primary one is.
 */
package app.ecg.dispatch;

import cameraimpl.DeferrableSurface;

import offload.SurfaceOffloadConfig;

import java.util.ArrayList;

public final class SurfaceOffloadAttributes {
    public boolean primarySupported;
    public boolean secondaryOffloadFirst;
    public boolean secondaryOffloadSecond;

    public SurfaceOffloadConfig build() {
        // For example, primary false with either secondary flag true throws, while all three false
        // passes and builds a config.
        if (!this.primarySupported && (this.secondaryOffloadFirst || this.secondaryOffloadSecond)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new SurfaceOffloadConfig(this);
    }

    public boolean isSecondaryOffloadSupported() {
        return (this.secondaryOffloadSecond || this.secondaryOffloadFirst) && this.primarySupported;
    }

    public void forceCloseSurfaces(ArrayList arrayList) {
        // Closes every surface in the list when any flag is set; a null list, or all flags false,
        // does nothing.
        if ((this.primarySupported || this.secondaryOffloadFirst || this.secondaryOffloadSecond) && arrayList != null) {
            for (DeferrableSurface surface : (ArrayList<DeferrableSurface>) arrayList) {
                surface.close();
            }
            androidx.camera.core.Logger.d("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }
}

/*
 * Performs one of three surface cleanups when a result arrives, chosen by kind at construction;
 * the delivered event itself is ignored. Kind 0 releases a Surface and then its SurfaceTexture.
 * The other kinds close an OutputKey and remove the Surface it maps to from a render or secondary
 * pipeline's surfaces map. Only if a surface was mapped do they reactivate and release the
 * pipeline output, then remove that surface from it.
 */
package app.camera.surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import callbacks.ResultConsumer;

import graphics.SurfaceUtils;

import pipeline.OutputKey;
import pipeline.PipelineOutput;
import pipeline.RenderPipeline;

import secondary.SecondaryRenderPipeline;

public final class SurfaceReleaseAction implements ResultConsumer {
    // 0: release a surface and its texture, 1: detach from a render pipeline, else: detach from a secondary pipeline
    public final int kind;
    /**
     * Surface for kind 0, otherwise the RenderPipeline or SecondaryRenderPipeline to detach from;
     * accept casts it, so a mismatch with kind throws ClassCastException.
     */
    public final Object target;
    /**
     * SurfaceTexture for kind 0, otherwise the OutputKey naming the surface to detach.
     */
    public final Object resource;

    public SurfaceReleaseAction(int kind, Object target, Object resource) {
        this.kind = kind;
        this.target = target;
        this.resource = resource;
    }

    @Override
    public final void accept(Object event) {
        switch (this.kind) {
            case 0:
                ((Surface) this.target).release();
                ((SurfaceTexture) resource).release();
                return;
            case 1:
                RenderPipeline pipeline = (RenderPipeline) this.target;
                // Throws NullPointerException on a null pipeline before the key is closed.
                pipeline.getClass();
                OutputKey key = (OutputKey) resource;
                key.close();
                Surface surface = (Surface) pipeline.surfaces.remove(key);
                // A key with no mapped surface is still closed, but the pipeline output is left
                // untouched.
                if (surface != null) {
                    PipelineOutput renderPipelineOutput = pipeline.output;
                    SurfaceUtils.setActive(renderPipelineOutput.target, true);
                    SurfaceUtils.release(renderPipelineOutput.resource);
                    renderPipelineOutput.removeSurface(surface, true);
                    return;
                }
                return;
            default:
                SecondaryRenderPipeline secondaryPipeline = (SecondaryRenderPipeline) this.target;
                secondaryPipeline.getClass();
                OutputKey key2 = (OutputKey) resource;
                key2.close();
                Surface surface2 = (Surface) secondaryPipeline.surfaces.remove(key2);
                if (surface2 != null) {
                    PipelineOutput secondaryPipelineOutput = secondaryPipeline.output;
                    SurfaceUtils.setActive(secondaryPipelineOutput.target, true);
                    SurfaceUtils.release(secondaryPipelineOutput.resource);
                    secondaryPipelineOutput.removeSurface(surface2, true);
                    return;
                }
                return;
        }
    }
}

/*
 * Runnable that copies the matrix from the controller's camera view holder into the active camera
 * of the engine's current scene as its view matrix, and skips silently when there is no scene or
 * camera.
 */
package com.baidu.ar;

import com.baidu.ar.arplay.core.engine.engine3d.IARPCamera;
import com.baidu.ar.arplay.core.engine.engine3d.IARPScene;

class UpdateViewMatrixTask implements Runnable {

    final RenderController renderController;

    public UpdateViewMatrixTask(RenderController controller) {
        renderController = controller;
    }

    @Override
    public void run() {
        IARPScene scene = renderController.engine.getCurrentScene();
        if (scene != null) {
            IARPCamera camera = scene.getActiveCamera();
            if (camera != null) {
                camera.setViewMatrix(RenderController
                        .getCameraViewHolder(renderController).getMatrix());
            }
        }
    }

}

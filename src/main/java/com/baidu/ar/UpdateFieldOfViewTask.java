/*
 * Runnable that applies the controller's field-of-view value to the active camera of the engine's
 * current scene. The value is read when run executes, and nothing happens without a scene or
 * camera.
 */
package com.baidu.ar;

import com.baidu.ar.arplay.core.engine.engine3d.IARPCamera;
import com.baidu.ar.arplay.core.engine.engine3d.IARPScene;

class UpdateFieldOfViewTask implements Runnable {

    final RenderController renderController;

    public UpdateFieldOfViewTask(RenderController controller) {
        renderController = controller;
    }

    @Override
    public void run() {
        IARPScene scene = renderController.engine.getCurrentScene();
        if (scene != null) {
            IARPCamera camera = scene.getActiveCamera();
            if (camera != null) {
                camera.setFieldOfView(RenderController.getFieldOfViewValue(renderController));
            }
        }
    }

}

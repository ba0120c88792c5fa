/*
 * Runnable that sends the controller's scene node uniform data to the engine under the node's
 * name. It does this only when the node exists, its name is non-empty, its uniform data is
 * non-null, the engine is present and shouldSkipNodeUniform returns false.
 */
package com.baidu.ar;

import android.text.TextUtils;

class UpdateNodeUniformTask implements Runnable {

    final RenderController renderController;

    public UpdateNodeUniformTask(RenderController controller) {
        renderController = controller;
    }

    @Override
    public void run() {
        if (renderController.sceneNode != null
                && !TextUtils.isEmpty(renderController.sceneNode.getNodeName())
                && renderController.sceneNode.getUniformData() != null
                && renderController.engine != null
                && !renderController
                        .shouldSkipNodeUniform(renderController.sceneNode)) {
            renderController.engine.updateNodeUniform(
                    renderController.sceneNode.getNodeName(),
                    renderController.sceneNode.getUniformData());
        }
    }

}

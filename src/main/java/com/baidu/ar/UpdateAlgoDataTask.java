/*
 * Runnable that pushes the controller's algo width, height and params to the engine node, reading
 * getAlgoSize when run executes rather than at construction.
 */
package com.baidu.ar;

class UpdateAlgoDataTask implements Runnable {

    final RenderController renderController;

    public UpdateAlgoDataTask(RenderController controller) {
        renderController = controller;
    }

    @Override
    public void run() {
        renderController.engine.updateAlgoDataToNode(
                RenderController.getAlgoSize(renderController).getWidth(),
                RenderController.getAlgoSize(renderController).getHeight(),
                RenderController.getAlgoSize(renderController).getAlgoParams());
    }

}

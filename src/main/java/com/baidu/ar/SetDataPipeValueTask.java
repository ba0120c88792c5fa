/*
 * Runnable that stores one key/value pair on the controller's data pipe when run, and does nothing
 * if dataPipe is null at that moment.
 */
package com.baidu.ar;

class SetDataPipeValueTask implements Runnable {

    final RenderController renderController;
    final String key;
    final Object value;

    public SetDataPipeValueTask(RenderController controller, String key, Object value) {
        renderController = controller;
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        if (renderController.dataPipe != null) {
            renderController.dataPipe.setDataPipKV(key, value);
        }
    }

}

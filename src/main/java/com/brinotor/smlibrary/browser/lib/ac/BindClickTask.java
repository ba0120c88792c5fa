/*
 * Runnable that forwards a click action to the handler for one activity, chosen by type.
 */
package com.brinotor.smlibrary.browser.lib.ac;

import com.brinotor.smlibrary.base.BaseActivity;

public final class BindClickTask implements Runnable {
    public final BaseActivity activity;

    public final int type;
    @Override
    public final void run() {
        // Type 0 needs an SmBrowserAc and any other value needs an SmMyGameAc; a mismatched
        // activity fails the cast with ClassCastException.
        switch (type) {
            case 0:
                SmBrowserAc$onBindClick$4.runClickAction((SmBrowserAc) this.activity);
                return;
            default:
                SmMyGameAc$onBindViewClick$1$1.runClickAction((SmMyGameAc) this.activity);
                return;
        }
    }

    public BindClickTask(BaseActivity baseActivity, int type) {
        this.type = type;
        activity = baseActivity;
    }
}

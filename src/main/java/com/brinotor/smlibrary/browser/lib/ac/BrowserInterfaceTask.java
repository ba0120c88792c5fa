/*
 * Runnable that carries an SmBrowserAc and an untyped payload, then passes both to one of two
 * handlers.
 */
package com.brinotor.smlibrary.browser.lib.ac;

public final class BrowserInterfaceTask implements Runnable {

    public final Object data;
    public final int type;

    public final SmBrowserAc browser;
    @Override
    public final void run() {
        // Type 0 routes to handleInterfaceCall; every other value routes to handleInterfaceData
        // with the same payload.
        switch (type) {
            case 0:
                SmBrowserAc$browserInterface$2$1.handleInterfaceCall(this.browser, this.data);
                return;
            default:
                SmBrowserAc$browserInterface$2$1.handleInterfaceData(this.browser, this.data);
                return;
        }
    }

    public BrowserInterfaceTask(SmBrowserAc smBrowserAc, Object obj, int type) {
        this.type = type;
        browser = smBrowserAc;
        data = obj;
    }
}

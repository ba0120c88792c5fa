/*
 * Runnable that pairs an SmBrowserAc with an SmVipTimeBean and, when run, passes both to a handler
 * chosen by type.
 */
package com.brinotor.smlibrary.browser.lib.ac;

import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean;

public final class VipTimeTask implements Runnable {
    public final SmVipTimeBean bean;
    public final SmBrowserAc browser;

    public final int type;

    @Override
    public final void run() {
        switch (type) {
            // Type 0 shows the sign dialog, type 1 the congratulation, and every other value
            // refreshes the sign dot.
            case 0:
                SmBrowserAc.showSignDialogOnUi(this.browser, this.bean);
                return;
            case 1:
                SmBrowserAc$showSignDialog$1$5$1.showSignCongratulations(this.browser, this.bean);
                return;
            default:
                SmBrowserAc$vipTimeFun$1.refreshSignDot(this.browser, this.bean);
                return;
        }
    }

    public VipTimeTask(SmVipTimeBean bean, SmBrowserAc browser, int type) {
        this.bean = bean;
        this.browser = browser;
        this.type = type;
    }

    /**
     * Shortcut for the congratulation case: type is fixed to 1, and the arguments come in the
     * reverse order of the three-argument constructor.
     */
    public VipTimeTask(SmBrowserAc browser, SmVipTimeBean bean) {
        this.type = 1;
        this.browser = browser;
        this.bean = bean;
    }
}

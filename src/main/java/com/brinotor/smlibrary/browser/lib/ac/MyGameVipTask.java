/*
 * Runnable that pairs an SmMyGameAc with an SmVipTimeBean and, when run, passes both to one of
 * three handlers chosen by type.
 */
package com.brinotor.smlibrary.browser.lib.ac;

import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean;

public final class MyGameVipTask implements Runnable {
    public MyGameVipTask(
            SmMyGameAc arg1, SmVipTimeBean arg2, int type) {
        this.type = type;
        this.activity = arg1;
        this.bean = arg2;
    }

    public final SmMyGameAc activity;
    public final SmVipTimeBean bean;

    public final int type;




    @Override
    public final void run() {
        // Type 0, and any value other than 0 or 1, both update a sign dot, but through different
        // handler classes; type 1 shows the sign congratulation.
        switch (type) {
            case 0:
                SmMyGameAc$onBindViewClick$1$1.updateSignDot(activity, bean);
                return;
            case 1:
                SmMyGameAc$onBindViewClick$1$1$onSuccess$3.showSignCongratulations(activity, bean);
                return;
            default:
                SmMyGameAc$onBindViewClick$2.updateSignDot(activity, bean);
                return;
        }
    }
}

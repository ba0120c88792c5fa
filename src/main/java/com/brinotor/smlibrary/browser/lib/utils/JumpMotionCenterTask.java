/*
 * Runnable bound to one SmIntentUtils$jumpMotionCenter$2 instance that calls one of that class's
 * static dismiss methods on it. Kind 0 calls dismissLoadingOnError, and any other kind calls
 * dismissLoadingOnSuccess. Because the instance is stored at construction, the runnable can be
 * queued and run later against the object it was built with.
 */
package com.brinotor.smlibrary.browser.lib.utils;

public final class JumpMotionCenterTask implements Runnable {
    public final int kind;
    public final SmIntentUtils$jumpMotionCenter$2 jumpMotionCenter;

    public JumpMotionCenterTask(SmIntentUtils$jumpMotionCenter$2 smIntentUtils$jumpMotionCenter$2, int i) {
        this.kind = i;
        this.jumpMotionCenter = smIntentUtils$jumpMotionCenter$2;
    }

    @Override
    public final void run() {
        SmIntentUtils$jumpMotionCenter$2 smIntentUtils$jumpMotionCenter$2 = this.jumpMotionCenter;
        switch (this.kind) {
            case 0:
                SmIntentUtils$jumpMotionCenter$2.dismissLoadingOnError(smIntentUtils$jumpMotionCenter$2);
                return;
            default:
                SmIntentUtils$jumpMotionCenter$2.dismissLoadingOnSuccess(smIntentUtils$jumpMotionCenter$2);
                return;
        }
    }
}

/*
 * Consumer that casts its input to String and passes it to one PostDataUtils report method chosen
 * by kind. Kinds 0 to 4 each map to one report.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.brinotor.smlibrary.listener.Consumer;

public final class PostDataStringConsumer implements Consumer {
    public final int kind;

    public PostDataStringConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        String str = (String) obj;
        switch (i) {
            case 0:
                PostDataUtils.sendTodayFirstInCenterReport(str);
                return;
            case 1:
                PostDataUtils.sendFirstLanguageReport(str);
                return;
            case 2:
                PostDataUtils.sendFirstGuideFinishReport(str);
                return;
            case 3:
                PostDataUtils.sendFirstInLanguageReport(str);
                return;
            case 4:
                PostDataUtils.sendInCenterReport(str);
                return;
            // Every kind not listed above, negative ones included, sends the open-VIP report.
            default:
                PostDataUtils.sendOpenVipReport(str);
                return;
        }
    }
}

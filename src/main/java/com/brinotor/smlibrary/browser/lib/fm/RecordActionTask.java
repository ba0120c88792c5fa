/*
 * Runnable posted after a record is opened; when run, it hands the record to the record action of
 * the fragment class chosen by type.
 */
package com.brinotor.smlibrary.browser.lib.fm;

import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord;

public final class RecordActionTask implements Runnable {
    public final BrowseGameRecord record;
    public final int type;

    @Override
    public final void run() {
        // Type 0 goes through GameRecordFm and every other value through MyCollectFm; both fetch
        // the action from CollectUtils' BrowserInterface.
        switch (type) {
            case 0:
                GameRecordFm.dispatchRecordAction(record);
                return;
            default:
                MyCollectFm.dispatchRecordAction(record);
                return;
        }
    }

    public RecordActionTask(BrowseGameRecord browseGameRecord, int type) {
        this.type = type;
        this.record = browseGameRecord;

    }
}

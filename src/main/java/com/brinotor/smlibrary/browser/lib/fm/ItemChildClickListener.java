/*
 * Child-click listener shared by both record fragments; it keeps a fragment and a type, and
 * forwards each click together with the row's record.
 */
package com.brinotor.smlibrary.browser.lib.fm;

import android.view.View;

import com.brinotor.smlibrary.base.BaseFragment;
import com.brinotor.smlibrary.browser.lib.ada.BaseQuickAdapter;
import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord;

public final class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final BaseFragment fragment;

    public final int type;

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, Object data, int position) {
        // Type 0 expects a GameRecordFm and any other value a MyCollectFm; the data object is cast
        // to BrowseGameRecord, so a mismatched fragment or item type throws ClassCastException.
        switch (type) {
            case 0:
                GameRecordFm.dispatchChildClick((GameRecordFm) this.fragment, adapter, view, (BrowseGameRecord) data, position);
                return;
            default:
                MyCollectFm.dispatchChildClick((MyCollectFm) this.fragment, adapter, view, (BrowseGameRecord) data, position);
                return;
        }
    }

    public ItemChildClickListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}

/*
 * Shows the locally saved favourite games, newest first, in a list whose start button opens a game
 * in the browser. initView sets up the list and registers an ItemChildClickListener of type 1,
 * which calls back into dispatchChildClick. A click stores the record in CollectUtils and opens
 * its URL. About 200 ms later a RecordActionTask of type 1 runs and reaches invokeRecordAction.
 * The favourites are loaded once, in lazyLoadData on the first resume.
 */
package com.brinotor.smlibrary.browser.lib.fm;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.base.BaseFragment;
import com.brinotor.smlibrary.browser.lib.ada.BaseQuickAdapter;
import com.brinotor.smlibrary.browser.lib.ada.SmCollectAda;
import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord;
import com.brinotor.smlibrary.browser.lib.utils.BrowserInterface;
import com.brinotor.smlibrary.browser.lib.utils.CollectUtils;
import com.brinotor.smlibrary.browser.lib.utils.LocalSave;
import com.brinotor.smlibrary.browser.lib.utils.SmActionUtils;
import com.brinotor.smlibrary.databinding.FmMyCollentBinding;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Lazy;

import kotlin.LazyKt;

/**
 * 我的收藏
 *
 */
public final class MyCollectFm extends BaseFragment<FmMyCollentBinding> {


    /**
     * The adapter is built on first access and then reused for the life of this fragment instance.
     */
    private final Lazy adapter = LazyKt.lazy(new Function0<SmCollectAda>() {
        @Override
        public SmCollectAda invoke() {
            return new SmCollectAda();
        }
    });

    private SmCollectAda getAdapter() {
        return (SmCollectAda) adapter.getValue();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        RecyclerView rvMyCollection = getMBind().rvMyCollection;
        // Throws if the fragment is not attached to an activity
        requireActivity();
        rvMyCollection.setLayoutManager(new LinearLayoutManager(requireContext()));
        getMBind().rvMyCollection.setAdapter(getAdapter());
        // Only taps on a row's tvStart child are dispatched; type 1 sends them back to
        // dispatchChildClick of this class.
        getAdapter().addOnItemChildClickListener(R.id.tvStart, new ItemChildClickListener(this, 1));
    }

    private static final  void onChildClick(MyCollectFm fm, BaseQuickAdapter<Object, ?> ada, View view, BrowseGameRecord item, int position) {
        // The record is stored before the browser opens, so it is already set in CollectUtils when
        // the browser starts.
        CollectUtils.INSTANCE.setGameRecord(item);
        SmActionUtils.openBrowserAc(fm.requireActivity(), item.getGameUrl());
        // Posting to the RecyclerView runs the record action on the main thread 200 ms after the
        // browser has been asked to open.
        fm.getMBind().rvMyCollection.postDelayed(new RecordActionTask(item, 1), 200);
    }

    public static void dispatchChildClick(MyCollectFm myCollectFm, BaseQuickAdapter baseQuickAdapter, View view, BrowseGameRecord browseGameRecord, int position) {
        onChildClick(myCollectFm, baseQuickAdapter, view, browseGameRecord, position);
    }

    public static void dispatchRecordAction(BrowseGameRecord browseGameRecord) {
        invokeRecordAction(browseGameRecord);
    }

    private static final void invokeRecordAction(BrowseGameRecord browseGameRecord) {
        BrowserInterface browserInterface = CollectUtils.INSTANCE.getBrowserInterface();
        // Nothing happens when no BrowserInterface or no action is registered.
        if (browserInterface != null) {

            Function1 recordAction = browserInterface.getAction();
            if (recordAction != null) {

                recordAction.invoke(browseGameRecord);
            }
        }
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        List records;

        records = LocalSave.getCollectList();
        // The comparator compares the second record's time with the first's, so the order is
        // descending: times 9 and 5 give 9 first. compareValues ranks null below any time, so
        // records with a null time go last.
        getAdapter().sumbitData(CollectionsKt.sortedWith(records, new Comparator() {
            @Override
            public final int compare(Object t, Object t2) {
                Comparable currentTime = ((BrowseGameRecord) t2).getCurrentTime();
                return ComparisonsKt.compareValues(currentTime, ((BrowseGameRecord) t).getCurrentTime());
            }
        }));
    }
}

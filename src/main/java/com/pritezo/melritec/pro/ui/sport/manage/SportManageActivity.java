/*
 * Shows the user's sports and the remaining optional sports in two four-column grids, each backed
 * by a ManageAdapter. refreshSportLists rebuilds both adapters' item lists from mySports and
 * mySportIds and notifies them. onCreate wires the toolbar, attaches drag handling to the user's
 * grid only, and fills both lists. The reset menu action saves mySportIds through SportManageUtils
 * and refreshes both grids.
 */
package com.pritezo.melritec.pro.ui.sport.manage;

import app.imagepick.BaseActivity2;

import app.sport.SportTypeItem;

import app.sport.SportTypeProvider;

import app.download.AppUtils;

import app.sport.adapter.DragCallback;

import app.sport.adapter.ManageAdapter;

import app.util.Base64Util;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.ActivitySportManageBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;



/**
 * 运动管理界面
 */
public final class SportManageActivity extends BaseActivity2 {

    public static final int INVALID_ID = 0;

    public ActivitySportManageBinding binding;

    public ManageAdapter mySportsAdapter;

    public ManageAdapter optionalSportsAdapter;

    /**
     * Starts as a copy of SportTypeProvider.getAll() and is turned into adapter items on each
     * refresh.
     */
    public final ArrayList mySports = new java.util.ArrayList((Collection) SportTypeProvider.getAll());

    public final ArrayList mySportIds = new ArrayList<>();

    /**
     * Both adapters must already exist, because each one's items are replaced and notified here.
     */
    public final void refreshSportLists() {
        ManageAdapter adapter = mySportsAdapter;
        List allTypes = SportTypeItem.ALL;
        adapter.items = Base64Util.toItemList(mySports);
        adapter.notifyDataSetChanged();

        List list = Base64Util.getSportTypes();
        // A set so the repeated membership checks below do not rescan mySports.
        Set mySportSet = kotlin.collections.CollectionsKt.toSet(mySports);
        ArrayList newSports = new ArrayList();
        Iterator iterator = mySportIds.iterator();
        while (iterator.hasNext()) {
            int id = ((Number) iterator.next()).intValue();
            // A linear search from the start of the type list for each id, keeping the first
            // match. Ids with no matching type are dropped.
            ListIterator iterator2 = list.listIterator(0);
            Object obj;
            while (true) {
                if (!iterator2.hasNext()) {
                    obj = null;
                    break;
                } else {
                    obj = iterator2.next();
                    if (((SportTypeItem) obj).id == id) {
                        break;
                    }
                }
            }
            SportTypeItem sportTypeItem = (SportTypeItem) obj;
            if (sportTypeItem != null) {
                newSports.add(sportTypeItem);
            }
        }
        ArrayList invalidSports = new ArrayList();
        for (Object obj : newSports) {
            Object behindSportTypeItem = (Object) obj;
            // Resolved ids that are not among mySports are kept to be appended after the optional
            // sports.
            if (!mySportSet.contains(((SportTypeItem) behindSportTypeItem).id)) {
                invalidSports.add(obj);
            }
        }
        ArrayList optionalSports = new ArrayList();
        ListIterator iterator2 = list.listIterator(0);
        while (iterator2.hasNext()) {
            Object behindSportTypeItem = iterator2.next();
            SportTypeItem sportTypeItem = (SportTypeItem) behindSportTypeItem;
            // Optional sports are the types matched neither by mySports nor by mySportIds, in
            // type-list order.
            if ((!mySportSet.contains(sportTypeItem.id) && !mySportIds.contains(sportTypeItem.id))) {
                optionalSports.add(behindSportTypeItem);
            }
        }
        // The optional grid lists the optional sports first, then the resolved ids not in
        // mySports.
        ArrayList optionalItemSports = new ArrayList();
        optionalItemSports.addAll(optionalSports);
        optionalItemSports.addAll(invalidSports);

        ManageAdapter adapter2 = optionalSportsAdapter;
        adapter2.items = optionalItemSports;
        adapter2.notifyDataSetChanged();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySportManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppUtils.clearViewListeners(binding.getRoot());
        AppUtils.clearViewTouchListeners(binding.toolbar);

        // toolbar 点击事件
        binding.toolbar.setNavigationOnClickListener((view) -> {
            onBackPressed();
        });
        binding.toolbar.setOnMenuItemClickListener((item) -> {
            // Returning true consumes the reset click; other menu items fall through.
            if (item.getItemId() == R.id.reset) {
                SportManageUtils.saveAll(mySportIds);
                refreshSportLists();
                return true;
            }
            return false;
        });

        // 设置 recycledView 展现模式
        binding.rvMySports.setLayoutManager(new GridLayoutManager(this, 4));
        mySportsAdapter = new ManageAdapter(this, true);
        binding.rvMySports.setAdapter(mySportsAdapter);


        // 配置拖拽
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragCallback(0, this));
        itemTouchHelper.attachToRecyclerView(binding.rvMySports);

        binding.rvOptionalSports.setLayoutManager(new GridLayoutManager(this, 4));
        optionalSportsAdapter = new ManageAdapter(this, false);
        binding.rvOptionalSports.setAdapter(optionalSportsAdapter);

        // Runs after both adapters are created, since refreshSportLists dereferences both.
        refreshSportLists();
    }
}

/*
 * Shows the games of one sensor game category passed in as a navigation argument. The toolbar
 * title comes from a string resource keyed by the category's tag id, falling back to the tag name
 * carried in the category, and the category's game list fills a vertical list with spacing between
 * rows. Tapping a game navigates to that game's detail screen. The adapter lives as long as the
 * fragment, while its click listener is set with each new view and cleared when the view is
 * destroyed.
 */
package com.pritezo.melritec.pro.ui.device.game.sensor;

import com.pritezo.melritec.pro.ui.base.adapter.OnItemClickListener;
import com.pritezo.melritec.pro.ui.base.NavigationsKt;
import com.brinotor.smlibrary.entity.SMGameInfo;

import com.pritezo.melritec.pro.ui.base.BaseFragment;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.swipe.SpaceItemDecoration;

import kotlin.reflect.KProperty;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.FragmentMelnoRelListBinding;




import timber.log.Timber;


public final class MelnoRelListFragment extends BaseFragment {

    /**
     * Holds the single viewBind property reference; getBinding passes entry 0 to the binding
     * delegate.
     */
    public static final KProperty[] DELEGATED_PROPERTIES;

    static {
        PropertyReference1Impl viewBind = new PropertyReference1Impl(MelnoRelListFragment.class, "viewBind",
                "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentMelnoRelListBinding;", 0);
        DELEGATED_PROPERTIES = new KProperty[]{viewBind};
    }

    /**
     * Resolves the FragmentMelnoRelListBinding of the current view whenever getBinding is called.
     */
    public final FragmentViewBindingDelegate viewBindDelegate =
            new FragmentViewBindingDelegate(FragmentMelnoRelListBinding.class, this);
    /**
     * Created in onCreate, before any view exists, so the same adapter is reused when the view is
     * recreated.
     */
    public GameListAdapter adapter;

    public MelnoRelListFragment() {
        super(R.layout.fragment_sensor_game_list);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new GameListAdapter();
    }

    /**
     * Reads the navigation arguments lazily through requireArguments, so the first getValue must
     * come after the arguments are set, or it throws.
     */
    public final NavArgsLazy<MelnoRelListFragmentArgs> argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MelnoRelListFragmentArgs.class), () -> requireArguments());

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getBinding().toolbar;
        Context context = requireContext();
        // For a category with tag id 5 this builds the resource name sensor_game_tag_name_5.
        String resourceName = "sensor_game_tag_name_" + argsLazy.getValue().getCategory().getTagId();
        Resources resources = context.getResources();
        // Prefer a localized tag name from the app resources, otherwise use the tag name as delivered
        String localizedName;
        try {
            // getIdentifier returns 0 when no string of that name exists in this package, which
            // leads to the fallback title below.
            int identifier = resources.getIdentifier(resourceName, "string", context.getPackageName());
            if (identifier != 0) {
                localizedName = resources.getString(identifier);
            } else {
                localizedName = null;
            }
        } catch (Exception e) {
            Timber.Forest.d(e);
            localizedName = null;
        }
        toolbar.setTitle(localizedName == null ? argsLazy.getValue().getCategory().getTagName() : localizedName);
        final int spaceSize = getResources().getDimensionPixelOffset(R.dimen.content_padding_vertical);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(spaceSize));
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setSources(argsLazy.getValue().getCategory().getGameList());
        // The listener captures this fragment to find its NavController, which is why
        // onDestroyView drops it again.
        adapter.setListener(new OnItemClickListener<SMGameInfo>() {
            @Override
            public void onItemClick(int position, SMGameInfo item) {
                NavigationsKt.navigateDefaultAnim(NavHostFragment.findNavController(MelnoRelListFragment.this), MelnoRelListFragmentDirections.Companion.toGameDetail(item));
            }
        });
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the listener so the adapter, which outlives the view, no longer holds a callback
        // that navigates from a destroyed view.
        adapter.setListener(null);
    }

    public final FragmentMelnoRelListBinding getBinding() {
        return (FragmentMelnoRelListBinding) viewBindDelegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }
}

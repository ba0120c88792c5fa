/*
 * Supplies a two-page pager in which both pages are DialPacketListFragment, told apart only by
 * their list_type argument.
 */
package app.ui.callback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketListFragment;

public final class DialPagerAdapter extends FragmentStateAdapter {
    @Override
    public Fragment createFragment(int i) {
        // Position 0 gets list_type 0 and any other position gets 1, which with an item count of 2
        // means position 1. The value is stored in the arguments bundle so it survives fragment
        // recreation.
        if (i == 0) {
            DialPacketListFragment.Companion.getClass();
            Fragment fragment = new DialPacketListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("list_type", 0);
            fragment.setArguments(bundle);
            return fragment;
        }
        DialPacketListFragment.Companion.getClass();
        Fragment fragment = new DialPacketListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("list_type", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    public DialPagerAdapter(Fragment fragment) {
        super(fragment);
    }
}

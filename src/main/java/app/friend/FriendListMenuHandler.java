/*
 * Handles the friend list's toolbar menu and pull-to-refresh for a FriendListFragment. The add and
 * addData menu items navigate through the fragment's NavController with action-only directions. A
 * refresh runs the view model's fetch and feeds the result into asyncFriends through
 * FriendReducers.asyncFriendsReducer.
 */
package app.friend;

import android.view.MenuItem;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.friend.FriendListFragment;
import com.pritezo.melritec.pro.ui.friend.FriendViewModel;

import app.dispatch.AigcResultSource;
import app.swipe.RefreshCallback;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.reflect.KProperty;
import menu.ActionListener;

import app.nav.AppComponent;

public final class FriendListMenuHandler implements ActionListener, RefreshCallback {

    public final FriendListFragment fragment;

    public FriendListMenuHandler(FriendListFragment friendListFragment) {
        this.fragment = friendListFragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        KProperty[] kPropertyArr = FriendListFragment.$$delegatedProperties;
        FriendListFragment friendListFragment = this.fragment;
        if (menuItem.getItemId() == R.id.add) {
            AppComponent.navigate(androidx.navigation.fragment.NavHostFragment.findNavController(friendListFragment), new ActionOnlyNavDirections(R.id.action_add));
        } else if (menuItem.getItemId() == R.id.addData) {
            AppComponent.navigate(androidx.navigation.fragment.NavHostFragment.findNavController(friendListFragment), new ActionOnlyNavDirections(R.id.action_add_data));
        }
        // Every click is reported as handled, including items that match neither id.
        return true;
    }

    @Override // app.swipe.RefreshCallback
    public void onRefresh() {
        KProperty[] kPropertyArr = FriendListFragment.$$delegatedProperties;
        // The view model is taken from the fragment's viewModelLazy on each refresh.
        FriendViewModel friendViewModel = (FriendViewModel) this.fragment.viewModelLazy.getValue();
        AigcResultSource.execute(friendViewModel, new FriendViewModelKt$fetch$1(friendViewModel, null), null, FriendReducers.asyncFriendsReducer, 3);
    }
}

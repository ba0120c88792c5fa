/*
 * Tests friend requests between two accounts on a local AppServer. The first test drives the UI as
 * one account: Mine, friends, add, search, then send with a remark. It then uses use() to switch
 * the stored sign-in to the other account, accepts the request through FriendRepository, switches
 * back, and checks the sender's list. The second test builds FriendSearchViewModel and
 * FriendRenameViewModel directly over the same repository and checks an empty search and a refused
 * rename. As in the ECG test, shown() and at() step into the friends flow's nested nav host, and
 * they need host assigned first.
 */
package com.pritezo.melritec.pro.server;

import static com.pritezo.melritec.pro.server.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.syleza.mvrx.Async;
import com.github.syleza.mvrx.Loading;
import com.github.syleza.mvrx.Success;
import com.pritezo.melritec.pro.DaggerMyApplication_HiltComponents_SingletonC;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.StartApp;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.model.friend.FriendMsg;
import com.pritezo.melritec.pro.shared.data.NetResultException;
import com.pritezo.melritec.pro.shared.data.auth.AuthManager;
import com.pritezo.melritec.pro.shared.data.bean.TokenBean;
import com.pritezo.melritec.pro.shared.data.friend.FriendRepository;
import com.pritezo.melritec.pro.ui.MainActivity;
import com.pritezo.melritec.pro.ui.friend.FriendRenameViewModel;
import com.pritezo.melritec.pro.ui.friend.FriendSearchViewModel;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.Accounts;
import stubserver.AppServer;

/**
 * Friends between two accounts of the server stand-in: a request sent from the start through the
 * Mine tab's friend screens, and the errors the friend screens' view models get over the app's repository.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class FriendsJobTest {

    private AppServer server;
    private DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl component;
    // One repository serves both accounts. Which account it acts for is whatever use() stored
    // last.
    private FriendRepository friends;
    private NavHostFragment host;

    @Before
    public void start() throws Exception {
        server = ServerSupport.start();
        component = ServerSupport.component();
        friends = component.getFriendRepositoryProvider().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Switches the app's signed-in user back to an account registered before. */
    private void use(Accounts.Account account) throws InterruptedException {
        // Built from the account's own tokens, so the repository's requests carry that account's
        // bearer token.
        TokenBean token = new TokenBean(account.accessToken, 7200, account.refreshToken, null);
        // runBlocking waits for the stored sign-in to change before the next repository call is
        // made.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> component.getInternalStorageProvider().get()
                .insertAuthInfo(account.id, AuthManager.AuthType.EMAIL, token, c));
    }

    /** Taps the Mine tab's friends row (shown for a signed-in user) and waits for the friends list. */
    private void openFriends() throws InterruptedException {
        // Read from the Mine screen, so the caller must already be at mineFragment.
        View row = shown().requireView().findViewById(R.id.item_friends);
        assertTrue("friends row shown", row.isShown());
        row.performClick();
        // The loading view must also be hidden, so the list shows the server's answer and not its
        // first empty state.
        waitFor(() -> at(R.id.friendListFragment) && !shown().requireView().findViewById(R.id.loading_view).isShown());
    }

    /** The screen shown: in the friends screen, the one of its own host. */
    private Fragment shown() {
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof NavHostFragment ? shown.getChildFragmentManager().getPrimaryNavigationFragment() : shown;
    }

    private boolean at(int destination) {
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        NavHostFragment current = shown instanceof NavHostFragment ? (NavHostFragment) shown : host;
        return current.getNavController().getCurrentDestination().getId() == destination && shown() != null && shown().getView() != null;
    }

    private void tap(int id) {
        // requireView throws if the shown fragment has no view yet, so callers wait with at()
        // before tapping.
        shown().requireView().findViewById(id).performClick();
    }

    /** The shown screen's list row at position, once laid out. */
    private View row(int position) {
        // Returns null while the row is not laid out, so callers poll it with waitFor.
        RecyclerView.ViewHolder holder = ((RecyclerView) shown().requireView().findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Runs the main looper until the view model's answer is in. */
    private static <T> T settled(Supplier<Async<T>> async) throws InterruptedException {
        // Runs at most 500 rounds with 10 ms sleeps, about 5 seconds plus idle time. Each round
        // runs the main looper's posted state updates. The loop stops once the value is neither
        // null nor Loading.
        for (int i = 0; i < 500 && (async.get() == null || async.get() instanceof Loading); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A Fail (or a state still Loading after the rounds) ends the test here, with the state
        // shown in the message.
        assertTrue("answered: " + async.get(), async.get() instanceof Success);
        // invoke() on a Success returns its value.
        return async.get().invoke();
    }

    @Test
    public void aRequestAcceptedByTheOtherAccountShowsInTheSendersList() throws Exception {
        // Registered first, the other account becomes the current user, and it is the one the app
        // opens as.
        Accounts.Account b = ServerSupport.signedIn(server, "bea@example.com", "secret1");
        Accounts.Account a = ServerSupport.signedIn(server, "13800000001", "secret2");
        MainActivity main = (MainActivity) StartApp.open(StartApp.launch("no-user"));
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host);

        main.viewBind.bottomNavView.findViewById(R.id.mineFragment).performClick();
        waitFor(() -> at(R.id.mineFragment));
        openFriends();
        ((Toolbar) shown().requireView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_add_friend, 0);
        waitFor(() -> at(R.id.friendPreSearchFragment));
        tap(R.id.tv_search);
        waitFor(() -> at(R.id.friendSearchFragment));
        EditText search = shown().requireView().findViewById(R.id.edit_text);
        search.setText("bea@example.com");
        // Triggers the search as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Row 0 is the account the search found.
        waitFor(() -> row(0) != null);
        row(0).performClick();
        waitFor(() -> at(R.id.friendAddFragment));
        ((EditText) shown().requireView().findViewById(R.id.edit_mark)).setText("Bea");
        tap(R.id.btn_add);
        // Sent: the success prompt goes back to the search.
        waitFor(() -> at(R.id.friendSearchFragment));

        use(b);
        // Read as the receiver. The first message must come from the sender.
        List<FriendMsg> msgs = (List<FriendMsg>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> friends.requestMsgs(c));
        assertEquals(a.id, msgs.get(0).getUserId());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> friends.friendAccept(msgs.get(0).getApplyId(), c));
        use(a);

        // Steps back at most five times until the Mine tab is shown. The always-true wait between
        // presses lets each back step take effect before at() is checked again.
        for (int i = 0; i < 5 && !at(R.id.mineFragment); i++) {
            main.getOnBackPressedDispatcher().onBackPressed();
            waitFor(() -> true);
        }
        openFriends();
        waitFor(() -> row(0) != null);
        assertEquals("Bea", ((TextView) row(0).findViewById(R.id.tv_nick_name)).getText().toString());
        // Exactly one row: the accepted request appears once and nothing else does.
        assertEquals(1, ((RecyclerView) shown().requireView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void anUnknownAccountIsNotFoundAndANonFriendCannotBeRenamed() throws Exception {
        Accounts.Account b = ServerSupport.signedIn(server, "bea@example.com", "secret1");
        Accounts.Account a = ServerSupport.signedIn(server, "13800000001", "secret2");

        // Built directly with the signed-in account's id, with no screen involved.
        FriendSearchViewModel search = new FriendSearchViewModel(new SavedStateHandle(), friends, a.id);
        search.search("nobody@example.com");
        // The screen shows its empty view for an empty result.
        assertTrue(settled(() -> search.getStateFlow().getValue().getAsyncSearch()).isEmpty());

        // The friendId in the saved state is an account that is not this user's friend.
        FriendRenameViewModel rename = new FriendRenameViewModel(new SavedStateHandle(Map.of("friendId", b.id)), friends);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> rename.rename("Bea", c));
            fail("renamed a non-friend");
        } catch (Exception e) {
            // The cast turns any other exception type into a ClassCastException, so only a server
            // refusal with AppServer.FAILED passes.
            assertEquals(AppServer.FAILED, ((NetResultException) e).getErrorCode());
        }
    }
}

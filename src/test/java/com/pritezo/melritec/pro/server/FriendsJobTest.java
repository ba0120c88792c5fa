package com.pritezo.melritec.pro.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import com.github.syleza.mvrx.Async;
import com.github.syleza.mvrx.Loading;
import com.github.syleza.mvrx.Success;
import com.pritezo.melritec.pro.DaggerMyApplication_HiltComponents_SingletonC;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.model.config.UserInfo;
import com.pritezo.melritec.pro.model.friend.Friend;
import com.pritezo.melritec.pro.model.friend.FriendMsg;
import com.pritezo.melritec.pro.shared.data.NetResultException;
import com.pritezo.melritec.pro.shared.data.auth.AuthManager;
import com.pritezo.melritec.pro.shared.data.bean.TokenBean;
import com.pritezo.melritec.pro.shared.data.friend.FriendRepository;
import com.pritezo.melritec.pro.ui.friend.FriendAddViewModel_Factory;
import com.pritezo.melritec.pro.ui.friend.FriendMsgVieModel;
import com.pritezo.melritec.pro.ui.friend.FriendRenameViewModel;
import com.pritezo.melritec.pro.ui.friend.FriendSearchViewModel;
import com.pritezo.melritec.pro.ui.friend.FriendViewModel;
import com.pritezo.melritec.pro.ui.friend.FriendAddViewModel;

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

import stubserver.Accounts;
import stubserver.AppServer;

/** Friends between two accounts of the server stand-in, through the friend screens' view models over the app's repository. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class FriendsJobTest {

    private AppServer server;
    private DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl component;
    private FriendRepository friends;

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
        TokenBean token = new TokenBean(account.accessToken, 7200, account.refreshToken, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> component.getInternalStorageProvider().get()
                .insertAuthInfo(account.id, AuthManager.AuthType.EMAIL, token, c));
    }

    /** Runs the main looper until the view model's answer is in. */
    private static <T> T settled(Supplier<Async<T>> async) throws InterruptedException {
        for (int i = 0; i < 500 && (async.get() == null || async.get() instanceof Loading); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("answered: " + async.get(), async.get() instanceof Success);
        return async.get().invoke();
    }

    @Test
    public void aRequestAcceptedByTheOtherAccountShowsInTheSendersList() throws Exception {
        Accounts.Account b = ServerSupport.signedIn(server, "bea@example.com", "secret1");
        Accounts.Account a = ServerSupport.signedIn(server, "13800000001", "secret2");

        FriendSearchViewModel search = new FriendSearchViewModel(new SavedStateHandle(), friends, a.id);
        search.search("bea@example.com");
        List<UserInfo> found = settled(() -> search.getStateFlow().getValue().getAsyncSearch());
        assertEquals(1, found.size());
        assertEquals(b.id, found.get(0).getUserId());
        FriendAddViewModel add = FriendAddViewModel_Factory.newInstance(new SavedStateHandle(Map.of("user", found.get(0))),
                friends, component.getUserInfoRepositoryProvider().get(), a.id);
        add.send("Bea", "hello");
        settled(() -> add.getAsyncSend().getValue());

        use(b);
        FriendMsgVieModel requests = new FriendMsgVieModel(new SavedStateHandle(), friends);
        List<FriendMsg> msgs = settled(() -> requests.getState().getValue().getAsyncMsgs());
        assertEquals(1, msgs.size());
        assertEquals(a.id, msgs.get(0).getUserId());
        assertEquals("hello", msgs.get(0).getMessage());
        requests.processMsg(msgs.get(0), true);
        assertEquals(true, settled(() -> requests.getState().getValue().getAsyncProcess()));

        use(a);
        FriendViewModel list = new FriendViewModel(new SavedStateHandle(), friends);
        List<Friend> shown = settled(() -> list.getStateFlow().getValue().getAsyncFriends());
        assertEquals(1, shown.size());
        assertEquals(b.id, shown.get(0).getUserId());
        assertEquals("Bea", shown.get(0).getDisplayName());
    }

    @Test
    public void anUnknownAccountIsNotFoundAndANonFriendCannotBeRenamed() throws Exception {
        Accounts.Account b = ServerSupport.signedIn(server, "bea@example.com", "secret1");
        Accounts.Account a = ServerSupport.signedIn(server, "13800000001", "secret2");

        FriendSearchViewModel search = new FriendSearchViewModel(new SavedStateHandle(), friends, a.id);
        search.search("nobody@example.com");
        // The screen shows its empty view for an empty result.
        assertTrue(settled(() -> search.getStateFlow().getValue().getAsyncSearch()).isEmpty());

        FriendRenameViewModel rename = new FriendRenameViewModel(new SavedStateHandle(Map.of("friendId", b.id)), friends);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> rename.rename("Bea", c));
            fail("renamed a non-friend");
        } catch (Exception e) {
            assertEquals(AppServer.FAILED, ((NetResultException) e).getErrorCode());
        }
    }
}

/*
 * Tests AuthManagerImpl through the sign-up, sign-in, demo sign-in, auth code and account delete
 * use cases. The tests use a real AppDatabase, with dynamic proxies for InternalStorage,
 * UserStorageManager, DeviceManager and ApiService. The ApiService proxy records each call as its
 * method name and arguments, then answers from a switch driven by the fields exists, hasProfile
 * and refuse, which tests set before calling. The InternalStorage proxy records session writes and
 * sign-outs into the same list, so assertions can check the order of server and storage calls.
 * open builds a fresh database for each test and close closes it.
 */
package com.pritezo.melritec.pro.shared.data.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import app.device2.DeviceManager;

import com.pritezo.melritec.pro.shared.data.NetResultException;
import com.pritezo.melritec.pro.shared.data.bean.TokenBean;
import com.pritezo.melritec.pro.shared.data.bean.UserBean;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.entity.UnitConfigEntity;
import com.pritezo.melritec.pro.shared.data.entity.UserEntity;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.net.BaseResult;
import com.pritezo.melritec.pro.shared.data.net.ObjectNonNull;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager;
import com.pritezo.melritec.pro.di.SharedConfigProviderImpl;
import com.pritezo.melritec.pro.shared.di.DataModule;
import com.pritezo.melritec.pro.shared.domain.auth.AccountDeleteUseCase;
import com.pritezo.melritec.pro.shared.domain.auth.FillUserUseCase;
import com.pritezo.melritec.pro.shared.domain.auth.RequestAuthCodeUseCase;
import com.pritezo.melritec.pro.shared.domain.auth.SignInDirectlyUseCase;
import com.pritezo.melritec.pro.shared.domain.auth.SignInStandardUseCase;
import com.pritezo.melritec.pro.shared.domain.auth.SignUpUseCase;
import com.pritezo.melritec.pro.model.auth.FillUserInfo;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sign-up, sign-in and the profile step through the use cases over AuthManagerImpl and the program's database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthManagerTest {

    /**
     * The user id in the profiles the ApiService proxy returns; stored() and the delete test query
     * by it.
     */
    private static final long USER = 42L;

    /**
     * One ordered log shared by the ApiService and InternalStorage proxies; tests read its entries
     * by index, so each recorded call must add exactly one entry.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * The only token register and login return; the session log compares against it by identity,
     * to show whether this very token was stored.
     */
    private final TokenBean token = new TokenBean("acc", 7200, "ref", null);
    /**
     * exists is what authCheckExist returns, hasProfile goes into the UserBean from
     * getUserInfoWithAuth, and refuse makes every server call fail.
     */
    private int exists;
    private int hasProfile;
    private boolean refuse;
    private AppDatabase db;
    private AuthManagerImpl auth;

    /**
     * Finds the first declared DataModule method whose name starts with moshi and that returns
     * Moshi, then invokes it with no arguments on a new DataModule. This gives the database the
     * app's own Moshi, and the test fails if no method matches.
     */
    private static Moshi appMoshi() throws Exception {
        for (Method m : DataModule.class.getDeclaredMethods()) {
            if (m.getName().startsWith("moshi") && m.getReturnType() == Moshi.class) {
                m.setAccessible(true);
                return (Moshi) m.invoke(new DataModule());
            }
        }
        throw new AssertionError("DataModule has no moshi provider");
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<? super T>, Object> block) throws InterruptedException {
        // Same bridge as ServerSupport.run: the block runs on the IO dispatcher and the caller
        // blocks until it completes.
        return (T) BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> block.invoke((Continuation<? super T>) c));
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        // A JDK dynamic proxy of the one interface; every call on it goes to the handler.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    /**
     * Joins every argument but the last with commas, leaving out the continuation that a suspend
     * method receives last; for (null, pw, 1234, continuation) it gives null,pw,1234.
     */
    private static String join(Object[] args) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < args.length - 1; i++) b.append(i == 0 ? "" : ",").append(args[i]);
        return b.toString();
    }

    /** Ends the suspend call with a checked error as a Retrofit call would (a proxy would wrap a thrown one). */
    @SuppressWarnings("unchecked")
    private static Object failWith(Object[] args, Throwable e) {
        // The continuation is the last argument; it is resumed through its interceptor with a
        // failure result, and returning COROUTINE_SUSPENDED tells the caller that the result
        // arrives by that resume.
        IntrinsicsKt.intercepted((Continuation<Object>) args[args.length - 1]).resumeWith(ResultKt.createFailure(e));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Before
    public void open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        InternalStorage storage = proxy(InternalStorage.class, (p, m, a) -> {
            if (m.getName().equals("insertAuthInfo")) {
                // Logs the user id, the second argument as printed, and whether the stored token
                // is this test's token, e.g. session 42,0,true.
                calls.add("session " + a[0] + "," + a[1] + "," + (a[2] == token));
                // The suspend insertAuthInfo returns Unit; every other storage call returns null.
                return Unit.INSTANCE;
            }
            if (m.getName().equals("deleteAuthInfo")) calls.add("signed out");
            return null;
        });
        UserStorageManager users = proxy(UserStorageManager.class, (p, m, a) -> Unit.INSTANCE);
        DeviceManager devices = proxy(DeviceManager.class, (p, m, a) -> {
            // unbind always throws, so the delete test can check that the rest of deleting still
            // runs after a failed unbind.
            if (m.getName().equals("unbind")) throw new IllegalStateException("no watch");
            return null;
        });
        ApiService api = proxy(ApiService.class, (p, m, a) -> {
            // The call is logged before refuse is checked, so a refused call still appears in
            // calls.
            calls.add(m.getName() + " " + join(a));
            // With refuse set, every method fails with code 1001 before the switch is reached.
            if (refuse) return failWith(a, new NetResultException(1001, null));
            switch (m.getName()) {
                case "authRegister":
                case "authLogin": return new ObjectNonNull<>(0, null, null, token);
                case "authCheckExist": return new ObjectNonNull<>(0, null, null, exists);
                case "authRequestAuthCode":
                case "userSelfDelete": return new BaseResult(0, null, null);
                case "getUserInfoWithAuth":
                    // The sign-in profile, for user 42, carries hasProfile, which the sign-in test
                    // switches between 0 and 1.
                    return new ObjectNonNull<>(0, null, null, new UserBean(USER, null, "li@example.com", "Li", 1,
                            "1990/02/03", 160f, 50f, null, null, hasProfile, 1, 0, 5L));
                case "updateUserInfoWithAuth":
                    // Echoes arguments 1 to 5 (nickname, sex, birthday text, height and weight,
                    // after the Bearer header in argument 0) and adds a phone, so the stored user
                    // shows the submitted values.
                    return new ObjectNonNull<>(0, null, null, new UserBean(USER, "+86 13800138000", null,
                            (String) a[1], (Integer) a[2], (String) a[3], (Float) a[4], (Float) a[5], null, null,
                            1, 1, 0, 9L));
                // Any method not listed fails the test, so an unexpected server call is caught.
                default: throw new AssertionError(m.getName());
            }
        });
        // Runnable::run is passed as the executor and runs each submitted task inline on the
        // calling thread.
        db = AppDatabase.Companion.build(context, Runnable::run, appMoshi(), storage);
        auth = new AuthManagerImpl(context, storage, api, db, users, devices);
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Returns null while no row for user 42 exists.
     */
    private UserEntity stored() throws InterruptedException {
        return run(c -> db.userDao().query(USER, c));
    }

    @Test
    public void aSignUpIsFinishedByTheProfileStepOfItsOwnProcess() throws Exception {
        SignUpUseCase signUp = new SignUpUseCase(Dispatchers.getIO(), auth);
        FillUserInfo info = run(c -> signUp.invoke(new SignUpUseCase.Params("13800138000", "pw", "1234"), c));
        // Sign-up makes only the register call and stores no user and no session.
        assertEquals(List.of("authRegister null,pw,1234,+86 13800138000,true,1,0"), calls);
        assertEquals(null, stored());

        FillUserUseCase fill = new FillUserUseCase(Dispatchers.getIO(), auth);
        // The deprecated constructor takes years since 1900 and a zero-based month: 90, 1, 3 is 3
        // February 1990, sent as 1990/02/03.
        Date birthday = new Date(90, 1, 3);
        // A process id that was never issued is refused without any server call, which is why
        // updateUserInfoWithAuth is the entry at index 1.
        assertFalse(run(c -> fill.invoke(new FillUserUseCase.Params("other", "Li", 2, birthday, 170f, 60f, null), c)));
        assertTrue(run(c -> fill.invoke(new FillUserUseCase.Params(info.getProcessId(), "Li", 2, birthday, 170f, 60f, null), c)));
        assertTrue(calls.get(1), calls.get(1).startsWith("updateUserInfoWithAuth Bearer acc,Li,2,1990/02/03,170.0,60.0,null,"));
        // The session for user 42, holding the token from sign-up, is stored only after the
        // profile update.
        assertEquals("session 42,0,true", calls.get(2));
        UserEntity user = stored();
        assertEquals("Li", user.getNickName());
        assertEquals("+86 13800138000", user.getPhone());
        // the process is used up
        assertFalse(run(c -> fill.invoke(new FillUserUseCase.Params(info.getProcessId(), "Li", 2, birthday, 170f, 60f, null), c)));
    }

    @Test
    public void aSignInFinishesAtOnceOnlyWhenTheAccountHasAProfile() throws Exception {
        SignInStandardUseCase signIn = new SignInStandardUseCase(Dispatchers.getIO(), auth);
        hasProfile = 0;
        AuthManager.NeedFillUser pending = run(c -> signIn.invoke(new SignInStandardUseCase.Params("li@example.com", "pw"), c));
        // With hasProfile 0 the sign-in waits for the profile step: a process id comes back and no
        // user is stored.
        assertNotEquals("", pending.getProcessId());
        assertEquals(null, stored());

        hasProfile = 1;
        AuthManager.NeedFillUser done = run(c -> signIn.invoke(new SignInStandardUseCase.Params("li@example.com", "pw"), c));
        assertEquals("", done.getProcessId());
        // Each sign-in logs in and then reads the profile, so the entries are authLogin,
        // getUserInfoWithAuth, authLogin, getUserInfoWithAuth, then the session that only the
        // second writes.
        assertEquals("getUserInfoWithAuth Bearer acc,0", calls.get(3));
        assertEquals("session 42,1,true", calls.get(4));
        assertEquals("li@example.com", stored().getEmail());
        // the earlier pending sign-in was dropped
        FillUserUseCase fill = new FillUserUseCase(Dispatchers.getIO(), auth);
        assertFalse(run(c -> fill.invoke(new FillUserUseCase.Params(pending.getProcessId(), "Li", 2, new Date(), 170f, 60f, null), c)));
    }

    @Test
    public void theDemoUserIsKeptOnThisPhoneWithoutAnyServerCall() throws Exception {
        SignInDirectlyUseCase direct = new SignInDirectlyUseCase(Dispatchers.getIO(), auth, new SharedConfigProviderImpl());
        AuthManager.NeedFillUser pending = run(c -> direct.invoke(Unit.INSTANCE, c));
        FillUserUseCase fill = new FillUserUseCase(Dispatchers.getIO(), auth);
        assertTrue(run(c -> fill.invoke(new FillUserUseCase.Params(pending.getProcessId(), "Me", 1, new Date(), 170f, 60f, null), c)));
        // The demo user's row is kept under the id Long.MAX_VALUE.
        UserEntity demo = run(c -> db.userDao().query(Long.MAX_VALUE, c));
        assertEquals("Me", demo.getNickName());
        // the next time the stored demo user is signed in at once
        assertEquals("", ((AuthManager.NeedFillUser) run(c -> direct.invoke(Unit.INSTANCE, c))).getProcessId());
        // Both demo sign-ins store a session for Long.MAX_VALUE whose token is not the shared one,
        // and no ApiService call appears in the log.
        String session = "session " + Long.MAX_VALUE + ",3,false";
        assertEquals(List.of(session, session), calls);
    }

    @Test
    public void anAuthCodeIsSentOnlyWhenTheAccountsExistenceIsAsAssumed() throws Exception {
        RequestAuthCodeUseCase request = new RequestAuthCodeUseCase(Dispatchers.getIO(), auth);
        // exists 1 with assumeExist false is refused with 1004, and exists 0 with assumeExist true
        // with 1005; each time only authCheckExist is called.
        exists = 1;
        assertRefused(1004, request, false);
        exists = 0;
        assertRefused(1005, request, true);
        // With exists at 0 and assumeExist false the check passes and the code is requested; the
        // last entry shows the address and a language argument.
        run(c -> request.invoke(new RequestAuthCodeUseCase.Params("li@example.com", false), c));
        assertEquals("authRequestAuthCode li@example.com,en", calls.get(calls.size() - 1));
    }

    @Test
    public void anAccountIsClearedLocallyOnlyAfterTheServerDeletedIt() throws Exception {
        // Seeds a unit config row for user 42, so it can be seen whether deleting clears local
        // data.
        run(c -> db.userConfigDao().insertUnitConfig(new UnitConfigEntity[]{new UnitConfigEntity(USER, 1, 1, 1, 3L)}, c));
        AccountDeleteUseCase delete = new AccountDeleteUseCase(Dispatchers.getIO(), USER, auth);
        AccountDeleteUseCase.Params byPassword = new AccountDeleteUseCase.Params(true, "pw", null, null);
        refuse = true;
        try {
            run(c -> delete.invoke(byPassword, c));
            fail();
        } catch (Exception e) {
            // runBlocking rethrows the failure; anything but a NetResultException is not the
            // expected refusal and propagates.
            if (!(e instanceof NetResultException)) throw e;
        }
        assertEquals(List.of("userSelfDelete 42,pw"), calls);
        // The row is still there after the refused delete, so nothing local was cleared.
        assertEquals(1, ((UnitConfigEntity) run(c -> db.userConfigDao().queryUnitConfig(USER, c))).getLength());

        refuse = false;
        run(c -> delete.invoke(byPassword, c));
        // the watch could not be unbound: the rest still runs
        assertEquals("signed out", calls.get(calls.size() - 1));
        // After a successful delete the unit config row is gone.
        assertEquals(null, run((Continuation<? super UnitConfigEntity> c) -> db.userConfigDao().queryUnitConfig(USER, c)));
    }

    private void assertRefused(int code, RequestAuthCodeUseCase request, boolean assumeExist) throws Exception {
        // Clearing the log lets the one-entry check below see only this request.
        calls.clear();
        try {
            run(c -> request.invoke(new RequestAuthCodeUseCase.Params("li@example.com", assumeExist), c));
            fail();
        } catch (Exception e) {
            if (!(e instanceof NetResultException)) throw e;
            assertEquals(code, ((NetResultException) e).getErrorCode());
        }
        assertEquals(List.of("authCheckExist li@example.com,1"), calls);
    }
}

/*
 * Tests DialRepositoryImpl over a freshly built AppDatabase, using java.lang.reflect.Proxy
 * implementations: InternalStorage and DeviceManager return null for every call, and ApiService
 * answers only publicDialList. Dials are kept per project, then read back for a device described
 * by DialPushParams and filtered by LCD, tool version and hardware prefix. Server lists are
 * expected to be fetched once per hardware, LCD and tool version and then reused. Suspend calls
 * run on Dispatchers.IO through runBlocking, and the database is closed after each test.
 */
package com.pritezo.melritec.pro.shared.data.device;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.device2.DeviceManager;

import com.pritezo.melritec.pro.model.dial.DialPacket;
import com.pritezo.melritec.pro.model.dial.DialPushParams;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.net.ListNullable;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;
import com.pritezo.melritec.pro.shared.di.DataModule;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Dials pushed before (kept per project in the program's database) and the server's dial list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialRepositoryTest {

    /**
     * The first twelve characters of HARDWARE, uppercased, equal PROJECT; the tests rely on that
     * match.
     */
    private static final String HARDWARE = "00123456789a0000P1F1A1";
    private static final String PROJECT = "00123456789A";

    /**
     * Each publicDialList call appends "hardware/lcd/toolVersion", so tests can count server
     * requests and check their order.
     */
    private final List<String> listRequests = new ArrayList<>();
    private AppDatabase db;
    private DialRepositoryImpl repository;

    /**
     * Finds DataModule's Moshi provider by name prefix and return type and calls it reflectively,
     * so parsing uses the same configuration the program uses; the test fails if no method
     * matches.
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
        return (T) BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(),
                (s, c) -> block.invoke((Continuation<? super T>) c));
    }

    /**
     * Only hardware, LCD and tool version vary; the shape is fixed at 466×466 and the other fields
     * are constants.
     */
    private static DialPushParams device(String hardware, int lcd, String toolVersion) {
        return new DialPushParams(hardware, false, false, lcd, new FcShape(1, 466, 466, 0), toolVersion,
                1, 0, null, 0);
    }

    /**
     * The URL and name carry the dial number, so results can be told apart by getDialNum.
     */
    private static DialPacket dial(int num, int lcd, String toolVersion) {
        return new DialPacket(num, lcd, toolVersion, 3, null, null, "https://example.com/" + num + ".bin",
                "dial " + num, 1024L, 0);
    }

    private List<Integer> localNumbers(DialPushParams params) throws InterruptedException {
        List<DialPacket> packets = run(c -> repository.getLocalDialPacket(params, c));
        List<Integer> numbers = new ArrayList<>();
        for (DialPacket p : packets) numbers.add(p.getDialNum());
        // Sorted into natural order so the assertions don't depend on the order in which rows come
        // back.
        numbers.sort(null);
        return numbers;
    }

    @Before
    public void open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        InternalStorage storage = (InternalStorage) Proxy.newProxyInstance(
                InternalStorage.class.getClassLoader(), new Class<?>[]{InternalStorage.class},
                (proxy, method, args) -> null);
        ApiService api = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (proxy, method, args) -> {
                    // Any other ApiService call fails the test.
                    if (!method.getName().equals("publicDialList")) throw new AssertionError(method.getName());
                    listRequests.add(args[0] + "/" + args[1] + "/" + args[2]);
                    // The dial number is the running request count (first reply dial 1, second
                    // dial 2), and its LCD echoes the LCD that was asked for.
                    return new ListNullable<>(0, null, null, List.of(dial(listRequests.size(), (Integer) args[1], "1.0")));
                });
        DeviceManager deviceManager = (DeviceManager) Proxy.newProxyInstance(DeviceManager.class.getClassLoader(),
                new Class<?>[]{DeviceManager.class}, (proxy, method, args) -> null);
        // As an executor, Runnable::run runs each submitted task at once on the submitting thread.
        db = AppDatabase.Companion.build(context, Runnable::run, appMoshi(), storage);
        repository = new DialRepositoryImpl(context, appMoshi(), deviceManager, api, db);
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void aPushedDialIsOfferedAgainToDevicesWithTheSameLcdAndNewerTools() throws Exception {
        // Dials 7 and 8 share LCD 2, with tools 1.2 and 1.4; dial 9 is for LCD 5.
        run((Continuation<? super Unit> c) -> repository.addLocalDialPacket(PROJECT, dial(7, 2, "1.2"), c));
        run((Continuation<? super Unit> c) -> repository.addLocalDialPacket(PROJECT, dial(8, 2, "1.4"), c));
        run((Continuation<? super Unit> c) -> repository.addLocalDialPacket(PROJECT, dial(9, 5, "1.0"), c));

        // A dial is offered when its LCD matches and its tool version is not above the device's:
        // 1.4 gets 7 and 8, 1.3 gets only 7 (1.2 ≤ 1.3 < 1.4), and 1.1 gets none.
        assertEquals(List.of(7, 8), localNumbers(device(HARDWARE, 2, "1.4")));
        assertEquals(List.of(7), localNumbers(device(HARDWARE, 2, "1.3")));
        assertEquals(List.of(), localNumbers(device(HARDWARE, 2, "1.1")));
        assertEquals(List.of(9), localNumbers(device(HARDWARE, 5, "1.4")));
        // A hardware string whose first twelve characters differ from the project sees none of its
        // dials.
        assertEquals(List.of(), localNumbers(device("00123456789B0000", 2, "1.4")));

        // Removing by project and dial number drops only dial 7.
        run((Continuation<? super Unit> c) -> repository.removeLocalDialPacket(PROJECT, 7, c));
        assertEquals(List.of(8), localNumbers(device(HARDWARE, 2, "1.4")));
    }

    @Test
    public void toolVersionsAreComparedAsNumbersPartByPart() throws Exception {
        run((Continuation<? super Unit> c) -> repository.addLocalDialPacket(PROJECT, dial(7, 2, "1.9"), c));
        run((Continuation<? super Unit> c) -> repository.addLocalDialPacket(PROJECT, dial(8, 2, "1.10"), c));

        // Compared as text, "1.10" would sort before "1.9"; compared part by part, 10 > 9, so
        // device tool 1.9 excludes dial 8 while 1.10 and 2.0 include it.
        assertEquals(List.of(7), localNumbers(device(HARDWARE, 2, "1.9")));
        assertEquals(List.of(7, 8), localNumbers(device(HARDWARE, 2, "1.10")));
        assertEquals(List.of(7, 8), localNumbers(device(HARDWARE, 2, "2.0")));
    }

    @Test
    public void theServerListIsAskedOncePerDeviceLcdAndToolVersion() throws Exception {
        DialPushParams params = device(HARDWARE, 2, "1.4");
        List<DialPacket> first = run(c -> repository.getRemoteDialPacket(params, c));
        List<DialPacket> again = run(c -> repository.getRemoteDialPacket(device(HARDWARE, 2, "1.4"), c));
        // assertSame requires the cached list object itself, not merely an equal list, and only
        // one request reaches the server.
        assertSame(first, again);
        assertEquals(1, listRequests.size());

        // A different LCD is a new cache key, so a second request is made, and its reply carries
        // LCD 3.
        List<DialPacket> otherLcd = run(c -> repository.getRemoteDialPacket(device(HARDWARE, 3, "1.4"), c));
        assertEquals(3, otherLcd.get(0).getLcd());
        assertEquals(List.of(HARDWARE + "/2/1.4", HARDWARE + "/3/1.4"), listRequests);
    }
}

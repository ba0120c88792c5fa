/*
 * Drives SportPushRepositoryImpl with Proxy implementations of ApiService, FcSettingsFeature,
 * FcConfigFeature and DeviceManager, each of which fails the test on any method it doesn't expect.
 * fetchPushData is expected to read the device info through DeviceConfigFeature and ask
 * publicSportList once, passing the info as uppercase hex. It then pairs the server's packets with
 * the watch's sport spaces, keeping only the pushable ones. filterPackets turns spaces into
 * SportPushItemInfo items, each named by the packet whose type the space holds. A separate test
 * round-trips an item with a null sport type through a Parcel.
 */
package com.pritezo.melritec.pro.shared.data.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;

import app.device2.DeviceManager;
import app.device2.SportPushItemInfo;

import com.pritezo.melritec.pro.model.sport.push.SportPacket;
import com.pritezo.melritec.pro.model.sport.push.SportPushParams;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.net.ListNullable;
import com.pritezo.melritec.sdk.v2.features.FcConfigFeature;
import com.pritezo.melritec.sdk.v2.features.FcSettingsFeature;
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo;
import com.pritezo.melritec.sdk.v2.model.settings.sport.FcSportSpace;

import io.reactivex.rxjava3.core.Single;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The server's sport faces for the watch (asked once per watch) and the watch's sport spaces as
 * the push dialog offers them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "en")
public class SportPushRepositoryTest {

    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<? super T>, Object> block) throws InterruptedException {
        // Unlike the dial tests, runs on EmptyCoroutineContext, so the suspend call proceeds on
        // the calling thread under runBlocking.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> block.invoke((Continuation<? super T>) c));
    }

    /**
     * Every field derives from type, so calling it again rebuilds an equal packet for the
     * assertions.
     */
    private static SportPacket packet(int type) {
        return new SportPacket(type, "https://example.com/" + type + ".png", "https://example.com/" + type + ".bin",
                "face " + type, "cn " + type, 0L, 2048L);
    }

    @Test
    public void theSpacesAreThePushableOnesNamedByTheFaceTheyHold() throws Exception {
        // The first two bytes are 0x12 and 0xAB and the rest stay zero, so the expected hex string
        // can be written out.
        byte[] info = new byte[FcDeviceInfo.MIN_LENGTH];
        info[0] = 0x12;
        info[1] = (byte) 0xab;
        List<String> requests = new ArrayList<>();
        ApiService api = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("publicSportList")) throw new AssertionError(method.getName());
                    requests.add((String) args[0]);
                    return new ListNullable<>(0, null, null, List.of(packet(3), packet(7)));
                });
        // Space 7 is flagged pushable and matches a packet, space 3 is not flagged, and 0xFFFF is
        // flagged but matches no packet; the last byte of each becomes its binFlag.
        List<FcSportSpace> spaces = List.of(new FcSportSpace(7, true, (byte) 1), new FcSportSpace(3, false, (byte) 2),
                new FcSportSpace(0xFFFF, true, (byte) 3));
        FcSettingsFeature settings = (FcSettingsFeature) Proxy.newProxyInstance(FcSettingsFeature.class.getClassLoader(),
                new Class<?>[]{FcSettingsFeature.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("requestSportPushInfo")) throw new AssertionError(method.getName());
                    return Single.just(spaces);
                });
        FcConfigFeature config = (FcConfigFeature) Proxy.newProxyInstance(FcConfigFeature.class.getClassLoader(),
                new Class<?>[]{FcConfigFeature.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getDeviceInfo")) throw new AssertionError(method.getName());
                    return new FcDeviceInfo(info);
                });
        DeviceConfigFeature deviceConfig = new DeviceConfigFeature(config, GlobalScope.INSTANCE);
        DeviceManager deviceManager = (DeviceManager) Proxy.newProxyInstance(DeviceManager.class.getClassLoader(),
                new Class<?>[]{DeviceManager.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getConfigFeature": return deviceConfig;
                        case "getSettingsFeature": return settings;
                        default: throw new AssertionError(method.getName());
                    }
                });
        SportPushRepositoryImpl repository = new SportPushRepositoryImpl(RuntimeEnvironment.getApplication(), deviceManager, api);

        SportPushParams params = run(c -> repository.fetchPushData(c));
        // The second fetch must not reach the server again.
        run(c -> repository.fetchPushData(c));
        assertEquals("asked once, with the device info as hex",
                List.of("12AB" + "00".repeat(FcDeviceInfo.MIN_LENGTH - 2)), requests);
        assertEquals(List.of(packet(3), packet(7)), params.getPackets());
        // Only the flagged spaces remain: 7 and 0xFFFF, in their original order, while 3 is
        // dropped.
        assertEquals(List.of(spaces.get(0), spaces.get(2)), params.getPushableSpaces());

        List<SportPushItemInfo> items = run(c -> repository.filterPackets(spaces, c));
        assertEquals(2, items.size());
        // Space 7 takes its name, image and UI name from packet 7, and binFlag 1 from the space.
        assertEquals(new SportPushItemInfo("face 7", "https://example.com/7.png", 7, "face 7", (byte) 1), items.get(0));
        // A space with no matching packet keeps type 0xFFFF and its binFlag 3, but has no image.
        assertEquals(0xFFFF, (int) items.get(1).sportType);
        assertNull(items.get(1).img);
        assertEquals(3, items.get(1).binFlag);
    }

    @Test
    public void anItemWithoutASportTypeKeepsItsParcelInStep() {
        Parcel parcel = Parcel.obtain();
        new SportPushItemInfo("face", "img", null, "ui", (byte) 3).writeToParcel(parcel, 0);
        // Rewinds to the start, since reading would otherwise begin past the written data.
        parcel.setDataPosition(0);
        SportPushItemInfo back = SportPushItemInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // A null sport type reads back as 0xFFFF, and the fields after it still read correctly, so
        // writer and reader stay aligned.
        assertEquals(new SportPushItemInfo("face", "img", 0xFFFF, "ui", (byte) 3), back);
    }
}

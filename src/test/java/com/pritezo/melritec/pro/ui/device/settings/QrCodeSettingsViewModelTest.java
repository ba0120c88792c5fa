/*
 * Checks that the QR code settings view model passes a cancellation from its repository on to the
 * caller, both when saving and when reading a code. Both dependencies are dynamic proxies, and
 * each suspend call is driven from Java through a blocking coroutine runner.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import static org.junit.Assert.assertThrows;

import android.app.Application;

import app.device2.DeviceManager;

import com.pritezo.melritec.pro.shared.data.device.QrCodeRepository;

import java.lang.reflect.Proxy;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The QR code screen's view model over the stored code of each type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrCodeSettingsViewModelTest {

    /**
     * Hands the continuation that runBlocking supplies to the block, so Java can call a suspend
     * method; runBlocking rethrows what the block throws, so the exception reaches assertThrows.
     */
    private static Object run(Function1<Continuation<Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> block.invoke((Continuation<Object>) c));
    }

    /** A screen left while the code is read or kept cancels the call: it must not go on as done. */
    @Test
    public void aCancelledReadOrSaveIsPassedOn() {
        // Every method of this repository throws CancellationException, as a call cut short by a
        // left screen would.
        QrCodeRepository cancelled = (QrCodeRepository) Proxy.newProxyInstance(QrCodeRepository.class.getClassLoader(),
                new Class<?>[]{QrCodeRepository.class}, (proxy, method, args) -> {
                    throw new CancellationException("screen left");
                });
        // Every call on this device manager returns null.
        DeviceManager deviceManager = (DeviceManager) Proxy.newProxyInstance(DeviceManager.class.getClassLoader(),
                new Class<?>[]{DeviceManager.class}, (proxy, method, args) -> null);
        QrCodeSettingsViewModel viewModel = new QrCodeSettingsViewModel(1L, cancelled, deviceManager);

        // Each call must end in CancellationException, not in a result or another error.
        assertThrows(CancellationException.class, () -> run(c -> viewModel.uploadQrCode(1, "https://example.com/pay", c)));
        assertThrows(CancellationException.class, () -> run(c -> viewModel.fetchQrCode(1, c)));
    }
}

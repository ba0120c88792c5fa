/*
 * Tests that sending a feedback uploads today's logs as a zip with feedbackUploadFile and then
 * posts the form with feedbackAdd. The form carries the watch address, user id, contact, text, app
 * version, watch name and the uploaded file's URL. The file helper and database are real, while
 * the API, auth, storage and device-manager proxies read the fields userId, device and uploadFails
 * when they are called, so each test sets those before calling send. The second test checks that a
 * failed upload and a missing user and watch still let the form go out.
 */
package com.pritezo.melritec.pro.shared.data.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import app.device2.DeviceManager;

import com.pritezo.melritec.pro.files.AppFiles;
import com.pritezo.melritec.pro.files.FeedbackFileHelperImpl;
import com.pritezo.melritec.pro.model.config.UploadFileInfo;
import com.pritezo.melritec.pro.model.device.ConnectorDevice;
import com.pritezo.melritec.pro.shared.data.auth.AuthManager;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.net.BaseResult;
import com.pritezo.melritec.pro.shared.data.net.ObjectNonNull;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;
import com.pritezo.melritec.pro.shared.di.DataModule;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sending a feedback: the phone's and watch's details, the zipped logs and the form, to the feedback API. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackRepositoryTest {

    /**
     * Served by the device-manager proxy as the current watch; left null, it means no watch is
     * known.
     */
    private final MutableStateFlow<ConnectorDevice> device = StateFlowKt.MutableStateFlow(null);
    /**
     * The argument array of every upload call, in order.
     */
    private final List<Object[]> uploads = new ArrayList<>();
    /**
     * The argument array of the last feedbackAdd call; the assertions check it by position.
     */
    private Object[] sent;
    /**
     * Read by the auth and storage proxies at call time; null means nobody is signed in.
     */
    private Long userId;
    /**
     * While true, the upload call throws an IOException instead of returning a URL.
     */
    private boolean uploadFails;
    private Context context;
    private AppDatabase db;
    private FeedbackRepositoryImpl repository;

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
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    /**
     * Sends with no extra attachments and app version "2.1.0". The raw Continuation cast lets
     * runBlocking's continuation fit the suspend method's signature.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void send(String contact, String content) throws InterruptedException {
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) ->
                repository.feedback(contact, content, Collections.emptyList(), "2.1.0", (Continuation) c));
    }

    @Before
    public void open() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Moshi moshi = appMoshi();
        InternalStorage storage = proxy(InternalStorage.class,
                (p, m, a) -> m.getName().equals("getFlowAuthedUserId") ? StateFlowKt.MutableStateFlow(userId) : null);
        ApiService api = proxy(ApiService.class, (p, m, a) -> {
            switch (m.getName()) {
                case "feedbackUploadFile":
                    uploads.add(a);
                    if (uploadFails) throw new IOException("offline");
                    // This URL must reappear in the form at position 14 when the upload succeeds.
                    return new ObjectNonNull<>(0, null, null, new UploadFileInfo("https://files.example/log.zip"));
                case "feedbackAdd":
                    sent = a;
                    return new BaseResult(0, null, null);
                default:
                    throw new AssertionError(m.getName());
            }
        });
        AuthManager auth = proxy(AuthManager.class, (p, m, a) -> m.getName().equals("getAuthedUserIdOrNull") ? userId : null);
        DeviceManager devices = proxy(DeviceManager.class, (p, m, a) -> m.getName().equals("getFlowDevice") ? device : null);
        db = AppDatabase.Companion.build(context, Runnable::run, moshi, storage);
        // The repository runs on the IO dispatcher and uses the real FeedbackFileHelperImpl, so
        // files in the log directory are really read and removed.
        repository = new FeedbackRepositoryImpl(context, Dispatchers.getIO(), api, auth, devices, moshi,
                new FeedbackFileHelperImpl(), db);
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void signedInWithWatchSendsTodaysLogsAndTheWatchNumber() throws Exception {
        userId = 5L;
        device.setValue(new ConnectorDevice("AA:BB:CC:DD:EE:FF", "W1", false));
        File logs = AppFiles.dirLog(context);
        // The date is formatted in Locale.US so the digits in the file name match the name the
        // code looks for.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        File log = new File(logs, "app_" + today + ".xlog");
        assertTrue(log.createNewFile());
        // The log directory gets today's log, a file that is no log and a log from an older day.
        File stray = new File(logs, "notes.txt");
        assertTrue(stray.createNewFile());
        File old = new File(logs, "app_20000101.xlog");
        assertTrue(old.createNewFile());

        send("me@example.com", "the strap is loose");

        // One upload is made for the whole log set.
        assertEquals(1, uploads.size());
        // The upload is keyed by the watch address with colons removed and carries the type "log".
        assertEquals("AABBCCDDEEFF", uploads.get(0)[0]);
        assertEquals("log", uploads.get(0)[1]);
        // Collecting the logs deletes a file that is not a log but keeps today's log.
        assertFalse("a file that is no log is removed", stray.exists());
        assertTrue(log.exists());
        assertEquals("AABBCCDDEEFF", sent[0]);
        // Position 1 is 1 here, with a user and a watch, and 0 in the test that has neither.
        assertEquals(1, sent[1]);
        assertEquals(5L, sent[2]);
        assertEquals("me@example.com", sent[5]);
        assertEquals("the strap is loose", sent[7]);
        assertEquals("2.1.0", sent[9]);
        assertEquals("W1", sent[12]);
        assertEquals("https://files.example/log.zip", sent[14]);
        // Position 15 is sent as an empty string.
        assertEquals("", sent[15]);
        File[] zips = AppFiles.dirCache(context).listFiles((dir, name) -> name.endsWith(".zip"));
        // listFiles returns null when the cache directory does not exist, and that case counts as
        // no zip left.
        assertArrayEquals("the zip is not kept", new File[0], zips == null ? new File[0] : zips);
    }

    @Test
    public void withoutUserOrWatchAFailedLogUploadStillSendsTheForm() throws Exception {
        File logs = AppFiles.dirLog(context);
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // A numbered log from today, ending in "_1", still counts, since an upload is attempted
        // for it.
        assertTrue(new File(logs, "app_" + today + "_1.xlog").createNewFile());
        uploadFails = true;

        send("", "no sync");

        // The failed upload is tried once and not retried.
        assertEquals(1, uploads.size());
        // With no watch, the address sent is twelve zeros.
        assertEquals("000000000000", sent[0]);
        assertEquals(0, sent[1]);
        assertNull(sent[2]);
        assertNull(sent[12]);
        // After a failed upload the URL position holds an empty string, and the form is sent
        // anyway.
        assertEquals("", sent[14]);
    }
}

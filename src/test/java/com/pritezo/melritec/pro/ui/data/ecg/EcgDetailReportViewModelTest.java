/*
 * Checks how the ECG report view model chooses its report link from three sources: a link passed
 * in the saved-state arguments, the user's own data repository, or the friend data repository when
 * a friend id is given. Each call to open builds interface proxies for storage, the API and the
 * own repository. The API and own-repository proxies write every call into calls, so a test can
 * assert which source was asked and with what. settled runs the main looper's queued work before
 * reading the async report.
 */
package com.pritezo.melritec.pro.ui.data.ecg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import com.github.syleza.mvrx.Async;
import com.github.syleza.mvrx.Fail;
import com.github.syleza.mvrx.Success;
import com.pritezo.melritec.pro.model.data.EcgReport;
import com.pritezo.melritec.pro.shared.data.data.DataRepository;
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepositoryImpl;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.net.ListNullable;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ECG report screen: the link handed in, else the report in the app's language, the friend's through friend data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EcgDetailReportViewModelTest {

    /**
     * Passed as the ecgId argument, and expected back in the recorded calls of both the own
     * repository and the friend API.
     */
    private static final String ECG = "123e4567-e89b-12d3-a456-426614174000";

    /**
     * Shared by every proxy that open builds, so it keeps growing across several view models
     * within one test; the first test checks it is still empty before it gains one entry.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * The report list the API proxy answers with; a test reassigns it between requestReport calls
     * so the same model sees a new answer.
     */
    private List<EcgReport> served;

    private EcgDetailReportViewModel open(Map<String, Object> args) {
        // Every storage method returns a state flow holding 7; the leading 7 in the expected
        // friend API call matches this value.
        InternalStorage storage = (InternalStorage) Proxy.newProxyInstance(InternalStorage.class.getClassLoader(),
                new Class<?>[]{InternalStorage.class}, (p, m, a) -> StateFlowKt.MutableStateFlow(7L));
        ApiService api = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (p, m, a) -> {
                    // Records the method name and its first four arguments, so the proxy expects
                    // calls with at least four arguments.
                    calls.add(m.getName() + " " + a[0] + "," + a[1] + "," + a[2] + "," + a[3]);
                    return new ListNullable<>(0, null, null, served);
                });
        DataRepository own = (DataRepository) Proxy.newProxyInstance(DataRepository.class.getClassLoader(),
                new Class<?>[]{DataRepository.class}, (p, m, a) -> {
                    // Only the first argument is logged, which the first test expects to be the
                    // ECG id.
                    calls.add(m.getName() + " " + a[0]);
                    // Any own-repository method answers this fixed link, so a Success with it
                    // proves the own repository was used.
                    return "https://example.com/own";
                });
        FriendDataRepositoryImpl friends = new FriendDataRepositoryImpl(RuntimeEnvironment.getApplication(), storage, api);
        // The friend repository is handed over as a lambda that returns the same instance on every
        // call.
        return new EcgDetailReportViewModel(new SavedStateHandle(args), own, () -> friends);
    }

    private static Async<String> settled(EcgDetailReportViewModel model) {
        // Running the queued main-looper tasks lets the work the view model posted there finish
        // before the value is read.
        shadowOf(Looper.getMainLooper()).idle();
        return model.getAsyncReport().getValue();
    }

    @Test
    public void aHandedInLinkIsShownWithoutAskingAndTheOwnRecordAsksTheUsersData() {
        // With reportUrl present the link comes back unchanged, and the next assertion shows that
        // no proxy was asked.
        assertEquals(new Success<>("https://example.com/given"),
                settled(open(Map.of("ecgId", ECG, "reportUrl", "https://example.com/given"))));
        assertEquals(List.of(), calls);
        // Without reportUrl or friendId the own repository supplies the link, and it is asked
        // exactly once, with the ECG id.
        assertEquals(new Success<>("https://example.com/own"), settled(open(Map.of("ecgId", ECG))));
        assertEquals(List.of("getEcgReportUrl " + ECG), calls);
    }

    @Test
    public void aFriendsReportIsTakenInTheAppsLanguageElseTheFirstElseFails() {
        // The EN entry is listed second but still expected, matching the language the test runs
        // in; a first-entry rule would return the CH link.
        served = List.of(new EcgReport("CH", "https://example.com/ch"), new EcgReport("EN", "https://example.com/en"));
        EcgDetailReportViewModel model = open(Map.of("ecgId", ECG, "friendId", 9L));
        assertEquals(new Success<>("https://example.com/en"), settled(model));
        // The arguments are 7 from storage, the friend id 9, the ECG id and the language code EN.
        assertEquals(List.of("friendGetEcgReport 7,9," + ECG + ",EN"), calls);

        // With no entry in the app's language, the first entry in the list is used.
        served = List.of(new EcgReport("CH", "https://example.com/ch"));
        model.requestReport();
        assertEquals(new Success<>("https://example.com/ch"), settled(model));

        // An empty list leaves nothing to pick, and the request settles as a Fail carrying
        // NoSuchElementException.
        served = List.of();
        model.requestReport();
        assertTrue(((Fail<String>) settled(model)).getError() instanceof NoSuchElementException);
    }
}

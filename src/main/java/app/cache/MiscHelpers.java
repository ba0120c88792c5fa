/*
 * Groups unrelated callback, factory and helper behaviour in one class, partly selected by an int
 * type code. Static helpers build a midnight date seven days back, marshal bundles into Parcel
 * bytes, and load, filter, sort and upload up to five crash reports. Most interface methods return
 * fixed results, while get() and canHandle() branch on type, so one class serves as map, settings
 * or session factory depending on its code. The redaction and swap methods lock the instance but
 * write static state held in LogRedactor and TrackedInstance.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

import animation.AnimationFrame;

import app.connectivity.FormatUtils;
import app.data.callables.SportDetailHolder;
import app.device3.PictureSelectorHolder;
import app.dispatch3.ContactsSwapEvent;
import app.mode.RemindType;
import app.viewtree.DeleteAlarmJob;
import app.viewtree.InsetsSnapshot;
import app.viewtree.ViewCompatTags;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import callbacks.ReportCallback;

import client.ClientProviders;
import client.ClientSession;
import client.ClientSettings;

import collect.ReadOnlyList;

import com.alibaba.aliagentsdk.AliAgentSdk;
import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;
import com.bumptech.glide.manager.n_2;
import com.polidea.rxandroidble3.internal.RxBleLog;

import decoding.AckRegistry;

import drm.CodecConfig;
import drm.SessionEvents;
import drm.SessionException;
import drm.SessionReference;
import drm.UnsupportedSchemeException;

import format.ValueFormatter;

import frames.FrameSequence;

import functions.Consumer2;
import functions.ParcelableBundleHelper;

import imaging.ContainerHolder;

import insets.CoroutineConstants;
import insets.PoiSearchFragment;

import iteration.IndexIterator;

import java.io.File;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import loading.DateUtils;

import mapping.BundleMapper;

import media.MediaFormat;

import org.json.JSONArray;

import platform.LogRedactor;
import platform.ReportFileFilter;
import platform.StringUtils;
import platform.TrackedInstance;

import player.PlayerToken;

import providers.Supplier;

import reactive.BookFragmentCallback;
import reactive.ContactsCall;
import reactive.ContactsSource;

import reports.CrashReport;



import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import sdk.BookViewModelCallback;
import sdk.ChatViewModel;

import sorting.ErrorState;

import streams.FriendDatabase;
import streams.ResultSource;
import streams.SearchResultLambda;

import util.CommandFactory2;

public final class MiscHelpers implements Supplier, Consumer2, PoiSearchFragment, ParcelableBundleHelper, FriendDatabase, BookFragmentCallback, IFgsStateCheckCallback, com.bumptech.glide.manager.f_2, n_2, ValueFormatter, AckRegistry, FrameSequence, CodecConfig {

    public static MiscHelpers shared;

    public final int type;

    /**
     * Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the current
     * time in the default zone is cut to the start of today first.
     */
    public static final Date sevenDaysAgo() {
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
        calendar.setTime(new Date());
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // Field 5 is DAY_OF_MONTH; the lenient calendar carries negative days back, so day 3
        // becomes day -4 and resolves to seven days earlier in the previous month.
        calendar.set(5, calendar.get(5) - 7);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        return time;
    }

    /**
     * Packets keep their list order; the list goes under key c and birthTime under d, and an empty
     * list still yields a wrapper with an empty list and the time.
     */
    public static byte[] marshallBundles(ReadOnlyList packets, long birthTime) {
        BundleMapper marshaller = new BundleMapper(6);
        ArrayList serialized = new ArrayList(packets.size());
        for (Object packet : packets) {
            Bundle output = (Bundle) marshaller.toBundle(packet);
            serialized.add(output);
        }
        Bundle wrapper = new Bundle();
        wrapper.putParcelableArrayList("c", serialized);
        wrapper.putLong("d", birthTime);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(wrapper);
        byte[] bytes = parcel.marshall();
        // The bytes are taken before recycle, which hands the parcel back to the pool and must be
        // its last use.
        parcel.recycle();
        return bytes;
    }

    /**
     * A null tag or message fails here before writeLog repeats the same checks.
     */
    public static void logDebug(ChatViewModel logger, String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "string");
        writeLog(logger, tag, message);
    }

    public static void logFormatted(ChatViewModel logger, String tag, String format, Object... params) {
        synchronized (BookViewModelCallback.lock) {}
    }

    public static void writeLog(ChatViewModel logger, String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "string");
        synchronized (BookViewModelCallback.lock) {}
    }

    /**
     * A missing report directory and a failed listing both count as zero files.
     */
    public static void uploadCrashReports() {
        if (StringUtils.isRestricted()) {
            return;
        } else {
            File directory = RemindType.reportDirectory();
            File[] reportFiles;
            if (directory == null) {
                reportFiles = new File[0];
            } else {
                reportFiles = directory.listFiles(new ReportFileFilter(1));
                if (reportFiles == null) {
                    reportFiles = new File[0];
                }
            }

            List<CrashReport> reports = new ArrayList<>(reportFiles.length);
            for (File reportFile : reportFiles) {
                CrashReport report = DateUtils.loadReport(reportFile);
                reports.add(report);
            }

            List<CrashReport> validReports = new ArrayList<>();
            for (Object obj : reports) {
                CrashReport report = (CrashReport) obj;
                if (report.isValid()) {
                    validReports.add(report);
                }
            }

            // ErrorState(15) sets the order, and the callback later receives the whole sorted
            // list, not only the uploaded part.
            List sortedReports = kotlin.collections.CollectionsKt.sortedWith(validReports, new ErrorState(15));
            JSONArray uploadArray = new JSONArray();
            // At most the first five reports are uploaded.
            Iterator indices = CommandFactory2.rangeUntil(0, Math.min(sortedReports.size(), 5)).iterator();
            // The loop depends on the range iterator being an IndexIterator; with 8 valid reports
            // the bound is min(8, 5) = 5, with 3 it is 3.
            while (((IndexIterator) indices).hasMore) {
                uploadArray.put(sortedReports.get(((IndexIterator) indices).nextIndex()));
            }

            RemindType.sendReports(
                    "crash_reports",
                    uploadArray,
                    new ReportCallback(1, sortedReports));
        }
    }


    @Override
    public ContactsSource transform(ContactsCall operation) {
        return operation;
    }

    @Override
    public boolean matches(Object code) {
        // Reference comparison with the DISCONNECTED constant; a non-null argument of another type
        // throws ClassCastException.
        return (SportDetailHolder) code == SportDetailHolder.DISCONNECTED;
    }

    @Override
    public boolean canHandle(ContainerHolder jpegInfo) {
        // Only type 21 can return true, and only when the holder has no stream; every other type
        // returns false.
        switch (type) {
            case 21:
                if (((InputStream) jpegInfo.stream) != null) {
                    throw null;
                }
                return true;

            default:
                return false;
        }
    }

    @Override
    public void accept(Object throwable) {
        // The argument must be a Throwable; it is logged with a fixed message and not rethrown.
        RxBleLog.e((Throwable) throwable, "Failed to monitor adapter state.");
    }

    @Override
    public void prepare() {}

    @Override
    public void attachPlayer(Looper looper, PlayerToken playerToken) {}

    @Override
    public ResultSource call() {
        return new SearchResultLambda(16);
    }

    @Override
    public boolean isCached(float ratio) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public AnimationFrame currentFrame() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean hasChanged(float ratio) {
        return false;
    }

    @Override
    public String formatValue(int width, int height) {
        // Half the height, turned to text and passed through c_2.q before formatting: height 7
        // gives 3.5f and the string 3.5.
        float value = height * 0.5f;
        NumberFormat instance = FormatUtils.decimal1Format;
        // While the late-initialized format is null, the Kotlin helper throws
        // UninitializedPropertyAccessException, so the trailing throw null is not reached.
        if (instance != null) {
            String stringValue = String.valueOf(value);
            String result = instance.format(com.bumptech.glide.c_2.q(stringValue));
            Intrinsics.checkNotNullExpressionValue(result, "DECIMAL_1_FORMAT.format(\u2026.toString().safeToDouble)");
            return result;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("DECIMAL_1_FORMAT");
            throw null;
        }
    }

    @Override
    public Object get() {
        // Type 0 builds a new WeakValueMap and type 2 a new ClientSettings; any other code,
        // including 19 from the fragment constructor, wraps the event read from
        // ClientProviders.eventSupplier at call time in a new ClientSession.
        switch (type) {
            case 0:
                return new WeakValueMap();

            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            default:
                ContactsSwapEvent swapEvent = (ContactsSwapEvent) ClientProviders.eventSupplier.get();
                return new ClientSession(swapEvent);

            case 2:
                return new ClientSettings();
        }
    }

    @Override
    public SessionReference preacquire(SessionEvents events, MediaFormat format) {
        return SessionReference.NONE;
    }

    @Override
    public int cryptoType(MediaFormat format) {
        // 1 marks a format carrying DRM data, 0 one without.
        if (format.drmData != null) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public PictureSelectorHolder acquire(SessionEvents events, MediaFormat format) {
        // Formats without DRM data get null; any DRM data yields a holder built with 11 around a
        // SessionException with code 6001 caused by UnsupportedSchemeException.
        return format.drmData == null ? null : new PictureSelectorHolder(11, new SessionException(6001, new UnsupportedSchemeException()));
    }

    @Override
    public float endProgress() {
        // Together with startProgress the sequence spans progress 0 to 1.
        return 1.0f;
    }

    @Override
    public float startProgress() {
        return 0.0f;
    }

    @Override
    public InsetsSnapshot applyInsets(View v, InsetsSnapshot insets, CoroutineConstants initialPadding) {
        // initialPadding is changed in place, so passing the same padding object twice adds the
        // insets twice.
        initialPadding.bottom += insets.bottomInset();
        WeakHashMap viewTagMap = ViewCompatTags.viewMap;
        // When layoutDirection returns 1 the sides swap: with left 10 and right 20, start grows by
        // 20 and end by 10; otherwise start takes the left inset.
        boolean isRtl = (DeleteAlarmJob.layoutDirection(v) == 1);
        int leftInset = insets.leftInset();
        int rightInset = insets.rightInset();
        initialPadding.start += isRtl ? rightInset : leftInset;
        initialPadding.end += isRtl ? leftInset : rightInset;
        initialPadding.applyToView(v);
        return insets;
    }

    @Override
    public void onFgsCheckError(String errorMsg, int errorCode) {}

    @Override
    public void onFgsCheckSuccess() {
        // Only a successful foreground-service check starts the agent's connection.
        AliAgentSdk.getInstance().getAgent().connectLp();
    }

    @Override
    public void release() {}

    /**
     * Both this method and putRedacted lock this instance; a repeated token rewrites the same
     * placeholder.
     */
    public synchronized void redactAccessToken(String token) {
        Intrinsics.checkNotNullParameter(token, "accessToken");
        BookViewModelCallback callback = BookViewModelCallback.INSTANCE;
        BookViewModelCallback.isBehaviorEnabled(ChatViewModel.INCLUDE_ACCESS_TOKENS);
        putRedacted(token);
    }

    public synchronized void putRedacted(String original) {
        Intrinsics.checkNotNullParameter(original, "original");
        // The full token string becomes the key, mapped to the fixed placeholder
        // ACCESS_TOKEN_REMOVED.
        LogRedactor.replacements.put(original, "ACCESS_TOKEN_REMOVED");
    }

    // Replaces the shared instance and reports whether one was already set.
    public synchronized boolean swapStaticEntry(TrackedInstance alias) {
        // If TrackedInstance is flagged as crashing, the old value counts as null and the new one
        // is not written, so the result is false with nothing changed; a throw during the read
        // goes to the handler and also counts as null.
        TrackedInstance previous;
        if (!CrashShieldHandler.isObjectCrashing(TrackedInstance.class)) {
            try {
                previous = TrackedInstance.current;
            } catch (Throwable error) {
                CrashShieldHandler.handleThrowable(error, TrackedInstance.class);
                previous = null;
            }
        } else {
            previous = null;
        }

        if (!CrashShieldHandler.isObjectCrashing(TrackedInstance.class)) {
            try {
                TrackedInstance.current = alias;
            } catch (Throwable error) {
                CrashShieldHandler.handleThrowable(error, TrackedInstance.class);
            }
        }

        return previous != null;
    }

    /**
     * Both arguments are ignored; type 19 takes the default branch of get().
     */
    public MiscHelpers(com.bumptech.glide.manager.j_2 component, FragmentManager fragment) {
        this.type = 19;
    }

    /**
     * typeId picks the branch taken by get() and canHandle() and stays fixed.
     */
    public MiscHelpers(int typeId) {
        this.type = typeId;
    }
}

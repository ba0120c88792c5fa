/*
 * Groups unrelated static helpers that share no state. They cover a zoom-order check, building an
 * emoji font config from a system font provider, Bluetooth bonding and connection checks done by
 * reflection, and a table from dial index to watch-face shape. They also load a handler chain
 * listed by class name in a resource, do small numeric work, and run a counter-guarded emit and
 * terminate trio for an observer. The rest starts a background file-save job, turns error codes
 * into failure messages, and resolves a content URI to a name and a readable path. Only
 * getDialShape calls other methods here: the two shape factories.
 */
package app.common;

import nullsafety.NullChecks;

import connectivity.AddressFormatter;
import app.connectivity.ReadableUriPath;
import app.connectivity.SaveFileJob;

import app.log.Logger;

import app.swipe.FunctionWrapper;

import kotlin.text.StringsKt;
import app.text.StringUtils;

import com.github.rennelio.tool.dialog.prompt.PromptDialogHolder;

import alarm.AlarmEditable;

import async.TaskDispatchers;
import async.TaskLauncher;

import text.StringBuilders;

import checks.Requirements;
import client.CheckRunnable;
import emoji.SignatureReader;
import feedback.ErrorToasts;
import fonts.FontProviderRequest;
import observers.ItemObserver;
import stream.DeviceState;

import android.bluetooth.BluetoothDevice;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelUuid;
import android.util.Log;

import androidx.emoji2.text.k;
import androidx.emoji2.text.l_2;

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

import results.Failures;

import api.ErrorCodes;
import device.ExceptionWithCode;
import arrays.ByteArrays;

/**
 * Abstract and holding only static members, so it is used without an instance.
 */
public abstract class AppUtils {
    /**
     * Requires strictly increasing minimum, medium and maximum values, and equal neighbours fail.
     * For example, (1, 1, 3) throws on the first check, (1, 2, 2) throws on the second, and (1, 2,
     * 3) returns with no effect.
     */
    public static void validateZoomLevels(float f, float f2, float f3) {
        if (f >= f2) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        }
        if (f2 >= f3) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

	/**
	 * Returns null when no provider answering the emoji-font intent passes the flag check, or when
	 * its package can't be found. Otherwise it builds a font request from the provider's
	 * authority, package name and signing certificates and wraps it in the emoji config.
	 */
	public static androidx.emoji2.text.l_2 createEmojiConfig(Context context) {
    FontProviderRequest fontRequestEmojiCompatConfig;
    l_2 fontRequestEmojiCompatConfig2 = null;
    // The signature reader type depends on the platform level (API 28 and above, or below), and
    // both are built with the same argument.
    SignatureReader signatureReader = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.b_2(14) : new SignatureReader(14);
    PackageManager packageManager = context.getPackageManager();
    Requirements.requireNonNull(packageManager, "Package manager required to locate emoji font provider");
    Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
    // Walks every content provider that answers the intent and stops at the first one that passes
    // the flag check. If none does, the loop ends with providerInfo set to null.
    Iterator it = packageManager.queryIntentContentProviders(intent, 0).iterator();
    ProviderInfo providerInfo;
    while (true) {
        if (!it.hasNext()) {
            providerInfo = null;
            break;
        }
        providerInfo = ((ResolveInfo) it.next()).providerInfo;
        if (providerInfo != null) {
            ApplicationInfo applicationInfo = providerInfo.applicationInfo;
            // only a provider from a system application is accepted
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
    }
    if (providerInfo != null) {
        try {
            String str = providerInfo.authority;
            String str2 = providerInfo.packageName;
            // The certificates are added as byte arrays into one inner list, and that list is
            // wrapped in a singleton list. The request therefore carries a single certificate set
            // made of all of the package's signatures.
            Signature[] signatures = signatureReader.getSignatures(packageManager, str2);
            ArrayList arrayList = new ArrayList();
            for (Signature signature : signatures) {
                arrayList.add(signature.toByteArray());
            }
            fontRequestEmojiCompatConfig = new FontProviderRequest(str, str2, "emojicompat-emoji-font", Collections.singletonList(arrayList));
        } catch (PackageManager.NameNotFoundException e) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            fontRequestEmojiCompatConfig = null;
        }
    } else {
        fontRequestEmojiCompatConfig = null;
    }
    if (fontRequestEmojiCompatConfig != null) {
        fontRequestEmojiCompatConfig2 = new androidx.emoji2.text.l_2(new k(context, fontRequestEmojiCompatConfig));
    }
    return fontRequestEmojiCompatConfig2;
    }

    /**
     * Calls the createBond(int) method looked up by reflection, so that a transport value can be
     * passed. It returns the device's own boolean answer, or false when the device is null or when
     * any lookup or invocation error occurs (that error's stack trace is printed).
     */
    public static boolean createBond(final BluetoothDevice device, final int transport) {
        if (device != null) {
            try {
                Locale locale = Locale.US;
                Logger.verbose("create bond for " + AddressFormatter.format(device.getAddress()) + ", transport=" + transport);
                final Method method = device.getClass().getMethod("createBond", int.class);
                if (method != null) {
                    return (Boolean) method.invoke(device, transport);
                }
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
        }
        else {
            Logger.verbose("createBond failed, device is null");
        }
        return false;
    }

    /**
     * Builds a shape with kind code 1 and the same value for both sizes.
     */
    public static FcShape createCircleShape(int i) {
        return new FcShape(1, i, i, 0);
    }

    /**
     * Maps indices 0 to 48 to fixed shapes and returns null for any other index. For example, 3
     * gives a 360 circle and 16 gives a rectangle from (160, 80). After the switch, a shape whose
     * field a is 0 and whose fields b and c differ gets field d set: 18 for index 13 and 48 for
     * every other index.
     */
    public static FcShape getDialShape(int i) {
        FcShape createRectShape = null;
        switch (i) {
            case 0:
                createRectShape = createRectShape(240, 240);
                break;
            case 1:
                createRectShape = createCircleShape(240);
                break;
            case 2:
                createRectShape = createRectShape(320, 320);
                break;
            case 3:
                createRectShape = createCircleShape(360);
                break;
            case 4:
                createRectShape = createRectShape(320, 385);
                break;
            case 5:
                createRectShape = createRectShape(320, 360);
                break;
            case 6:
                createRectShape = createRectShape(240, 284);
                break;
            case 7:
                createRectShape = createRectShape(240, 280);
                break;
            case 8:
                createRectShape = createRectShape(348, 442);
                break;
            case 9:
                createRectShape = createRectShape(280, 240);
                break;
            case 10:
                createRectShape = createRectShape(200, 320);
                break;
            case 11:
                createRectShape = createRectShape(368, 448);
                break;
            case 12:
                createRectShape = createRectShape(320, 390);
                break;
            case 13:
                createRectShape = createRectShape(172, 320);
                break;
            case 14:
                createRectShape = createCircleShape(454);
                break;
            case 15:
                createRectShape = createRectShape(128, 220);
                break;
            case 16:
                createRectShape = createRectShape(160, 80);
                break;
            case 17:
                createRectShape = createRectShape(128, 128);
                break;
            case 18:
                createRectShape = createRectShape(167, 320);
                break;
            case 19:
                createRectShape = createRectShape(80, 160);
                break;
            case 20:
                createRectShape = createRectShape(320, 380);
                break;
            case 21:
                createRectShape = createRectShape(240, 286);
                break;
            case 22:
                createRectShape = createCircleShape(466);
                break;
            case 23:
                createRectShape = createRectShape(240, 296);
                break;
            case 24:
                createRectShape = createRectShape(410, 502);
                break;
            case 25:
                createRectShape = createCircleShape(416);
                break;
            case 26:
                createRectShape = createRectShape(240, 288);
                break;
            case 27:
                createRectShape = createCircleShape(340);
                break;
            case 28:
                createRectShape = createRectShape(228, 460);
                break;
            case 29:
                createRectShape = createCircleShape(390);
                break;
            case 30:
                createRectShape = createRectShape(390, 450);
                break;
            case 31:
                createRectShape = createRectShape(286, 240);
                break;
            case 32:
                createRectShape = createRectShape(192, 490);
                break;
            case 33:
                createRectShape = createRectShape(320, 172);
                break;
            case 34:
                createRectShape = createRectShape(385, 320);
                break;
            case 35:
                createRectShape = createCircleShape(480);
                break;
            case 36:
                createRectShape = createRectShape(194, 368);
                break;
            case 37:
                createRectShape = createRectShape(360, 360);
                break;
            case 38:
                createRectShape = createRectShape(296, 240);
                break;
            case 39:
                createRectShape = createRectShape(240, 320);
                break;
            case 40:
                createRectShape = createRectShape(184, 276);
                break;
            case 41:
                createRectShape = createRectShape(160, 86);
                break;
            case 42:
                createRectShape = createRectShape(402, 402);
                break;
            case 43:
                createRectShape = createRectShape(128, 160);
                break;
            case 44:
                createRectShape = createRectShape(160, 128);
                break;
            case 45:
                createRectShape = createRectShape(212, 520);
                break;
            case 46:
                createRectShape = createRectShape(410, 480);
                break;
            case 47:
                createRectShape = createRectShape(336, 336);
                break;
            case 48:
                createRectShape = createRectShape(410, 494);
                break;
        }
        // The null check lets unknown indices fall through to a null return instead of throwing.
        if (createRectShape != null && createRectShape.a == 0 && createRectShape.b != createRectShape.c) {
            if (i == 13) {
                createRectShape.d = 18;
            }
            else {
                createRectShape.d = 48;
            }
        }
        return createRectShape;
    }

    /**
     * Builds a shape with kind code 0 and the two given sizes in argument order.
     */
    public static FcShape createRectShape(int i, int i2) {
        return new FcShape(0, i, i2, 0);
    }

    /**
     * Reads a text resource that holds one class name per line, creates each class through its
     * no-argument constructor, checks that it is an instance of clazz, and returns the instances
     * in file order. A missing resource gives an empty list and blank lines are skipped. Any
     * exception inside the try, including an unknown class or a class that is not an instance of
     * clazz, is rethrown as CheckRunnable with the cause's message.
     */
    public static ArrayList loadServiceChain(final Class clazz, final String resourceName) {
        final ArrayList list = new ArrayList();
        BufferedReader bufferedReader = null;
        try {
            // The resource path is resolved against AppUtils, not against clazz.
            final InputStream resourceAsStream = AppUtils.class.getResourceAsStream(resourceName);
            if (resourceAsStream == null) {
                return list;
            }
            bufferedReader = new BufferedReader(new InputStreamReader(resourceAsStream, AlarmEditable.charset));
            while (true) {
                final String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                final String trim = line.trim();
                if ("".equals(trim)) {
                    continue;
                }
                Class<?> clazz2 = null;
                // Tries clazz's loader first and then AppUtils's loader. A null loader is passed
                // over, and a ClassNotFoundException moves on to the next candidate.
                for (final Class<?> clazz3 : new Class[] { clazz, AppUtils.class }) {
                    final ClassLoader classLoader = clazz3.getClassLoader();
                    if (classLoader != null) {
                        try {
                            clazz2 = classLoader.loadClass(trim);
                        }
                        catch (ClassNotFoundException ex) {
                            continue;
                        }
                        break;
                    }
                }
                Class<?> clazz4 = clazz2;
                // Falls back to the thread's context loader and then to Class.forName. If
                // Class.forName also fails, its exception reaches the outer catch.
                if (clazz2 == null) {
                    final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                    if (contextClassLoader != null) {
                        try {
                            clazz4 = contextClassLoader.loadClass(trim);
                        }
                        catch (ClassNotFoundException ex2) {
                            clazz4 = null;
                        }
                    }
                }
                clazz2 = clazz4;
                if (clazz4 == null) {
                    clazz2 = Class.forName(trim);
                }
                // newInstance needs an accessible no-argument constructor, and any exception it
                // raises is also wrapped by the outer catch.
                final Object instance = clazz2.newInstance();
                if (!clazz.isInstance(instance)) {
                    throw new CheckRunnable("Unable to instantiate request handler chain for client.  Listed request handler ('" + trim + "') does not implement the " + clazz + " API.");
                }
                // Only RequestHandler and ChainedRequestHandler are accepted as clazz, and any
                // other type throws IllegalStateException on its first listed entry.
                if (clazz == RequestHandler.class) {
                    list.add((RequestHandler) instance);
                    continue;
                }
                if (clazz != ChainedRequestHandler.class) {
                    throw new IllegalStateException();
                }
                if (instance == null) {
                    throw new IllegalArgumentException();
                }
                list.add((ChainedRequestHandler) instance);
            }
            return list;
        }
        catch (Exception ex4) {
            throw new CheckRunnable("Unable to instantiate request handler chain for client: " + ex4.getMessage(), ex4);
        }
        finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                }
                catch (IOException ex5) {}
            }
        }
    }

    /**
     * Scales n by 2 to the power exponent, then moves half a unit away from zero before the int
     * cast truncates. So 0.625 with exponent 2 gives 2.5 + 0.5 = 3, 1.3 gives 5.2 + 0.5 = 5.7,
     * which truncates to 5, and -1.3 gives -5.7, which truncates to -5. A negative exponent
     * divides instead of multiplying.
     */
    public static int roundToScale(final double n, final int exponent) {
        final double pow = Math.pow(2.0, exponent);
        final double n2 = n * pow;
        double n3;
        if (n >= 0.0) {
            n3 = n2 + 0.5;
        }
        else {
            n3 = n2 - 0.5;
        }
        return (int)n3;
    }

    /**
     * Logs one line per UUID the device reports, and logs nothing when getUuids returns null or an
     * empty array.
     */
    public static void logSupportedUuids(final BluetoothDevice bluetoothDevice) {
        final ParcelUuid[] uuids = bluetoothDevice.getUuids();
        if (uuids != null && uuids.length > 0) {
            final StringBuilder sb = new StringBuilder("supported features (UUIDs)");
            for (int length = uuids.length, i = 0; i < length; ++i) {
                sb.append("\n\t" + uuids[i].toString());
            }
            Logger.verbose(sb.toString());
        }
    }

    /**
     * Cubic ease-in-out that starts at 0, where n is the elapsed time, float1 the total change and
     * n2 the duration. Time is rescaled so that halfway equals 1. Before that point the result is
     * (c/2)·t³, and after it the result is (c/2)·((t−2)³+2). With c = 100 and d = 10: n = 5 gives
     * 50·(−1+2) = 50, and n = 10 gives 50·2 = 100.
     */
    public static float easeInOutCubic(float n, float float1, final float n2) {
        // A duration of 0 makes this float division give infinity or NaN instead of throwing.
        n /= n2 / 2.0f;
        float1 /= 2.0f;
        if (n < 1.0f) {
            return 0.0f + float1 * n * n * n;
        }
        n -= 2.0f;
        return 0.0f + float1 * (n * n * n + 2.0f);
    }

    /**
     * Because >>> binds tighter than ^, the high 32 bits are XORed onto the low 32 bits, which is
     * the Long.hashCode formula. For example, 0x100000001 gives 1 ^ 1 = 0.
     */
    public static int hashLong(final long n) {
        return (int)(n ^ n >>> 32);
    }

    /**
     * Calls the declared no-argument isConnected method by reflection after making it accessible.
     * It returns false for a null device or on any failure, and a failure's stack trace is
     * printed.
     */
    public static boolean isDeviceConnected(final BluetoothDevice obj) {
        if (obj == null) {
            return false;
        }
        try {
            final Method declaredMethod = BluetoothDevice.class.getDeclaredMethod("isConnected", (Class[])null);
            declaredMethod.setAccessible(true);
            return (boolean)declaredMethod.invoke(obj, new Object[0]);
        }
        catch (final Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * The counter is shared with emitValue and drainError, and only the caller that moves it away
     * from 0 terminates directly. If an emit holds the counter at 1, this increment keeps
     * emitValue's decrement from reaching 0, so emitValue terminates instead.
     */
    public static void drain(final ItemObserver itemObserver, final AtomicInteger atomicInteger, final DeviceState deviceState) {
        if (atomicInteger.getAndIncrement() == 0) {
            deviceState.terminate(itemObserver);
        }
    }

    public static void drainError(final ItemObserver itemObserver, final Throwable t, final AtomicInteger atomicInteger, final DeviceState deviceState) {
        // The error is recorded first. When addError returns false, the counter is left untouched
        // and no termination follows.
        if (deviceState.addError(t) && atomicInteger.getAndIncrement() == 0) {
            deviceState.terminate(itemObserver);
        }
    }

    public static void emitValue(final ItemObserver itemObserver, final Object o, final AtomicInteger atomicInteger, final DeviceState deviceState) {
        // Emits only when the counter goes from 0 to 1, so a value that arrives while another emit
        // or a terminal call is in progress is dropped, not queued. A non-zero count after the
        // decrement means a drain or error came in during onNext, and this thread then terminates
        // for it.
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            itemObserver.onNext(o);
            if (atomicInteger.decrementAndGet() != 0) {
                deviceState.terminate(itemObserver);
            }
        }
    }

    /**
     * String.valueOf turns the data into text (a null becomes "null"). The listener is wrapped and
     * a SaveFileJob is started on a scope built from the background dispatcher. The method returns
     * at once without waiting for the job.
     */
    public static final void launchRequest(Context context, Object data, String str, String filename, Function1 listener) {
        String content = String.valueOf(data);
        FunctionWrapper functionWrapper = new FunctionWrapper(listener, 1);
        TaskLauncher.launch(TaskLauncher.scopeOf(TaskDispatchers.background), null, 0, new SaveFileJob(context, content, str, filename, functionWrapper, null), 3);
    }

    /**
     * Picks a message resource from the error's type and code and shows it inside a shared wrapper
     * string. ErrorCodes pairs that have no mapping show their raw type and code instead.
     * ExceptionWithCode with an unmapped code, and every other throwable, go to
     * ErrorToasts.showError. The final call always receives i, which is 1 only for type 2 with
     * code 2 and 2 otherwise.
     */
    public static final void showErrorMessage(PromptDialogHolder toastUtil, Context context, Throwable th) {
        int i = 2;
        NullChecks.checkParameter(toastUtil, "<this>");
        NullChecks.checkParameter(th, "throwable");
        if (th instanceof ErrorCodes) {
            int errorType = ((ErrorCodes) th).type;
            int errorCode = ((ErrorCodes) th).code;
            int resModule2RealMessage = 0;
            if (errorType == 1) {
                if (errorCode == 2) {
                    resModule2RealMessage = 2132083083;
                } else if (errorCode == 4) {
                    resModule2RealMessage = 2132083182;
                }
            }
            if (errorType == 2) {
                if (errorCode == 2) {
                    String string = String.valueOf(th.getCause());
                    // The cause's text chooses between two messages depending on whether it
                    // contains SSLHandshakeException. String.valueOf turns a null cause into the
                    // text "null", so a null cause takes the second message.
                    resModule2RealMessage = StringsKt.contains(string, "SSLHandshakeException", false) ? 2132083474 : 2132084911;
                    i = 1;
                }
            }
            if (errorType == 3) {
                if (errorCode == 2) {
                    resModule2RealMessage = 2132083183;
                } else if (errorCode == 3) {
                    resModule2RealMessage = 2132083086;
                }
            }
            if (errorType == 4) {
                if (errorCode == 2) {
                    resModule2RealMessage = 2132083181;
                }
            }
            // Type 21 maps to a message whatever its code is. The type checks are separate ifs,
            // but they compare against distinct values, so at most one of them applies.
            if (errorType == 21) {
                resModule2RealMessage = 2132083183;
            }
            if (resModule2RealMessage != 0) {
                toastUtil.showFailed(context.getString(2132083296, context.getString(resModule2RealMessage)));
            } else {
                // The fallback text is built from the type and code so that unmapped pairs still
                // show something specific.
                toastUtil.showFailed(context.getString(2132083296, StringBuilders.format(errorType, errorCode, "errorType:", " errorCode")));
            }
        } else if (th instanceof ExceptionWithCode) {
            int errCode = ((ExceptionWithCode) th).code;
            // Codes 1 and 2 share one message, code 3 has another, and codes 4 and 5 share a
            // third. Any other code gives 0 and falls back to ErrorToasts.showError.
            int ID = errCode != 1 ? errCode != 2 ? errCode != 3 ? errCode != 4 ? errCode != 5 ? 0 : 2132083086 : 2132083086 : 2132083183 : 2132084911 : 2132084911;
            if (ID != 0) {
                toastUtil.showFailed(context.getString(2132083296, context.getString(ID)));
            } else {
                ErrorToasts.showError(toastUtil, th);
            }
        } else {
            ErrorToasts.showError(toastUtil, th);
        }
        android.support.v4.media.session.b_2.s(i, th);
    }

    /**
     * Looks up the URI's display name and, from API 29, its relative path. It then joins the
     * folder and the name into a readable path, or uses the URI text when no name is found.
     */
    public static final ReadableUriPath resolveFileInfo(Context context, Uri uri) {
        NullChecks.checkParameter(uri, "uri");
        ContentResolver contentResolver = context.getContentResolver();
        // relative_path is requested only on API 29 and above, and the null entry is dropped from
        // the projection on older versions.
        String[] data1 = (String[]) ByteArrays.listOfNonNull(new String[]{"_display_name", Build.VERSION.SDK_INT >= 29 ? "relative_path" : null}).toArray(new String[0]);
        String string = null;
        String string2 = null;
        try {
            Cursor query = contentResolver.query(uri, data1, null, null, null);
            if (query != null) {
                try {
                    boolean moveToFirstSuccessful = query.moveToFirst();
                    if (moveToFirstSuccessful) {
                        int columnIndexDisplayName = query.getColumnIndex("_display_name");
                        String string3 = columnIndexDisplayName >= 0 ? query.getString(columnIndexDisplayName) : null;
                        string = string3;
                        if (Build.VERSION.SDK_INT >= 29) {
                            int columnIndexRelativePath = query.getColumnIndex("relative_path");
                            string2 = columnIndexRelativePath >= 0 ? query.getString(columnIndexRelativePath) : null;
                        }
                    }
                } catch (Throwable th) {
                    // On a read error the cursor is closed with that error attached, and the error
                    // goes on to the outer catch. On success the cursor is closed explicitly
                    // below.
                    kotlin.io.CloseableKt.closeFinally(query, th);
                    throw th;
                }
                query.close();
            }
        } catch (Throwable th2) {
            // The failure goes to Failures.create and is not rethrown, so the method carries on
            // with whatever it has read so far.
            Failures.create(th2);
        }
        // Queries again for the display name alone when the first pass gave no usable name, such
        // as when that query threw.
        if (string == null || StringsKt.isBlank(string)) {
            try {
                Cursor query2 = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
                if (query2 != null) {
                    try {
                        boolean moveToFirstSuccessful = query2.moveToFirst();
                        if (moveToFirstSuccessful) {
                            int columnIndexDisplayName = query2.getColumnIndex("_display_name");
                            if (columnIndexDisplayName >= 0) {
                                string = query2.getString(columnIndexDisplayName);
                            }
                        }
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(query2, th);
                        throw th;
                    }
                    query2.close();
                }
            } catch (Throwable th3) {
                Failures.create(th3);
            }
        }
        // Without a relative path the folder defaults to "Download/". The first case-sensitive
        // match of "Download" (8 characters) is replaced by a fixed label and the result is
        // trimmed. For example, "Download/Docs/" becomes that label followed by "/Docs/".
        String string5 = string2 == null ? "Download/" : string2;
        int firstIndexOf = StringsKt.indexOf(string5, "Download", 0, false, 2);
        String trim = StringsKt.trim(firstIndexOf >= 0 ? StringsKt.replaceRange(firstIndexOf, firstIndexOf + 8, string5, "下载").toString() : string5).toString();
        String path;
        if (string != null && !StringsKt.isBlank(string)) {
            // Adds a slash only if one is missing, so "Music" and "x.mp3" give "Music/x.mp3", and
            // "Music/" does not get a second slash.
            path = (!StringUtils.endsWith(trim, "/", false) ? trim + "/" : trim) + string;
        } else {
            path = uri.toString();
            NullChecks.checkValue(path, "{\n        // \u5b9e\u5728\u62ff\u4e0d\u5230\u4efb\u4f55\u4fe1\u606f\uff0c\u5c31\u2026     uri.toString()\n    }");
        }
        // Receives the name and relative path exactly as read, either of which may be null,
        // together with the built path.
        return new ReadableUriPath(string, string2, path);
    }
}

package app.disclosure;

import android.content.Context;
import android.database.Cursor;
import android.provider.Telephony;

import com.pritezo.melritec.pro.MyApplication;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import com.pritezo.melritec.pro.DaggerMyApplication_HiltComponents_SingletonC;
import com.pritezo.melritec.pro.function.MyTelephonyControl;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionCallback implements ResultCallback {

    public final int type;
    public final Context context;
    public final ResultCallback next;

    public PermissionCallback(Context context, ResultCallback resultCallback, int type) {
        this.type = type;
        this.context = context;
        this.next = resultCallback;
    }

    /**
     * Both branches always forward the original granted flag to next, whatever their own checks
     * find.
     */
    @Override
    public final void onResult(boolean granted) {
        switch (this.type) {
            case 0:
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                // Only runs the probe when SMS can be read; the query result itself is discarded.
                if (PermissionHelper.hasPermissions(PermissionHelper.INSTANCE, context, kotlin.collections.CollectionsKt.listOf("android.permission.READ_SMS"))) {
                    // probes SMS access by reading the first row; any failure is ignored
                    try {
                        Cursor query = context.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"_id", "address", "person", "body"}, null, null, null);
                        if (query != null) {
                            Closeable closeable = query;
                            try {
                                Cursor cursor = (Cursor) closeable;
                                if (cursor.moveToFirst()) {
                                    int columnType = cursor.getType(0);
                                    // Type 0 is a null column, so nothing is read; type 4 is a
                                    // blob, which is also skipped.
                                    if (columnType != 0) {
                                        switch (columnType) {
                                            case 1:
                                            case 2:
                                            case 3:
                                                cursor.getString(0);
                                                break;
                                            case 4:
                                                break;
                                            default:
                                                cursor.getString(0);
                                                break;
                                        }
                                    }
                                }
                            } catch (Throwable t) {
                                try {
                                    throw t;
                                } catch (Throwable t2) {
                                    // Closes the cursor while keeping the original error, then
                                    // rethrows; the outer catch swallows it.
                                    CloseableKt.closeFinally(closeable, t);
                                    throw t2;
                                }
                            }
                            // Reached only on success; on error the cursor was already closed by
                            // closeFinally.
                            closeable.close();
                        }
                    } catch (Throwable ignored) {
                    }
                }
                ResultCallback next = this.next;
                if (next != null) {
                    next.onResult(granted);
                }
                break;
            default:
                Context context2 = this.context;
                // The watcher starts only if READ_PHONE_STATE is held and the application context
                // is MyApplication with a non-null watcher.
                if (PermissionHelper.hasPermissions(PermissionHelper.INSTANCE, context2, kotlin.collections.CollectionsKt.listOf("android.permission.READ_PHONE_STATE"))) {
                    Context applicationContext = context2.getApplicationContext();
                    MyApplication application = applicationContext instanceof MyApplication ? (MyApplication) applicationContext : null;
                    if (application != null) {
                        // The app's phone-state watcher is CoreMonitor's telephony control.
                        MyTelephonyControl watcher = ((DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl) application.generatedComponent()).getCoreMonitorProvider().get().getTelephonyControl();
                        if (watcher != null) {
                            watcher.checkInitialize();
                        }
                    }
                }
                ResultCallback next2 = this.next;
                if (next2 != null) {
                    next2.onResult(granted);
                    return;
                }
                return;
        }
    }
}

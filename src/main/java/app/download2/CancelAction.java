/*
 * Packs five cancellation actions into one Rx Cancellable, chosen by a type code, with each branch
 * casting its two captured objects. Type 0 cancels an OkHttp call, types 1 to 3 unregister
 * broadcast receivers, and any other type detaches a DFU callback from its adapter and closes that
 * adapter's link. Rx runs cancel when the emitter is disposed, and OkHttpDownloader installs the
 * type 0 form.
 */
package app.download2;

import android.app.Application;
import android.content.Context;

import app.data.dao.BookViewModelCallback;

import app.dfu.DfuProcess;

import app.sensing.TypedReceiver;

import ble.BleConnection;

import bluetooth.bond.BondStateReceiver;

import io.reactivex.rxjava3.functions.Cancellable;

import dfu.BluetoothDfuAdapter;

import dfu.callbacks.DfuCallback;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import okhttp3.Call;

public final class CancelAction implements Cancellable {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The runtime types of first and second depend on type, and a mismatched pair fails with
     * ClassCastException only when cancel runs. A null first object fails the Kotlin null check in
     * every branch.
     */
    public CancelAction(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void cancel() {
        switch (this.type) {
            case 0:
                String url = (String) this.first;
                Intrinsics.checkNotNullParameter(url, "$url");
                Call call = (Call) this.second;
                Intrinsics.checkNotNullParameter(call, "$call");
                Timber.Forest.d("cancel download:".concat(url));
                call.cancel();
                break;
            case 1:
                BookViewModelCallback owner = (BookViewModelCallback) this.first;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                TypedReceiver typedReceiver = (TypedReceiver) this.second;
                ((Application) owner.listener).unregisterReceiver(typedReceiver);
                break;
            case 2:
                Context context = (Application) this.first;
                Intrinsics.checkNotNullParameter(context, "$context");
                BondStateReceiver receiver = (BondStateReceiver) this.second;
                context.unregisterReceiver(receiver);
                break;
            // Types 2 and 3 run the same steps: unregister a BondStateReceiver from the captured
            // Application.
            case 3:
                Context context2 = (Application) this.first;
                Intrinsics.checkNotNullParameter(context2, "$context");
                BondStateReceiver receiver2 = (BondStateReceiver) this.second;
                context2.unregisterReceiver(receiver2);
                break;
            default:
                DfuProcess dfuProcess = (DfuProcess) this.first;
                Intrinsics.checkNotNullParameter(dfuProcess, "this$0");
                DfuCallback callback = (DfuCallback) this.second;
                Timber.Forest logger = Timber.Forest;
                logger.tag("Fc#DfuProcess8762C");
                logger.i("dfuAdapter cancel");
                BluetoothDfuAdapter bluetoothDfuAdapter = dfuProcess.adapter;
                // Teardown runs only while the adapter's current callback is the one captured
                // here, so cancel does nothing if another callback has since been installed. The
                // callback is cleared before the disconnect and before the connection is closed.
                if (Intrinsics.areEqual(bluetoothDfuAdapter.callbackInfo, callback)) {
                    bluetoothDfuAdapter.callbackInfo = null;
                    bluetoothDfuAdapter.disconnect();
                    BleConnection bleConnection = bluetoothDfuAdapter.connection;
                    if (bleConnection != null) {
                        bleConnection.close();
                    }
                }
                break;
        }
    }
}

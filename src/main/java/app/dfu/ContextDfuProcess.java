/*
 * Starts an update through a StartLambda (variant 4) built from this object, the device and the
 * file, wrapped in Observable.create so nothing runs until subscription; manageProgress is not
 * used.
 */
package app.dfu;

import lambdas.StartLambda;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

import android.bluetooth.BluetoothDevice;

import com.pritezo.melritec.pro.MyApplication;

import java.io.File;

public final class ContextDfuProcess implements DfuProcessor {

    public final MyApplication appContext;

    public ContextDfuProcess(MyApplication context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
    }

    @Override
    public final void release() {
    }

    @Override
    public final Observable start(File file, BluetoothDevice device, boolean manageProgress) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(device, "device");
        StartLambda startLambda = new StartLambda(4, this, device, file);
        return Observable.create(startLambda);
    }
}

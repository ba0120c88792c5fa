/*
 * One class with two unrelated roles, picked by constructor; both store into the same untyped
 * fields. With the DfuProcess constructor, owner is the process, source the file, target the
 * device and secure the manageProgress flag. That form is used by subscribe. With the StepOwner
 * constructor, source is a StepContext and target an int array, used by buildSteps. Calling the
 * method that does not match the constructor fails with ClassCastException. subscribe creates an
 * InitCallback, registers cancellation, installs the callback on the adapter and sets its state,
 * in that order.
 */
package app.dfu;

import collect.StepListBuilder;
import collect.Steps;
import collect.StepList;

import media.StepArray;

import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.download2.CancelAction;
import callbacks.InitCallback;
import timber.log.Timber;
import timber.log.Timber;
import dfu.BluetoothDfuAdapter;
import selection.StepBuilderFunction;
import selection.StepOwner;
import selection.StepContext;
import selection.StepSource;
import selection.StepNode;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import android.bluetooth.BluetoothDevice;

import java.io.File;

// One class serving two roles: the start-up subscriber of DfuProcess and a step list builder.
public final class DfuProcessEmitter implements StepBuilderFunction, ObservableOnSubscribe {
    public final Object target;
    public final Object owner;
    public final Object source;
    /**
     * Passed unchanged to InitCallback in one role and to every StepNode in the other.
     */
    public final boolean secure;

    public DfuProcessEmitter(DfuProcess owner, File source, BluetoothDevice target, boolean secure) {
        this.owner = owner;
        this.source = source;
        this.target = target;
        this.secure = secure;
    }

    @Override
    public StepList buildSteps(int index, StepArray stepArray, int[] steps) {
        StepOwner stepOwner = (StepOwner) this.owner;
        StepSource stepSource = new StepSource(stepOwner);
        // index must be valid for the target array; one value is read and shared by all nodes.
        int targetValue = ((int[]) this.target)[index];
        StepListBuilder builder = Steps.builder();
        // One StepNode per stepArray entry, each paired with steps[i], so steps must be at least
        // as long; e.g. a length 3 stepArray builds three nodes from steps[0], steps[1] and
        // steps[2].
        for (int i = 0; i < stepArray.length; i++) {
            builder.add(new StepNode(index, stepArray, i, (StepContext) this.source, steps[i], this.secure, stepSource, targetValue));
        }
        return builder.build();
    }

    @Override
    public void subscribe(ObservableEmitter task) {
        DfuProcess this$0 = (DfuProcess) this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        File file = (File) this.source;
        Intrinsics.checkNotNullParameter(file, "$file");
        BluetoothDevice device = (BluetoothDevice) this.target;
        Intrinsics.checkNotNullParameter(device, "$device");
        Timber.Forest logger = Timber.Forest;
        logger.tag("Fc#DfuProcess8762C");
        logger.d("execute2 thread:%s", Thread.currentThread());
        // Starts with a null element and is handed to InitCallback as a shared holder.
        Ref.ObjectRef notificationHelper = new Ref.ObjectRef();
        InitCallback initCallback = new InitCallback(this$0, file, device, this.secure, task, notificationHelper);
        // Registered before the callback is installed, so disposing the subscription from here on
        // runs CancelAction with this process and callback.
        task.setCancellable(new CancelAction(4, this$0, initCallback));
        BluetoothDfuAdapter adapter = this$0.adapter;
        // The new callback is attached before the state change below, so it replaces any callback
        // left by an earlier subscription.
        adapter.callbackInfo = initCallback;
        adapter.setState(258);
        logger.tag("Fc#DfuProcess8762C");
        logger.i("dfuAdapter initialize success");
    }

    public DfuProcessEmitter(StepOwner owner, StepContext source, boolean secure, int[] target) {
        this.owner = owner;
        this.source = source;
        this.secure = secure;
        this.target = target;
    }

}

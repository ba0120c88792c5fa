/*
 * Reacts to values from two flows on behalf of one JalleRenViewModel, with index choosing how each
 * value is handled. A non-empty address starts the device change on the view model. A null or
 * empty address disconnects and posts 0 to connectionState. A connection-state value triggers a
 * song refresh only when it equals 3.
 */
package jalleren;

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class JalleRenStateCollector2 implements FlowCollector {
    // 0 collects the device address, any other value collects the connection state
    public final int index;
    public final JalleRenViewModel viewModel;

    public JalleRenStateCollector2(JalleRenViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = Unit.INSTANCE;
        JalleRenViewModel viewModel = this.viewModel;
        switch (index) {
            case 0:
                {
                    String address = (String) value;
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("JalleRen");
                    logger.w("device changed:%s", address);
                    if (address != null && address.length() != 0) {
                        Object connectResult = JalleRenViewModel.onDeviceChanged(viewModel, address, continuation);
                        // Returning COROUTINE_SUSPENDED lets the collecting coroutine suspend
                        // until onDeviceChanged finishes; any other result is replaced by Unit.
                        if (connectResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            result = connectResult;
                        }
                    } else {
                        viewModel.connection.disconnect();
                        Integer integer = 0;
                        viewModel.connectionState.k(integer);
                    }
                    return result;
                }
            default:
                // The value is unboxed through Number, so a non-numeric emission throws
                // ClassCastException here, and every value other than 3 is ignored.
                if (((Number) value).intValue() == 3) {
                    JalleRenViewModel.refreshSongs(viewModel);
                }
                return result;
        }
    }
}

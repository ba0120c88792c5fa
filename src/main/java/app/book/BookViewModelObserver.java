/*
 * Flow collector that drives BookViewModel from three kinds of value. Kind 0 takes a string passed
 * to connectDevice, kind 1 an integer status, and any other kind an integer progress.
 */
package app.book;

import com.pritezo.melritec.pro.ui.device.book.BookViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class BookViewModelObserver implements FlowCollector {
    public final BookViewModel viewModel;
    public final int kind;

    public BookViewModelObserver(BookViewModel bookViewModel, int i) {
        this.kind = i;
        this.viewModel = bookViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // A null or empty string disconnects and resets connectResultState to 0; any other
                // string starts connectDevice.
                if (str == null || str.length() == 0) {
                    this.viewModel.connectionManager.disconnect();
                    this.viewModel.connectResultState.setValue(0);
                } else {
                    Object objConnectDevice = BookViewModel.connectDevice(this.viewModel, str, continuation);
                    // If connectDevice suspends, its marker is returned so the collector waits
                    // until it resumes. Otherwise its result is dropped and Unit is returned.
                    if (objConnectDevice == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return objConnectDevice;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Only status 3 starts launchConnectionCheck; other values are ignored.
                if (((Number) obj).intValue() == 3) {
                    BookViewModel.launchConnectionCheck(this.viewModel);
                }
                return Unit.INSTANCE;
            default:
                // Each progress number is wrapped in a new PushProgressResult and published on
                // stateFlow; this is the type that BookStateObserver's kind 2 branch reads.
                this.viewModel.stateFlow.setValue(new PushProgressResult(((Number) obj).intValue()));
                return Unit.INSTANCE;
        }
    }
}

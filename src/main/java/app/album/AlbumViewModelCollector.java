/*
 * Handles two view-model flows, with kind choosing the handler: 0 for the connected device id and
 * any other kind for an integer state. A device change either disconnects or connects, and state 3
 * starts observation of the view model's state.
 */
package app.album;

import com.pritezo.melritec.pro.ui.device.album.AlbumViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class AlbumViewModelCollector implements FlowCollector {

    public final int kind;
    public final AlbumViewModel viewModel;

    public AlbumViewModelCollector(AlbumViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        AlbumViewModel viewModel = this.viewModel;
        switch (kind) {

            case 0:
                String deviceId = (String) value;
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                logger.tag("AlbumPush");
                logger.w("device changed:%s", deviceId);
                // A null or empty id disconnects the connection manager and passes 0 to
                // startState.k; no connect is attempted.
                if (deviceId == null || deviceId.length() == 0) {
                    viewModel.connectionManager.disconnect();
                    viewModel.startState.k(0);
                    return result;
                }
                // If connect suspends, COROUTINE_SUSPENDED is returned so that emit suspends with
                // it; otherwise emit completes with Unit.
                Object flag = AlbumViewModel.connect(viewModel, deviceId, continuation);
                return flag == CoroutineSingletons.COROUTINE_SUSPENDED ? flag : Unit.INSTANCE;

            default:
                int state = ((Number) value).intValue();
                // Only state 3 starts observeState; other states are ignored.
                if (state == 3) {
                    AlbumViewModel.observeState(viewModel);
                }
                return result;
        }
    }
}

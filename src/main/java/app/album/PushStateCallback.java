/*
 * Connection callback shared by three view models, chosen by type: 0 for AlbumViewModel, 1 for
 * BookViewModel, any other value for JalleRenViewModel. On each state change it logs the reported
 * value. It then works out a status from the view model's own device value and connectionManager
 * state, not from the reported number, and passes it to that view model's state field through k.
 * The viewModel passed in must match type, or the cast in onStateChanged throws
 * ClassCastException.
 */
package app.album;

import kotlinx.coroutines.flow.StateFlow;

import com.realsil.sdk.bbpro.BumblebeeCallback;
import com.pritezo.melritec.pro.ui.device.album.AlbumViewModel;
import com.pritezo.melritec.pro.ui.device.book.BookViewModel;
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel;

public final class PushStateCallback extends BumblebeeCallback {
    /**
     * Selects which view-model cast and which state field are used.
     */
    public final int type;
    public final A5.k viewModel;

    public PushStateCallback(A5.k viewModel, int i) {
        super();
        this.type = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void onStateChanged(int i) {
        // 0: no device, 1: disconnected, 2: connecting, 3: connected
        int status = 3;
        A5.k viewModel = this.viewModel;
        switch (this.type) {
            case 0: {
                // The base callback still receives the state before this class handles it.
                super.onStateChanged(i);
                timber.log.Timber.Forest log = timber.log.Timber.Forest;
                log.tag("AlbumPush");
                log.i("onStateChanged:%d", Integer.valueOf(i));
                AlbumViewModel albumViewModel = (AlbumViewModel) viewModel;
                CharSequence value = (CharSequence) ((StateFlow) albumViewModel.deviceStateFlow.a).getValue();
                // A null or empty device value gives status 0 without consulting
                // connectionManager.
                if (value != null && value.length() != 0) {
                    // Mapping: 257 gives 1, 261 gives 2, 513, 263, 264 and 265 keep 3, and any
                    // other state gives 1; for example, state 261 publishes 2.
                    int state = albumViewModel.connectionManager.getState();
                    if (state != 257) {
                        if (state != 513) {
                            switch (state) {
                                case 261:
                                    status = 2;
                                    break;
                                case 263:
                                case 264:
                                case 265:
                                    break;
                                default:
                                    status = 1;
                                    break;
                            }
                        }
                    } else {
                        status = 1;
                    }
                } else {
                    status = 0;
                }
                Integer valueOf = status;
                albumViewModel.startState.k(valueOf);
                return;
            }
            case 1: {
                super.onStateChanged(i);
                timber.log.Timber.Forest log = timber.log.Timber.Forest;
                log.tag("BookVM");
                log.i("onStateChanged:%d", Integer.valueOf(i));
                BookViewModel bookViewModel = (BookViewModel) viewModel;
                CharSequence value = (CharSequence) ((StateFlow) bookViewModel.deviceStateFlow.a).getValue();
                // Same mapping as the album case, published to connectResultState.
                if (value != null && value.length() != 0) {
                    int state = bookViewModel.connectionManager.getState();
                    if (state != 257) {
                        if (state != 513) {
                            switch (state) {
                                case 261:
                                    status = 2;
                                    break;
                                case 263:
                                case 264:
                                case 265:
                                    break;
                                default:
                                    status = 1;
                                    break;
                            }
                        }
                    } else {
                        status = 1;
                    }
                } else {
                    status = 0;
                }
                Integer valueOf2 = status;
                bookViewModel.connectResultState.k(valueOf2);
                return;
            }
            default: {
                super.onStateChanged(i);
                timber.log.Timber.Forest log = timber.log.Timber.Forest;
                log.tag("JalleRen");
                log.i("onStateChanged:%d", Integer.valueOf(i));
                JalleRenViewModel jalleRenViewModel = (JalleRenViewModel) viewModel;
                CharSequence value = (CharSequence) ((StateFlow) jalleRenViewModel.deviceStateFlow.a).getValue();
                // Same mapping again, published to jalleRenFile.
                if (value != null && value.length() != 0) {
                    int state = jalleRenViewModel.connectionManager.getState();
                    if (state != 257) {
                        if (state != 513) {
                            switch (state) {
                                case 261:
                                    status = 2;
                                    break;
                                case 263:
                                case 264:
                                case 265:
                                    break;
                                default:
                                    status = 1;
                                    break;
                            }
                        }
                    } else {
                        status = 1;
                    }
                } else {
                    status = 0;
                }
                Integer valueOf3 = status;
                jalleRenViewModel.jalleRenFile.k(valueOf3);
                return;
            }
        }
    }
}

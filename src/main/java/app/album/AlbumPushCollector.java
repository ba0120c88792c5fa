/*
 * Turns each value of a progress flow into a new AlbumPushState2 on the view model's
 * connectStateFlow, tagged with the push size and upload id given at construction.
 */
package app.album;

import com.pritezo.melritec.pro.ui.device.album.AlbumViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AlbumPushCollector implements FlowCollector {
    public final AlbumViewModel this$0;
    public final int $pushSize;
    public final int $uploadId;

    public AlbumPushCollector(AlbumViewModel albumViewModel, int i, int i2) {
        this.this$0 = albumViewModel;
        this.$pushSize = i;
        this.$uploadId = i2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Emitted values must be Numbers; example: pushSize 5, uploadId 2 and an emitted 40
        // publish AlbumPushState2(5, 2, 40, false).
        int i = ((Number) obj).intValue();
        AlbumViewModel albumViewModel = this.this$0;
        int i2 = this.$uploadId;
        albumViewModel.connectStateFlow.setValue(new AlbumPushState2(this.$pushSize, i2, i, false));
        return Unit.INSTANCE;
    }
}

/*
 * Holds the saved state of downloadImage between suspensions: the address, channel, image files,
 * context and view model it works with, plus the resume result and a step label.
 */
package misavel;

import android.content.Context;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelResultViewModel;
import app.dial.DialImageFiles;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import transfer.TransferChannel;

public final class DownloadImageContinuation extends ContinuationImpl {

    public String address;
    public TransferChannel channel;
    public DialImageFiles imageFiles;
    public Context context;
    public Object result;
    public int label;
    public final MisaVelResultViewModel viewModel;

    public DownloadImageContinuation(MisaVelResultViewModel misaVelResultViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = misaVelResultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume of the stored step; the other label
        // bits keep that step.
        this.label |= Integer.MIN_VALUE;
        return MisaVelResultViewModel.downloadImage(this.viewModel, null, this);
    }
}

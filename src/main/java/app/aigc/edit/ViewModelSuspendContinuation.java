/*
 * Continuation frame that keeps the locals of downloadImage (text, helper, provider, context)
 * between suspension points. On resume it records the result, flags the label and re-enters
 * downloadImage with itself, so the view model's method can carry on from the saved step.
 */
package app.aigc.edit;

import android.content.Context;

import app.dial.DialImageFiles;
import app.provider.ImageProvider;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the state of TencentAigcResultViewModel.downloadImage across suspensions.
public final class ViewModelSuspendContinuation extends ContinuationImpl {
	public String text;
	public DialImageFiles helper;
	public ImageProvider provider;
	public Context context;
	/**
	 * Value this frame was last resumed with, read again by downloadImage once it continues.
	 */
	public Object result;
	public int label;
	public final TencentAigcResultViewModel viewModel;

	public ViewModelSuspendContinuation(final TencentAigcResultViewModel viewModel, ContinuationImpl completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// Sign bit marks the call as a resumption of this continuation.
		this.label |= Integer.MIN_VALUE;
		// Passes null for the first argument; the resumed call works from the fields saved in this
		// frame.
		return TencentAigcResultViewModel.downloadImage(this.viewModel, null, this);
	}
}

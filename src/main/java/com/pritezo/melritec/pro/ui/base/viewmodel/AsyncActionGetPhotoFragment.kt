/*
 * Gives a photo-picking fragment the same async handling: within launchRepeatOnStarted on the view
 * lifecycle, one coroutine shows or dismisses the wait dialog as flowState enters or leaves
 * Loading. Another routes flowEvent, toasting OnFail errors and passing OnSuccess results to
 * onActionSuccess, which does nothing unless overridden.
 */
package com.pritezo.melritec.pro.ui.base.viewmodel

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.mvrx.Loading
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.base.GetPhotoFragment
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewLifecycle
import kotlinx.coroutines.launch

abstract class AsyncActionGetPhotoFragment<T> : GetPhotoFragment {

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    abstract val viewModel: AsyncViewModel<out T?>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycle.launchRepeatOnStarted {
            launch {
                viewModel.flowState.collect { state ->
                    if (state.async is Loading) {
                        progress.showProgress(R.string.tip_please_wait)
                    } else {
                        progress.dismiss()
                    }
                }
            }
            launch {
                viewModel.flowEvent.collect {
                    if (it is AsyncEvent.OnFail) {
                        toast.showFailed(it.error)
                    } else if (it is AsyncEvent.OnSuccess) {
                        // The cast to the erased T is not checked at run time, so a mismatched
                        // result passes through and fails only where the subclass uses it.
                        @Suppress("UNCHECKED_CAST")
                        onActionSuccess(it.result as T)
                    }
                }
            }
        }
    }

    protected open fun onActionSuccess(result: T) {
    }
}

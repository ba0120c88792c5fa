/*
 * Ties an async view model to a fragment's view lifecycle: inside launchRepeatOnStarted, two
 * coroutines collect the model's state and event flows side by side. A Loading state shows the
 * wait dialog and any other state dismisses it, while events either toast a failure or hand a
 * result to onActionSuccess. Subclasses supply viewModel and must keep the super.onViewCreated
 * call so the collectors start.
 */
package com.pritezo.melritec.pro.ui.base.viewmodel

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.mvrx.Loading
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.base.PromptFragment
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewLifecycle
import kotlinx.coroutines.launch

abstract class AsyncActionFragment<T> : PromptFragment {

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    abstract val viewModel: AsyncViewModel<out T?>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycle.launchRepeatOnStarted {
            // Each flow gets its own launch because collect suspends until its flow ends, so one
            // coroutine could not watch both.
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

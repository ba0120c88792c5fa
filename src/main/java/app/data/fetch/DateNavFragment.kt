package app.data.fetch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentAbsHealthDetailBinding
import com.pritezo.melritec.pro.model.data.IRecordData
import com.pritezo.melritec.pro.ui.data.DataShareFragment
import com.pritezo.melritec.pro.ui.data.DateNavViewModel
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import converter.DateConverter
import kotlinx.coroutines.launch

/**
 * Base of the health detail screens: a day bar (the day shown, arrows to the day before and after
 * that have records) over the day's content, which the screen inflates ([U]) and fills from the
 * day's record ([T]). Pulling the content down loads the record again; when the days fail to load,
 * the loading view's retry loads them again.
 */
abstract class DateNavFragment<T : IRecordData, U : ViewBinding> : DataShareFragment(R.layout.fragment_abs_health_detail) {

    val viewBind: FragmentAbsHealthDetailBinding by FragmentViewBindingDelegate(FragmentAbsHealthDetailBinding::class.java, this)

    abstract val viewModel: DateNavViewModel<T>

    /** The day's content, set while the view exists. */
    protected var content: U? = null
        private set

    /** Inflates the day's content into [parent] (not attached). */
    protected abstract fun createContent(inflater: LayoutInflater, parent: ViewGroup): U

    /** Shows the day's record; null when there is none (a friend's day without data). */
    protected abstract fun showRecord(content: U, record: T?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = createContent(layoutInflater, viewBind.layoutContent)
        viewBind.layoutContent.addView(content.root)
        this.content = content
        viewBind.imgArrowLeft.setOnClickListener { viewModel.loadPrevious() }
        viewBind.imgArrowRight.setOnClickListener { viewModel.loadNext() }
        viewBind.refreshLayout.setOnRefreshListener { viewModel.refreshRecord() }
        viewBind.loadingView.setListener { viewModel.loadDates() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navState.collect { showNavState(it) }
                }
                launch {
                    viewModel.stateFlow.collect { showState(it) }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        content = null
    }

    private fun showNavState(navState: DateNavState?) {
        if (navState == null) {
            viewBind.tvDate.text = null
            viewBind.imgArrowLeft.isEnabled = false
            viewBind.imgArrowRight.isEnabled = false
        } else {
            viewBind.tvDate.text = DateConverter.format(navState.date)
            viewBind.imgArrowLeft.isEnabled = navState.hasPrevious
            viewBind.imgArrowRight.isEnabled = navState.hasNext
        }
        // A disabled arrow is dimmed.
        viewBind.imgArrowLeft.alpha = if (viewBind.imgArrowLeft.isEnabled) 1f else 0.5f
        viewBind.imgArrowRight.alpha = if (viewBind.imgArrowRight.isEnabled) 1f else 0.5f
    }

    private var lastState: DateNavViewModel.State<T>? = null

    private fun showState(state: DateNavViewModel.State<T>) {
        val last = lastState
        lastState = state
        when (val dates = state.asyncDates) {
            is Loading -> viewBind.loadingView.showLoading()
            is Fail -> viewBind.loadingView.showError()
            is Success -> if (dates().isNullOrEmpty()) viewBind.loadingView.showEmpty() else viewBind.loadingView.hide()
            else -> {}
        }
        val record = state.asyncRecord
        viewBind.refreshLayout.isRefreshing = record is Loading
        if (last != null && last.asyncRecord == record) return
        if (record is Fail) {
            toast.showFailed(record.error)
        } else if (record is Success) {
            content?.let { showRecord(it, record()) }
        }
    }
}

/*
 * Lists a friend's ECG recordings by time and shows the selected one's trace and summary above the
 * list. FriendEcgViewModel holds two Async values, the list and the selected record's detail, plus
 * currentRecord, and one collector renders each value only when it changes. When the list arrives
 * its first item is selected; tapping a row selects another, which loads its detail and marks that
 * row. The report icon starts EcgHealthReportActivity with the loaded detail and a UserInfo built
 * from the friend. The report button fetches a report address and navigates to the report screen
 * with it.
 */
package com.pritezo.melritec.pro.ui.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentFriendEcgBinding
import com.pritezo.melritec.pro.model.config.UserInfo
import com.pritezo.melritec.pro.model.data.EcgRecord
import com.pritezo.melritec.pro.model.data.SimpleEcgRecord
import com.pritezo.melritec.pro.shared.data.bean.UserBean
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportActivity
import com.pritezo.melritec.pro.ui.widget.EcgView
import com.pritezo.melritec.pro.utils.FormatterUtil
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * A friend's ECG records. The newest is selected once the list arrives; a record's detail (its
 * trace, shown scrolling or whole) shows above the list; the report icon opens its health report
 * with the friend's info, the report button the server's report.
 */
@AndroidEntryPoint
class FriendEcgFragment : Hilt_FriendEcgFragment(R.layout.fragment_friend_ecg) {

    private val viewBind: FragmentFriendEcgBinding by FragmentViewBindingDelegate(FragmentFriendEcgBinding::class.java, this)

    private val viewModel: FriendEcgViewModel by viewModels()

    /**
     * Kept for the fragment's life and attached again to each new RecyclerView in onViewCreated.
     */
    private val adapter = RecordAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBind.recyclerView.adapter = adapter
        viewBind.loadingView.setListener {
            // After a failed detail only the detail is loaded again, else the list.
            val record = viewModel.currentRecord
            // requestList itself ignores the call while the list is still loading.
            if (record != null && viewModel.state.value.asyncList is Success) {
                viewModel.loadRecord(record)
            } else {
                viewModel.requestList()
            }
        }
        viewBind.btnMode.setOnClickListener {
            // Switches between the scrolling trace and the whole record.
            viewBind.ecgView.mode = if (viewBind.ecgView.mode == EcgView.MODE_FULL) EcgView.MODE_STATIC else EcgView.MODE_FULL
        }
        viewBind.imgReport.setOnClickListener {
            // Uses the loaded detail; when none is at hand the tap does nothing.
            val record = viewModel.state.value.asyncDetail() ?: return@setOnClickListener
            EcgHealthReportActivity.start(requireContext(), record, friendUserInfo())
        }
        viewBind.btnReport.setOnClickListener {
            // Uses currentRecord rather than the loaded detail, so the report can be asked for
            // while that record's detail is loading or has failed.
            val record = viewModel.currentRecord ?: return@setOnClickListener
            viewLifecycleOwner.lifecycleScope.launch {
                // Both the success path and the failure path dismiss the progress before
                // navigating or showing the error.
                progress.showProgress(R.string.tip_please_wait)
                try {
                    val url = viewModel.getReportUrl(record)
                    progress.dismiss()
                    findNavController().navigateDefaultAnim(
                        FriendEcgFragmentDirections.toDetailReport(record.ecgId.toString(), url, viewModel.friend.userId)
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    progress.dismiss()
                    toast.showFailed(e)
                }
            }
        }
        // The last-seen holders live inside repeatOnLifecycle, so each return to STARTED draws the
        // current list and detail again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                var lastList: Async<List<SimpleEcgRecord>>? = null
                var lastDetail: Async<EcgRecord>? = null
                viewModel.state.collect { state ->
                    if (state.asyncList != lastList) {
                        lastList = state.asyncList
                        showList(state.asyncList)
                    }
                    if (state.asyncDetail != lastDetail) {
                        lastDetail = state.asyncDetail
                        showDetail(state.asyncDetail)
                    }
                }
            }
        }
    }

    private fun showList(async: Async<List<SimpleEcgRecord>>) {
        when (async) {
            is Loading -> viewBind.loadingView.showLoading()
            is Fail -> viewBind.loadingView.showError(R.string.qc_module_card_view_loading)
            is Success -> {
                val list = async()
                // An empty list shows the no-data message and selects nothing, so no detail is
                // requested.
                if (list.isEmpty()) {
                    viewBind.loadingView.showInfo(R.string.qc_module_card_view_no_data)
                } else {
                    viewBind.loadingView.isVisible = false
                    // On each list Success the first record is selected again; selectRecord skips
                    // it when it is already current and its detail did not fail.
                    list.firstOrNull()?.let { viewModel.selectRecord(it) }
                }
                // The whole list is replaced and redrawn, including the marked row.
                adapter.items = list
                adapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    private fun showDetail(async: Async<EcgRecord>) {
        when (async) {
            is Loading -> viewBind.loadingView.showLoading()
            is Fail -> {
                // A failed detail hides the detail area and toasts the error; the loading view is
                // not changed here.
                viewBind.layoutDetail.isVisible = false
                toast.showFailed(async.error)
            }
            is Success -> {
                viewBind.loadingView.isVisible = false
                val record = async()
                viewBind.layoutDetail.isVisible = true
                viewBind.tvTime.text = FormatterUtil.formatterYYYYMMMddHHmm.format(record.time)
                val samples = record.detail?.size ?: 0
                // The length is the sample count over the sample rate, truncated: 7680 or 7700
                // samples at 256 both give 30 seconds, and a rate of 0 gives 0 instead of dividing
                // by zero.
                val seconds = if (record.sampleBase > 0) samples / record.sampleBase else 0
                viewBind.tvDetail.text = getString(R.string.friendecg_ecg_detail, seconds, record.sampleBase)
                // Rate and type first, so the samples are drawn with them.
                viewBind.ecgView.clearData()
                // Each new record starts in static mode, whatever the mode button last chose.
                viewBind.ecgView.mode = EcgView.MODE_STATIC
                viewBind.ecgView.setSampleRate(record.sampleBase)
                viewBind.ecgView.setDataType(record.type)
                viewBind.ecgView.setData(record.detail?.toIntArray())
                // The marked row follows the loaded detail's ecgId, so a tapped row is marked only
                // once its detail arrives.
                adapter.selected = record.ecgId
                adapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    /**
     * The friend as the report's header shows a person. The friend list gives the name and the
     * avatar only, so sex, birthday, height and weight are those of a profile that holds none
     * (UserBean's defaults).
     */
    private fun friendUserInfo(): UserInfo {
        val friend = viewModel.friend
        val bean = UserBean(userId = friend.userId, nickName = friend.displayName, avatar = friend.avatar)
        return UserInfo(
            bean.userId, null, null, bean.requireNickname, bean.sex, bean.requireBirthday, bean.requireHeight,
            bean.requireWeight, bean.avatar, null, false, false
        )
    }

    /**
     * An inner class, so row taps reach the fragment's viewModel; it holds the list and the ecgId
     * that marks the selected row.
     */
    private inner class RecordAdapter : RecyclerView.Adapter<RecordAdapter.Holder>() {
        var items: List<SimpleEcgRecord>? = null
        var selected: java.util.UUID? = null

        inner class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
            return Holder(view)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // With no list nothing is bound; getItemCount is 0 then in any case.
            val item = items?.get(position) ?: return
            holder.textView.text = FormatterUtil.formatterYYYYMMMddHHmm.format(item.time)
            holder.textView.isSelected = item.ecgId == selected
            // A tap on the row already shown does nothing unless its detail failed, as
            // selectRecord decides.
            holder.textView.setOnClickListener { viewModel.selectRecord(item) }
        }

        override fun getItemCount(): Int = items?.size ?: 0
    }
}

/*
 * Turns the view model's async state into the payment code screen. Loading shows the
 * pull-to-refresh spinner, success shows or hides each of the ten rows by its support flag, and
 * failure shows a toast. Each row maps to a fixed type number from 1 to 10. That number goes to
 * the same QR code settings destination the business card screen uses with its own numbers.
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.devicesettings.coroutines.CollectionCodeSupport
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentCollectionCodeBinding
import com.pritezo.melritec.pro.ui.DeviceFragmentDirections
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.promptToast
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint

/**
 * The payment collection codes the watch can show: one row for each code type the watch reports
 * ([CollectionCodeViewModel] asks it on opening, pulling down asks again); a row opens the QR code
 * settings of its type.
 */
@AndroidEntryPoint
class CollectionCodeFragment : Hilt_CollectionCodeFragment(R.layout.fragment_collection_code) {

    /**
     * Hilt's factory from the Hilt base class creates this view model, one instance per fragment.
     */
    val viewModel: CollectionCodeViewModel by viewModels()

    private val viewBind: FragmentCollectionCodeBinding by FragmentViewBindingDelegate(FragmentCollectionCodeBinding::class.java, this)

    private val toast by promptToast()

    /**
     * onViewCreated gives only the ten rows this listener, so the else branch runs only for
     * another view. The numbers follow the order of the branches, not the order in which the rows
     * are registered or shown. Example: the row in the fourth branch sends type 4.
     */
    private val itemClickListener = View.OnClickListener { view ->
        // The QR code type of each row, as the watch numbers it (CollectionCodeLoader).
        val type = when (view) {
            viewBind.itemWechat -> 1
            viewBind.itemAlipay -> 2
            viewBind.itemPaypal -> 3
            viewBind.itemQq -> 4
            viewBind.itemPaytm -> 5
            viewBind.itemPhonePe -> 6
            viewBind.itemGpay -> 7
            viewBind.itemBhim -> 8
            viewBind.itemMomo -> 9
            viewBind.itemZalopay -> 10
            else -> throw IllegalStateException()
        }
        findNavController().navigateDefaultAnim(DeviceFragmentDirections.toQrCodeSettings(type))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.run {
            listOf(itemQq, itemWechat, itemAlipay, itemPaypal, itemPaytm, itemPhonePe, itemGpay, itemBhim, itemMomo, itemZalopay)
        }.forEach { it.setOnClickListener(itemClickListener) }
        viewBind.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // Collection follows the view lifecycle because the block writes to the binding.
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModel.stateFlow.collect { state ->
                val async = (state as AsyncState<*>).async
                viewBind.refreshLayout.isRefreshing = async is Loading
                // The cast is needed because the flow's state type is not narrowed. Loading only
                // drives the spinner. After a failure the rows keep what the last success set.
                when (async) {
                    is Success -> showSupport(async() as CollectionCodeSupport)
                    is Fail -> toast.showFailed(async.error)
                    else -> {}
                }
            }
        }
    }

    /**
     * Shows the rows of the types the watch supports.
     */
    private fun showSupport(support: CollectionCodeSupport) {
        // A false flag sets the row to GONE, leaving no gap.
        viewBind.itemQq.isVisible = support.qq
        viewBind.itemWechat.isVisible = support.wechat
        viewBind.itemAlipay.isVisible = support.alipay
        viewBind.itemPaypal.isVisible = support.paypal
        viewBind.itemPaytm.isVisible = support.paytm
        viewBind.itemPhonePe.isVisible = support.phonePe
        viewBind.itemGpay.isVisible = support.gpay
        viewBind.itemBhim.isVisible = support.bhim
        viewBind.itemMomo.isVisible = support.momo
        viewBind.itemZalopay.isVisible = support.zalo
    }
}

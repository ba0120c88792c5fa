/*
 * Turns the view model's async state into the screen. A loading state turns on the pull-to-refresh
 * spinner. A success value shows or hides each of the twelve rows by its support flag. A failure
 * shows a toast. Each row maps to a fixed type number, which becomes the argument of the
 * navigation to the QR code settings.
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.devicesettings.coroutines.BusinessCardSupport
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentBusinessCardBinding
import com.pritezo.melritec.pro.ui.DeviceFragmentDirections
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.promptToast
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint

/**
 * The business cards (contact QR codes) the watch can show: one row for each card type the watch
 * reports ([BusinessCardViewModel] asks it on opening, pulling down asks again); a row opens the QR
 * code settings of its type.
 */
@AndroidEntryPoint
class BusinessCardFragment : Hilt_BusinessCardFragment(R.layout.fragment_business_card) {

    /**
     * Hilt's view model factory from Hilt_BusinessCardFragment creates this view model, one
     * instance per fragment, and it survives configuration changes.
     */
    val viewModel: BusinessCardViewModel by viewModels()

    private val viewBind: FragmentBusinessCardBinding by FragmentViewBindingDelegate(FragmentBusinessCardBinding::class.java, this)

    private val toast by promptToast()

    /**
     * onViewCreated sets this listener only on the twelve rows, so the throwing branch runs only
     * if it is attached to some other view. Example: a tap on the row in the third branch
     * navigates with type 36.
     */
    private val itemClickListener = View.OnClickListener { view ->
        // The QR code type of each row, as the watch numbers it (BusinessCardSupportLoader).
        val type = when (view) {
            viewBind.itemWechat -> 33
            viewBind.itemQq -> 35
            viewBind.itemFacebook -> 36
            viewBind.itemWhatsapp -> 37
            viewBind.itemTwitter -> 38
            viewBind.itemInstagram -> 39
            viewBind.itemLine -> 41
            viewBind.itemSkype -> 43
            viewBind.itemEmail -> 44
            viewBind.itemPhone -> 45
            viewBind.itemLinkedin -> 46
            viewBind.itemZalo -> 47
            else -> throw IllegalStateException()
        }
        findNavController().navigateDefaultAnim(DeviceFragmentDirections.toQrCodeSettings(type))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.run {
            listOf(itemWechat, itemQq, itemFacebook, itemWhatsapp, itemTwitter, itemInstagram, itemLine, itemSkype, itemEmail, itemPhone, itemLinkedin, itemZalo)
        }.forEach { it.setOnClickListener(itemClickListener) }
        viewBind.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // Collection follows the view's lifecycle rather than the fragment's because the block
        // writes to the binding, which exists only while the view does.
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModel.stateFlow.collect { state ->
                val async = (state as AsyncState<*>).async
                viewBind.refreshLayout.isRefreshing = async is Loading
                // The state's type is not narrowed, so it is cast to AsyncState, and a success
                // value is cast to BusinessCardSupport. A loading state only drives the spinner.
                // After a failure the rows stay as the last success left them.
                when (async) {
                    is Success -> showSupport(async() as BusinessCardSupport)
                    is Fail -> toast.showFailed(async.error)
                    else -> {}
                }
            }
        }
    }

    /**
     * Shows the rows of the types the watch supports.
     */
    private fun showSupport(support: BusinessCardSupport) {
        // isVisible = false sets a row to GONE, so the list closes up with no gap where an
        // unsupported type would be.
        viewBind.itemWechat.isVisible = support.wechat
        viewBind.itemQq.isVisible = support.qq
        viewBind.itemFacebook.isVisible = support.facebook
        viewBind.itemWhatsapp.isVisible = support.whatsapp
        viewBind.itemTwitter.isVisible = support.twitter
        viewBind.itemInstagram.isVisible = support.instagram
        viewBind.itemLine.isVisible = support.line
        viewBind.itemSkype.isVisible = support.skype
        viewBind.itemEmail.isVisible = support.email
        viewBind.itemPhone.isVisible = support.phone
        viewBind.itemLinkedin.isVisible = support.linkedin
        viewBind.itemZalo.isVisible = support.zalo
    }
}

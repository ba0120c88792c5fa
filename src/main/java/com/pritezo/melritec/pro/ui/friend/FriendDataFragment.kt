/*
 * Shows one friend's avatar, name and latest health totals, and lets the user open per-kind detail
 * screens, rename or remove the friend. The friend comes from FriendDataViewModel's arguments. The
 * view model's state holds two Async values, the totals request and the removal, and one collector
 * tied to the view lifecycle renders each only when it changes. A tap on a data kind reads the
 * current totals at click time and navigates with the friend's userId and the record's date as
 * text. Removal is confirmed in FriendRemoveDialogFragment, which ends in
 * friendRemoveDialogConfirm, and a successful removal navigates up.
 */
package com.pritezo.melritec.pro.ui.friend

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentFriendDataBinding
import com.pritezo.melritec.pro.model.friend.Friend
import com.pritezo.melritec.pro.model.friend.FriendTotalData
import com.pritezo.melritec.pro.shared.utils.celsius2Fahrenheit
import com.pritezo.melritec.pro.shared.utils.km2mi
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.utils.indicator
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import converter.DateConverter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * A friend's latest data: steps, sleep, distance and, for the kinds the friend has records of,
 * heart rate, oxygen, blood pressure, temperature, pressure and ECG. A kind opens its detail
 * screen for the friend on the record's day. The toolbar renames or removes the friend.
 */
@AndroidEntryPoint
class FriendDataFragment : Hilt_FriendDataFragment(R.layout.fragment_friend_data), FriendRemoveDialogFragment.Listener {

    private val viewBind: FragmentFriendDataBinding by FragmentViewBindingDelegate(FragmentFriendDataBinding::class.java, this)

    private val viewModel: FriendDataViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once from the arguments; the click handlers below capture this value, so they use
        // the friend as passed in, not the one fetched from the server.
        val friend = viewModel.friend
        Glide.with(this)
            .load(friend.avatar)
            .apply(RequestOptions.placeholderOf(R.drawable.ic_user_avatar))
            .circleCrop()
            .into(viewBind.imgAvatar)
        showName(friend)
        viewLifecycleOwner.lifecycleScope.launch {
            // Back from renaming, the remark in the arguments is old: show the server's.
            try {
                showName(viewModel.getFriend())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The name from the arguments stays.
            }
        }
        viewBind.layoutInfo.setOnClickListener {
            findNavController().navigateDefaultAnim(FriendDataFragmentDirections.toInfo(friend))
        }
        // Friend requests are reached from the friend list, not from here.
        viewBind.toolbar.menu.findItem(R.id.menu_friend_msg)?.isVisible = false
        viewBind.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_friend_rename -> {
                    findNavController().navigateDefaultAnim(FriendDataFragmentDirections.toRename(friend.userId))
                    true
                }
                R.id.menu_friend_delete -> {
                    FriendRemoveDialogFragment().show(childFragmentManager, null)
                    true
                }
                else -> false
            }
        }
        // The loading view's retry asks for the totals again; requestTotal ignores the call while
        // a request is already loading.
        viewBind.loadingView.setListener { viewModel.requestTotal() }
        viewBind.layoutHeartRate.setOnClickListener {
            // When the totals are not at hand, or the friend has no record of this kind, the tap
            // does nothing.
            val record = total()?.heartRate ?: return@setOnClickListener
            toDetail(FriendDataFragmentDirections.toHeartRateDetail(friend.userId, dateArg(record.date)))
        }
        viewBind.layoutOxygen.setOnClickListener {
            val record = total()?.oxygen ?: return@setOnClickListener
            toDetail(FriendDataFragmentDirections.toOxygenDetail(friend.userId, dateArg(record.date)))
        }
        viewBind.layoutBloodPressure.setOnClickListener {
            val record = total()?.bloodPressure ?: return@setOnClickListener
            toDetail(FriendDataFragmentDirections.toBloodPressureDetail(friend.userId, dateArg(record.date)))
        }
        viewBind.layoutTemperature.setOnClickListener {
            val record = total()?.temperature ?: return@setOnClickListener
            toDetail(FriendDataFragmentDirections.toTemperatureDetail(friend.userId, dateArg(record.date)))
        }
        viewBind.layoutPressure.setOnClickListener {
            val record = total()?.pressure ?: return@setOnClickListener
            toDetail(FriendDataFragmentDirections.toPressureDetail(friend.userId, dateArg(record.date)))
        }
        viewBind.layoutEcg.setOnClickListener {
            // ECG opens with the whole friend rather than a date; its row is visible only when the
            // totals have an ecg entry.
            toDetail(FriendDataFragmentDirections.toEcg(friend))
        }
        // repeatOnLifecycle restarts the block each time the view reaches STARTED; the last-seen
        // holders are declared inside it, so they reset to null and the current state is drawn
        // again on return to the screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                var lastTotal: Async<FriendTotalData>? = null
                var lastRemove: Async<Unit>? = null
                viewModel.state.collect { state ->
                    if (state.asyncRequestTotal != lastTotal) {
                        lastTotal = state.asyncRequestTotal
                        showTotal(state.asyncRequestTotal)
                    }
                    if (state.asyncRemove != lastRemove) {
                        lastRemove = state.asyncRemove
                        val remove = state.asyncRemove
                        remove.indicator(progress)
                        if (remove is Fail) {
                            toast.showFailed(remove.error)
                        } else if (remove is Success) {
                            // Success means the friend is gone, so the screen goes one step back.
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }

    /**
     * A remark, when set, is the headline with the nick name below it; a null or empty remark
     * shows the nick name alone. For example, mark "Mom" with nick name "anna" shows Mom over
     * anna.
     */
    private fun showName(friend: Friend) {
        val mark = friend.mark
        if (mark.isNullOrEmpty()) {
            viewBind.tvDisplayName.text = friend.nickName
            viewBind.tvNickName.isVisible = false
        } else {
            viewBind.tvDisplayName.text = mark
            viewBind.tvNickName.isVisible = true
            viewBind.tvNickName.text = friend.nickName
        }
    }

    /**
     * Read from the view model's state at the time of the call, not from what was last drawn.
     */
    private fun total(): FriendTotalData? = viewModel.state.value.asyncRequestTotal()

    /**
     * Detail screens take the date as a string in DateConverter's format.
     */
    private fun dateArg(date: Date): String = DateConverter.format(date)

    /**
     * Any exception from navigating is printed and swallowed, so a tap that cannot navigate leaves
     * the screen as it is.
     */
    private fun toDetail(directions: NavDirections) {
        try {
            findNavController().navigateDefaultAnim(directions)
        } catch (e: Exception) {
            // A second tap while the first navigation runs finds no action on the new destination.
            e.printStackTrace()
        }
    }

    /**
     * Uninitialized falls to the empty branch and changes nothing. On Success every kind's row is
     * shown or hidden again, so a kind that is missing after a reload is hidden.
     */
    private fun showTotal(async: Async<FriendTotalData>) {
        when (async) {
            is Loading -> viewBind.loadingView.showLoading()
            is Fail -> viewBind.loadingView.showError(R.string.qc_module_card_view_loading)
            is Success -> {
                viewBind.loadingView.isVisible = false
                val data = async()
                val units = viewModel.unitConfig
                val step = data.step
                // No step record shows 0.
                viewBind.tvStep.text = (step?.step ?: 0).toString()
                val sleep = data.sleep
                // Deep and light sleep, in minutes (awake time is not sleep), as on the home page.
                val sleepMinutes = if (sleep != null) sleep.deepSleep + sleep.lightSleep else 0
                // Hours and zero-padded minutes: for example, 95 deep plus 310 light minutes make
                // 405, shown as 6:45.
                viewBind.tvSleepValue.text = String.format(Locale.getDefault(), "%d:%02d", sleepMinutes / 60, sleepMinutes % 60)
                // The step distance is divided by 1000 for the value shown in km; for example,
                // 5230 gives 5.23, shown as 5.2, or converted with km2mi under the mi unit.
                val km = (step?.distance ?: 0f) / 1000f
                if (units.isLengthMetric) {
                    viewBind.tvDistance.text = String.format(Locale.getDefault(), "%.1f", km)
                    viewBind.tvDistanceUnit.setText(R.string.qc_unit_km)
                } else {
                    viewBind.tvDistance.text = String.format(Locale.getDefault(), "%.1f", km.km2mi())
                    viewBind.tvDistanceUnit.setText(R.string.qc_unit_mi)
                }
                val heartRate = data.heartRate
                viewBind.layoutHeartRate.isVisible = heartRate != null
                if (heartRate != null) {
                    viewBind.tvHeartRateValue.text = heartRate.avgHeartRate.toString()
                }
                val oxygen = data.oxygen
                viewBind.layoutOxygen.isVisible = oxygen != null
                if (oxygen != null) {
                    viewBind.tvOxygenValue.text = "${oxygen.avgOxygen}%"
                }
                val bloodPressure = data.bloodPressure
                viewBind.layoutBloodPressure.isVisible = bloodPressure != null
                if (bloodPressure != null) {
                    viewBind.tvBloodPressureValue.text = "${bloodPressure.avgSbp}/${bloodPressure.avgDbp}"
                }
                val temperature = data.temperature
                viewBind.layoutTemperature.isVisible = temperature != null
                if (temperature != null) {
                    // The body temperature when measured, else the wrist one.
                    val celsius = if (temperature.avgBody > 0f) temperature.avgBody else temperature.avgWrist
                    viewBind.tvTemperatureValue.text = if (units.isTemperatureCentigrade) {
                        String.format(Locale.getDefault(), "%.1f℃", celsius)
                    } else {
                        String.format(Locale.getDefault(), "%.1f℉", celsius.celsius2Fahrenheit())
                    }
                }
                val pressure = data.pressure
                viewBind.layoutPressure.isVisible = pressure != null
                if (pressure != null) {
                    viewBind.tvPressureValue.text = pressure.avgPressure.toString()
                }
                // Only the presence of ECG matters here: no value is shown, and the row opens the
                // friend's record list.
                viewBind.layoutEcg.isVisible = data.ecg != null
            }
            else -> {}
        }
    }

    /**
     * The removal's progress and result come back through state.asyncRemove in the collector
     * above.
     */
    override fun friendRemoveDialogConfirm() {
        viewModel.remove()
    }
}

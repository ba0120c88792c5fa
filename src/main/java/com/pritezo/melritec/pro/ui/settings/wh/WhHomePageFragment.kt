/*
 * Mirrors the repository's current config and lets the user turn the feature on or off and choose
 * a mode. The config is collected from flowCurrent while the view is at least started, and each
 * emission redraws the whole screen. A null config unchecks the switch and hides the mode list;
 * otherwise the mode in use gets its check mark and summary. The switch writes straight to the
 * repository and the new state comes back through the flow. Each mode row opens the settings of
 * that mode, with its number as the argument.
 */
package com.pritezo.melritec.pro.ui.settings.wh

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentWhHomePageBinding
import com.pritezo.melritec.pro.shared.data.wh.WomenHealthRepository
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import health.cycle.WomenHealthConfig
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Women's health: the switch for the feature and its three modes (1 menstruation, 2 preparing for
 * pregnancy, 3 pregnancy). The mode in use shows its summary (cycle and period, or the due date);
 * choosing a mode opens its settings.
 */
@AndroidEntryPoint
class WhHomePageFragment : Hilt_WhHomePageFragment(R.layout.fragment_wh_home_page) {

    companion object {
        private const val MODE_MENSTRUATION = 1
        private const val MODE_PREGNANCY_PREPARE = 2
        private const val MODE_PREGNANCY = 3
    }

    @Inject
    lateinit var configRepository: WomenHealthRepository

    private val viewBind: FragmentWhHomePageBinding by FragmentViewBindingDelegate(FragmentWhHomePageBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        viewBind.itemEnabled.setOnClickListener {
            // isChecked is read after the tap has toggled it, so it is the state the user asked
            // for.
            val enabled = viewBind.itemEnabled.isChecked
            viewLifecycleOwner.lifecycleScope.launch { configRepository.setWomenHealthEnabled(enabled) }
        }
        viewBind.itemModeMenstruation.setOnClickListener {
            navController.navigateDefaultAnim(WhHomePageFragmentDirections.toWhSettings(MODE_MENSTRUATION))
        }
        viewBind.itemModePregnancyPrepare.setOnClickListener {
            navController.navigateDefaultAnim(WhHomePageFragmentDirections.toWhSettings(MODE_PREGNANCY_PREPARE))
        }
        viewBind.itemModePregnancy.setOnClickListener {
            navController.navigateDefaultAnim(WhHomePageFragmentDirections.toWhSettings(MODE_PREGNANCY))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle stops collecting when the view stops and starts again on
                // start, so the screen catches up with changes made on other screens.
                configRepository.flowCurrent.collect { showConfig(it) }
            }
        }
    }

    /**
     * No config means the feature is off: only the switch shows.
     */
    private fun showConfig(config: WomenHealthConfig?) {
        viewBind.itemEnabled.isChecked = config != null
        viewBind.layoutDetail.visibility = if (config != null) View.VISIBLE else View.GONE
        val mode = config?.mode ?: 0
        showMode(viewBind.imgModeMenstruation, viewBind.tvModeMenstruationSummary, mode == MODE_MENSTRUATION)
        showMode(viewBind.imgModePregnancyPrepare, viewBind.tvModePregnancyPrepareSummary, mode == MODE_PREGNANCY_PREPARE)
        // Any mode other than 1 and 2 counts as pregnancy here, but only when a config exists,
        // since mode 0 stands for no config.
        showMode(viewBind.imgModePregnancy, viewBind.tvModePregnancySummary, config != null && mode != MODE_MENSTRUATION && mode != MODE_PREGNANCY_PREPARE)
        if (config == null) return
        when (mode) {
            // Both menstruation modes share one summary string, filled with the cycle and period
            // lengths.
            MODE_MENSTRUATION -> viewBind.tvModeMenstruationSummary.text =
                getString(R.string.wh_mode_menstruation_detail_tips, config.cycle, config.duration)
            MODE_PREGNANCY_PREPARE -> viewBind.tvModePregnancyPrepareSummary.text =
                getString(R.string.wh_mode_menstruation_detail_tips, config.cycle, config.duration)
            else -> viewBind.tvModePregnancySummary.text =
                getString(R.string.wh_mode_pregnancy_detail_tips, DateFormat.getDateFormat(requireContext()).format(dueDate(config)))
        }
    }

    private fun showMode(check: View, summary: View, selected: Boolean) {
        check.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        summary.visibility = if (selected) View.VISIBLE else View.GONE
    }

    /**
     * 280 days after the start of the latest period for cycles over 28 days; a shorter cycle brings
     * it forward by as many days as the cycle is short of 28.
     */
    private fun dueDate(config: WomenHealthConfig): java.util.Date {
        val calendar = Calendar.getInstance()
        calendar.time = config.latest
        // For example, a 25-day cycle gives 25 + 252 = 277 days, three earlier than 280.
        val days = if (config.cycle > 28) 280 else config.cycle + 252
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return calendar.time
    }
}

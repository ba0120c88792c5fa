/*
 * Bundles many unrelated callback interfaces into one class whose `kind` integer picks the branch
 * to run and whose `target` is cast to the type that branch expects. Each callback method reads
 * `target` on its own, so a dispatcher built with the wrong pairing of `kind` and `target` fails
 * with a ClassCastException the first time it is invoked. Branches cover tab titles,
 * pull-to-refresh reloads, confirm-dialog results that start a firmware transfer, reminder save
 * menus, listener notifications and a cancel teardown. The object holds no state besides its two
 * fields.
 */
package app.listener

import android.content.Context
import android.net.Uri
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import app.async.AsyncExecutor
import app.device.background.GamePushFragment
import app.device.background.GamePushSuspendFetch
import app.device.background.GameSkinFragment
import app.devicesettings.coroutines.BusinessCardSupportLoader
import app.devicesettings.coroutines.CollectionCodeLoader
import app.devicesettings.coroutines.SettingsStateProperties
import app.disclosure.ResultCallback
import app.friend.FriendStateProperties
import app.friend.LoadFriendDataSuspend
import app.friend.LoadFriendsSuspend
import app.reminder.SaveCustomReminderTask
import app.reminder.SaveMedicationReminderTask
import app.request.RequestLauncher
import app.rx.RequestExecutor
import app.rx.RequestExecutorFunction
import app.melnorel.BannerGameClickAction
import app.sportpush.LoadSportPushTask
import app.sportpush.SportPacketFragment
import app.sportpush.SportPushReducers
import app.statelaunch.StateLauncher
import app.swipe.RefreshCallback
import app.widget.EditTextUtil
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.device.game.push.GameDetailFragment
import com.pritezo.melritec.pro.ui.device.game.push.GamePacketParentFragment
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryFragment
import com.pritezo.melritec.pro.ui.device.settings.BusinessCardFragment
import com.pritezo.melritec.pro.ui.device.settings.CollectionCodeFragment
import com.pritezo.melritec.pro.ui.device.settings.reminder.CustomReminderFragment
import com.pritezo.melritec.pro.ui.device.settings.reminder.MedicationReminderFragment
import com.pritezo.melritec.pro.ui.device.sport.push.SportPushFragment
import app.timer.ToastUtil
import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment
import com.pritezo.melritec.pro.ui.friend.FriendDataFragment
import com.pritezo.melritec.pro.ui.friend.FriendMsgFragment
import java.io.IOException
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import q.s1_2

// Shared callback holder: `kind` selects which behaviour runs for `target`.
class ActionDispatcher(val kind: Int,
	val target: Any) : a1.i_2, RefreshCallback, ResultCallback, x7.k, qe.c_2,
	s1_2, n7.i_2, n1.z_2, Me.m_2, EventListener.Factory, t0.d_2, t1.l_2 {
	constructor(eventTime: h1.a_2, target: Any, kind: Int) : this(kind, target)

	/**
	 * Always builds kind 10, so invoke falls into its default branch for this instance.
	 */
	constructor(eventTime: h1.a_2, target: Any, value: Long) : this(10, target)

	/**
	 * Stores only mediaLoadData as the target under kind 9, where invoke copies its field into the
	 * listener.
	 */
	constructor(eventTime: h1.a_2, loadEventInfo: q1.r_2, mediaLoadData: q1.w_2, error: IOException, wasCanceled: Boolean) : this(9, mediaLoadData)

	/**
	 * Casts target to RequestExecutor and routes the upstream through q with a
	 * RequestExecutorFunction built around it.
	 */
	override fun H(upstream: io.reactivex.rxjava3.core.Observable): io.reactivex.rxjava3.core.ObservableSource {
		val executor = target as RequestExecutor
		return upstream.q(RequestExecutorFunction(executor, 0))
	}

	/**
	 * Adds one t1.f_2 entry per index from 0 up to trackGroup.a, so formatSupports must hold at
	 * least trackGroup.a values or indexing throws.
	 */
	override fun a(rendererIndex: Int, trackGroup: X0.V_2, formatSupports: IntArray): D7.n0_2 {
		val builder = D7.O_2.p()
		for (index in 0 until trackGroup.a) {
			builder.a(t1.f_2(rendererIndex, trackGroup, index, target as t1.i_2, formatSupports[index]))
		}
		return builder.f()
	}

	/**
	 * Scores 1 only when codecInfo.b equals format.m or the value A_2.b returns for format, and
	 * codecInfo.c also accepts the format; any other case scores 0.
	 */
	override fun b(candidate: Any): Int {
		val codecInfo = candidate as n1.l_2
		val format = target as X0.q_2
		return if ((codecInfo.b == format.m || codecInfo.b == app.agent.A_2.b(format)) && codecInfo.c(format, false)) 1 else 0
	}

	/**
	 * Kinds 4 and 19 act only on a positive result, while every other kind acts only on a negative
	 * one.
	 */
	override fun onResult(z: Boolean) {
		when (kind) {
			4 -> {
				val fragment = target as GameSkinFragment
				if (z) {
					val adapter = fragment.spaceSkinAdapter
					// With no adapter the flag falls back to 0; otherwise it comes from the item
					// at the adapter's selected position.
					val binFlag: Byte = if (adapter != null) adapter.items[adapter.selectedPosition].binFlag else 0
					val dfuViewModel = fragment.dfuViewModel
					val uri = Uri.parse(fragment.skin.binUrl)
					dfuViewModel.startDfu(5, uri, binFlag)
				}
			}
			19 -> {
				val fragment = target as SportPacketFragment
				if (z) {
					val dfuViewModel = fragment.dfuViewModel
					val uri = Uri.parse(fragment.packet.binUrl)
					val option = fragment.selectedOption
					// A selected option's binFlag takes precedence over the fragment's own
					// binFlag.
					dfuViewModel.startDfu(4, uri, if (option != null) option.binFlag else fragment.binFlag)
				}
			}
			else -> {
				val fragment = target as DraviRelFragment
				if (!z) {
					ToastUtil.showPrompt(
						fragment.hostContext(),
						2132083456,
						null,
						30
					)
				}
			}
		}
	}

	/**
	 * Hands the stored EventListener and the call to Util.a, so every call gets a listener derived
	 * from the same target.
	 */
	override fun create(call: Call): EventListener = Util.a(target as EventListener, call)

	/**
	 * Kinds 3 and 5 issue the same fetch from different fragments; any kind not listed reloads the
	 * friend message list.
	 */
	override fun onRefresh() {
		when (kind) {
			3 -> {
				val viewModel = (target as GameDetailFragment).viewModel
				RequestLauncher.launch(viewModel, GamePushSuspendFetch(viewModel, null))
			}
			5 -> {
				val viewModel = (target as GamePushFragment).viewModel
				RequestLauncher.launch(viewModel, GamePushSuspendFetch(viewModel, null))
			}
			13 -> {
				val viewModel = (target as BusinessCardFragment).viewModel
				AsyncExecutor.execute(viewModel, BusinessCardSupportLoader(viewModel, null), null, SettingsStateProperties.businessCard, 3)
			}
			14 -> {
				val viewModel = (target as CollectionCodeFragment).viewModel
				AsyncExecutor.execute(viewModel, CollectionCodeLoader(viewModel, null), null, SettingsStateProperties.collectionCode, 3)
			}
			20 -> {
				val viewModel = (target as SportPushFragment).viewModel
				StateLauncher.launch(viewModel, LoadSportPushTask(viewModel, null), SportPushReducers.packets)
			}
			27 -> {
				val fragment = target as FriendDataFragment
				val viewModel = fragment.viewModel
				// The friend's userId is read from the fragment arguments at refresh time and
				// passed into the loader.
				val userId = fragment.args.friendInfo.userId
				AsyncExecutor.execute(viewModel, LoadFriendDataSuspend(viewModel, userId, null), null, FriendStateProperties.friendData, 3)
			}
			else -> {
				val viewModel = (target as FriendMsgFragment).viewModel
				AsyncExecutor.execute(viewModel, LoadFriendsSuspend(viewModel, null), null, FriendStateProperties.friendMessages, 3)
			}
		}
	}

	override fun g(tab: x7.g_2, pos: Int) {
		val fragment = target as GamePacketParentFragment
		// Position 0 gets one title and every other position gets the second one.
		if (pos == 0) {
			tab.a(fragment.getString(2132083218))
			return
		}
		tab.a(fragment.getString(2132083221))
	}

	/**
	 * Launches the click handling in the fragment's lifecycle scope, passing the clicked position.
	 */
	override fun i(position: Int) {
		val fragment = target as MelnoRelCategoryFragment
		androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment).b(
			BannerGameClickAction(
				fragment, position, null
			)
		)
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke(listener: Any) {
		when (kind) {
			0 -> (listener as X0.M_2).onMetadata(target as X0.F_2)
			1 -> (listener as X0.M_2).onCues(target as List<Nothing>)
			7 -> (listener as h1.k).n = target as X0.I_2
			8 -> {
				val tracker = listener as h1.k
				val counters = target as g1.e_2
				// Accumulates rather than replaces: with tracker.x at 3 and counters.g at 2, x
				// becomes 5; y grows by counters.e the same way.
				tracker.x = tracker.x + counters.g
				tracker.y += counters.e
			}
			9 -> (listener as h1.k).v = (target as q1.w_2).a
			else -> listener as h1.k
		}
	}

	/**
	 * The check-and-set of e is done under the listener's lock so only the first cancel runs the
	 * teardown; later calls return at once.
	 */
	override fun onCancel() {
		val listener = target as q0.i_2
		synchronized(listener) {
			if (listener.e) {
				return
			}
			listener.e = true
		}
		listener.d = null
		listener.a.removeUpdates(listener)
		// Removes the pending runnable from c before clearing f, so it cannot fire after
		// cancellation.
		listener.f?.let {
			listener.c.removeCallbacks(it)
			listener.f = null
		}
	}

	override fun onMenuItemClick(menuItem: MenuItem): Boolean {
		when (kind) {
			15 -> {
				val fragment2 = target as CustomReminderFragment
				if (menuItem.itemId == R.id.item_save) {
					val act2 = fragment2.requireActivity()
					// The keyboard is hidden before validation, so it closes whether or not the
					// save goes ahead.
					val imm2 = act2.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
					act2.currentFocus?.let {
						imm2.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
					}

					// Limits count UTF-8 bytes, not characters: ten 3-byte characters make 30
					// bytes and pass, eleven make 33 and fail. Name is checked before remarks, so
					// only the first failure is toasted.
					if (EditTextUtil.inputText(fragment2.viewBind.etName).toByteArray(Charsets.UTF_8).size > 30) {
						ToastUtil.showToast(
							fragment2.hostContext(),
							2132084000,
							30
						)
					} else if (EditTextUtil.inputText(fragment2.viewBind.etRemarks).toByteArray(Charsets.UTF_8).size > 60) {
						ToastUtil.showToast(
							fragment2.hostContext(),
							2132084002,
							30
						)
					} else {
						fragment2.viewBind.loadingView.show()
						val nameModel = fragment2.viewModel
						val name = EditTextUtil.inputText(fragment2.viewBind.etName)
						// The safe call skips the assignment when no reminder is loaded, yet the
						// save task below is still started.
						nameModel.reminder?.name = name
						val remarkModel = fragment2.viewModel
						val remark = EditTextUtil.inputText(fragment2.viewBind.etRemarks)
						remarkModel.reminder?.remark = remark
						val saveModel = fragment2.viewModel
						// The save task is started in the view model's own scope, so its lifetime
						// follows the view model rather than the fragment.
						Pf.z_2.s(androidx.lifecycle.ViewModelKt.getViewModelScope(saveModel), null, 0, SaveCustomReminderTask(saveModel, null), 3)
					}
				}
			}
			else -> {
				val fragment = target as MedicationReminderFragment
				if (menuItem.itemId == R.id.item_save) {
					val act = fragment.requireActivity()
					val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
					act.currentFocus?.let {
						imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
					}
					// Medication reminders have no name field here, so only the 60-byte remarks
					// limit applies.
					if (EditTextUtil.inputText(fragment.viewBind.etRemarks).toByteArray(Charsets.UTF_8).size > 60) {
						ToastUtil.showToast(
							fragment.hostContext(),
							2132084002,
							30
						)
					} else {
						fragment.viewBind.loadingView.show()
						val remarkModel = fragment.viewModel
						val remark = EditTextUtil.inputText(fragment.viewBind.etRemarks)
						remarkModel.reminder?.remark = remark
						val saveModel = fragment.viewModel
						Pf.z_2.s(androidx.lifecycle.ViewModelKt.getViewModelScope(saveModel), null, 0, SaveMedicationReminderTask(saveModel, null), 3)
					}
				}
			}
		}
		// Always reports the click as unhandled, even after a save has been started.
		return false
	}
}

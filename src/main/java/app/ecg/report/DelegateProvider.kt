/*
 * Dispatches on an integer code to produce one value from a single captured target, so one class
 * can back many zero-argument producers across screens. Each branch casts target to the type it
 * expects, and a kind paired with the wrong target throws ClassCastException. Several kinds only
 * invoke another provider, so one call may run through a chain of nested providers. Branches
 * return fragments, arguments, system services or helpers, and two run a side effect and return
 * Unit.
 */
package app.ecg.report

import android.bluetooth.BluetoothManager
import app.alarm.AlarmConfirmDialogFragment
import app.alarm.AlarmDetailLambda
import app.devicebind.DeviceBindFragment
import app.devicebind.DeviceSpecifyFragmentProvider
import app.device2.DeviceManagerImpl
import app.download.AppUtils
import app.imagepick.BaseActivity2
import app.sport.HistoryListAdapter
import app.sport.detail.MultiTypeAdapter
import app.timer.ToastUtil
import app.ui.callback.OwnerProducer
import com.pritezo.melritec.pro.ui.MapLocationActivity
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailReportFragment
import com.pritezo.melritec.pro.ui.data.ecg.EcgFragment
import com.pritezo.melritec.pro.ui.data.mood.MoodDetailFragment
import com.pritezo.melritec.pro.ui.device.alarm.AlarmListFragment
import com.pritezo.melritec.pro.ui.device.album.AlbumFragment
import com.pritezo.melritec.pro.ui.device.book.BookFragment
import com.pritezo.melritec.pro.ui.device.contacts.ContactsFragment
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentEditFragment
import contacts.ContactsDialogFragment
import http.NetConfig
import okhttp3.Interceptor
import pager.PagerDiffer
import pager.PagerState
import util.concat2

// Shared producer lambda; [kind] selects which value is produced from [target].
class DelegateProvider(
    private val kind: Int,
    private val target: Any?
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> return (target as AgentHandler2)()
            1 -> return target as EcgDetailReportFragment
            // Kinds 2, 4, 5, 13, 15, 18, 22, 24 and 25 forward to another DelegateProvider, whose
            // own kind then decides the result.
            2 -> return (target as DelegateProvider)()
            3 -> return target as EcgFragment
            4 -> return (target as DelegateProvider)()
            5 -> return (target as DelegateProvider)()
            6 -> {
                val f = target as LocalDao
                return f.requireActivity()
            }
            7 -> {
                val f = target as MapLocationActivity
                return ToastUtil(
                    activity = f,
                    manager = f.supportFragmentManager,
                    tag = concat2(
                        MapLocationActivity::class.simpleName,
                        "progress"
                    ),
                    layoutId = 2132148859
                )
            }
            8 -> {
                val f = target as BaseActivity2
                // Unlike kind 7, the tag takes the runtime class name of the target, so each
                // subclass of BaseActivity2 gets its own toast tag.
                return ToastUtil(
                    activity = f,
                    manager = f.supportFragmentManager,
                    tag = concat2(
                        f::class.simpleName,
                        "toast"
                    ),
                    layoutId = 2132148860
                )
            }
            9 -> {
                val f = target as MoodDetailFragment
                // Missing arguments raise IllegalStateException naming the fragment; kind 28 does
                // the same.
                return f.arguments
                    ?: throw IllegalStateException("Fragment $f has null arguments")
            }
            10 -> {
                val adapter = target as MultiTypeAdapter
                // Reaches the pager differ through the adapter's host; each cast throws if the
                // chain holds another type.
                val host: HistoryListAdapter = adapter.extra as HistoryListAdapter
                val pagerState = host.state as PagerState
                val receiver = (pagerState.differ as PagerDiffer).receiver
                // With no receiver the retry is skipped, and the branch still returns Unit.
                if (receiver != null) receiver.retry()
                return Unit
            }
            11 -> {
                // Drops cleared references and the finished call from the running calls.
                val chain = target as Interceptor.Chain
                val iterator = NetConfig.runningCalls.iterator()
                while (iterator.hasNext()) {
                    // get() yields null once the referenced call is gone, which is how stale
                    // entries are found.
                    val call = iterator.next().get()
                    if (call == null) {
                        iterator.remove()
                    } else if (call == chain.call()) {
                        iterator.remove()
                        // Stops at the first match, so cleared entries after it stay until a later
                        // call prunes them.
                        break
                    }
                }
                return Unit
            }
            12 -> return (target as AlarmDetailLambda)()
            13 -> return (target as DelegateProvider)()
            14 -> {
                val f = target as AlarmListFragment
                // requireParentFragment throws IllegalStateException when there is no parent
                // fragment.
                return f.requireParentFragment()
            }
            15 -> return (target as DelegateProvider)()
            16 -> {
                val f = target as AlarmConfirmDialogFragment
                // Climbs two levels, so the dialog must sit in a fragment that itself has a
                // parent, or the call throws.
                return f.requireParentFragment().requireParentFragment()
            }
            17 -> return target as AlbumFragment
            18 -> return (target as DelegateProvider)()
            19 -> {
                val f = target as DeviceBindFragment
                val ctx = f.requireContext()
                // Looks up the system Bluetooth service by name; requireContext throws if the
                // fragment is detached.
                return ctx.getSystemService("bluetooth") as BluetoothManager
            }
            20 -> return (target as DeviceSpecifyFragmentProvider)()
            21 -> return target as BookFragment
            22 -> return (target as DelegateProvider)()
            23 -> return target as ContactsFragment
            24 -> return (target as DelegateProvider)()
            25 -> return (target as DelegateProvider)()
            26 -> {
                val f = target as ContactsDialogFragment
                return f.requireParentFragment()
            }
            27 -> {
                val dm = (target as DfuViewModel).deviceManager as DeviceManagerImpl
                // The cache is built from the context held by the device manager, and the cast
                // fails for any other manager type.
                return AppUtils.createFileCache(dm.context)
            }
            28 -> {
                val f = target as DialComponentEditFragment
                return f.arguments
                    ?: throw IllegalStateException("Fragment $f has null arguments")
            }
        }
        // Every kind outside 0 to 28, negative ones included, ends here.
        return (target as OwnerProducer)()
    }
}

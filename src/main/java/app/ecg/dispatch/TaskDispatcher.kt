/*
 * Routes many unrelated callbacks through one class: the int mode picks the branch in accept and
 * toString, while every other method assumes target holds the type that its matching constructor
 * stored, such as a SparseBooleanArray, a synchronized list of futures, a zoom Range, scan filters
 * or a main-looper Handler. The boolean flag is reused per role as a one-shot guard, a reentrancy
 * marker, a capability bit or a default answer. In the ECG role, the first IntArray given to
 * accept creates the record, resets the fragment's chart and starts two Rx timers, and later
 * arrays are appended to that record. Calling a method on an instance built for another role fails
 * at its cast.
 */
package app.ecg.dispatch

import Jb.n_2
import Jb.o_2
import kotlinx.coroutines.flow.StateFlow
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.util.Log
import android.util.Range
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import com.github.rennelio.swipeback.SwipeBackLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.util.concurrent.v_2
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.data.EcgRecord
import com.pritezo.melritec.pro.ui.data.ecg.EcgFragment
import app.device2.DeviceManager
import deviceinfo.DeviceInfo
import dfu.DfuProgress
import ecg.EcgMeasurer
import ecg.j0_2
import ecg.k0_2
import j.P_2
import l7.F_2
import l7.G_2
import l7.H_2
import logging.LogHelper
import n4.w_2
import p.m_2
import p.y_2
import app.friend.I_2
import rf.l_2
import states.StateNames
import app.flow2.X_2
import timer.TimerViewModel
import x.s0_2
import app.viewtree.H0
import app.viewtree.J0_2
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.LinkedList
import java.util.Objects
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class TaskDispatcher : io.reactivex.rxjava3.functions.Consumer<Any>, F_2, y_2, s0_2 {
    /**
     * Selects the branch in accept and toString; constructors fix it at 7, 15, 16, 14 or 0 for
     * their roles, or take it from the caller.
     */
    @JvmField
    var mode = 0

    /**
     * Role-specific payload that each method casts to the type its role expects; the (mode,
     * ignored) constructor leaves it null.
     */
    @JvmField
    var target: Any? = null

    /**
     * Role-specific boolean: it marks the key set as built, guards menu closing against nested
     * calls, records camera override support, enables request monitoring, arms the swipe
     * threshold, marks a runOrPost run in progress, or gives the RTL default.
     */
    @JvmField
    var flag = false

    constructor(mode: Int, target: Any?) {
        this.mode = mode
        this.target = target
    }

    override fun a(result: TotalCaptureResult) {}

    /**
     * Mode 1 refreshes a TimerViewModel, mode 2 consumes ECG sample arrays for an EcgMeasurer, and
     * any other mode treats t as a DfuProgress and logs it.
     */
    override fun accept(t: Any) {
        when (mode) {
            1 -> {
                val cast = target as TimerViewModel
                cast.refreshView()
                // Only when flag is set, a ticker starts on the computation scheduler with its
                // first tick at once and one per second after that; its disposable is stored in
                // timerDisposable.
                if (flag) {
                    cast.timerDisposable = io.reactivex.rxjava3.core.Observable.interval(0L, 1L, TimeUnit.SECONDS, io.reactivex.rxjava3.schedulers.Schedulers.computation()).q(n_2.a).s(
                        Le.b_2.a())
                        .v(o3.c_2(11, cast), o_2.a, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
                }

            }

            2 -> {
                // t must be an IntArray; a null record means this is the first batch of the
                // session.
                val values = t as IntArray
                var record = (target as EcgMeasurer).record
                if (record == null) {
                    // True only for a one-element array holding a positive value, e.g. [250]; that
                    // value becomes sampleBase instead of 100, and the array is then not stored as
                    // samples.
                    val simulated = !(values.size != 1 || values[0] <= 0)
                    val uuid = UUID.randomUUID()
                    val date = Date()
                    // dataType is 1 when flag is set, otherwise 0; only type 1 shows the speed and
                    // amplitude labels below.
                    val dataType = if (flag) 1 else 0
                    val sampleBase = if (simulated) values[0] else 100
                    // The id comes from the connector's current info value and is null when that
                    // value is null.
                    val deviceId = ((((target as EcgMeasurer).deviceManager as DeviceManager)
                        .connector.infoFlow as StateFlow<*>).value as DeviceInfo?)?.id
                    // Starts with capacity 1000; later appends cast detail to ArrayList, so this
                    // list must stay an ArrayList.
                    val ecgDetailList: MutableList<Int> = ArrayList(1000)
                    record =
                        EcgRecord(uuid, date, dataType, sampleBase, 20000, deviceId, ecgDetailList, null)
                    (target as EcgMeasurer).record = record
                    val listener = (target as EcgMeasurer).listener
                    val time = record.time
                    val type = record.type
                    val sampleRate = record.sampleBase
                    val fragment = listener.fragment as EcgFragment
                    fragment.viewBind.apply {
                        progressBar.visibility = View.GONE
                        btnStop.text = fragment.getString(R.string.ecg_stop_with_sample_tip_format, 60)
                        tvTime.text = fragment.timeFormat.format(time)
                        // The chart is reset and configured from the new record before any samples
                        // reach it; for a type other than 1, return@apply leaves only the apply
                        // block, not accept, so the timers below still start.
                        ecgView.reset()
                        ecgView.mode = 2
                        ecgView.dataType = type
                        ecgView.sampleRate = sampleRate
                        if (type != 1) {
                            return@apply
                        }
                        tvSpeed.visibility = View.VISIBLE
                        tvAmplitude.visibility = View.VISIBLE
                        tvSpeed.text =
                            fragment.getString(R.string.ecg_speed_x, ecgView.speed)
                        tvAmplitude.text =
                            fragment.getString(R.string.ecg_sensitivity_x, ecgView.amplitude)
                    }
                    val cast2 = target as EcgMeasurer
                    // The countdown emits 31 ticks, 0 through 30, one per second starting at once,
                    // then runs j0_2 on completion; the sampling ticker first fires after 10
                    // seconds and then every 750 ms. Both disposables are kept on the measurer.
                    cast2.countdownDisposable = io.reactivex.rxjava3.core.Observable.intervalRange(0L, 31L, 0L, 1L, TimeUnit.SECONDS).s(Le.b_2.a()).v(
                        v8.b_2(13, cast2), k0_2.b, j0_2(cast2, 1))
                    cast2.sampleDisposable = io.reactivex.rxjava3.core.Observable.interval(10000L, 750L, TimeUnit.MILLISECONDS).s(Le.b_2.a())
                        .v((y8.b_2(13, cast2)), k0_2.c, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
                    // A one-value array only sets up the session: nothing is appended and the
                    // listener gets no data for it.
                    if (simulated) {
                        return
                    }
                    (record.detail as ArrayList<Int>).addAll(l_2.O(values))
                } else {
                    (record.detail as ArrayList<Int>).addAll(l_2.O(values))
                }
                (target as EcgMeasurer).listener.onEcgData(values)
            }

            else -> {
                // Any mode other than 1 and 2 ends here, so t must be a DfuProgress; the state is
                // logged through Timber as its name from StateNames.
                val state = t as DfuProgress
                val logI = timber.log.Timber.Forest
                logI.g(
                    LogHelper.tagged(
                        logI,
                        "SpeechAigcFeature",
                        "dfu progress=").append(state.progress)
                        .append(" state=").append(StateNames.nameOf(state.state))
                        .toString())
            }
        }
    }

    /**
     * Adds a key to the set; only allowed before the set has been built.
     */
    fun addKey(key: Int) {
        // snapshot sets flag for good, so this call gets false after a snapshot; append is fastest
        // for ascending keys but still accepts keys out of order, and a repeated key keeps one
        // entry.
        a1.b_2.j(!flag)
        (target as SparseBooleanArray).append(key, true)
    }

    /**
     * Zoom ratio is always pinned to 1.0; the settings-override key, which exists from API 34, is
     * added only when the characteristics constructor found value 1 among the available overrides.
     */
    override fun c(builder: T.d_2) {
        builder.a(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f)
        if (flag && Build.VERSION.SDK_INT >= 34) {
            builder.a(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1)
        }
    }

    /**
     * flag makes a nested call return at once while this one runs. Each link of the chain is
     * null-checked before an open popup is dismissed.
     */
    override fun d(
        subMenu: m_2,
        showDefaultMenu: Boolean
    ) {
        if (!flag) {
            flag = true
            val me = target as P_2
            val pMenuView = me.a.a.a
            if (pMenuView != null) {
                val presenter = pMenuView.t
                if (presenter != null) {
                    presenter.g()
                    val popup = presenter.u
                    if (popup != null && popup.b()) {
                        popup.i.dismiss()
                    }
                }
            }
            // The same id 108 is used when n reports the menu opened.
            me.b.onPanelClosed(108, subMenu)
            flag = false
        }
    }

    /**
     * Both bounds come from the zoom range read in the characteristics constructor, so that range
     * must have been reported.
     */
    override fun e(): Float {
        return (target as Range<Float>).upper
    }

    override fun f(): Float {
        return (target as Range<Float>).lower
    }

    override fun g() {}

    /**
     * Builds an [X0.o_2] from the collected keys; no keys can be added afterwards.
     */
    fun snapshot(): X0.o_2 {
        // From here on flag stays true, so later addKey and snapshot calls receive false; the
        // result is built from the collected SparseBooleanArray.
        a1.b_2.j(!flag)
        flag = true

        return X0.o_2((target as SparseBooleanArray))
    }

    /**
     * With monitoring off the caller's callback is returned unchanged. Otherwise a new
     * CaptureCompleteListener's future joins the tracked list, f_2 built from this, the listener
     * and the future is registered on that future to run on E.c_2.c(), and the returned callback
     * wraps the new listener ahead of the caller's.
     */
    fun monitorRequest(listener: CameraCaptureSession.CaptureCallback): CameraCaptureSession.CaptureCallback {
        return if (flag) {
            val listener1 = CaptureCompleteListener(0)
            val future = listener1.future as v_2<*>
            (target as MutableList<v_2<*>>).add(future)
            Log.d("RequestMonitor", "RequestListener $listener1 monitoring $this")
            future.addListener(
                f_2(
                    0, this,
                    listener1, future
                ), E.c_2.c())

            x.x_2(Arrays.asList<CameraCaptureSession.CaptureCallback>(listener1, listener))

        } else {
            listener
        }
    }

    /**
     * Returns the current flag.
     */
    val isActive: Boolean
        get() = flag

    /**
     * Returns a future that combines the futures of all tracked requests.
     */
    fun collectRequestFutures(): v_2<*> {
        // With nothing tracked, J.m_2.c is returned at once instead of combining an empty list.
        if ((target as MutableList<v_2<*>>).isEmpty()) {
            return J.m_2.c
        }
        // Copy the tracked requests before combining them.
        val requestsCopy = ArrayList((target as MutableList<v_2<*>>))
        // Copying a synchronized list goes through its locked toArray, so futures added by
        // monitorRequest after this point are left out of the combined result.
        val resultsFuture = J.n_2(ArrayList(requestsCopy), false, E.c_2.c())
        val resultFunction = g_2(0)
        val executor = E.c_2.c()
        return J.k.d(
            J.k.f(
                resultsFuture,
                Q2.f_2(
                    10, resultFunction
                ),
                executor))
    }

    /**
     * Returns whether the first strong directional character among the first [count]
     * characters of the text is RTL.
     *
     * @param text  Input string.
     * @param count  The number of characters to check.
     * @return `true` if the first strong direction is RTL, `false` if it is LTR, and
     * [isActive] if there is no algorithm or no strong character.
     */
    fun isRtlText(text: CharSequence?, count: Int): Boolean {
        // result 2 means undecided, 0 RTL and 1 LTR; the loop stops at the first strong character.
        // For "12 abc" the digits and space are weak, 'a' is LTR, so the answer is false; a count
        // of 0 skips the loop and returns the default.
        var result = 2

        // count may equal text.length; a null text, a negative count or a count past the end
        // throws IllegalArgumentException.
        if (text == null || count < 0 || text.length - count < 0) {
            throw IllegalArgumentException()
        }
        // With a null target the text is not scanned and the flag default is returned.
        if ((target as w0.k?) == null) {
            return isActive
        }

        var i = 0
        while (i < count && result == 2) {
            val cc: Byte = Character.getDirectionality(text[i])
            if (cc == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                cc == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC ||
                cc == Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING ||
                cc == Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE
            ) {
                result = 0
            } else if (cc == Character.DIRECTIONALITY_LEFT_TO_RIGHT ||
                cc == Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING ||
                cc == Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE
            ) {
                result = 1
            }
            i++
        }
        return when (result) {
            0 -> true
            1 -> false
            else -> isActive
        }
    }

    /**
     * Stores systemBars.b on the behavior, then rebuilds side and bottom padding from
     * initialPadding rather than the current padding, so repeated inset dispatches do not add up.
     */
    override fun m(
        v: View,
        insets: J0_2,
        initialPadding: G_2
    ): J0_2 {
        val insetsCompat: H0 = insets.a
        val systemBars = insetsCompat.g(7)
        val gestureInsets = insetsCompat.g(32)

        val sysInsets = systemBars.b
        var behavior: BottomSheetBehavior<*> = target as BottomSheetBehavior<*>
        behavior.w = sysInsets
        val isRtl = H_2.c(v)
        var bottomPadding = v.paddingBottom
        var leftPadding = v.paddingLeft
        var rightPadding = v.paddingRight

        // Bottom padding is behavior.v, taken from insets.a(), plus initialPadding.d; e.g. v 48
        // and d 16 give 64.
        if (behavior.o) {
            behavior.v = insets.a()
            bottomPadding = behavior.v + initialPadding.d
        }
        if (behavior.p) {
            // In RTL the initial paddings swap sides, left taking c and right taking a, while the
            // system-bar amount stays a on the left and c on the right; e.g. LTR with a 8 and
            // systemBars.a 24 gives 32.
            leftPadding = (if (isRtl) initialPadding.c else initialPadding.a) + systemBars.a
        }
        if (behavior.q) {
            rightPadding = (if (isRtl) initialPadding.a else initialPadding.c) + systemBars.c
        }
        // Despite its name this tracks margin changes; layout params are reassigned, which
        // requests a new layout, only when some margin actually changed.
        var paddingChanged = false
        val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
        if (behavior.s && mlp.leftMargin != systemBars.a) {
            mlp.leftMargin = systemBars.a
            paddingChanged = true
        }
        if (behavior.t && mlp.rightMargin != systemBars.c) {
            mlp.rightMargin = systemBars.c
            paddingChanged = true
        }
        if (behavior.u && mlp.topMargin != systemBars.b) {
            mlp.topMargin = systemBars.b
            paddingChanged = true
        }
        if (paddingChanged) {
            v.layoutParams = mlp
        }
        // Top padding is kept as it is.
        v.setPadding(leftPadding, v.paddingTop, rightPadding, bottomPadding)

        // When flag is set the gesture inset's d is stored in behavior.m; L() runs if the o path
        // or this path applies.
        val handleGestures = flag
        if (handleGestures) {
            behavior.m = gestureInsets.d
        }
        if (behavior.o || handleGestures) {
            behavior.L()
        }
        return insets
    }

    override fun n(
        menu: m_2
    ): Boolean {
        // Reports the menu opened with the same id 108 that d uses when closing, and always
        // returns true.
        val me = target as P_2
        me.b.onMenuOpened(108, menu)
        return true
    }

    /**
     * Returns `true` if there are no filters or if any filter matches the scan result.
     */
    fun matchesDevice(result: Y8.e_2): Boolean {
        // Filters are ORed: the first filter whose every set field matches returns true. A null
        // field, or a manufacturer id below zero, is not checked.
        val filters = (target as Array<b9.a_2>)
        if (filters.isEmpty()) {
            return true
        }

        for (filter in filters) {
            val device = result.a

            val deviceAddress = filter.b
            if (deviceAddress != null && deviceAddress != device.address) {
                continue
            }

            val filterName = filter.a
            // The name matches either the device's name or the name advertised in the scan record,
            // so a device with no name of its own still matches when its record advertises the
            // filter's name.
            if (filterName != null && filterName != device.name && (result.d == null || !filterName.equals(result.d?.deviceName))) {
                continue
            }

            val serviceData: ByteArray? = filter.h
            val manufacturerData: ByteArray? = filter.k

            val serviceUuid: ParcelUuid? = filter.c
            val scanRecord = result.d

            // Without a scan record, a filter that has a service UUID, service data bytes or
            // manufacturer data bytes is skipped; any other filter that passed address and name
            // matches.
            if (scanRecord == null) {
                if (serviceUuid != null || manufacturerData != null || serviceData != null) {
                    continue
                }
                return true
            }

            if (serviceUuid != null) {
                // A record without this list skips the filter; one matching entry is enough.
                val records = scanRecord.f() ?: continue
                var serviceMatch = false
                for (recordUuid in records) {
                    if (b9.a_2.d(
                            serviceUuid.uuid,
                            (filter.d)?.uuid,
                            recordUuid.uuid)
                    ) {
                        serviceMatch = true
                        break
                    }
                }
                if (!serviceMatch) {
                    continue
                }
            }

            val serviceDataUuid: ParcelUuid? = filter.e
            if (serviceDataUuid != null) {
                val serviceDataIds = scanRecord.c() ?: continue
                var found = false
                for (serviceDataIdIt in serviceDataIds) {
                    if (b9.a_2.d(
                            serviceDataUuid.uuid,
                            (filter.f)?.uuid,
                            serviceDataIdIt.uuid)
                    ) {
                        found = true
                        break
                    }
                }
                if (!found) {
                    continue
                }
            }
            val dataUuid: ParcelUuid? = filter.g
            if (dataUuid != null) {
                val matchesServiceData = b9.a_2.c(
                    serviceData,
                    filter.i,
                    scanRecord.g(dataUuid))
                if (!matchesServiceData) {
                    continue
                }
            }
            val manufacturerId: Int = filter.j
            // A negative id turns this check off; 0 is a real id and is checked.
            if (manufacturerId >= 0) {
                val matchesManufacturerData = b9.a_2.c(
                    manufacturerData,
                    filter.l,
                    scanRecord.b(manufacturerId))
                if (!matchesManufacturerData) {
                    continue
                }
            }
            return true
        }

        return false
    }

    /**
     * Updates the swipe progress of the layout from the drag offsets.
     *
     * @param distance:          horizontal offset
     * @param unConsumeDistance: vertical offset
     */
    fun onSwipeProgress(distance: Int, unConsumeDistance: Int) {
        // Only the first set bit of q is used, tested in the order 1, 2, 8. Progress f is the
        // absolute offset over the child's size plus the matching drawable's intrinsic size; e.g.
        // distance 270, width 1000 and drawable width 80 give 0.25.
        val swipeBackLayout: SwipeBackLayout = target as SwipeBackLayout
        val direction = swipeBackLayout.q

        if (direction and 1 !=
            0
        ) {
            val childAccessibleWidth =
                swipeBackLayout.d.width
            swipeBackLayout.f =
                abs(distance.toFloat() / (childAccessibleWidth + swipeBackLayout.j.intrinsicWidth)
                ).toDouble()
                    .toFloat()

        } else if (direction and 2 !=
            0
        ) {
            val childAccessibleWidth =
                swipeBackLayout.d.width
            swipeBackLayout.f =
                abs(distance.toFloat() / (childAccessibleWidth + swipeBackLayout.k.intrinsicWidth)
                ).toDouble()
                    .toFloat()
        } else if (direction and 8 != 0) {
            val childAccessibleHeight =
                swipeBackLayout.d.height
            swipeBackLayout.f =
                abs(unConsumeDistance.toFloat()
                        / (childAccessibleHeight + swipeBackLayout.l.intrinsicHeight)
                ).toDouble()
                    .toFloat()
        }

        // Offsets are stored and a redraw requested even when no bit matched and f keeps its
        // previous value.
        swipeBackLayout.g = distance
        swipeBackLayout.h = unConsumeDistance
        swipeBackLayout.invalidate()

        // flag is armed once progress drops below threshold b; the next block only runs after
        // progress reaches b again while armed and e.a is 1, and disarms it.
        if (swipeBackLayout.f < swipeBackLayout.b && !flag) {
            flag = true
        }

        if (swipeBackLayout.i != null && swipeBackLayout.i!!.isNotEmpty()
            && swipeBackLayout.e.a ==
            1
            && swipeBackLayout.f >= swipeBackLayout.b && flag
        ) {
            flag = false

            val iterator = swipeBackLayout.i!!.iterator()
            if (iterator.hasNext()) {
                throw H2.l_2.l(iterator)
            }
        }

        if (swipeBackLayout.f >= 1) {
            throw NullPointerException()
        }
    }

    /**
     * Runs r inline unless fastStart is set or a run is already in progress; those cases post
     * message 1 carrying r to the main-looper Handler from the mode 9 constructor. The lock is
     * reentrant, so a call made from inside r.b() on the same thread is posted instead of running
     * recursively.
     */
    @Synchronized
    fun runOrPost(r: w_2, fastStart: Boolean) {
        if (flag || fastStart) (target as Handler).obtainMessage(
            1, r)
            .sendToTarget() else {
            flag = true;
            r.b();
            flag = false
        }

    }

    fun setEnabledState(enabled: Boolean) {
        if (enabled != flag) {
            flag = enabled

            if (!enabled) {
                synchronized((target as I_2).a) {
                }
            }
        }

    }

    /**
     * Cancels over a copy, so futures added during the loop are not touched; a null entry throws
     * at requireNonNull and leaves the rest uncancelled.
     */
    fun cancelAll() {
        val copy = LinkedList((target as MutableList<v_2<*>?>))
        while (!copy.isEmpty()) {
            val current = copy.poll()
            Objects.requireNonNull(current)
            current!!.cancel(true)
        }
    }

    /**
     * Only the filter role, mode 7, has its own form, listing the filters with Arrays.toString.
     */
    override fun toString(): String {
        return when (mode) {
            7 -> "emulatedFilters=" + Arrays.toString(target as Array<*>)
            else -> super.toString()
        }
    }

    /**
     * target stays null and flag false, so only methods that never read target suit this form.
     */
    constructor(mode: Int, ignored: Boolean) {
        this.mode = mode
    }

    constructor(target: Any?, flag: Boolean, mode: Int) {
        this.mode = mode
        this.target = target
        this.flag = flag
    }

    /**
     * Sets the same fields as the other three-argument constructor; only the parameter order
     * differs.
     */
    constructor(flag: Boolean, target: Any?, mode: Int) {
        this.mode = mode
        this.flag = flag
        this.target = target
    }

    /**
     * flag is true when the array is empty or every filter equals b9.a_2.m; e.g. [m, m] gives true
     * and [m, x] gives false.
     */
    constructor(filters: Array<b9.a_2>) {
        mode = 7
        target = filters
        var empty = true
        if (!filters.isEmpty()) {
            for (filter in filters) {
                if (filter != b9.a_2.m) {
                    empty = false
                    break
                }
            }
        }
        flag = empty
    }

    /**
     * Mode 9 gets a Handler on the main looper for runOrPost; every other mode gets an empty
     * SparseBooleanArray for addKey and snapshot.
     */
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            9 -> target = Handler(Looper.getMainLooper(), n4.z_2(0))
            else -> target = SparseBooleanArray()
        }
    }

    /**
     * target is the zoom ratio range, null when the characteristics lack it; flag ends true only
     * on API 34 or later when the available overrides include 1, the value c then requests.
     */
    constructor(characteristics: y.i_2) {
        mode = 15
        var overrideSupported = false
        flag = false
        target = characteristics.a(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?
        if (Build.VERSION.SDK_INT >= 34) {
            val compat: X_2 = characteristics.b
            val key = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES
            val overrides = (compat.a as CameraCharacteristics).get(key)
            if (overrides != null) {
                for (value in overrides) {
                    if (value == 1) {
                        overrideSupported = true
                        break
                    }
                }
            }
        }
        flag = overrideSupported
    }

    /**
     * Monitoring role for monitorRequest, collectRequestFutures and cancelAll. The synchronized
     * wrapper locks each single call, and both readers copy the list before iterating it.
     */
    constructor(flag: Boolean) {
        mode = 0
        target = Collections.synchronizedList(ArrayList<v_2<*>>())
        this.flag = flag
    }

    /**
     * camera and config are not stored; target becomes I_2(8), whose field a is what
     * setEnabledState locks on.
     */
    constructor(camera: x.k, config: I.j_2) {
        mode = 16
        flag = false
        target = I_2(8)
    }

    /**
     * Mode 14 serves isRtlText: a null heuristic makes it return defaultIsRtl without scanning,
     * and the same value is the answer when no strong character is found.
     */
    constructor(heuristic: w0.k?, defaultIsRtl: Boolean) : this(14, heuristic) {
        flag = defaultIsRtl
    }
}

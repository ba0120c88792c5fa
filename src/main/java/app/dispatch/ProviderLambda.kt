/*
 * Builds one of many values from target, chosen by kind. The value can be a class's simple name,
 * the connectivity service, a fragment's argument Bundle, a fragment, or another ProviderLambda's
 * result cast to ViewModelStoreOwner. It can also be a file checked or registered before use, a
 * body length, a formatted string, or a MarkerIconStyle. target must have the type that the chosen
 * kind casts it to, or invoke throws ClassCastException.
 */
package app.dispatch

import app.ui.handlers.DeviceBluetoothManagerProvider
import app.imagepick.BaseFragment2
import app.maptrace.BaseMapHolder
import app.maptrace.MarkerIconStyle
import app.network.NetworkStateHolder
import app.prefs.PreferencesFileProducer
import app.http.BodyHolder
import sensor.StepCounter
import sensor.StepCounterAdapter
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.pritezo.melritec.pro.MyApplication
import com.pritezo.melritec.pro.ui.ImagePreviewFragment
import com.pritezo.melritec.pro.ui.MineFragment
import com.pritezo.melritec.pro.ui.WebViewFragment
import com.pritezo.melritec.pro.ui.auth.FillUserFragment
import com.pritezo.melritec.pro.ui.data.BloodPressureDetailFragment
import com.pritezo.melritec.pro.ui.data.HeartRateDetailFragment
import com.pritezo.melritec.pro.ui.data.OxygenDetailFragment
import com.pritezo.melritec.pro.ui.data.PressureDetailFragment
import com.pritezo.melritec.pro.ui.data.SleepFragment
import com.pritezo.melritec.pro.ui.data.TemperatureDetailFragment
import com.pritezo.melritec.pro.ui.data.TemperatureFragment
import com.pritezo.melritec.pro.ui.settings.wh.WhDetailFragment
import com.pritezo.melritec.pro.ui.settings.wh.WhSettingsFragment
import com.pritezo.melritec.pro.ui.sport.SportHistoryFragment
import java.io.File
import G0.D_2

// Shared provider lambda; kind selects which value is produced from target.
class ProviderLambda(
	@JvmField val kind: Int,
	@JvmField val target: Any?
) : kotlin.jvm.internal.Lambda(0), () -> Any? {
	/**
	 * Any kind outside 0 to 28, negatives included, reaches the else branch and treats target as a
	 * BaseMapHolder.
	 */
	override fun invoke(): Any? {
		val result: Any?
		when (kind) {
			0 -> {
				// Gives the runtime class's simple name, so a subclass of AigcResultSource reports
				// its own name.
				result = (target as AigcResultSource).javaClass.simpleName
			}
			1 -> {
				// Throws ClassCastException if the holder's context is not the MyApplication
				// instance.
				result = ((target as NetworkStateHolder).context as MyApplication)
					.getSystemService("connectivity") as ConnectivityManager
			}
			2 -> {
				val fragment: Fragment = target as WhDetailFragment
				val arguments: Bundle? = fragment.arguments
				// Kinds 2, 3, 5, 8 and 11 return the Bundle itself and never null; a fragment
				// without arguments throws an IllegalStateException that names it.
				if (arguments == null) {
					throw IllegalStateException("Fragment $fragment has null arguments")
				} else {
					result = arguments
				}
			}
			3 -> {
				val fragment: Fragment = target as WhSettingsFragment
				val arguments: Bundle? = fragment.arguments
				if (arguments == null) {
					throw IllegalStateException("Fragment $fragment has null arguments")
				} else {
					result = arguments
				}
			}
			4 -> {
				result = (target as DeviceBluetoothManagerProvider).invoke() as ViewModelStoreOwner
			}
			5 -> {
				val fragment: Fragment = target as ImagePreviewFragment
				val arguments: Bundle? = fragment.arguments
				if (arguments == null) {
					throw IllegalStateException("Fragment $fragment has null arguments")
				} else {
					result = arguments
				}
			}
			6 -> {
				result = target as MineFragment
			}
			7 -> {
				// Kinds 7, 10, 18, 20, 22, 24 and 27 delegate to another ProviderLambda and
				// require its result to be a ViewModelStoreOwner.
				result = (target as ProviderLambda).invoke() as ViewModelStoreOwner
			}
			8 -> {
				val fragment: Fragment = target as WebViewFragment
				val arguments: Bundle? = fragment.arguments
				if (arguments == null) {
					throw IllegalStateException("Fragment $fragment has null arguments")
				} else {
					result = arguments
				}
			}
			9 -> {
				result = target as SportHistoryFragment
			}
			10 -> {
				result = (target as ProviderLambda).invoke() as ViewModelStoreOwner
			}
			11 -> {
				val fragment: Fragment = target as FillUserFragment
				val arguments: Bundle? = fragment.arguments
				if (arguments == null) {
					throw IllegalStateException("Fragment $fragment has null arguments")
				} else {
					result = arguments
				}
			}
			12 -> {
				result = (target as BaseFragment2).javaClass.simpleName
			}
			13 -> {
				val file = (target as D_2).a.invoke() as File
				val absolutePath = file.absolutePath
				// The contains check and the add share one lock, so two callers cannot both
				// register the same absolute path; the second one throws.
				synchronized(D_2.j) {
					val activeFiles = D_2.i
					if (activeFiles.contains(absolutePath)) {
						throw IllegalStateException("There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
					}
					activeFiles.add(absolutePath)
				}
				result = file
			}
			14 -> {
				// A new adapter wraps the counter on every call.
				result = StepCounterAdapter(target as StepCounter)
			}
			15 -> {
				val file = (target as PreferencesFileProducer).invoke() as File
				val name = file.name
				// The file is returned only when Of.l_2.s0 applied to '.', the name and an empty
				// string gives exactly preferences_pb; any other result throws an
				// IllegalStateException that names the file.
				if (Of.l_2.s0('.', name, "") != "preferences_pb") {
					throw IllegalStateException("File extension for file: $file does not match required extension for Preferences file: preferences_pb")
				} else {
					result = file
				}
			}
			16 -> {
				// The length comes back boxed as the lambda's Any? result.
				result = (target as BodyHolder).body.contentLength()
			}
			17 -> {
				result = target as BloodPressureDetailFragment
			}
			18 -> {
				result = (target as ProviderLambda).invoke() as ViewModelStoreOwner
			}
			19 -> {
				result = target as HeartRateDetailFragment
			}
			20 -> {
				result = (target as ProviderLambda).invoke() as ViewModelStoreOwner
			}
			21 -> {
				result = target as OxygenDetailFragment
			}
			22 -> {
				result = (target as ProviderLambda).invoke() as ViewModelStoreOwner
			}
			23 -> {
				result = target as PressureDetailFragment
			}
			24 -> {
				result = (target as ProviderLambda).invoke() as ViewModelStoreOwner
			}
			25 -> {
				val context: Context = (target as SleepFragment).requireContext()
				// The string resource is formatted with two arguments, both 0.
				result = context.getString(2132084954, 0, 0)
			}
			26 -> {
				result = target as TemperatureDetailFragment
			}
			27 -> {
				result = (target as ProviderLambda).invoke() as ViewModelStoreOwner
			}
			28 -> {
				val fragment = target as TemperatureFragment
				val context: Context = fragment.requireContext()
				val centigrade = fragment.isCentigrade
				// The same fallback string fills the placeholder in both variants; isCentigrade
				// only picks which resource formats it.
				val none = context.getString(2132083986)
				result = if (centigrade) {
					context.getString(2132084941, none)
				} else {
					context.getString(2132084948, none)
				}
			}
			else -> {
				// left, top, right and bottom of the options are copied in that order into a new
				// MarkerIconStyle on every call.
				val options = (target as BaseMapHolder).options
				result = MarkerIconStyle(
					options.left,
					options.top,
					options.right,
					options.bottom
				)
			}
		}
		return result
	}
}

/*
 * A Runnable posted to the UI thread that shows one of two settings dialogs, chosen by type. Type
 * 0 shows the unbinded dialog at most once, guarded by its fragment tag, and starts
 * MenstruationContinuation in the activity's lifecycle scope. Any other type builds a date picker
 * bounded back from today and shows it. Both dialogs use the fragment manager of the application's
 * stored context, and only when that context is a FragmentActivity.
 */
package app.ui.handlers

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.pritezo.melritec.pro.MyApplication
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.MainActivity
import com.pritezo.melritec.pro.ui.settings.LoverUnbindedDialogFragment
import com.pritezo.melritec.pro.ui.settings.LoversSelectDateDialogFactory
import com.pritezo.melritec.pro.ui.settings.LoversSelectDateDialogFragment
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class DialogRunnable(
    private val activity: MainActivity,
    private val type:Int
) : Runnable {
    override fun run() {
        if(type ==0 ) {
            val dialog = LoverUnbindedDialogFragment()

            if (MyApplication.instance.get_context() is FragmentActivity) {
                val supportFragmentManager =
                    (MyApplication.instance.get_context() as FragmentActivity).supportFragmentManager

                // 仅当该对话框尚未显示时才显示
                if (supportFragmentManager.findFragmentByTag("LoverUnbindedDialogFragment") == null) {
                    dialog.show(
                        (MyApplication.instance.get_context() as FragmentActivity).supportFragmentManager,
                        "LoverUnbindedDialogFragment"
                    )
                }
            }
            // The continuation is launched whether or not the dialog was shown.
            activity.lifecycleScope.launch {
                MenstruationContinuation(activity).invoke()
            }
        }else{
            // 创建 LoversSelectDateDialogFragment
            val calendar = Calendar.getInstance()
            val today = Date()
            calendar.time = today

            // Calendar is lenient by default, so a negative day of month rolls back across months
            // and years to 36500 days before today.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 36500)
            val buildOn = calendar.time
            val instance = LoversSelectDateDialogFactory.createInstance(
                LoversSelectDateDialogFragment.Companion,
                buildOn,
                today,
                today,
                activity.getString(R.string.lubanshi_start_date)
            )

            if (MyApplication.instance.get_context() is FragmentActivity) {
                instance.show((MyApplication.instance.get_context() as FragmentActivity).supportFragmentManager, null)
            }

        }
    }
}

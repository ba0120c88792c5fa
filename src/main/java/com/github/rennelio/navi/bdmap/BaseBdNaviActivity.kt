/*
 * Base screen for turn-by-turn navigation that hands the map view and the session to a
 * NavigateDelegate built for the NaviType named in the launch intent. onCreate adds the delegate's
 * view, wires the two bottom buttons to the exit and settings dialogs, then starts navigation.
 * Lifecycle callbacks are forwarded to the delegate, and quit runs only when the activity is
 * finishing. Remaining distance and time texts are parsed into meters and seconds for subclasses,
 * and the exit path runs once.
 */
package com.github.rennelio.navi.bdmap

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.github.rennelio.navi.NaviType
import com.github.rennelio.navi.R
import com.github.rennelio.navi.bdmap.navi.NavigateDelegate
import com.github.rennelio.navi.promptDefault
import com.github.rennelio.tool.dialog.prompt.PromptDialogHolder
import com.github.rennelio.tool.widget.ktx.clickTrigger
import timber.log.Timber
import java.util.Locale

abstract class BaseBdNaviActivity : AppCompatActivity(), NavigateDelegate.Listener,
    NaviSettingsDialogFragment.Listener {
    companion object {
        const val EXTRA_NAVI_TYPE = "navi_type"
    }

    private var _container: FrameLayout? = null
    /**
     * Reading this before onCreate sets the container throws.
     */
    val container: FrameLayout get() = _container!!

    val promptToast: PromptDialogHolder by promptDefault()

    private var isExited = false

    lateinit var naviType: NaviType
        private set
    private lateinit var navigateDelegate: NavigateDelegate

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.lib_navi_activity_base_bd_navi)

        _container = findViewById(R.id.fragment_container)

        // The extra must hold a NaviType constant name. If it is missing, the non-null assertion
        // throws; if it is unknown, valueOf throws.
        val value = intent.getStringExtra(EXTRA_NAVI_TYPE)!!
        naviType = NaviType.valueOf(value)
        navigateDelegate = NavigateDelegate.newInstance(this, naviType)

        // A failure while building or wiring the view is only logged, and navigation is still
        // started below.
        try {
            val view = navigateDelegate.onCreate(this)
            // Index 0 puts the map view below the layout's other children, so those are drawn on
            // top of it.
            container.addView(view, 0)
            findViewById<View?>(R.id.my_layout_bottom_left)?.clickTrigger {
                showExitDialog()
            }
            findViewById<View?>(R.id.my_layout_bottom_right)?.clickTrigger {
                showSettingsDialog()
            }
        } catch (e: Exception) {
            Timber.tag("LibNavi").w(e)
        }
        navigateDelegate.listener = this
        val startResult = navigateDelegate.startNavi(this)
        Timber.tag("LibNavi").w("startResult:%b", startResult)
    }

    private fun showSettingsDialog() {
        val fragment = NaviSettingsDialogFragment()
        fragment.show(supportFragmentManager, null)
    }

    open override fun onResume() {
        super.onResume()
        navigateDelegate.resume()
    }

    open override fun onPause() {
        super.onPause()
        navigateDelegate.pause()
    }

    open override fun onDestroy() {
        super.onDestroy()
        // isFinishing separates a real exit from a configuration-change recreation, and the
        // session is quit only for a real exit.
        navigateDelegate.onDestroy(isFinishing)
        if (isFinishing) {
            releaseNavi()
        }
    }

    private fun releaseNavi() {
        navigateDelegate.quit()
    }


    /**
     * 结束导航，在适当时机销毁自己
     */
    final override fun onNaviExit() {
        // The flag makes a second exit request, for example from the delegate and from the exit
        // dialog, do nothing after the first.
        if (!isExited) {
            isExited = true
            onExitNavi()
            finish()
        }
    }

    fun exitNavi() {
        onNaviExit()
    }

    final override fun onRemainDistanceUpdate(text: String) {
        onRemainDistanceUpdate(text, parseDistance(text))
    }

    /**
     * Parses "12.5km" as 12500 and "800米" as 800. The whole trimmed text must match, so "12.5 km"
     * with a space gives 0, as does an unknown unit. Units are lowercased, so "KM" also counts as
     * kilometers.
     */
    private fun parseDistance(distanceStr: String): Int {
        // 匹配数字部分（整数/小数）和单位部分（km/m等）
        val regex = """([0-9.]+)([a-zA-Z一-龥]+)""".toRegex()
        val matchResult = regex.matchEntire(distanceStr.trim())

        return matchResult?.let {
            val (numStr, unit) = it.destructured
            when (unit.lowercase(Locale.US)) {
                "km", "公里", "千米" -> (numStr.toDouble() * 1000).toInt()
                "m", "米" -> numStr.toInt()
                else -> 0
            }
        } ?: 0
    }

    final override fun onRemainTimeUpdate(text: String) {
        onRemainTimeUpdate(text, parseTime(text))
    }

    /**
     * Takes the first hour number and the first minute number found anywhere in the text. For
     * example, "1小时20分钟" gives 3600 + 1200 = 4800. Text with neither marker gives 0.
     */
    private fun parseTime(timeStr: String): Int {
        var totalSeconds = 0
        val hourRegex = """(\d+)(小时|时)""".toRegex()
        val minuteRegex = """(\d+)(分钟|分)""".toRegex()

        val hourMatch = hourRegex.find(timeStr)
        val minuteMatch = minuteRegex.find(timeStr)

        totalSeconds += hourMatch?.groups?.get(1)?.value?.toIntOrNull()
            ?.times(3600) ?: 0                // 小时
        totalSeconds += minuteMatch?.groups?.get(1)?.value?.toIntOrNull()
            ?.times(60) ?: 0              // 分钟
        return totalSeconds
    }


    /**
     * Used by the settings dialog to read and change the delegate's 3D map mode.
     */
    override fun dialogGetMapMode(): Boolean {
        return navigateDelegate.is3DModel()
    }

    override fun dialogSetMapMode(is3D: Boolean) {
        navigateDelegate.set3DModel(is3D)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Called once, just before finish, through onNaviExit.
     */
    abstract fun onExitNavi()

    abstract fun onRemainTimeUpdate(text: String, timeSeconds: Int)

    abstract fun onRemainDistanceUpdate(text: String, distanceMeters: Int)

    /**
     * Shown from the back press and from the bottom-left button.
     */
    abstract fun showExitDialog()


}

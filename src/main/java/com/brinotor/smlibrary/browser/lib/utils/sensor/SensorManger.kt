/*
 * Converts motion-sensor samples into synthetic touch and key input for a host activity's view. An
 * owner calls initListener to bind the activity, target view and pointer overlay. Each SensorBean
 * then goes to sensorData, which drops the sample unless the activity is resumed and a non-NONE
 * motionType is set; otherwise it routes the sample on the UI thread to one handler per mode. The
 * key and swipe modes let SensorAlgorithm classify the sample into a KeyboardType callback, and
 * they remember the last direction held so each key or press is sent only when it changes. Mouse
 * mode moves the overlay by the change in tilt and clicks once the device is judged to be held
 * still.
 */
package com.brinotor.smlibrary.browser.lib.utils.sensor

import android.content.Context
import android.content.res.Configuration
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle

import com.brinotor.smlibrary.browser.lib.utils.SensorBean
import com.brinotor.smlibrary.browser.lib.utils.SmActionUtils
import com.brinotor.smlibrary.browser.lib.utils.dp
import com.brinotor.smlibrary.browser.lib.utils.logE
import com.brinotor.smlibrary.browser.lib.utils.logI
import com.brinotor.smlibrary.browser.lib.utils.sensor.KeyboardType.Down
import com.brinotor.smlibrary.browser.lib.utils.sensor.KeyboardType.LRNone
import com.brinotor.smlibrary.browser.lib.utils.sensor.KeyboardType.Left
import com.brinotor.smlibrary.browser.lib.utils.sensor.KeyboardType.Right
import com.brinotor.smlibrary.browser.lib.utils.sensor.KeyboardType.UDNone
import com.brinotor.smlibrary.browser.lib.utils.sensor.KeyboardType.Up
import com.brinotor.smlibrary.browser.lib.utils.sensor.MotionType.CLICK
import com.brinotor.smlibrary.browser.lib.utils.sensor.MotionType.DRAG
import com.brinotor.smlibrary.browser.lib.utils.sensor.MotionType.KEYBOARD
import com.brinotor.smlibrary.browser.lib.utils.sensor.MotionType.LEFT_RIGHT_LONG
import com.brinotor.smlibrary.browser.lib.utils.sensor.MotionType.MOUSE
import com.brinotor.smlibrary.browser.lib.utils.sensor.MotionType.MOVE
import com.brinotor.smlibrary.browser.lib.utils.sensor.MotionType.NONE
import com.brinotor.smlibrary.browser.lib.utils.sensor.MotionType.RUN
import com.brinotor.smlibrary.browser.lib.utils.sensor.MotionType.SCREEN
import com.brinotor.smlibrary.browser.lib.utils.sensor.MotionType.WASD
import com.brinotor.smlibrary.browser.lib.widgets.MockTouchView

import kotlin.math.sqrt

/**
 * Holds the mode, the last-sent direction state and the bound views. Every event goes to
 * touchView, so nothing reaches the UI until initListener has run.
 */
class SensorManger {
  // 用来记录上一个数据
  var oldPoint: Point? = null
  /**
   * Kept until onDestroy. Screen size, the lifecycle check, UI-thread posting and orientation are
   * all read from it. While it is null, the screen size reads as 0 by 0 and sensorData ignores
   * every sample.
   */
  private var appCompatActivity: ComponentActivity? = null

  /**
   * touch操作的view
   */
  private var touchView: View? = null
  /**
   * Pointer overlay for MOUSE mode: its visibility follows motionType, it supplies the click
   * coordinates and it runs the dwell animation.
   */
  private var mockTouchView: MockTouchView? = null
  private var oldView: View? = null

  /**
   * Non-null once a DRAG gesture's ACTION_DOWN has been sent; cleared on UDNone so the next Up
   * starts a new press.
   */
  private var eventDragDown: MotionEvent? = null
  /**
   * Set once the press on the left or right side has been sent, so repeated Left or Right
   * callbacks don't send ACTION_DOWN again; LRNone clears both.
   */
  private var leftLongDown: MotionEvent? = null
  private var rightLongDown: MotionEvent? = null
  /**
   * Which of the four SCREEN-mode directions currently count as pressed; testMove flips these so
   * that each swipe is sent only once.
   */
  private var isLeftMove = false
  private var isRightMove = false
  private var isUpMove = false
  private var isDownMove = false
  var isCrazyGames: Boolean = false
  /**
   * Number of slow gyro samples averaged for each stillness verdict in moveTo.
   */
  private val sampleCount = 10
  private var sampleIndex = 0
  // 静止与移动的判定阈值
  private val stillThreshold = 1.2f
  /**
   * Per-sample gyro magnitude, after dividing each axis by 100, above which the device counts as
   * moving and the sample window restarts. For example, gyro (300, 0, 0) gives 3.0, which is not
   * above 3, so the sample is still averaged.
   */
  private val moveThreshold = 3f
  /**
   * Running sums of the scaled gyro axes for the current window.
   */
  private var totalX = 0f
  private var totalY = 0f
  private var totalZ = 0f
  /**
   * Last stillness verdict; a click animation starts only when a new verdict differs from it.
   */
  private var isUserStill = false
  /**
   * Set while the overlay's dwell animation runs. It blocks new verdicts until the animation's end
   * callback calls resetSamples.
   */
  private var isDoingClickAni = false

  /**
   * Clears the averaging window and both flags. The next verdict is then compared against
   * "moving", so a still device can trigger another dwell click.
   */
  private fun resetSamples() {
    sampleIndex = 0
    totalX = 0f
    totalY = 0f
    totalZ = 0f
    isUserStill = false
    isDoingClickAni = false
  }

  /**
   * Arms the overlay's end callback before starting its animation. When the animation finishes, it
   * clicks at the coordinates the overlay reports and reopens the sample window.
   */
  private fun doClickAni() {
    mockTouchView?.aniEndAction = { x, y ->
      simulateClick(x, y)
      resetSamples()
    }
    mockTouchView?.setSweetAngle()
  }

  /**
   * The setter shows the pointer overlay only in MOUSE mode and hides it in every other mode.
   */
  var motionType: MotionType = MotionType.NONE
    set(value) {
      mockTouchView?.visibility = if (value == MotionType.MOUSE) View.VISIBLE else View.GONE
      field = value
    }

  private var startX = screenWidth / 2
  private var startY = screenHeight - 600
  private var currentKeyboardType = LRNone
  private var downTime: Long = SystemClock.uptimeMillis()
  private val listMotionEvents = ArrayList<MotionEvent>()
  /**
   * Last horizontal and vertical key held down. KEYBOARD and WASD modes share these two fields,
   * and a callback sends keys only when its direction differs from the stored value.
   */
  private var currentLrKeyEvent = LRNone
  private var currentUpKeyEvent = UDNone
  /**
   * The same held-key state, kept separately for RUN mode.
   */
  private var currentRollLrKeyEvent = LRNone
  private var currentRollUpKeyEvent = UDNone


  val screenWidth: Int
    get() {
      return point.x
    }
  val screenHeight: Int
    get() {
      return point.y
    }

  /**
   * Real display size in pixels, including system decorations, read fresh on each call. If no
   * activity is bound, the WindowManager is null and the point stays (0, 0).
   */
  val point: android.graphics.Point
    get() {
      val wm = appCompatActivity?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
      val wmPoint = android.graphics.Point()
      wm?.defaultDisplay?.getRealSize(wmPoint)
      return wmPoint
    }


  /**
   * Derived screen points. The four direction points sit 100.dp from the centre along one axis;
   * for example, with a 1080-pixel width and 100.dp equal to 300, leftX is 240 and rightX is 840.
   */
  private val touchCenterX: Int get() = screenWidth / 2
  private val touchCenterY: Int get() = screenHeight / 2
  private val downY: Int get() = (screenHeight / 2 + 100.dp.toInt())
  private val leftX: Int get() = (screenWidth / 2 - 100.dp.toInt())
  private val rightX: Int get() = (screenWidth / 2 + 100.dp.toInt())
  private val upY: Int get() = (screenHeight / 2 - 100.dp.toInt())

  /**
   * When touchView is null, the activity's window decor view receives the events. sensorData does
   * nothing until an activity has been bound here.
   */
  fun initListener(mockTouchView: MockTouchView?, appCompatActivity: ComponentActivity? = null, touchView: View? = null) {
    this.touchView = touchView ?: appCompatActivity?.window?.decorView
    this.mockTouchView = mockTouchView
    this.appCompatActivity = appCompatActivity
  }

  /**
   * Dropping the activity makes sensorData return early; setting NONE also hides the overlay.
   */
  fun onDestroy() {
    this.appCompatActivity = null
    motionType = NONE
  }

  fun resetOldView() {
    isCrazyGames = false
  }

  fun setOldView(view: View){

  }

  /**
   * Entry point for each sensor sample; it returns unless the bound activity is resumed. Where
   * SmActionUtils.isSamsung is true, X and Y acceleration are rotated a quarter turn before any
   * handler sees them. For example, (accX=2, accY=5) becomes (accX=-5, accY=2). The swap changes
   * the caller's bean in place.
   */
  fun sensorData(gsensorBean: SensorBean) {
    logI(gsensorBean.toString(), "GsensorBean")
    if (appCompatActivity?.lifecycle?.currentState != Lifecycle.State.RESUMED || appCompatActivity == null) return
    if (motionType != NONE) {
      if (SmActionUtils.isSamsung) {
        val accX = gsensorBean.accX
        gsensorBean.accX = -gsensorBean.accY
        gsensorBean.accY = accX
      }
      // Handlers touch views, so they run on the UI thread. motionType is read when the block
      // runs, not when the sample arrived.
      appCompatActivity?.runOnUiThread {
        // sensor当前模式
        when (motionType) {
          SCREEN -> {
            testMove(gsensorBean)
          }

          // NONE and MOVE produce no input.
          NONE, MOVE -> {}
          KEYBOARD -> {
            keyboard(gsensorBean)
          }

          MOUSE -> {
            mouseMove(gsensorBean)
          }

          CLICK -> {
            clickView(gsensorBean)
          }

          WASD -> {
            keyboardWasd(gsensorBean)
          }

          RUN -> {
            keyboardRollback(gsensorBean)
          }

          LEFT_RIGHT_LONG -> {
            handleLeftRightLong(gsensorBean)
          }

          DRAG -> {
            handleDrag(gsensorBean)
          }
        }
      }
    }
  }

  /**
   * Sends a key event built only from an action and a key code to the target view.
   */
  private fun dispatchKey(keyAction: Int, keyCode: Int) {
    touchView?.dispatchKeyEvent(KeyEvent(keyAction, keyCode))
  }

  fun square(int: Int): Int {
    return int * int
  }

  fun square(float: Float): Float {
    return float * float
  }

  /**
   * DRAG mode: only the Up and UDNone callbacks act. Up moves a press horizontally with x = (-accY
   * + 90) * width / 180, so accY -90 maps to the right edge, 0 to the centre and 90 to the left
   * edge. UDNone lifts the press at the centre.
   */
  private fun handleDrag(gsensorBean: SensorBean) {
    SensorAlgorithm.handleDrag(gsensorBean) {
      when (it) {
        KeyboardType.Down -> {

        }

        Left -> {

        }

        Right -> {

        }

        Up -> {
          logE("执行左右移动")
          // The down is sent once per gesture. The field stays non-null until UDNone, so later Up
          // callbacks only add moves.
          if (eventDragDown == null) {
            eventDragDown = MotionEvent.obtain(
              SystemClock.uptimeMillis(),
              SystemClock.uptimeMillis(),
              MotionEvent.ACTION_DOWN,
              screenWidth / 2f,
              screenHeight / 2f,
              0
            )
            touchView?.dispatchTouchEvent(eventDragDown)
            eventDragDown?.recycle()
          }
          val eventDown3 = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            MotionEvent.ACTION_MOVE,
            (-gsensorBean.accY + 90) * screenWidth / 180,
            screenHeight / 2f,
            0
          )
          touchView?.dispatchTouchEvent(eventDown3)
          eventDown3.recycle()
        }

        // Clearing the field before ACTION_UP lets the next Up start a fresh gesture.
        UDNone -> {
          eventDragDown = null
          val eventDown3 = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, screenWidth / 2f, screenHeight / 2f, 0
          )
          touchView?.dispatchTouchEvent(eventDown3)
          eventDown3.recycle()
        }

        else -> {}
      }
    }
  }

  /**
   * LEFT_RIGHT_LONG mode: while the tilt reports Left or Right, it holds a press at one quarter or
   * three quarters of the screen width, at mid-height. LRNone releases it with a single ACTION_UP
   * at the centre.
   */
  private fun handleLeftRightLong(gsensorBean: SensorBean) {
    SensorAlgorithm.handleLeftRightLong(gsensorBean) {
      when (it) {
        KeyboardType.Down -> {

        }

        Left -> {
          if (leftLongDown == null) {
            leftLongDown = MotionEvent.obtain(
              SystemClock.uptimeMillis(),
              SystemClock.uptimeMillis(),
              MotionEvent.ACTION_DOWN,
              screenWidth / 4f,
              screenHeight / 2f,
              0
            )
            touchView?.dispatchTouchEvent(leftLongDown)
            leftLongDown?.recycle()
          }
        }

        Right -> {
          if (rightLongDown == null) {
            rightLongDown = MotionEvent.obtain(
              SystemClock.uptimeMillis(),
              SystemClock.uptimeMillis(),
              MotionEvent.ACTION_DOWN,
              (screenWidth * 3) / 4f,
              screenHeight / 2f,
              0
            )
            touchView?.dispatchTouchEvent(rightLongDown)
            rightLongDown?.recycle()
          }
        }

        Up -> {

        }

        UDNone -> {

        }

        // ACTION_UP is sent on every LRNone, whether or not a side was pressed, and both side
        // fields are cleared.
        LRNone -> {
          leftLongDown = null
          rightLongDown = null
          val eventDown3 = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, screenWidth / 2f, screenHeight / 2f, 0
          )
          touchView?.dispatchTouchEvent(eventDown3)
          eventDown3.recycle()
        }
      }
    }
  }

  /**
   * CLICK mode: taps the screen centre each time SensorAlgorithm fires its callback.
   */
  private fun clickView(gsensorBean: SensorBean) {
    SensorAlgorithm.sensorClickAction(gsensorBean) {
      simulateClick(touchCenterX, touchCenterY)
    }
  }

  fun setTouchPoint(touchX: Int, touchY: Int) {
    this.touchX = touchX
    this.touchY = touchY
  }

  /**
   * KEYBOARD mode maps tilt to D-pad keys. Each direction first releases the opposite key and then
   * presses its own, but only when the stored direction changes, so holding a tilt keeps one key
   * down without repeats. For example, Left after Right sends RIGHT up then LEFT down; a second
   * Left sends nothing.
   */
  private fun keyboard(gsensorBean: SensorBean) {
    SensorAlgorithm.keyboardAction(gsensorBean) {
      when (it) {
        KeyboardType.Down -> {
          if (currentUpKeyEvent != Down) {
            currentUpKeyEvent = Down
            logE("执行upUp", "按键")
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP)
            dispatchKey(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
          }
          logE("执行downDown", "按键")
        }

        KeyboardType.Left -> {
          if (currentLrKeyEvent != Left) {
            currentLrKeyEvent = Left
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT)
            dispatchKey(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)
          }
        }

        KeyboardType.Right -> {
          if (currentLrKeyEvent != Right) {
            currentLrKeyEvent = Right
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT)
            dispatchKey(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)
          }
        }

        KeyboardType.Up -> {
          if (currentUpKeyEvent != Up) {
            currentUpKeyEvent = Up
            logE("执行downUp", "按键")
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN)
            dispatchKey(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)
          }
          logE("执行upDown", "按键")
        }

        // Releases both horizontal keys, whichever one was held.
        KeyboardType.LRNone -> {
          if (currentLrKeyEvent != LRNone) {
            currentLrKeyEvent = LRNone
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT)
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT)
          }
        }

        KeyboardType.UDNone -> {
          if (currentUpKeyEvent != UDNone) {
            currentUpKeyEvent = UDNone
            logE("执行downupup", "按键")
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN)
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP)
          }

        }
      }
    }

  }

  /**
   * RUN mode is inverted vertically: Down presses DPAD_UP and Up presses DPAD_DOWN, and the stored
   * vertical value records the key pressed, not the tilt. Unlike KEYBOARD mode, the key-down is
   * sent again on every callback; only the release of the opposite key depends on the stored
   * state.
   */
  private fun keyboardRollback(gsensorBean: SensorBean) {
    SensorAlgorithm.keyboardAction(gsensorBean) {
      when (it) {
        KeyboardType.Down -> {
          if (currentRollUpKeyEvent != Up) {
            currentRollUpKeyEvent = Up
            logE("执行downUp", "按键")
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN)
          }
          logE("执行upDown", "按键")
          dispatchKey(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)
        }

        KeyboardType.Left -> {
          if (currentRollLrKeyEvent != Left) {
            currentRollLrKeyEvent = Left
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT)
          }
          dispatchKey(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)
        }

        KeyboardType.Right -> {
          if (currentRollLrKeyEvent != Right) {
            currentRollLrKeyEvent = Right
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT)
          }
          dispatchKey(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)
        }

        KeyboardType.Up -> {
          if (currentRollUpKeyEvent != Down) {
            currentRollUpKeyEvent = Down
            logE("执行upUp", "按键")
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP)
          }
          logE("执行downDown", "按键")
          dispatchKey(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
        }

        KeyboardType.LRNone -> {
          if (currentRollLrKeyEvent != LRNone) {
            currentRollLrKeyEvent = LRNone
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT)
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT)
          }
        }

        KeyboardType.UDNone -> {
          if (currentRollUpKeyEvent != UDNone) {
            currentRollUpKeyEvent = UDNone
            logE("执行downupup", "按键")
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN)
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP)
          }

        }
      }
    }

  }

  /**
   * WASD mode uses the KEYBOARD scheme on letter keys: Up is W, Down is S, Left is A and Right is
   * D. It shares KEYBOARD's stored direction fields, so after switching between these modes an
   * already-stored direction sends no key until it changes.
   */
  private fun keyboardWasd(gsensorBean: SensorBean) {
    SensorAlgorithm.keyboardAction(gsensorBean) {
      when (it) {
        KeyboardType.Down -> {
          if (currentUpKeyEvent != Down) {
            currentUpKeyEvent = Down
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_W)
            dispatchKey(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_S)
          }
        }

        KeyboardType.Left -> {
          if (currentLrKeyEvent != Left) {
            currentLrKeyEvent = Left
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_D)
            dispatchKey(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)
          }
        }

        KeyboardType.Right -> {
          if (currentLrKeyEvent != Right) {
            currentLrKeyEvent = Right
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)
            dispatchKey(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_D)
          }
        }

        KeyboardType.Up -> {
          if (currentUpKeyEvent != Up) {
            currentUpKeyEvent = Up
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_S)
            dispatchKey(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_W)
          }
        }

        KeyboardType.LRNone -> {
          if (currentLrKeyEvent != LRNone) {
            currentLrKeyEvent = LRNone
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_D)
          }
        }

        KeyboardType.UDNone -> {
          if (currentUpKeyEvent != UDNone) {
            currentUpKeyEvent = UDNone
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_S)
            dispatchKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_W)
          }
        }
      }
    }
  }

  /**
   * Time of the last tilt click in mouseMove; clicks are spaced at least 180 ms apart.
   */
  private var longTime = System.currentTimeMillis()
  /**
   * MOUSE mode takes the magnitude of the acceleration vector, truncated to Int. At 180 or more it
   * clicks at the overlay's pointer position, at most once per 180 ms; below 180 the sample moves
   * the pointer instead. For example, acc (100, 150, 0) gives sqrt(32500) ≈ 180.3, truncated to
   * 180, which is a click.
   */
  private fun mouseMove(gsensorBean: SensorBean) {
    val radian = try {
      sqrt(
        (square(gsensorBean.accX) + square(gsensorBean.accY) + square(gsensorBean.accZ)).toFloat()
      ).toInt()
    } catch (e: Throwable) {
      0
    }
    val diff = System.currentTimeMillis() - longTime
    if (radian >= 180) {
      if (diff >= 180) {
        longTime = System.currentTimeMillis()
        simulateClick(mockTouchView?.getTouchX() ?: 0, mockTouchView?.getTouchY() ?: 0)
      }
    } else {
      moveTo(gsensorBean)
    }
  }

  private var touchX = 150.dp.toInt()
    private set
  private var touchY = 150.dp.toInt()
    private set

  /**
   * Sends a complete tap: ACTION_DOWN then ACTION_UP at the same point. Both events share downTime
   * now, with event times 100 ms and 300 ms later, pressure 0.5 and size 1. Both are dispatched
   * before either is recycled.
   */
  private fun simulateClick(x: Int, y: Int) {
    val now = SystemClock.uptimeMillis()
    val eventDown = MotionEvent.obtain(
      now, now + 100, MotionEvent.ACTION_DOWN, x.toFloat(), y.toFloat(), 0.5f, 1f, 0, 1f, 1f, 0, 0
    )
    val eventDown2 = MotionEvent.obtain(
      now, now + 300, MotionEvent.ACTION_UP, x.toFloat(), y.toFloat(), 0.5f, 1f, 0, 1f, 1f, 0, 0
    )
    touchView?.dispatchTouchEvent(eventDown)
    touchView?.dispatchTouchEvent(eventDown2)
    eventDown2.recycle()
    eventDown.recycle()
  }

  /**
   * Moves the overlay pointer and runs the dwell-click detector. The offset comes from accX and
   * negated gyroZ, which swap axes when the configuration orientation is undefined, scaled by 1/40
   * for X and 1/20 for Y. For example, with a defined orientation, gyroZ = -400 and accX = 60 give
   * Point(10, 3).
   */
  private fun moveTo(gsensorBean: SensorBean) {
    val isOrientationUndefined = appCompatActivity?.resources?.configuration?.orientation == Configuration.ORIENTATION_UNDEFINED
    val offsetX: Float = if (isOrientationUndefined) gsensorBean.accX else {
      -gsensorBean.gyroZ
    }
    val offsetY: Float = if (isOrientationUndefined) -gsensorBean.gyroZ else gsensorBean.accX
    // Gyro magnitude with each axis scaled by 1/100, compared with moveThreshold below.
    val offset = sqrt((square(gsensorBean.gyroX / 100) + square(gsensorBean.gyroY / 100) + square(gsensorBean.gyroZ / 100)))
    val point = Point((offsetX / 40).toInt(), (offsetY / 20).toInt())
    // getDelta keeps the first point it stored as its baseline, so the overlay receives the offset
    // from that baseline rather than from the previous sample. The first call returns null, so the
    // pointer does not move then.
    val delta = getDelta(point)
    delta?.let {
      mockTouchView?.setMoveOffset(it.x,it.y)
    }

    // 判断当前设备是否处于移动状态和是否在执行点击动画。
    if (offset > moveThreshold) {
      // Any fast motion discards the window and cancels an animation in progress.
      resetSamples()
      mockTouchView?.resetAni()
    } else {
      totalX += gsensorBean.gyroX / 100
      totalY += gsensorBean.gyroY / 100
      totalZ += gsensorBean.gyroZ / 100
      sampleIndex++
      if (sampleIndex >= sampleCount && !isDoingClickAni) {
        val avgX = totalX / sampleCount
        val avgY = totalY / sampleCount
        val avgZ = totalZ / sampleCount
        // 计算平均三维角速度的欧几里得范数
        val avgMagnitude = sqrt(avgX * avgX + avgY * avgY + avgZ * avgZ)
        // 判断：若平均角速度小于阈值，则认为处于静止状态
        val currentState = avgMagnitude < stillThreshold
        // 状态发生变化时执行点击动画
        if (currentState != isUserStill) {
          // Because isUserStill starts false after resetSamples, a still window starts the
          // animation. For example, an average of 0.5 is below 1.2, which gives true, a change of
          // state. A change back to moving also calls doClickAni, followed at once by resetAni.
          isDoingClickAni = true
          isUserStill = currentState
          doClickAni()
        }
        if (!isUserStill) {
          mockTouchView?.resetAni()
        }
        // The window restarts after each verdict.
        sampleIndex = 0
        totalX = 0f
        totalY = 0f
        totalZ = 0f
      }
    }
  }

  /**
   * SCREEN mode: each direction first releases the opposite direction, then sends one swipe from
   * the screen centre to a point 100.dp away; Left, for example, goes to (leftX, mid-height). The
   * flags ensure each swipe is sent once, until the opposite or the matching None callback clears
   * its flag.
   */
  private fun testMove(gsensorBean: SensorBean) {
    SensorAlgorithm.keyboardAction(gsensorBean) {
      when (it) {
        KeyboardType.Down -> {
          if (isUpMove) {
            isUpMove = false
            moveUp(screenWidth / 2, upY)
          }
          if (!isDownMove) {
            isDownMove = true
            moveDown(screenWidth / 2, downY)
          }
        }

        KeyboardType.Left -> {
          if (isRightMove) {
            isRightMove = false
            moveUp(rightX, screenHeight / 2)
          }
          if (!isLeftMove) {
            isLeftMove = true
            moveDown(leftX, screenHeight / 2)
          }
        }

        KeyboardType.Right -> {
          if (isLeftMove) {
            isLeftMove = false
            moveUp(leftX, screenHeight / 2)
          }

          if (!isRightMove) {
            isRightMove = true
            moveDown(rightX, screenHeight / 2)
          }

        }

        KeyboardType.Up -> {
          if (isDownMove) {
            isDownMove = false
            moveUp(screenWidth / 2, downY)
          }
          if (!isUpMove) {
            isUpMove = true
            moveDown(screenWidth / 2, upY)
          }
        }

        KeyboardType.LRNone -> {
          if (isLeftMove) {
            isLeftMove = false
            moveUp(leftX, screenHeight / 2)
          }
          if (isRightMove) {
            isRightMove = false
            moveUp(rightX, screenHeight / 2)
          }

        }

        KeyboardType.UDNone -> {
          if (isUpMove) {
            isUpMove = false
            moveUp(screenWidth / 2, upY)
          }
          if (isDownMove) {
            isDownMove = false
            moveUp(screenWidth / 2, downY)
          }

        }
      }
    }
  }

  /**
   * Dispatches a short swipe: ACTION_DOWN at the centre, ACTION_MOVE to (x, y), then ACTION_UP at
   * (x, y). All three share one downTime, with event times +100, +150 and +200 ms. moveEvent
   * dispatches its own event, so this method only recycles it.
   */
  private fun moveDown(x: Int, y: Int) {
    val currentTimeMillis = SystemClock.uptimeMillis()
    val eventDown = MotionEvent.obtain(
      currentTimeMillis,
      100 + currentTimeMillis,
      MotionEvent.ACTION_DOWN,
      screenWidth / 2f,
      screenHeight / 2f,
      0
    )
    touchView?.dispatchTouchEvent(eventDown)
    val eventDown2 = moveEvent(currentTimeMillis, x, y)
    val eventDown3 = MotionEvent.obtain(
      currentTimeMillis, 200 + currentTimeMillis, MotionEvent.ACTION_UP, x.toFloat(), y.toFloat(), 0
    )
    touchView?.dispatchTouchEvent(eventDown3)
    eventDown.recycle()
    eventDown2.recycle()
    eventDown3.recycle()

  }

  /**
   * Builds and dispatches the move event; the caller recycles the returned event.
   */
  private fun moveEvent(currentTimeMillis: Long, x: Int, y: Int): MotionEvent {
    val eventDown2 = MotionEvent.obtain(
      currentTimeMillis, 150 + currentTimeMillis, MotionEvent.ACTION_MOVE, x.toFloat(), y.toFloat(), 0
    )
    touchView?.dispatchTouchEvent(eventDown2)
    return eventDown2
  }

  private fun moveUp(x: Int, y: Int) {
  }

  /**
   * The first call stores the baseline and returns null. Later calls return the difference from
   * that baseline without updating it; setting oldPoint back to null starts a new baseline.
   */
  fun getDelta(point: Point): Point? {
    val oldPoint = this.oldPoint
    if (oldPoint == null) {
      this.oldPoint = point
      return null
    } else {
      return point - oldPoint
    }
  }

  /**
   * An inner class, so each Point holds a reference to its SensorManger. plus and minus return new
   * Points rather than changing either operand.
   */
  inner class Point(
    var x: Int,
    var y: Int,
  ) {
    operator fun plus(other: Point) = Point(x + other.x, y + other.y)
    operator fun minus(other: Point) = Point(x - other.x, y - other.y)
    override fun toString(): String {
      return "Point(x=$x, y=$y)"

    }

  }
}

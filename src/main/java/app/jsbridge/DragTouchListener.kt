/*
 * Lets a view be dragged inside its parent and snap to the nearer side edge, while a touch that
 * never passes the slop counts as a click. Position and drag state live in Ref holders passed in
 * by the caller, so they persist between events; each ACTION_DOWN resets them.
 */
package app.jsbridge

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.core.math.MathUtils
import kotlin.jvm.internal.Ref

class DragTouchListener(
    private val lastRawX: Ref.FloatRef,
    private val lastRawY: Ref.FloatRef,
    private val isDragging: Ref.BooleanRef,
    private val touchSlop: Int
) : View.OnTouchListener {
    override fun onTouch(v: View, ev: MotionEvent): Boolean {
        val parent = v.parent as View
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX.element = ev.rawX; lastRawY.element = ev.rawY
                isDragging.element = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.rawX - lastRawX.element; val dy = ev.rawY - lastRawY.element
                // The slop is compared with the movement since the previous event, not since the
                // touch started. The view follows every move, including small ones.
                if (!isDragging.element && (kotlin.math.abs(dx) > touchSlop || kotlin.math.abs(dy) > touchSlop)) isDragging.element = true
                var nx = v.x + dx; var ny = v.y + dy
                // Both axes are clamped so the view stays within the parent's bounds.
                nx = MathUtils.clamp(nx, 0f, (parent.width - v.width).toFloat())
                ny = MathUtils.clamp(ny, 0f, (parent.height - v.height).toFloat())
                v.x = nx; v.y = ny
                lastRawX.element = ev.rawX; lastRawY.element = ev.rawY
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!isDragging.element) { v.performClick(); return true }
                // The view snaps to the side its centre is on. With a parent 1000 wide and a view
                // 100 wide, x 300 gives centre 350 and a target of 0, while x 600 gives centre 650
                // and a target of 900.
                val toLeft = v.x + v.width / 2f < parent.width / 2f
                val targetX = if (toLeft) 0f else (parent.width - v.width).toFloat()
                v.animate().x(targetX).setDuration(180).start()
                v.context.getSharedPreferences("ernie_bot_pos", Context.MODE_PRIVATE).edit().putFloat("x", v.x).putFloat("y", v.y).apply()
                return true
            }
        }
        return false
    }
}

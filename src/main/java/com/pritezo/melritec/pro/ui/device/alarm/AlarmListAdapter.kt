/*
 * Binds a list of FcAlarm to rows and reports user actions back by adapter position. The owner
 * sets sources and listener and then sends its own notifications. Each bind reads the phone's 12
 * or 24 hour setting again. The companion's matching day tables turn repeat bits into day names,
 * and callers can use them through dayNames and dayFlag.
 */
package com.pritezo.melritec.pro.ui.device.alarm

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ItemAlarmListBinding
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm
import com.pritezo.melritec.sdk.v2.model.settings.FcRepeatFlag
import java.util.Locale

/**
 * The rows of AlarmListFragment: time (12 or 24 hours as the phone is set), label, repeat days and
 * the enabled switch; a row click opens the alarm, the delete icon and the switch go to [listener].
 */
class AlarmListAdapter : RecyclerView.Adapter<AlarmListAdapter.AlarmViewHolder>() {

    /**
     * Every position is the row's adapter position at the time of the tap. onItemEnabled also
     * passes the alarm that was bound to that row and the new switch state.
     */
    interface Listener {
        fun onItemClick(position: Int)
        fun onItemDelete(position: Int)
        fun onItemEnabled(position: Int, alarm: FcAlarm, enabled: Boolean)
    }

    /**
     * Null gives zero rows. The adapter never notifies itself when this is set; whoever replaces
     * it must call a notify method.
     */
    var sources: List<FcAlarm>? = null

    var listener: Listener? = null

    class AlarmViewHolder(val binding: ItemAlarmListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = sources?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmViewHolder {
        // The click listeners are set once per holder, not on every bind. Each one reads the
        // position at click time, so a recycled or moved row still reports the right index.
        val holder = AlarmViewHolder(ItemAlarmListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // NO_POSITION means the row is being removed or is not yet laid out, so the tap is
            // dropped.
            if (position != RecyclerView.NO_POSITION) listener?.onItemClick(position)
        }
        holder.binding.imgDelete.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) listener?.onItemDelete(position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: AlarmViewHolder, position: Int) {
        // With no sources the row is left unbound.
        val alarm = sources?.get(position) ?: return
        val binding = holder.binding
        val context = binding.root.context
        if (DateFormat.is24HourFormat(context)) {
            binding.tvAmPm.visibility = View.GONE
            // In 24-hour form the hour has no leading zero and the minutes are padded: 7:05 or
            // 19:05.
            binding.tvTime.text = String.format(Locale.getDefault(), "%d:%02d", alarm.hour, alarm.minute)
        } else {
            binding.tvAmPm.visibility = View.VISIBLE
            val hour: Int
            // Converts to 12-hour form: hour 0 becomes 12 AM, 9 stays 9 AM, 12 stays 12 PM and 15
            // becomes 3 PM.
            if (alarm.hour < 12) {
                binding.tvAmPm.setText(R.string.alarm_am)
                hour = if (alarm.hour == 0) 12 else alarm.hour
            } else {
                binding.tvAmPm.setText(R.string.alarm_pm)
                hour = if (alarm.hour > 12) alarm.hour - 12 else alarm.hour
            }
            binding.tvTime.text = String.format(Locale.getDefault(), "%d:%02d", hour, alarm.minute)
        }
        binding.tvLabel.text = alarm.label
        binding.tvRepeat.text = repeatText(context, alarm.repeat)
        // The listener is removed while the state is shown, so binding does not count as a change.
        binding.switchIsEnabled.setOnCheckedChangeListener(null)
        binding.switchIsEnabled.isChecked = alarm.isEnabled()
        // The lambda captures the alarm and holder of this bind, but it reads the position again
        // when it runs.
        binding.switchIsEnabled.setOnCheckedChangeListener { button, isChecked ->
            val adapterPosition = holder.bindingAdapterPosition
            // Only a user toggle has the button pressed, so a state change made in code never
            // reaches the listener.
            if (button.isPressed && adapterPosition != RecyclerView.NO_POSITION) {
                listener?.onItemEnabled(adapterPosition, alarm, isChecked)
            }
        }
    }

    companion object {
        /**
         * DAYS and DAY_NAMES line up by index, Monday at 0 through Sunday at 6, and both must keep
         * seven entries in the same order.
         */
        private val DAYS = intArrayOf(FcRepeatFlag.MON, FcRepeatFlag.TUE, FcRepeatFlag.WED, FcRepeatFlag.THU, FcRepeatFlag.FRI, FcRepeatFlag.SAT, FcRepeatFlag.SUN)
        private val DAY_NAMES = intArrayOf(
            R.string.alarm_repeat_day_1, R.string.alarm_repeat_day_2, R.string.alarm_repeat_day_3, R.string.alarm_repeat_day_4,
            R.string.alarm_repeat_day_5, R.string.alarm_repeat_day_6, R.string.alarm_repeat_day_7,
        )

        /**
         * The repeat days of [repeat] (FcRepeatFlag bits), Monday first; empty when the alarm rings once.
         */
        fun repeatText(context: Context, repeat: Int): String {
            // For example, a repeat with the MON and WED bits keeps indices 0 and 2 and joins
            // their two names with a space. A repeat of 0 gives an empty string.
            return DAYS.indices.filter { repeat and DAYS[it] != 0 }.joinToString(" ") { context.getString(DAY_NAMES[it]) }
        }

        /**
         * Seven names in DAYS order, so entry i matches dayFlag(i).
         */
        fun dayNames(context: Context): Array<String> = Array(DAY_NAMES.size) { context.getString(DAY_NAMES[it]) }

        /**
         * Index must be 0 to 6; any other value throws ArrayIndexOutOfBoundsException.
         */
        fun dayFlag(index: Int): Int = DAYS[index]
    }
}

/*
 * Takes values from several mood flows and writes them into a MoodFragment, and the constructor's
 * kind decides how each value is read. Kind 0 stores a connection state and kind 1 shows the first
 * mood of a list with its time. Any other kind builds one summary row per day for the fragment's
 * adapter. The same class serves three loaders, so each value's runtime type must match the kind
 * it was built with.
 */
package app.data.fetch

import app.device.ConnectionState
import app.download.DownloadUtils
import com.pritezo.melritec.pro.ui.data.MoodFragment
import health.entity.MoodDateEntity
import health.entity.MoodEntity
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class MoodDataEmitter(
    private val fragment: MoodFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The cast is unchecked, so a value that is not a ConnectionState throws here.
            0 -> fragment.device = value as ConnectionState
            1 -> {
                val latest = value as List<MoodEntity>?
                if (latest.isNullOrEmpty()) {
                    // A null or empty list shows a dash placeholder and leaves tvTime unchanged.
                    fragment.viewBind2.layoutContent.tvValue.text = "——"
                } else {
                    val mood = latest.first()
                    fragment.viewBind2.layoutContent.tvValue.text = fragment.getString(DownloadUtils.getMoodStringRes(mood.mood))
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    fragment.viewBind2.layoutContent.tvTime.text = formatter.format(mood.date)
                }
            }
            else -> {
                // A null list returns early, so the adapter keeps the rows it already had.
                val source = value as List<MoodEntity>? ?: return
                val sorted = source.sortedWith(DeferredConfig())
                // One entry per day, carrying the mood that occurs most often that day
                val grouped = sorted.groupBy { fragment.dateFormat.format(it.date) }
                // For a day whose scores map to moods A, A, B, the counts are A=2 and B=1, so A's
                // level is picked. On a tie, the mood counted first wins.
                val result = grouped.map { (_, entries) ->
                    val selected = entries.groupingBy { DownloadUtils.moodFromScore(it.mood) }
                        .eachCount()
                        .maxByOrNull { it.value }
                        ?.key
                        ?.level
                        ?: 99
                    // The user and date come from the day's first entry, which is the first entry
                    // in DeferredConfig's sort order.
                    MoodDateEntity(
                        result = selected,
                        user = entries.first().user,
                        date = entries.first().date,
                        entryValues = entries,
                    )
                }
                fragment.adapter.items = com.bumptech.glide.c_2.I(result)
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}

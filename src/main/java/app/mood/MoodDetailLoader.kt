/*
 * Builds the mood detail screen for the fragment's selected date. It merges the fragment's
 * in-memory mood entries with that day's repository records, keyed by millisecond timestamp, sorts
 * them by time and writes the result back into fragment.moods. The sorted list drives a point
 * chart: each entry is drawn at its list index, neighbouring same-emotion entries within ten
 * minutes are joined by bridges, and touch and selection listeners report resets through
 * fragment.onChartReset. The same list yields each emotion's integer share, which feeds a ring
 * chart, a hand-built legend, the last-mood texts and a tip. load suspends on repository queries
 * and writes view bindings, so it has to resume on the thread that owns those views.
 */
package app.mood

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.axis.AxisLabelFormatter
import app.connectivity.Bridge
import app.connectivity.MoodChartTouchListener as ChartTouchListener
import app.connectivity.EmotionSlice
import app.connectivity.HighlightRenderer as MoodChartRenderer
import app.connectivity.TwoLabelFormatter as RangeLabelFormatter
import app.connectivity.SingleLabelFormatter
import app.data.dao.EcgDao
import app.marker.MoodMarkerView
import app.download.DownloadUtils
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.data.mood.MoodDetailFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps no state of its own; every input and output goes through the fragment's moods list,
 * dataRepository, selectedDate, view binding and moodHelper.
 */
class MoodDetailLoader(private val fragment: MoodDetailFragment) {
    /**
     * The order of steps matters: the list must be merged and sorted before the chart is built,
     * because x positions, time labels, bridges and the selection listener all use list indices.
     */
    suspend fun load() {
            val moodItems = fragment.moods
            // Keyed by timestamp, so if the current list holds two entries with the same
            // millisecond, the later one in the list replaces the earlier.
            val existingMoods = mutableMapOf<Long, EmotionEntry>()
            moodItems.forEach { existingMoods[it.timestamp] = it }
            // A null result is treated as no history for the day.
            val historyMoods = fragment.dataRepository.getMoods(fragment.selectedDate)

            historyMoods?.forEach {
                val timestamp = it.date.time
                // putIfAbsent keeps an in-memory entry over a repository record with the same
                // timestamp; only records at new timestamps are added, with their score converted
                // by DownloadUtils.moodFromScore.
                existingMoods.putIfAbsent(timestamp, EmotionEntry(timestamp, DownloadUtils.moodFromScore(it.mood)))
            }
            // moodItems is the fragment's own list, so clearing and refilling it in place lets the
            // fragment see the merged result.
            moodItems.clear()
            // Map iteration order is insertion order, so current entries come first, then new
            // history entries in repository order; the list is sorted by time after the pass below.
            moodItems.addAll(existingMoods.values)
            // Set of timestamps already in the list, used by the pass below to skip records that
            // are already present.
            val existingTimestamps = moodItems.map { it.timestamp }.toHashSet()
            // Queries the day again and appends only records whose timestamp is not yet in the
            // set; each added timestamp goes into the set, so a timestamp repeated in this result
            // is appended once.
            fragment.dataRepository.getMoods(fragment.selectedDate)?.forEach {
                if (!existingTimestamps.contains(it.date.time)) {
                    moodItems.add(EmotionEntry(it.date.time, DownloadUtils.moodFromScore(it.mood)))
                    existingTimestamps.add(it.date.time)
                }
            }
            // Ascending by time, so index 0 is the earliest entry and the last index is the
            // latest.
            moodItems.sortBy { it.timestamp }
            // Both flags come from the same count, so exactly one view shows: 11 entries shows
            // noParse and 12 or more shows hasParse.
            fragment.viewBind.hasParse.isVisible = moodItems.size >= 12
            fragment.viewBind.noParse.isVisible = moodItems.size < 12
            val chart = fragment.viewBind.emotionChart
            chart.apply {
                description.a = false
                legend.a = false
                // Touch stays on for tapping and highlighting, while scaling, pinch and drag are
                // off, so the x range set below cannot be changed by gestures.
                setTouchEnabled(true)
                setScaleEnabled(false)
                setPinchZoom(false)
                setDragEnabled(false)
                setDrawGridBackground(false)
                setDrawBarShadow(false)
                setHighlightPerDragEnabled(true)
            }

            // One light grey is shared by the point sets, the x-axis lines and the left-axis
            // lines.
            val textGray = Color.parseColor("#E9E9E9")
            // Index i in this list is the HH:mm time of moodItems[i], formatted in the device's
            // default locale; the selection listener and the first and last axis labels read from
            // it.
            val timeArray = moodItems.map { timestamp ->
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(timestamp.timestamp))
            }

            // 每条情绪记录用同一 x 位置上的两个点表示
            val posArray = moodItems.mapIndexed { index, item ->
                val y = item.emotion.score + 0.5f
                // Each entry becomes its own two-point set at x equal to its index, centred on
                // score + 0.5 with ±0.15. For example, score 2 at index 3 gives points (3, 2.35)
                // and (3, 2.65). The set is labelled with the emotion's text.
                h6.m_2(
                    listOf(
                        h6.k(index.toFloat(), y - 0.15f),
                        h6.k(index.toFloat(), y + 0.15f)
                    ), chart.context.getString(item.emotion.textRes)).apply {
                    j(0)
                    z = false
                    e = false
                    k(6f)
                    n = textGray
                    p = false
                    o = true
                }
            }

            // All per-entry sets are combined into one data object, which is handed to the chart
            // and read again below for the x range.
            val chartData = h6.i_2().apply {
                j = h6.l_2(posArray)
                i()
            }
            chart.setData(chartData)
            chart.m()

            val pointCount = moodItems.size

            // 设置 X轴范围 保留 ±0.5 的边距
            chart.xAxis.e(chartData.d - 0.5f)
            chart.xAxis.d(chartData.c + 0.5f)

            // 禁用值裁剪
            chart.setClipValuesToContent(false)
            chart.setExtraLeftOffset(8f)
            chart.setExtraTopOffset(50f)
            chart.setExtraRightOffset(8f)
            chart.setExtraBottomOffset(0f)

            // The axis bounds are read after the padded range is set, and the range formatter uses
            // them as the positions of its first and last labels.
            val axisMin = chart.xAxis.C
            val axisMax = chart.xAxis.B
            val (labelFirst, labelLast) = timeArray.let { times ->
                Pair(
                    times.firstOrNull() ?: "",
                    times.lastOrNull() ?: ""
                )
            }
            // 确保设置触摸监听器
            chart.setOnTouchListener(
                ChartTouchListener(
                    chart = chart,
                    touchState = kotlin.jvm.internal.Ref.BooleanRef(),
                    onChartReset = { fragment.onChartReset(it) } // 设置回调
                )
            )
            // The same light grey and cleared-then-refilled line list are used on this axis and on
            // the left axis below.
            chart.xAxis.apply {
                F = 2
                o = 1f
                p = true

                g(2, true)
                p = false
                r = false
                s = true
                i = textGray

                // With a single entry, one time label is centred between axis bounds C and B.
                // Otherwise the first and last times go to axisMin and axisMax. An empty list also
                // takes the else branch.
                if (pointCount == 1) {
                    g(3, true)

                    p = false

                    // 动态计算中间位置
                    val noDataXCenter = (chart.xAxis.C + chart.xAxis.B) / 2f

                    // 设置自定义格式化器
                    f = SingleLabelFormatter(
                        labelFirst, noDataXCenter
                    )
                } else {
                    // 多个点 - 使用范围格式化器
                    f = RangeLabelFormatter(
                        axisMin, axisMax, labelFirst, labelLast
                    )
                }

                // Clearing first means a repeated load replaces the lines added below instead of
                // stacking more onto them.
                u.clear()

                // 关键配置：让网格线在数据后面
                v = true

                // 在 X轴范围内画 3 条等分的虚线
                val yStep = (B - C) / 4
                // The span between C and B is split into quarters and a line is drawn at each of
                // the three inner marks. For example, C = -0.5 and B = 4.5 give a step of 1.25 and
                // lines at 0.75, 2.0 and 3.25.
                for (i in 1..3) {
                    val line = g6.g_2(yStep * i + C)
                    line.g = o6.f_2.c(1f)
                    line.h = textGray
                    line.k = DashPathEffect(floatArrayOf(0f, 0f), 0f)
                    u.add(line)
                    if (u.size > 6) {
                        Log.e(
                            "MPAndroiChart",
                            "Warning! You have more than 6 LimitLines on your axis, do you really want that?"
                        )
                    }
                }
            }

            // Four lines are drawn at y = 0, 1, 2 and 3, again clearing the list first, and labels
            // come from AxisLabelFormatter(4).
            chart.axisLeft.apply {
                e(0f)
                d(3f)
                o = 1f
                p = true
                g(4, true)
                s = true
                i = textGray
                r = false
                u.clear()
                v = true
                for (i in 0..3) {
                    val line = g6.g_2(i.toFloat()).apply {
                        g = o6.f_2.c(1f)
                        h = textGray
                        k = DashPathEffect(floatArrayOf(0f, 0f), 0f)
                    }
                    u.add(line)
                    if (u.size > 6) {
                        Log.e(
                            "MPAndroiChart",
                            "Warning! You have more than 6 LimitLines on your axis, do you really want that?"
                        )
                    }
                }
                f = AxisLabelFormatter(4)
            }

            chart.axisRight.a = false

            // 计算需要连接的点集合
            val connections = if (moodItems.size < 2) emptyList() else {
                // Only neighbours in the sorted list are compared, so a run of matching entries is
                // joined pairwise. For example, three happy entries at 10:00, 10:05 and 10:12 give
                // bridges (0,1) and (1,2).
                val result = mutableListOf<Bridge>()
                // 遍历所有点对（i, i+1）
                for (i in 0 until moodItems.size - 1) {
                    // The gap limit is 600000 ms inclusive: entries at 10:00:00 and 10:10:00 are
                    // joined, but 10:00:00 and 10:10:01 are not. A bridge's yPosition equals the
                    // shared point centre, score + 0.5.
                    val currentMood = moodItems[i]
                    val nextMood = moodItems[i + 1]

                    // 检查情绪是否相同且时间间隔不超过 10 分钟
                    if (currentMood.emotion == nextMood.emotion &&
                        nextMood.timestamp - currentMood.timestamp <= 10 * 60 * 1000
                    ) {
                        // 计算连接线的Y位置（使用当前点的分数）
                        val yPosition = currentMood.emotion.score + 0.5f

                        // 添加到连接集合
                        result.add(
                            Bridge(
                                startPointIndex = i,
                                endPointIndex = i + 1,
                                yPosition = yPosition,
                                drawableRes = currentMood.emotion.color
                            )
                        )
                    }
                }
                // Fewer than two entries yield an empty list, so the renderer receives no bridges.
                result
            }

            // 设置自定义渲染器
            chart.setRenderer(
                MoodChartRenderer(
                    chart,
                    chart.animator,
                    chart.viewPortHandler,
                    connections
                )
            )

            // 设置自定义标记视图
            val marker = MoodMarkerView(chart.context)
            // The marker view is not installed on the chart; it is only handed to the selection
            // listener below, which receives it together with timeArray and moodItems and shares
            // their indices.
            marker.chartView = chart

            // 初始化标记变量
            val selectedMarker = Ff.w_2()

            // Removes any marker the chart already holds, so that only the listener decides what
            // is shown on selection.
            chart.setMarker(null)
            chart.k(null, false)

            // 设置点击监听器
            chart.setOnChartValueSelectedListener(
                EcgDao(
                    selectedMarker,
                    chart,
                    timeArray,
                    moodItems,
                    marker,
                    onChartReset = { fragment.onChartReset(it) },
                    2
                )
            )
            // Redraws once, after the data, axes, renderer and listeners are all in place.
            chart.invalidate()

            // 创建情绪数据列表
            val pieList = mutableListOf<EmotionSlice>()

            // The last entry in the sorted list is the latest one; with no entries, both last-mood
            // texts keep whatever they held before.
            val lastMood = moodItems.lastOrNull()
            if (lastMood != null) {
                // 更新当前情绪类型文字
                fragment.viewBind.lastMoodType.text = fragment.getString(lastMood.emotion.textRes)

                // 格式化最后一次情绪的时间
                val timeFormat = "HH:mm"
                // SimpleDateFormat.format accepts the Long timestamp as epoch milliseconds.
                val timeString =
                    SimpleDateFormat(timeFormat, Locale.getDefault()).format(lastMood.timestamp)
                fragment.viewBind.lastMoodTime.text = timeString
            }

            // 统计各情绪的占比
            val stats = moodItems
                .groupBy { it.emotion }.mapValues { (_, items) ->
                (items.size.toFloat() / moodItems.size * 100).f2Int()
                }
            // 更新图表数据，包括无数据的情绪类型
            Emotion.values()
                .associateWith { emotion ->
                    stats[emotion] ?: 0 // 无数据的情绪占比为0
                }.forEach { (emotion, percent) ->
                    pieList.add(
                        EmotionSlice(
                            type = emotion.code,
                            label = fragment.getString(emotion.textRes),
                            percent = percent,
                            color = emotion.color
                        )
                    )
                }

            // pieList now holds one slice for every Emotion value, in declaration order, with 0
            // for emotions that have no entries. For example, with 10 entries of which 4 are of
            // one emotion, that slice gets the f2Int result of 40.0. moodHelper is used here only
            // for its context, to resolve slice colours.
            val moodRenderer = fragment.moodHelper
            val pieChart = fragment.viewBind.pieChart

            // 配置图表的基本样式
            pieChart.apply {
                setUsePercentValues(true)
                description.a = false
                // 移除图表上的标签
                setDrawEntryLabels(false)
                // 设置图表为环形图
                setDrawHoleEnabled(true)
                // A hole radius of 70 with no transparent circle and rounded slices draws the data
                // as a thin ring.
                setHoleRadius(70f)
                setTransparentCircleRadius(0f)

                // 禁用洞下的绘制
                setDrawSlicesUnderHole(false)

                // 绘制圆角
                setDrawRoundedSlices(true)
                // 隐藏图例
                legend.a = false

                // 禁用图表交互
                setTouchEnabled(false)
            }

            // 强制累加到100
            val entries1 = mutableListOf<h6.p_2>()
            var total = 0
            for (i in pieList.indices) {
                if (i != pieList.lastIndex) { // 前n-1项正常累加
                    total += pieList[i].percent
                    entries1.add(
                        h6.p_2(
                            pieList[i].label,
                            pieList[i].percent.toFloat()
                        )
                    )
                } else { // 最后一项强制补全
                    entries1.add(
                        h6.p_2(
                            pieList[i].label,
                            (100 - total).toFloat()
                        )
                    )
                }
            }
            // The ring's data set is built from these raw per-emotion percentages, one entry per
            // slice in pieList order.
            val entries = pieList.map { pie ->
                h6.p_2(
                    pie.label,
                    pie.percent.toFloat()
                )
            }
            // 创建数据集
            val dataSet = h6.o_2(entries, null).apply {
                n = 0f
                o = 18f
                p = 1
                q = 1
                r = Color.BLACK
                s = 1f
                t = 75f
                u = 0.3f
                v = 0.4f
                w = true
                // 设置颜色
                a = pieList.map { pie ->
                    ContextCompat.getColor(moodRenderer.context, pie.color)
                }
                n = o6.f_2.c(0f)
                g = o6.f_2.c(0f)
                e = false
            }

            // 创建PieData并设置给图表
            val pieData = h6.n_2()
            pieData.a = -Float.MAX_VALUE
            pieData.b = Float.MAX_VALUE
            pieData.c = -Float.MAX_VALUE
            pieData.d = Float.MAX_VALUE
            pieData.e = -Float.MAX_VALUE
            pieData.f = Float.MAX_VALUE
            pieData.g = -Float.MAX_VALUE
            pieData.h = Float.MAX_VALUE
            // The pie data holds exactly one data set.
            pieData.i = arrayListOf(dataSet)
            pieData.a()
            pieChart.setData(pieData)
            pieChart.invalidate()

            // 添加动画
            val pieAnimator = pieChart.t
            // ObjectAnimator drives the phaseY property of pieAnimator from 0 to 1 over 600 ms
            // through its setPhaseY setter, and pieAnimator.a is notified on each frame so the
            // ring grows in.
            val phaseAnimator = ObjectAnimator.ofFloat(pieAnimator, "phaseY", 0f, 1f)
            phaseAnimator.setInterpolator(d6.c_2.a)
            phaseAnimator.setDuration(600)
            phaseAnimator.addUpdateListener(pieAnimator.a)
            phaseAnimator.start()

            val legendContainer = fragment.viewBind.legendContainer
            // Clearing first keeps a repeated load from appending a second set of legend rows.
            legendContainer.removeAllViews()

            // Running sum of the percentages shown in every row except the last, so that the last
            // row can show the remainder.
            var legendSum = 0
            pieList.forEachIndexed { index, pieInfo ->
                // 创建水平LinearLayout作为整个item的容器
                val itemContainer = LinearLayout(legendContainer.context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    // 设置padding（上下4dp）
                    val paddingVertical = (4 * resources.displayMetrics.density).toInt()
                    setPadding(0, paddingVertical, 0, paddingVertical)
                }

                // 创建颜色方块视图
                val colorSquare = View(legendContainer.context).apply {
                    // 设置圆形颜色块（宽高为8dp）
                    val size = (8 * resources.displayMetrics.density).toInt()
                    // An 8 dp oval in the slice's colour, with an 8 dp gap before the label,
                    // centred vertically in the row.
                    layoutParams = LinearLayout.LayoutParams(size, size).apply {
                        // 设置右侧margin（8dp）
                        val marginEnd = (8 * resources.displayMetrics.density).toInt()
                        rightMargin = marginEnd
                        // 设置垂直居中
                        gravity = android.view.Gravity.CENTER_VERTICAL
                    }
                    // 创建圆形背景
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL   // 设置为圆形
                        setColor(ContextCompat.getColor(context, pieList[index].color))
                    }
                }

                // 创建文字标签视图
                val textView = TextView(legendContainer.context).apply {
                    text = pieList[index].label
                    setTextColor(Color.parseColor("#666666"))
                    textSize = 14f
                    // 自动截断过长文本
                    ellipsize = TextUtils.TruncateAt.END
                    maxLines = 1  // 限制单行显示
                    // 设置右侧margin（18dp）
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        rightMargin = 18.dp2FInt()
                    }
                }

                itemContainer.addView(colorSquare)
                itemContainer.addView(textView)

                // Every row but the last shows its own percentage; the last shows 100 minus the
                // earlier rows, so the legend always totals 100. For example, three slices of 33
                // show 33, 33 and 34.
                val textstartView = if (index != pieList.lastIndex) {
                    legendSum += pieList[index].percent
                    TextView(legendContainer.context).apply {
                        text = pieList[index].percent.toString() + "%"
                        setTextColor(Color.parseColor("#666666"))
                        textSize = 14f
                    }
                } else {
                    TextView(legendContainer.context).apply {
                        text = (100 - legendSum).toString() + "%"
                        setTextColor(Color.parseColor("#666666"))
                        textSize = 14f
                    }
                }
                itemContainer.addView(textstartView)
                // 将itemContainer添加到legendContainer
                legendContainer.addView(itemContainer)
            }
            // maxByOrNull returns the first slice with the highest percentage, so on a tie the
            // emotion declared earlier wins. It is null only if pieList is empty.
            val maxmood = pieList.maxByOrNull { it.percent }
            // Each share is taken from the first slice whose type code matches; indexing [0]
            // requires that such a slice exists.
            val happy = pieList.filter { it.type == 2 }[0].percent
            val plain = pieList.filter { it.type == 0 }[0].percent
            val sad = pieList.filter { it.type == 1 }[0].percent
            fragment.viewBind.moodTotal.text = maxmood?.label
            // The checks run in order: happy at 30% or more wins even if plain is higher, then
            // plain at 30% or more, and otherwise the sad share is shown whatever its value. For
            // example, happy 20, plain 25 and sad 55 give the mood_start_3 tip with "55%".
            fragment.viewBind.maxMoodTip.text = if (happy >= 30) {
                fragment.getString(R.string.mood_start_2, "$happy%")
            } else if (plain >= 30) {
                fragment.getString(R.string.mood_start_5, "$plain%")
            } else {
                fragment.getString(R.string.mood_start_3, "$sad%")
            }
    }
}

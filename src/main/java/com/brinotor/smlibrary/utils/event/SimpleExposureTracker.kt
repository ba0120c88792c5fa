/*
 * Tracks when bound views and RecyclerView items stay at least 90% on screen for a minimum time,
 * then fires each one's callback once. Every check feeds a shared pendingExposures map of string
 * keys to visibility start times. checkPendingExposures fires the keys whose elapsed time has
 * reached minExposureDurationMs and moves them into exposedViews, and a main-thread runnable
 * re-polls every 100 ms while any keys are still pending. RecyclerView checks follow scroll,
 * global-layout and adapter-data events, while plain views are checked on NestedScrollView scrolls
 * or through checkExposure. Keys in exposedViews are never timed again until clearExposureRecords
 * or release empties the set.
 */
package com.brinotor.smlibrary.utils.event

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * 曝光跟踪器
 *
 * 功能：
 * - View曝光检测（基于绑定的View引用）
 * - RecyclerView item曝光检测
 * - 屏幕滚动监听
 * - 曝光时长限制（只触发时间超过阈值的曝光）
 *
 * @param minExposureDurationMs 最小曝光时长（毫秒），只有超过此时长的曝光才会被触发，默认1000ms
 */
class SimpleExposureTracker(
    private val minExposureDurationMs: Long = 1000L
) {

    /**
     * The handler posts to the main looper, so timed polling runs on the UI thread, the same
     * thread the view listeners run on; the maps below are plain, unsynchronized collections.
     */
    private val handler = Handler(Looper.getMainLooper())
    
    // 存储需要跟踪的View
    private val boundViews = mutableMapOf<View, () -> Unit>()
    
    // 存储需要跟踪的RecyclerView
    private val boundRecyclerViews = mutableMapOf<RecyclerView, (Int) -> Unit>()
    
    // 已触发曝光的记录
    private val exposedViews = mutableSetOf<String>()
    
    // 待触发曝光的记录（可见但未达到最小时长）
    private val pendingExposures = mutableMapOf<String, Long>() // key: 曝光ID, value: 可见开始时间
    
    // 持续检测标志
    private var isChecking = false

    /**
     * 绑定单个View
     * 
     * @param view 需要检测曝光的View
     * @param onExposure 曝光回调
     */
    fun bindView(view: View, onExposure: () -> Unit) {
        // Binding the same view again replaces its callback. Binding starts no check by itself:
        // detection begins at attachToNestedScrollView's post, on its scroll listener, or on
        // checkExposure.
        boundViews[view] = onExposure
    }

    /**
     * 绑定RecyclerView，自动检测item曝光
     * 
     * 功能：
     * - 初始化曝光处理（检测初始可见状态）
     * - 滚动状态监听（RecyclerView滚动）
     * - 布局事件监听（View可见性变化）
     * - 事件驱动机制（数据变化时）
     */
    fun bindRecyclerView(recyclerView: RecyclerView, onExposure: (position: Int) -> Unit) {
        // Each call registers fresh listeners. The adapter-data observer is only registered if an
        // adapter is already set at this point.
        boundRecyclerViews[recyclerView] = onExposure
        
        // 滚动状态监听
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                checkRecyclerViewItems(rv)
            }
        })
        
        // 布局事件监听（View可见性变化）
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            checkRecyclerViewItems(recyclerView)
        }
        
        // 数据变化监听
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Posted rather than run at once, so the scan runs after the RecyclerView has laid
                // out children for the new data.
                recyclerView.post { checkRecyclerViewItems(recyclerView) }
            }
            
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                recyclerView.post {
                    checkRecyclerViewItems(recyclerView)
                    
                }
            }
            
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                recyclerView.post { checkRecyclerViewItems(recyclerView) }
            }
        })
        
        // 初始化曝光处理
        recyclerView.post {
            checkRecyclerViewItems(recyclerView)
            
        }
    }

    /**
     * 绑定NestedScrollView，自动检测滚动时的曝光
     * 
     * 功能：
     * - 初始化曝光处理（检测初始可见状态）
     * - 滚动状态监听（NestedScrollView滚动）
     */
    fun attachToNestedScrollView(nestedScrollView: NestedScrollView) {
        // 先移除旧的滚动监听
        scrollChangeListener = null
        // The cast picks the NestedScrollView listener overload, since a bare null would match
        // more than one setOnScrollChangeListener signature.
        nestedScrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        
        // 滚动状态监听
        val listener = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            // 延迟检测，确保滚动完成
            nestedScrollView.removeCallbacks(checkRunnable)
            // Each scroll event restarts the 300 ms delay, so the check runs 300 ms after the last
            // scroll. checkRunnable rescans the bound views' visibility and then re-evaluates
            // timers.
            nestedScrollView.postDelayed(checkRunnable, 300)
        }
        // Kept so that release can drop the reference.
        scrollChangeListener = listener
        nestedScrollView.setOnScrollChangeListener(listener)
        
        // 初始化曝光处理
        nestedScrollView.post {
            // Posted so the first check runs after layout, when views have real sizes and screen
            // positions.
            checkVisibleViews()
        }
    }

    /**
     * 检查RecyclerView的所有可见item
     */
    private fun checkRecyclerViewItems(recyclerView: RecyclerView) {
        // Without a layout manager or a bound callback there is nothing to scan, so the method
        // returns before touching the pending timers.
        val layoutManager = recyclerView.layoutManager ?: return
        val callback = boundRecyclerViews[recyclerView] ?: return
        
        val childCount = layoutManager.childCount
        
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val position = recyclerView.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            
            // The key comes from the RecyclerView id and the adapter position, e.g. id 42 and
            // position 3 give "42_3". Exposure is therefore tracked per position, not per data
            // item.
            val itemId = getItemId(recyclerView, position)
            val isVisible = isViewVisible(child)
            
            if (isVisible) {
                // 如果View可见，且未触发曝光，开始计时
                if (!pendingExposures.containsKey(itemId) && !exposedViews.contains(itemId)) {
                    // The start time is set only once. Later scans while the item stays visible
                    // keep the original time, so elapsed time accumulates.
                    pendingExposures[itemId] = System.currentTimeMillis()
                    println("开始计时曝光: $itemId")
                }
            } else {
                // 如果View不可见，取消计时
                if (pendingExposures.containsKey(itemId)) {
                    // Dropping below the visibility threshold before the duration is reached
                    // discards the timer, and a later reappearance must wait the full
                    // minExposureDurationMs again.
                    pendingExposures.remove(itemId)
                    println("取消曝光计时: $itemId")
                }
            }
        }
        
        // 检查待触发的曝光
        checkPendingExposures()
        
        // 如果有待触发的曝光，启动持续检测
        if (pendingExposures.isNotEmpty() && !isChecking) {
            startContinuousCheck()
        }
    }

    /**
     * 检查待触发的曝光（可见时长达到阈值）
     */
    private fun checkPendingExposures() {
        val currentTime = System.currentTimeMillis()
        val toRemove = mutableListOf<String>()
        
        pendingExposures.forEach { (itemId, startTime) ->
            val duration = currentTime - startTime
            // Example: start 10000, now 11050, minimum 1000 gives 1050 ≥ 1000, so it fires; at
            // 10900 the 900 ms wait keeps it pending.
            if (duration >= minExposureDurationMs) {
                // 达到最小曝光时长，触发曝光
                triggerExposure(itemId)
                // Keys are collected and removed after the loop, because removing entries from a
                // map while iterating it throws ConcurrentModificationException.
                toRemove.add(itemId)
            }
        }
        
        // 移除已触发的曝光
        toRemove.forEach { pendingExposures.remove(it) }
        
        // 如果还有待触发的曝光，启动持续检测
        if (pendingExposures.isNotEmpty() && !isChecking) {
            startContinuousCheck()
        }
    }

    /**
     * 检查所有绑定的View曝光
     */
    private fun checkVisibleViews() {
        // Only plain views are rescanned here. Pending RecyclerView keys are still evaluated by
        // checkPendingExposures below.
        boundViews.forEach { (view, callback) ->
            val itemId = getViewId(view)
            
            val isVisible = isViewVisible(view)
            
            if (isVisible) {
                // 如果View可见，且未触发曝光，开始计时
                if (!pendingExposures.containsKey(itemId) && !exposedViews.contains(itemId)) {
                    pendingExposures[itemId] = System.currentTimeMillis()
                    println("开始计时曝光: $itemId")
                }
            } else {
                // 如果View不可见，取消计时
                if (pendingExposures.containsKey(itemId)) {
                    pendingExposures.remove(itemId)
                    println("取消曝光计时: $itemId")
                }
            }
        }
        
        // 检查待触发的曝光
        checkPendingExposures()
        
        // 如果有待触发的曝光，启动持续检测
        if (pendingExposures.isNotEmpty() && !isChecking) {
            startContinuousCheck()
        }
    }

    /**
     * 获取item的唯一ID
     */
    private fun getItemId(recyclerView: RecyclerView, position: Int): String {
        return "${recyclerView.id}_$position"
    }

    /**
     * 获取View的唯一ID（基于View实例）
     */
    private fun getViewId(view: View): String {
        // Views are keyed by instance identity, so views with equal ids, including View.NO_ID,
        // keep separate exposure records.
        return "view_${System.identityHashCode(view)}"
    }

    /**
     * 检查View是否可见（在屏幕内且90%以上区域可见）
     */
    private fun isViewVisible(view: View): Boolean {
        // isShown is false when this view or any ancestor is not visible or the view is not
        // attached to a window.
        if (!view.isShown) return false
        
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return false
        
        // Example: a 200x100 view has an area of 20000, so 90% is 18000. A visible rect of 200x90
        // (18000) passes and 200x89 (17800) fails.
        val viewArea = view.width * view.height
        if (viewArea <= 0) return false
        
        val visibleArea = rect.width() * rect.height()
        
        // 90%以上区域可见才算曝光
        return visibleArea >= viewArea * 0.9f
    }

    /**
     * 触发曝光
     */
    private fun triggerExposure(itemId: String) {
        // 查找对应的View并触发回调
        boundViews.forEach { (view, callback) ->
            if (getViewId(view) == itemId) {
                // The key is added to exposedViews before the callback runs, which keeps each key
                // to a single firing.
                exposedViews.add(itemId)
                callback()
                println("触发View曝光: $itemId")
                // This return leaves triggerExposure entirely, not just the lambda, so the first
                // matching view wins and RecyclerViews are not searched.
                return
            }
        }
        
        // 查找对应的RecyclerView item并触发回调
        boundRecyclerViews.forEach { (recyclerView, callback) ->
            val layoutManager = recyclerView.layoutManager ?: return@forEach
            val childCount = layoutManager.childCount
            
            for (i in 0 until childCount) {
                val child = layoutManager.getChildAt(i) ?: continue
                val position = recyclerView.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION) continue
                
                // An item only matches while its position is still laid out as a child. If no
                // child matches, no callback runs and nothing is added to exposedViews, but the
                // caller still removes the key from pending.
                if (getItemId(recyclerView, position) == itemId) {
                    exposedViews.add(itemId)
                    callback(position)
                    println("触发RecyclerView item曝光: $itemId, position: $position")
                    return
                }
            }
        }
    }

    /**
     * 延迟检查任务
     */
    private val checkRunnable = Runnable {
        // Run by the scroll debounce. It rescans plain bound views, then evaluates all pending
        // timers.
        checkVisibleViews()
    }

    /**
     * 开始持续检测（有待触发的曝光时）
     */
    private fun startContinuousCheck() {
        // The flag allows only one polling chain at a time, however many scans request one.
        if (isChecking) return
        isChecking = true
        
        val continuousCheckRunnable = object : Runnable {
            override fun run() {
                checkPendingExposures()
                
                // 如果还有待触发的曝光，继续检测
                if (pendingExposures.isNotEmpty()) {
                    // Here "this" is the runnable object itself, so it reschedules itself every
                    // 100 ms until the pending map empties.
                    handler.postDelayed(this, 100)
                } else {
                    // 没有待触发的曝光了，停止检测
                    isChecking = false
                }
            }
        }
        
        handler.post(continuousCheckRunnable)
    }
    
    /**
     * 停止持续检测
     */
    private fun stopPeriodicCheck() {
        // Clearing the flag lets the next startContinuousCheck begin a new chain.
        isChecking = false
        handler.removeCallbacks(checkRunnable)
    }
    
    /**
     * 开始定期检查
     */
    private fun startPeriodicCheck() {
        // This shares isChecking with startContinuousCheck, so only one of the two can be
        // scheduled at a time. This one evaluates pending timers once after 100 ms and then clears
        // the flag.
        if (isChecking) return
        isChecking = true
        handler.postDelayed({
            checkPendingExposures()
            isChecking = false
        }, 100)
    }

    /**
     * 手动触发曝光检测
     */
    fun checkExposure() {
        // Plain views are scanned first, then each bound RecyclerView in turn.
        checkVisibleViews()
        boundRecyclerViews.keys.forEach { checkRecyclerViewItems(it) }
    }

    /**
     * 清除曝光记录（用于重新检测）
     */
    fun clearExposureRecords() {
        // After clearing, previously fired keys can start timing and fire again on the next scan.
        exposedViews.clear()
        pendingExposures.clear()
    }

    /**
     * 释放资源
     */
    fun release() {
        stopPeriodicCheck()
        boundViews.clear()
        // Listeners already registered on RecyclerViews stay in place, but they find no callback
        // and return at the lookup in checkRecyclerViewItems.
        boundRecyclerViews.clear()
        exposedViews.clear()
        pendingExposures.clear()
        scrollChangeListener = null
    }

    // 存储滚动监听器引用，用于释放
    private var scrollChangeListener: NestedScrollView.OnScrollChangeListener? = null
}

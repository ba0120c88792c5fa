/*
 * Keeps per-page event counters for reporting in one process-wide instance that mirrors two JSON
 * lists kept in preferences: the main store, which adds and averages update, and the cache, which
 * holds events taken out for upload until the upload succeeds. Each Sync method works under the
 * instance's monitor, reads through getAllEventsSync or getCacheEventsSync, and writes the whole
 * list back. The async variants only queue the Sync call on one worker thread and run the callback
 * there afterwards. Reporting goes through executeNetworkRequest, or through prepareForReportSync
 * followed by clearCacheAfterReportSync on success or restoreAfterReportFailedSync on failure.
 */
package com.brinotor.smlibrary.browser.lib.utils.event

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.browser.lib.utils.toFastJson
import com.brinotor.smlibrary.utils.PreferencesUtils
import com.brinotor.smlibrary.utils.SMGameClient
import com.brinotor.smlibrary.utils.gson.GsonFactory
import kotlinx.coroutines.sync.Mutex
import kotlin.math.max


class EventManager private constructor() {

    /**
     * Preference keys for the two lists; writing an empty string under either key reads back as an
     * empty list.
     */
    private val eventsKey = "pageEvents"
    private val cacheEventsKey = "cacheEvents"
    
    // 🚀 内存缓存：减少磁盘IO，提升性能
    private var memoryCache: List<PageEventGroup>? = null
    /**
     * Like memoryCache for the main store, this holds the cache list: null until first read from
     * preferences, emptyList once cleared, so a cleared store is not read again.
     */
    private var cacheMemory: List<PageEventGroup>? = null
    
    private val mutex = Mutex()
    
    // 耗时操作在独立线程池执行
    private val scope by lazy { java.util.concurrent.Executors.newSingleThreadExecutor() }

    companion object {
        @Volatile
        private var sInstance: EventManager? = null

        @get:JvmName("instance")
        val instance: EventManager
            get() = getInstance()

        fun getInstance(): EventManager {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second check inside the lock keeps two first callers from building two
            // instances.
            return sInstance ?: synchronized(this) {
                sInstance ?: EventManager().also { sInstance = it }
            }
        }
    }

    /**
     * 获取指定页面的事件（异步）
     */
    fun getEventsForPage(pageType: PageType, callback: (PageEventGroup?) -> Unit) {
        // The worker is a single thread, so queued calls run in submission order, and the callback
        // runs on that thread, not on the caller's.
        scope.execute {
            val result = getEventsForPageSync(pageType)
            callback(result)
        }
    }

    /**
     * 获取事件值（同步），不存在时返回 0
     */
    fun getEventValueSync(pageType: PageType, eventType: EventType): Long {
        // A missing page group and a missing event both give 0.
        val pageGroup = getEventsForPageSync(pageType) ?: return 0L
        val existingEvent = pageGroup.keyEvent.find { it.eventType == eventType.value }
        return existingEvent?.value ?: 0L
    }

    /**
     * 获取事件值（异步）
     */
    fun getEventValue(
        pageType: PageType,
        eventType: EventType,
        callback: (Long) -> Unit
    ) {
        scope.execute {
            val value = getEventValueSync(pageType, eventType)
            callback(value)
        }
    }

    /**
     * 删除所有事件（异步）
     */
    fun deleteAllEvents(callback: (() -> Unit)? = null) {
        scope.execute {
            deleteAllEventsSync()
            callback?.invoke()
        }
    }

    /**
     * 批量添加事件（优化版：一次内存操作 + 一次磁盘写入）
     * 
     * @param events 事件列表，每项为 Triple<PageType, EventType, Number>
     * @param callback 完成回调
     */
    fun addEventsBatch(
        events: List<Triple<PageType, EventType, Number>>,
        callback: (() -> Unit)? = null
    ) {
        scope.execute {
            addEventsBatchSync(events)
            callback?.invoke()
        }
    }

    /**
     * 更新平均时长事件（原子操作，优化版）
     * @param pageType 页面类型
     * @param averageType 平均时长事件类型
     * @param divisorType 统计次数事件类型
     * @param newDuration 新的时长
     * @param callback 完成回调
     */
    fun updateAverageDuration(
        pageType: PageType,
        averageType: EventType,
        divisorType: EventType,
        newDuration: Long,
        callback: (() -> Unit)? = null
    ) {
        scope.execute {
            updateAverageDurationSync(pageType, averageType, divisorType, newDuration)
            callback?.invoke()
        }
    }

    /**
     * 更新平均时长事件（同步版）
     */
    fun updateAverageDurationSync(
        pageType: PageType,
        averageType: EventType,
        divisorType: EventType,
        newDuration: Long
    ) {
        // The monitor keeps this read-modify-write from interleaving with adds, deletes or report
        // steps running on other threads.
        synchronized(this) {
            // toMutableList copies only the list, so the groups and items edited below are the
            // same objects that memoryCache already holds.
            val events = getAllEventsSync().toMutableList()

            var pageGroup = events.find { it.index == pageType.index }
            if (pageGroup == null) {
                pageGroup = PageEventGroup(index = pageType.index, keyEvent = mutableListOf())
                events.add(pageGroup)
            }

            var averageEvent = pageGroup.keyEvent.find { it.eventType == averageType.value }
            if (averageEvent == null) {
                averageEvent = EventItem(eventType = averageType.value, value = 0)
                pageGroup.keyEvent.add(averageEvent)
            }

            var countEvent = pageGroup.keyEvent.find { it.eventType == divisorType.value }
            if (countEvent == null) {
                countEvent = EventItem(eventType = divisorType.value, value = 0)
                pageGroup.keyEvent.add(countEvent)
            }

            //  算平均值 - 在内存中完成
            val oldAverage = averageEvent.value
            val oldCount = countEvent.value

            // Running mean from the stored count: oldAverage 100 over oldCount 3 plus newDuration
            // 200 gives (300 + 200) / 4 = 125; Long division truncates.
            averageEvent.value = (oldAverage * oldCount + newDuration) / (oldCount + 1)
            countEvent.value = oldCount + 1

            //  更新缓存后保存
            memoryCache = events
            // memoryCache is replaced before the write, so readers see the new values even while
            // the JSON is being saved.
            saveEventsSync(events)
        }
    }

    /**
     * 执行网络请求（带防重复机制，同步保存数据）
     * 
     * 流程：
     * 1. 检查是否有之前上传失败的缓存数据
     * 2. 如果有，使用缓存数据进行上传
     * 3. 如果没有，提取主存数据并保存到缓存（同步），立即清空主存，然后进行上传
     * 4. 上传结果处理：
     *    - 成功：删除缓存，清空内存
     *    - 失败：保留缓存
     * 
     * @param request 挂起函数，接收 List<PageEventGroup>，返回 Boolean（是否上传成功）
     * @param onComplete 回调，返回暂存数据的上报结果（成功/失败）
     */
    suspend fun executeNetworkRequest(
        request: suspend (List<PageEventGroup>) -> Boolean,
        onComplete: ((Boolean) -> Unit)? = null
    ) {
        // Taking the main store's events, emptying it and caching them hold the lock that adds
        // take, so an add made meanwhile lands either in this upload or in the emptied store.
        try {
            //  步骤1：检查是否有之前未上传的缓存数据
            val cacheEvents = getCacheEventsSync()

            // When a leftover cache exists, only the cache is sent this round; events added to the
            // main store since then wait for a later call.
            if (cacheEvents.isNotEmpty()) {
                //  步骤2：有缓存数据，尝试重新上传
                val success = request(cacheEvents)

                if (success) {
                    // 上传成功，清理缓存
                    val context = SMGameClient.getContext()
                    // Clearing writes an empty string, which the loader reads as an empty list,
                    // and the cleared in-memory list is kept so the cache is not reloaded.
                    PreferencesUtils.putString(context, cacheEventsKey, "")
                    cacheMemory = emptyList()
                }

                onComplete?.invoke(success)
                return
            }

            //  步骤3：没有缓存，检查主存是否有新数据
            val mainEvents: List<PageEventGroup>
            val context: Context
            // The snapshot, the emptying of the main store and the cache write share one lock.
            // request is called only after the lock is left, since a suspending call cannot run
            // inside a synchronized block.
            synchronized(this) {
                mainEvents = getAllEventsSync()

                if (mainEvents.isEmpty()) {
                    // With nothing to send, the callback reports success at once, still inside the
                    // lock.
                    onComplete?.invoke(true)  // 没有数据也算成功
                    return
                }

                //  步骤4：同步保存数据到缓存后，立即清空主存
                context = SMGameClient.getContext()

                // 同步清空主存，避免新数据写入干扰
                PreferencesUtils.putString(context, eventsKey, "")
                memoryCache = emptyList()

                // 保存到缓存（提取出来的数据）
                saveCacheEventsSync(mainEvents)
                cacheMemory = mainEvents
            }

            //  步骤5：使用暂存数据进行网络上传
            val success = request(mainEvents)

            //  步骤6：处理上传结果
            if (success) {
                // 上传成功：删除暂存数据，清空内存
                PreferencesUtils.putString(context, cacheEventsKey, "")
                cacheMemory = emptyList()
            }
            // 失败时暂存数据保留，主存保留新增数据

            onComplete?.invoke(success)

        } catch (e: Exception) {
            // Any Exception, from storage or from request, is reported as false. Whatever was
            // already written to the cache stays there for the next call.
            onComplete?.invoke(false)
        }
    }

    /**
     * 准备上报
     * 返回缓存数据；缓存为空时先把主存数据移入缓存并清空主存
     */
    fun prepareForReportSync(): List<PageEventGroup> = synchronized(this) {
        // A leftover cache is returned as is and the main store stays untouched until it has gone
        // out; otherwise the main-store events are moved into the cache and returned.
        val context = SMGameClient.getContext()

        // 1. 获取当前缓存（可能是之前失败的数据）
        val existingCache = getCacheEventsSync()
        // A leftover cache is returned unchanged, so a retry sends the same events before any new
        // ones.
        if (existingCache.isNotEmpty()) return existingCache
        val mainEvents = getAllEventsSync()

        // 2. 清空主存（提取数据后立即清空）
        PreferencesUtils.putString(context, eventsKey, "")
        memoryCache = emptyList()
        // This runs even when the main store is empty, so the cache then holds an empty list and
        // the caller gets an empty list back.
        saveCacheEventsSync(mainEvents)
        cacheMemory = mainEvents

        mainEvents
    }

    /**
     * 上报失败
     * 将缓存数据写回主存，并清空缓存
     */
    fun restoreAfterReportFailedSync() = synchronized(this) {
        val context = SMGameClient.getContext()

        // 1. 获取缓存（之前提取的数据）
        val cachedData = getCacheEventsSync().toMutableList()

        // Events added since extraction are merged into the cached list: counts add up, and the
        // video-duration mean is weighted by each side's video plays as updateMeanInList counts them.
        val plays = { g: PageEventGroup -> max(g.keyEvent.find { it.eventType == EventType.VIDEO_PLAY.value }?.value ?: 1L, 1L) }
        // plays reads a group's VIDEO_PLAY count and treats a missing or zero count as 1, so the
        // weighted mean below never divides by zero.
        for (group in getAllEventsSync()) {
            val target = cachedData.find { it.index == group.index } ?: PageEventGroup(group.index).also { cachedData.add(it) }
            // Both play counts are read before the loop, because the loop adds the new VIDEO_PLAY
            // count into the target.
            val oldPlays = plays(target)
            val newPlays = plays(group)
            for (item in group.keyEvent) {
                val existing = target.keyEvent.find { it.eventType == item.eventType }
                if (existing == null) {
                    // An event type only in the main store is moved over as the same item object.
                    target.keyEvent.add(item)
                } else if (item.eventType == EventType.AVG_VIDEO_DURATION.value) {
                    // Cached mean 100 over 3 plays and new mean 200 over 1 play give (300 + 200) /
                    // 4 = 125.
                    existing.value = (existing.value * oldPlays + item.value * newPlays) / (oldPlays + newPlays)
                } else {
                    existing.value += item.value
                }
            }
        }

        //  将失败的数据回存主存
        saveEventsSync(cachedData)
        // The merged list becomes the main store on disk and in memory before the cache is
        // emptied, so a failure between the two steps leaves events in both stores rather than in
        // neither.
        memoryCache = cachedData


        //  清空缓存
        PreferencesUtils.putString(context, cacheEventsKey, "")
        // After this, the next report starts from the main store again.
        cacheMemory = emptyList()

    }

    /**
     * Reads the main store, defaulting to "[]" when the key is absent. Blank text gives an empty
     * list, and text that fails to parse is logged and also gives an empty list; the stored text
     * stays until the next save overwrites it.
     */
    private fun loadFromStorageSync(): List<PageEventGroup> {
        val context = SMGameClient.getContext()
        val json = PreferencesUtils.getString(context, eventsKey, "[]")
        val listType = object : TypeToken<List<PageEventGroup>>() {}.type
        return try {
            if (json.isNullOrBlank()) {
                emptyList()
            } else {
                // A null result from fromJson, such as for the literal text null, is turned into
                // an empty list.
                GsonFactory.getSingletonGson().fromJson(json, listType ?: object : TypeToken<List<PageEventGroup>>() {}.type) ?: emptyList()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Serializes the whole list and overwrites the main-store key; callers update memoryCache
     * themselves.
     */
    private fun saveEventsSync(events: List<PageEventGroup>) {
        val context = SMGameClient.getContext()
        val json = events.toFastJson()
        PreferencesUtils.putString(context, eventsKey, json)
    }

    /**
     * Same parsing rules as the main store but on the cache key, so unreadable cache text is
     * handled as if there were no cache.
     */
    private fun loadFromCacheSync(): List<PageEventGroup> {
        val context = SMGameClient.getContext()
        val json = PreferencesUtils.getString(context, cacheEventsKey, "[]")
        val listType = object : TypeToken<List<PageEventGroup>>() {}.type
        return try {
            if (json.isNullOrBlank()) {
                emptyList()
            } else {
                GsonFactory.getSingletonGson().fromJson(json, listType ?: object : TypeToken<List<PageEventGroup>>() {}.type) ?: emptyList()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Overwrites the cache key with the whole list; callers set cacheMemory themselves.
     */
    private fun saveCacheEventsSync(events: List<PageEventGroup>) {
        val context = SMGameClient.getContext()
        val json = events.toFastJson()
        PreferencesUtils.putString(context, cacheEventsKey, json)
    }

    /**
     * 清空当前缓存（上传成功后调用）
     */
    fun clearCacheAfterReportSync() = synchronized(this) {
        // Success path after prepareForReportSync: only the cache is cleared, and the main store
        // keeps whatever was added during the upload.
        val context = SMGameClient.getContext()

        // 清空磁盘缓存
        PreferencesUtils.putString(context, cacheEventsKey, "")
        cacheMemory = emptyList()
    }

    /**
     * 获取缓存数据（上传前调用）
     */
    fun getCacheEventsSync(): List<PageEventGroup> = synchronized(this) {
        // 优先使用内存缓存
        return cacheMemory ?: loadFromCacheSync().also {
            // Only the first call reads preferences; clearing sets an empty list rather than null,
            // so later calls return it without reading the key again.
            cacheMemory = it
        }
    }

    /**
     * 获取所有事件（异步）
     */
    fun getAllEvents(callback: (List<PageEventGroup>) -> Unit) {
        // Runs on the worker thread; the callback gets the shared in-memory list.
        scope.execute {
            val result = getAllEventsSync()
            callback(result)
        }
    }

    /**
     * 获取所有事件（同步）
     */
    fun getAllEventsSync(): List<PageEventGroup> = synchronized(this) {
        // Loads lazily on first use; every later read and write goes through this cached list.
        if (memoryCache == null) {
            memoryCache = loadFromStorageSync()
        }
        // The cached list itself is returned; each writer copies it with toMutableList before
        // adding or removing groups.
        return memoryCache!!
    }

    fun getEventsForPageSync(pageType: PageType?): PageEventGroup? {
        // A null pageType matches nothing, so the result is null.
        return getAllEventsSync().find { pageType != null && it.index == pageType.index }
    }

    /**
     * Clears only the main store; the cache and any pending upload are left as they are.
     */
    fun deleteAllEventsSync() = synchronized(this) {
        val context = SMGameClient.getContext()
        PreferencesUtils.putString(context, eventsKey, "")
        memoryCache = emptyList()
    }

    /**
     * 删除指定页面的事件（同步）
     */
    fun deleteEventsForPageSync(pageType: PageType) = synchronized(this) {
        // 获取当前所有事件
        val allEvents = getAllEventsSync().toMutableList()

        // 删除指定页面的事件
        allEvents.removeAll { it.index == pageType.index }

        // 更新内存缓存
        memoryCache = allEvents

        // 持久化到存储
        saveEventsSync(allEvents)
    }

    /**
     * 删除指定页面的事件（异步）
     */
    fun deleteEventsForPage(pageType: PageType, callback: (() -> Unit)? = null) {
        // Removes the page's group from the main store on the worker thread, then runs the
        // callback there.
        scope.execute {
            deleteEventsForPageSync(pageType)
            callback?.invoke()
        }
    }

    /**
     * 内部方法：更新单个事件（避免重复代码）
     */
    private fun updateEventInList(
        events: MutableList<PageEventGroup>,
        pageType: PageType,
        eventType: EventType,
        value: Long,
        isPutMax: Boolean = false
    ) {
        // Finds or creates the page group, then either sums into the existing item or keeps the
        // larger value; a new item starts at the given value.
        var pageGroup = events.find { it.index == pageType.index }
        if (pageGroup == null) {
            pageGroup = PageEventGroup(index = pageType.index, keyEvent = mutableListOf())
            events.add(pageGroup)
        }

        var existingEvent = pageGroup.keyEvent.find { it.eventType == eventType.value }
        if (existingEvent != null) {
            // Existing 5 with value 3 gives 5 when isPutMax is true and 8 otherwise.
            existingEvent.value = if (isPutMax) {
                max(existingEvent.value, value)
            } else {
                existingEvent.value + value
            }
        } else {
            pageGroup.keyEvent.add(EventItem(eventType = eventType.value, value = value))
        }
    }

    /**
     * 同步批量添加事件（优化版：一次内存操作 + 一次磁盘写入）
     * 性能提升：10个事件的添加从 10次磁盘写入减少到1次
     */
    fun addEventsBatchSync(events: List<Triple<PageType, EventType, Number>>) = synchronized(this) {
        val allEvents = getAllEventsSync().toMutableList()
        
        // 批量更新内存
        for ((pageType, eventType, value) in events) {
            // Number.toLong truncates fractions, so a value of 2.9 adds 2.
            updateEventInList(allEvents, pageType, eventType, value.toLong(), false)
        }
        
        // 一次性写入磁盘
        saveEventsSync(allEvents)
        // All updates reach disk in one write; memoryCache is set after the save here.
        memoryCache = allEvents
    }

    /**
     * 添加或更新事件（同步）
     *
     * @param isPutMax 事件已存在时的处理方式
     * - true: 取原值与新值中的较大值
     * - false: 累加事件值（默认）
     */
    fun addOrUpdateEventSync(
        pageType: PageType?,
        eventType: EventType,
        value: Long = 1,
        isPutMax: Boolean = false,
        isDivideNum: Boolean = false
    ) {
        // A null pageType is ignored without touching either store.
        if (pageType == null) return
        synchronized(this) {
            val allEvents = getAllEventsSync().toMutableList()
            // When isDivideNum is true, isPutMax is ignored and the value is folded into a running
            // mean.
            if (isDivideNum) {
                updateMeanInList(allEvents, pageType, eventType, value)
            } else {
                updateEventInList(allEvents, pageType, eventType, value, isPutMax)
            }
            saveEventsSync(allEvents)
            memoryCache = allEvents
        }
    }

    /**
     * Keeps [eventType] as the mean of the values given so far, counted by the page's matching
     * counter (video plays for the video duration, page views for the page duration), which the
     * page has already increased for this sample.
     */
    private fun updateMeanInList(
        events: MutableList<PageEventGroup>,
        pageType: PageType,
        eventType: EventType,
        value: Long
    ) {
        // Any event type other than the video duration is averaged over the page-view counter.
        val counterType = if (eventType == EventType.AVG_VIDEO_DURATION) EventType.VIDEO_PLAY else EventType.PAGE_VIEW
        var pageGroup = events.find { it.index == pageType.index }
        if (pageGroup == null) {
            pageGroup = PageEventGroup(index = pageType.index, keyEvent = mutableListOf())
            events.add(pageGroup)
        }
        // A missing or zero counter is treated as 1, which makes the new sample replace the stored
        // mean.
        val count = max(pageGroup.keyEvent.find { it.eventType == counterType.value }?.value ?: 1L, 1L)
        val existing = pageGroup.keyEvent.find { it.eventType == eventType.value }
        if (existing == null) {
            // The first sample is stored as is, whatever the counter says.
            pageGroup.keyEvent.add(EventItem(eventType = eventType.value, value = value))
        } else {
            // With the counter already at 4, mean 100 and sample 200 give (100 * 3 + 200) / 4 =
            // 125.
            existing.value = (existing.value * (count - 1) + value) / count
        }
    }

    /**
     * 添加或更新事件（异步）
     */
    fun addOrUpdateEvent(
        pageType: PageType?,
        eventType: EventType,
        value: Long = 1,
        isPutMax: Boolean = false,
        isDivideNum: Boolean = false,
        callback: (() -> Unit)? = null
    ) {
        // A null pageType returns at once, and the callback is not called.
        if (pageType == null) {
            return
        }
        // Queued on the single worker thread, so events added in order are applied in order.
        scope.execute {
            addOrUpdateEventSync(pageType, eventType, value, isPutMax, isDivideNum)
            callback?.invoke()
        }
    }
}

/*
 * Provides a base class whose single untyped state field and integer type are reused for unrelated
 * roles. Depending on the constructor, state holds a coroutine dispatcher, a callback, a list, a
 * bounded event queue, a Bundle or a TimelineWindow. Each method casts state, and often this as
 * AudioPlayerController, to the type it needs, so calling a method that doesn't match how the
 * instance was built fails with a ClassCastException. The player methods share a pattern: check
 * the thread, derive a window index from the current timeline, then hand the result to the
 * abstract seekInternal or to a playbackInfo update. When state is a TimelineWindow, it serves as
 * a scratch object that getWindow fills in before its fields are read.
 */
package player.base

import android.os.Bundle
import android.util.Pair
import app.anim.KeyframedValue
import app.anim.frames.AnimationKeyframe
import app.chars.CharTable
import app.codec.CodecConfig
import app.collect.FixedList
import app.connector.FcConnector
import app.handler.MessageHandler
import app.handler.SportDetailHolder
import app.listener.AudioPlayerController
import app.listener.PlaybackLoop
import app.listener.PlaylistTimeline
import app.loader.BookViewModelCallback
import app.loader.ReducerRegistry
import app.loader.StateReducer
import app.loader.StateReducerFactory
import app.loader.TypedStateReducer
import timber.log.Timber
import app.media.PlayerControls
import app.media.SettingsStateCopy
import app.media.TimelineWindow
import java.util.ArrayDeque
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class BasePlayer : PlayerControls, KeyframedValue, StateReducerFactory {
    /**
     * Both fields are fixed at construction. The Int-only constructor builds an ArrayDeque for
     * type 5, a Bundle for 8 and a TimelineWindow otherwise. The dispatcher constructor uses type
     * 7 and the connector constructor uses type 2.
     */
    val state: Any?
    val type: Int

    /**
     * Subclasses supply the work, and executeSuspending runs it on the dispatcher held in state.
     */
    abstract suspend fun execute(value: Any?): Any?

    /**
     * 在协程分发器上执行挂起式操作，发生异常时记录当前类名与异常并继续抛出
     */
    suspend fun executeSuspending(value: Any?): Any? {
        // state must be a CoroutineDispatcher, as set by the dispatcher constructor.
        val params = state as CoroutineDispatcher
        return try {
            withContext(params) { execute(value) }
        } catch (e: Exception) {
            // The exception is logged under the runtime subclass's simple name and rethrown
            // unchanged. Cancellation exceptions pass through here too, since they are Exceptions.
            val logger = Timber.Forest
            logger.tag(javaClass.simpleName)
            logger.error(e)
            throw e
        }
    }

    /**
     * 以持有的回调创建类型为 2 的处理器
     */
    override fun createSession(registry: ReducerRegistry): StateReducer =
        TypedStateReducer(2, state as BookViewModelCallback)

    /**
     * The cast returns the state list itself, so callers that modify it modify this object's
     * state.
     */
    override fun getMediaItems(): MutableList<Any> = state as MutableList<Any>

    /**
     * 列表为空，或只有一个不变的元素时返回 true
     */
    override fun isConstant(): Boolean {
        val values = state as List<*>
        // A list with two or more entries is never constant, even if every keyframe is. The single
        // entry must be an AnimationKeyframe.
        return values.isEmpty() || values.size == 1 && (values[0] as AnimationKeyframe).isConstant()
    }

    /**
     * 移除播放列表中的全部媒体项
     */
    fun clearMediaItems() {
        val holder = this as AudioPlayerController
        holder.verifyThread()
        val holders = holder.mediaSourceHolders
        val size = holders.size
        // count always equals size, because Math.min against Int.MAX_VALUE never lowers an Int.
        // The size > 0 test makes clearing an empty playlist a no-op.
        val count = Math.min(Int.MAX_VALUE, size)
        if (size > 0 && count != 0) {
            // The window index and content position are read from the old playbackInfo before
            // removal, so that position can be mapped onto the new timeline.
            val oldInfo = holder.playbackInfo
            val windowIndex = holder.getWindowIndexOf(oldInfo)
            val contentPosition = holder.getContentPositionOf(oldInfo)
            val oldSize = holders.size
            // The ack counter is raised before the holders are removed and before the message
            // below is sent.
            holder.pendingOperationAcks++
            holder.removeMediaSourceHolders(count)
            // The new timeline is built from the holders list as it stands after removal.
            val newTimeline = PlaylistTimeline(holders, holder.shuffleOrder)
            val oldTimeline = oldInfo.timeline
            var periodPosition: Pair<*, *>
            if (!oldTimeline.isEmpty() && !newTimeline.isEmpty()) {
                val positionUs = SportDetailHolder.msToUs(contentPosition)
                periodPosition = oldTimeline.getPeriodPosition(
                    holder.state as TimelineWindow,
                    holder.period,
                    windowIndex,
                    positionUs
                )
                val periodUid = periodPosition.first
                // If the old period is absent from the new timeline, resolveSubsequentPeriod picks
                // a replacement window and that window's default position, converted to ms, is
                // used. If none is found, the window becomes -1 with the same constant time value
                // that getDurationMs returns.
                if (newTimeline.getIndexOfPeriod(periodUid) == -1) {
                    val repeatMode = holder.repeatMode
                    val shuffleModeEnabled = holder.shuffleModeEnabled
                    val newWindowIndex = PlaybackLoop.resolveSubsequentPeriod(
                        holder.state as TimelineWindow,
                        holder.period,
                        repeatMode,
                        shuffleModeEnabled,
                        periodUid,
                        oldTimeline,
                        newTimeline
                    )
                    if (newWindowIndex != -1) {
                        val window = holder.state as TimelineWindow
                        newTimeline.getWindow(newWindowIndex, window, 0L)
                        periodPosition = holder.maskWindowPosition(
                            newTimeline,
                            newWindowIndex,
                            SportDetailHolder.usToMs(window.defaultPositionUs)
                        )
                    } else {
                        periodPosition = holder.maskWindowPosition(newTimeline, -1, -9223372036854775807L)
                    }
                }
            } else {
                // At least one timeline is empty here. If only the new one is empty, the position
                // is masked to window -1 and the constant time. Otherwise the old window index and
                // content position are kept.
                val emptied = !oldTimeline.isEmpty() && newTimeline.isEmpty()
                periodPosition = holder.maskWindowPosition(
                    newTimeline,
                    if (emptied) -1 else windowIndex,
                    if (emptied) -9223372036854775807L else contentPosition
                )
            }
            var newInfo = holder.maskTimelineAndPosition(oldInfo, newTimeline, periodPosition)
            val newState = newInfo.playbackState
            // Forces playback state 4 when the state is neither 1 nor 4, every holder was removed
            // and the old window index is at or beyond the new window count. Example: removing 3
            // of 3 items while at window 2, with a new count of 0, triggers it.
            if (newState != 1 && newState != 4 && count > 0 && count == oldSize &&
                windowIndex >= newInfo.timeline.getWindowCount()
            ) {
                newInfo = newInfo.withPlaybackState(4)
            }
            val shuffleOrder = holder.shuffleOrder
            val handlerWrapper = holder.internalPlayer.handlerWrapper
            val message = MessageHandler.obtainPooledMessage()
            // A pooled message with what 20, arg1 0, arg2 count and the shuffle order as obj is
            // sent to the internal player's handler.
            message.message = handlerWrapper.handler.obtainMessage(20, 0, count, shuffleOrder)
            message.sendToTarget()
            // The third argument is true only when the period uid differs between the new info and
            // the current playbackInfo.
            holder.updatePlaybackInfo(
                newInfo,
                0,
                newInfo.periodId.periodUid != holder.playbackInfo.periodId.periodUid,
                4,
                holder.positionUsOf(newInfo),
                -1,
                false
            )
        }
    }

    /**
     * Only checks the thread. The seek methods call it on paths where no seek happens.
     */
    fun applyPlaylistUpdate() = (this as AudioPlayerController).verifyThread()

    fun getDurationMs(): Long {
        val holder = this as AudioPlayerController
        val source = holder.getCurrentTimeline()
        // An empty timeline yields the constant. Otherwise the TimelineWindow in state is filled
        // for the current window and its durationUs is converted to milliseconds.
        return if (source.isEmpty()) -9223372036854775807L else SportDetailHolder.usToMs(
            source.getWindow(holder.getCurrentWindowIndex(), state as TimelineWindow, 0L).durationUs
        )
    }

    fun enqueueEvent(events: CodecConfig) {
        (state as ArrayDeque<Any>).let {
            // Once the deque holds 20 events, new ones are dropped silently and no older entry is
            // evicted.
            if (it.size < 20) it.offer(events)
        }
    }

    fun isCommandAvailable(command: Int): Boolean {
        val holder = this as AudioPlayerController
        holder.verifyThread()
        // Reads bit [command] of the available-commands flags, after the thread check.
        return holder.availableCommands.flagSet.flags.get(command)
    }

    fun pause() = (this as AudioPlayerController).setPlayWhenReady(false)

    fun seekTo(seekCommand: Int, position: Long) {
        val target = this as AudioPlayerController
        // seekCommand is ignored. The position applies to the current window, with false as the
        // last argument.
        target.seekInternal(position, target.getCurrentWindowIndex(), false)
    }

    fun isCurrentWindowDynamic(): Boolean {
        val holder = this as AudioPlayerController
        val source = holder.getCurrentTimeline()
        return !source.isEmpty() && source.getWindow(holder.getCurrentWindowIndex(), state as TimelineWindow, 0L).isDynamic
    }

    fun isCurrentWindowLive(): Boolean {
        val holder = this as AudioPlayerController
        val source = holder.getCurrentTimeline()
        return !source.isEmpty() && source.getWindow(holder.getCurrentWindowIndex(), state as TimelineWindow, 0L).isLive()
    }

    fun isCurrentWindowSeekable(): Boolean {
        val holder = this as AudioPlayerController
        val source = holder.getCurrentTimeline()
        return !source.isEmpty() && source.getWindow(holder.getCurrentWindowIndex(), state as TimelineWindow, 0L).isSeekable
    }

    fun isPlaying(): Boolean {
        val holder = this as AudioPlayerController
        // The state must be 3 and playWhenReady set before the thread check runs. Then the
        // suppression reason must be 0.
        if (holder.getPlaybackState() != 3 || !holder.getPlayWhenReady()) return false
        holder.verifyThread()
        return holder.playbackInfo.suppressionReason == 0
    }

    fun seekToNext() {
        val holder = this as AudioPlayerController
        if (!holder.getCurrentTimeline().isEmpty() && !holder.isPlayingAd()) {
            val source = holder.getCurrentTimeline()
            // A repeat mode of 1 is replaced by 0 before the next-index lookup. The same lookup is
            // repeated below with identical inputs, and that second result picks the target.
            val nextIndex = if (source.isEmpty()) -1 else {
                val index = holder.getCurrentWindowIndex()
                holder.verifyThread()
                val repeatMode = if (holder.repeatMode == 1) 0 else holder.repeatMode
                holder.verifyThread()
                source.getNextWindowIndex(index, repeatMode, holder.shuffleModeEnabled)
            }
            if (nextIndex != -1) {
                val windowSource = holder.getCurrentTimeline()
                val windowIndex = if (windowSource.isEmpty()) -1 else {
                    val index = holder.getCurrentWindowIndex()
                    holder.verifyThread()
                    val repeatMode = if (holder.repeatMode == 1) 0 else holder.repeatMode
                    holder.verifyThread()
                    windowSource.getNextWindowIndex(index, repeatMode, holder.shuffleModeEnabled)
                }
                if (windowIndex == -1) {
                    applyPlaylistUpdate()
                } else if (windowIndex == holder.getCurrentWindowIndex()) {
                    // A target equal to the current window passes true as the last argument, while
                    // any other window passes false. Both use the constant as the position.
                    holder.seekInternal(-9223372036854775807L, holder.getCurrentWindowIndex(), true)
                } else {
                    holder.seekInternal(-9223372036854775807L, windowIndex, false)
                }
            } else if (isCurrentWindowLive() && isCurrentWindowDynamic()) {
                holder.seekInternal(-9223372036854775807L, holder.getCurrentWindowIndex(), false)
            } else {
                applyPlaylistUpdate()
            }
        } else {
            applyPlaylistUpdate()
        }
    }

    fun seekBy(seekCommand: Int, position: Long) {
        val holder = this as AudioPlayerController
        val currentPosition = holder.getCurrentPosition() + position
        val duration = holder.getDuration()
        // Adds the offset to the current position, caps it at the duration unless getDuration
        // returns the constant, then floors it at 0. Example: at 9000 ms with duration 10000, an
        // offset of 5000 seeks to 10000 and an offset of -12000 seeks to 0.
        val targetPosition = if (duration != -9223372036854775807L) {
            currentPosition.coerceAtMost(duration)
        } else {
            currentPosition
        }
        seekTo(seekCommand, targetPosition.coerceAtLeast(0L))
    }

    override fun toString(): String {
        // Only type 3 prints its list. For type 3, an empty list produces an empty string rather
        // than the default object text.
        if (type != 3) return super.toString()
        return StringBuilder().apply {
            val list = state as List<*>
            if (list.isNotEmpty()) {
                append("values=")
                append(list.toTypedArray().contentToString())
            }
        }.toString()
    }

    fun seekToPrevious() {
        val holder = this as AudioPlayerController
        if (!holder.getCurrentTimeline().isEmpty() && !holder.isPlayingAd()) {
            val source = holder.getCurrentTimeline()
            val previousIndex = if (source.isEmpty()) -1 else {
                val index = holder.getCurrentWindowIndex()
                holder.verifyThread()
                val repeatMode = if (holder.repeatMode == 1) 0 else holder.repeatMode
                holder.verifyThread()
                source.getPreviousWindowIndex(index, repeatMode, holder.shuffleModeEnabled)
            }
            val hasPrevious = previousIndex != -1
            // For a live window that cannot be seeked, playback never restarts: it moves to the
            // previous window if one exists, and otherwise stays where it is.
            if (isCurrentWindowLive() && !isCurrentWindowSeekable()) {
                if (hasPrevious) {
                    val windowSource = holder.getCurrentTimeline()
                    val windowIndex = if (windowSource.isEmpty()) -1 else {
                        val index = holder.getCurrentWindowIndex()
                        holder.verifyThread()
                        val repeatMode = if (holder.repeatMode == 1) 0 else holder.repeatMode
                        holder.verifyThread()
                        windowSource.getPreviousWindowIndex(index, repeatMode, holder.shuffleModeEnabled)
                    }
                    when {
                        windowIndex == -1 -> applyPlaylistUpdate()
                        windowIndex == holder.getCurrentWindowIndex() -> holder.seekInternal(-9223372036854775807L, holder.getCurrentWindowIndex(), true)
                        else -> holder.seekInternal(-9223372036854775807L, windowIndex, false)
                    }
                    return
                }
                applyPlaylistUpdate()
                return
            }
            if (hasPrevious) {
                val position = holder.getCurrentPosition()
                holder.verifyThread()
                // A previous window is chosen only while the position is at or below
                // maxSeekToPreviousPositionMs. Example: with a limit of 3000, position 2500 moves
                // back, while 4000 falls through to a restart at 0.
                if (position <= holder.maxSeekToPreviousPositionMs) {
                    val windowSource = holder.getCurrentTimeline()
                    val windowIndex = if (windowSource.isEmpty()) -1 else {
                        val index = holder.getCurrentWindowIndex()
                        holder.verifyThread()
                        val repeatMode = if (holder.repeatMode == 1) 0 else holder.repeatMode
                        holder.verifyThread()
                        windowSource.getPreviousWindowIndex(index, repeatMode, holder.shuffleModeEnabled)
                    }
                    when {
                        windowIndex == -1 -> applyPlaylistUpdate()
                        windowIndex == holder.getCurrentWindowIndex() -> holder.seekInternal(-9223372036854775807L, holder.getCurrentWindowIndex(), true)
                        else -> holder.seekInternal(-9223372036854775807L, windowIndex, false)
                    }
                    return
                }
            }
            // Reached with no previous window or past the limit, and restarts the current window
            // at 0.
            seekTo(7, 0L)
        } else {
            applyPlaylistUpdate()
        }
    }

    fun setMediaSources(sources: SettingsStateCopy) {
        // Each item of the wrapped list is turned into a media source by the factory, keeping its
        // order.
        val items = FixedList.of(sources)
        val holder = this as AudioPlayerController
        holder.verifyThread()
        val mediaSources = mutableListOf<Any>()
        for (index in 0 until items.count) {
            mediaSources.add(holder.mediaSourceFactory.createMediaSource(items.get(index)))
        }
        holder.verifyThread()
        // Replaces the playlist, passing window index -1, the constant time and true.
        holder.setMediaSourcesInternal(mediaSources, -1, -9223372036854775807L, true)
    }

    /**
     * Seeks to [positionMs] in the window at [windowIndex].
     */
    abstract fun seekInternal(positionMs: Long, windowIndex: Int, isAutoSkip: Boolean)

    constructor(type: Int) {
        this.type = type
        // ArrayDeque(20) sets only the initial capacity. The 20-event bound comes from
        // enqueueEvent.
        this.state = when (type) {
            5 -> {
                val hexDigits = CharTable.chars
                ArrayDeque<Any>(20)
            }
            8 -> Bundle()
            else -> TimelineWindow()
        }
    }

    /**
     * Stores state as given, without checking that it suits type.
     */
    constructor(type: Int, state: Any?) {
        this.type = type
        this.state = state
    }

    /**
     * 协程控制
     * @param coroutineDispatcher 任务分发器
     */
    constructor(coroutineDispatcher: CoroutineDispatcher) : this(7, coroutineDispatcher)

    /**
     * @param fcConnector 连接器
     */
    constructor(fcConnector: FcConnector) : this(2, fcConnector)
}

/*
 * Bundles many unrelated callback roles in one class. The integer type, set at construction,
 * decides what the primary and secondary slots hold and which branch each overridden method takes.
 * Each constructor fills the two slots for one role, and the methods cast them back to the same
 * types. A method must therefore only be called on a holder built for the matching role, or the
 * casts fail with ClassCastException. The roles include Rx observer adapters, surface and capture
 * future callbacks, a linked lock-free queue, a WebVTT parser, a codec adapter factory, a
 * reference-counted lock table and a lazily created process-wide instance.
 */
package app.media

import agent.Agent
import agent.AgentErrors
import agent.AgentEvent
import agent.NewCompat
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.media.MediaCodec
import android.media.session.MediaSessionManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Trace
import android.text.TextUtils
import android.view.Surface
import android.view.View
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.work.impl.WorkDatabase_Impl
import audio.VolumeControl
import com.baidu.mapapi.animation.ScaleAnimation
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.track.TraceAnimationListener
import com.baidu.mapapi.model.LatLng
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.internal.ViewUtils
import com.pritezo.melritec.pro.MyApplication
import connect.DeviceConnector
import device.DeviceConnection
import events.EventConsumer
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import app.config.MessageFeature
import okhttp3.Response
import org.json.JSONException
import player.MediaSessionHelper
import scan.ScanFlagFactory
import sdk.SdkLevelFactory
import session.SessionCallback
import session.SessionsListener
import trace.TraceAnimator
import track.TrackFragment
import transform.AgentTransform

// One holder for many small callbacks; [type] selects what the shared members do.
class ContainerHolder : FutureCallback<Any?>, TraceAnimationListener, Y2.b_2, CompletableObserver,
    SingleObserver<Any?>, hf.e_2, V1.l_2, NestedScrollView.OnScrollChangeListener, OnApplyWindowInsetsListener,
    MediaCodecAdapter.Factory, Consumer<Any?>, l4.m_2 {
    /**
     * Role selector read by onSubscribe, onError, onFailure, onSuccess, clear and toString;
     * constructors set it once and it never changes afterwards.
     */
    @JvmField
    val type: Int

    /**
     * First role-specific slot, for example the producer reference in the queue role, the lock map
     * in the lock role or the downstream observer in the Rx roles; clear can set it to null.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second role-specific slot, paired with primary: the consumer reference for the queue, the
     * mapper or error predicate for the Rx roles, the CSS parser for subtitles; clear and
     * clearPreferences set it to null.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Type 7 forwards the subscription to a completable downstream, and every other role treats
     * primary as a single-value downstream, so both pass the same Disposable straight through.
     */
    override fun onSubscribe(d: Disposable) {
        when (type) {
            7 -> (this.primary as CompletableObserver).onSubscribe(d)
            else -> (this.primary as SingleObserver<*>).onSubscribe(d)
        }
    }

    /**
     * Switches the agent to the new compatibility path for the connection in secondary. The legacy
     * path is shut down first, then one NewCompat per agent is created on demand and reused on
     * later events. The request for the event's data is subscribed with results going to a
     * datepicker.i_2 built with newCompat and errors going to AgentErrors.LOGGER, and the
     * Disposable is stored on newCompat.
     */
    override fun accept(t: Any?) {
        val event = t as AgentEvent
        val agent = this.primary as Agent
        val connection = this.secondary as DeviceConnection
        val logger = timber.log.Timber.Forest
        logger.t("Fc#AliAgent")
        logger.g("setupNewCompat")
        // Read before any switching, so the transform gets the connected device's name, or null
        // when nothing is connected.
        val deviceName = agent.connector.deviceManager.getConnectedDevice()?.name
        val legacyCompat = agent.legacyCompat
        // Only an active legacy path is torn down; its flag and connection are cleared before the
        // disconnect call, so it is already marked inactive when that runs.
        if (legacyCompat != null && legacyCompat.active) {
            legacyCompat.active = false
            legacyCompat.connection = null
            legacyCompat.client.getAgent().disconnectLp()
        }
        var newCompat = agent.newCompat
        if (newCompat == null) {
            newCompat = NewCompat(agent.connector, agent.settings)
            agent.newCompat = newCompat
        }
        // Activated and bound to the connection before the callback is registered and the request
        // made, so anything these trigger sees the current connection.
        newCompat.active = true
        newCompat.connection = connection
        newCompat.client.setBtMsgCallback(newCompat.msgCallback)
        newCompat.disposable = connection.channel.request(event.data, 1).y(AgentTransform(14, newCompat, deviceName))
            .subscribe(com.google.android.material.datepicker.i_2(24, newCompat), AgentErrors.LOGGER)
    }

    override fun b(offset: Int, length: Int, data: ByteArray): V1.d_2 {
        return H2.l_2.c(this, data, length)
    }

    /**
     * Creates the named codec, picks an enqueuer by API level and MIME type, wraps both in m2.v1_2
     * with the HandlerThread from primary, then configures it. On any failure it releases
     * whichever of the codec or adapter already exists and rethrows.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): m2.v1_2 {
        val codecName = configuration.codecInfo.name
        var adapter: m2.v1_2? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            val format = configuration.format
            val sdkInt = Util.SDK_INT
            val enqueuer: n1.j_2
            val flags: Int
            // Synchronous queueing with async crypto from API 35, or from API 34 for video.
            if (sdkInt < 34 || sdkInt < 35 && !MimeTypes.isVideo(format.sampleMimeType)) {
                // The enqueuer gets its thread from secondary, separate from the adapter's thread
                // taken from primary below.
                enqueuer = n1.d_2(codec, (this.secondary as n1.b_2).get() as HandlerThread)
                flags = 0
            } else {
                enqueuer = androidx.core.widget.o_2(13, codec)
                flags = 4
            }
            adapter = m2.v1_2(codec, (this.primary as n1.b_2).get() as HandlerThread, enqueuer)
            // The trace section is closed before configuring, so it covers only codec creation and
            // wrapping.
            Trace.endSection()
            m2.v1_2.d(adapter, configuration.mediaFormat, configuration.surface, configuration.crypto, flags)
            return adapter
        } catch (exception: Exception) {
            // Once wrapped, the adapter is released instead of the bare codec; if creation itself
            // threw, codec is still null and nothing is released.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw exception
        }
    }

    /**
     * Type 11 drains the queue by polling until poll returns null or isEmpty reports true; every
     * other role just sets both slots to null.
     */
    override fun clear() {
        when (type) {
            11 -> while (poll() != null && !isEmpty()) {
            }
            else -> {
                this.primary = null
                this.secondary = null
            }
        }
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        j.k.b(v, this.primary as View?, this.secondary as View?)
    }

    /**
     * Posts an F_2 task of kind 15, carrying this holder and the listener, onto the Handler in
     * primary; when primary is null nothing is posted.
     */
    fun notifyListener(listener: g1.e_2) {
        // Taking the monitor publishes the counters' latest values.
        synchronized(listener) {}
        (this.primary as Handler?)?.post(app.listener.F_2(15, this, listener))
    }

    /**
     * Returns the permission groups to request for scanning, chosen by the lower of the device SDK
     * level and the level from primary. Example: a device on 33 with a level of 30 gives min 30
     * and only fine location. With 33 and 33 and the flag false, it gives scan and fine location
     * as two separate groups.
     */
    override fun get(): Any {
        val sdkInt = Build.VERSION.SDK_INT
        val targetSdk = (this.primary as SdkLevelFactory).get() as Int
        val scanOnly = (this.secondary as ScanFlagFactory).get() as Boolean
        val min = Math.min(sdkInt, targetSdk)
        // Below 23 the result is an empty outer array, so no groups are requested.
        if (min < 23) {
            return arrayOf<Array<String>>()
        }
        if (min < 29) {
            return arrayOf(arrayOf("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"))
        }
        if (min < 31) {
            return arrayOf(arrayOf("android.permission.ACCESS_FINE_LOCATION"))
        }
        // From 31 on, the boolean from secondary decides whether fine location is requested
        // alongside Bluetooth scan.
        if (scanOnly) {
            return arrayOf(arrayOf("android.permission.BLUETOOTH_SCAN"))
        }
        return arrayOf(arrayOf("android.permission.BLUETOOTH_SCAN"), arrayOf("android.permission.ACCESS_FINE_LOCATION"))
    }

    /**
     * Runs the distinct-tag query for one work spec against the database in primary and returns
     * the tags in cursor order; the list is presized to the cursor's row count.
     */
    fun getTagsForWorkSpec(workSpecId: String?): ArrayList<String?> {
        val acquire = androidx.room.RoomSQLiteQuery.a(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // A null id takes a different binding call on argument 1 than a non-null one.
        if (workSpecId == null) {
            acquire.w(1)
        } else {
            acquire.d(1, workSpecId)
        }
        val workDatabasePriv_Impl: androidx.room.RoomDatabase = this.primary as WorkDatabase_Impl
        workDatabasePriv_Impl.b()
        val queryExecuteQuery = I.h_2.C(workDatabasePriv_Impl, acquire)
        // Closing the cursor and the call on acquire sit in finally, so both run even when reading
        // a row throws.
        return try {
            val arrayList = ArrayList<String?>(queryExecuteQuery.count)
            while (queryExecuteQuery.moveToNext()) {
                arrayList.add(queryExecuteQuery.getString(0))
            }
            arrayList
        } finally {
            queryExecuteQuery.close()
            acquire.c()
        }
    }

    /**
     * Removes one interested thread from the entry for safeKey while holding this holder's
     * monitor, then unlocks the entry's lock after the monitor is released. When the count reaches
     * zero, the entry is removed from the map and handed to secondary's q. Example: a count of 2
     * becomes 1 and the entry stays; a count of 1 becomes 0 and the entry is removed.
     */
    fun releaseLock(safeKey: String?) {
        val heldLock = synchronized(this) {
            val get = (this.primary as HashMap<String?, p4.b_2?>).get(safeKey)
            // An absent key fails this check with the given message before reaching the cast
            // below.
            G4.g_2.c(get, "Argument must not be null")
            val lockEntry = get as p4.b_2
            val updatedInterestedThreadCount = lockEntry.b
            // A count below 1 means no acquisition is outstanding for this key, so the release is
            // rejected.
            if (updatedInterestedThreadCount >= 1) {
                val updatedInterestedThreadCount2 = updatedInterestedThreadCount - 1
                lockEntry.b = updatedInterestedThreadCount2
                if (updatedInterestedThreadCount2 == 0) {
                    val removedLockEntry = (this.primary as HashMap<String?, p4.b_2?>).remove(safeKey)
                    // The map must have held this same entry; any other value means the map and
                    // the counts disagree, so it throws instead of handing on the wrong entry.
                    if (removedLockEntry!! == lockEntry) {
                        (this.secondary as com.google.android.material.datepicker.i_2).q(removedLockEntry)
                    } else {
                        throw IllegalStateException("Removed the wrong lock, expected to remove: $lockEntry, but actually removed: $removedLockEntry, safeKey: $safeKey")
                    }
                }
                lockEntry
            } else {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: $safeKey, interestedThreads: ${lockEntry.b}")
            }
        }
        // Unlocking happens outside the synchronized block, so the monitor is not held while the
        // entry's lock is released.
        heldLock.a.unlock()
    }

    /**
     * The queue is empty when the consumer reference in secondary and the producer reference in
     * primary point at the same node. This holds right after construction and after poll has taken
     * the last linked node.
     */
    override fun isEmpty(): Boolean {
        return (this.secondary as AtomicReference<*>).get() as af.a_2? === (this.primary as AtomicReference<*>).get() as af.a_2?
    }

    /**
     * Posts an F_2 task of kind 14, carrying this holder and the callback, onto primary's Handler;
     * a null handler posts nothing.
     */
    fun postCallback(callback: X0.e0_2?) {
        (this.primary as Handler?)?.post(app.listener.F_2(14, this, callback))
    }

    override fun l(): Int {
        return 1
    }

    /**
     * Parses WebVTT from data between offset and offset plus length. After the header check and
     * header block, it classifies each following block by its first line: STYLE blocks add rules
     * to definedStyles, NOTE blocks are skipped, and cue blocks become cue infos that see all
     * styles defined before them. At end of input the collected cues go to E.c_2.t together with
     * outputOptions and output.
     */
    override fun m(data: ByteArray, offset: Int, length: Int, outputOptions: V1.k, output: a1.d_2) {
        val webvttData = this.primary as a1.o_2
        webvttData.D(offset + length, data)
        webvttData.F(offset)
        val definedStyles = ArrayList<d2.b_2>()
        try {
            // A header failure surfaces as IllegalArgumentException wrapping the original X0.H_2.
            d2.i_2.c(webvttData)
        } catch (exception: X0.H_2) {
            throw IllegalArgumentException(exception)
        }
        // Skip the rest of the header block.
        while (!TextUtils.isEmpty(webvttData.h(C7.g_2.c))) {
        }
        val cueInfos = ArrayList<d2.c_2>()
        while (true) {
            // 0: end of input, 1: comment, 2: style block, 3: cue
            var event = -1
            var blockStart = 0
            // Only the block's first line decides the kind: STYLE must match exactly, while NOTE
            // need only be a prefix, so a line such as NOTE some text also counts as a comment.
            while (event == -1) {
                blockStart = webvttData.b
                val line = webvttData.h(C7.g_2.c)
                event = if (line == null) {
                    0
                } else if ("STYLE" == line) {
                    2
                } else if (line.startsWith("NOTE")) {
                    1
                } else {
                    3
                }
            }
            // Rewinds to where the first line started, so each branch reads that line again
            // itself; the style branch then skips it and the cue branch uses it as its timing or
            // id line.
            webvttData.F(blockStart)
            if (event == 0) {
                E.c_2.t(Wa.r2_2(cueInfos), outputOptions, output)
                return
            }
            if (event == 1) {
                // A comment block is skipped up to and including its blank terminating line.
                while (!TextUtils.isEmpty(webvttData.h(C7.g_2.c))) {
                }
                continue
            }
            if (event == 2) {
                // Styles are accepted only before the first cue; a STYLE block after any cue
                // aborts the whole parse.
                if (cueInfos.isNotEmpty()) {
                    throw IllegalArgumentException("A style block was found after the first cue.")
                }
                webvttData.h(C7.g_2.c)
                val cssParser = this.secondary as d2.a_2
                val stringBuilder = cssParser.b
                // The shared token buffer is emptied before this block is tokenised.
                stringBuilder.setLength(0)
                val styleStart = webvttData.b
                // Reads up to the blank line that ends the block; styleInput is then set over the
                // same bytes, from styleStart up to where reading stopped.
                while (!TextUtils.isEmpty(webvttData.h(C7.g_2.c))) {
                }
                val styleInput = cssParser.a
                styleInput.D(webvttData.b, webvttData.a)
                styleInput.F(styleStart)
                val styles = ArrayList<d2.b_2>()
                // Each pass parses one ::cue rule; the loop ends at the first rule whose selector
                // or opening brace can't be read.
                while (true) {
                    d2.a_2.c(styleInput)
                    var selector: String? = null
                    // Examples: '::cue {' gives an empty selector that matches every cue, while
                    // '::cue(c.loud) {' gives c.loud, read up to the first closing parenthesis and
                    // trimmed.
                    if (styleInput.a() >= 5 && "::cue" == styleInput.r(5, C7.g_2.c)) {
                        val selectorStart = styleInput.b
                        val token = d2.a_2.b(styleInput, stringBuilder)
                        if (token != null) {
                            if ("{" == token) {
                                // The brace is pushed back, so the check below reads it as the
                                // rule's opening brace.
                                styleInput.F(selectorStart)
                                selector = ""
                            } else {
                                if ("(" == token) {
                                    var position = styleInput.b
                                    val limit = styleInput.c
                                    var closed = false
                                    while (position < limit && !closed) {
                                        closed = styleInput.a[position].toInt().toChar() == ')'
                                        position++
                                    }
                                    selector = styleInput.r(position - 1 - styleInput.b, C7.g_2.c).trim { it <= ' ' }
                                }
                                // Without a closing parenthesis the selector is dropped, which
                                // ends style parsing at this rule.
                                if (")" != d2.a_2.b(styleInput, stringBuilder)) {
                                    selector = null
                                }
                            }
                        }
                    }
                    if (selector == null || "{" != d2.a_2.b(styleInput, stringBuilder)) {
                        break
                    }
                    // Each rule gets a fresh style: -1 marks the integer attributes as unset and
                    // the booleans start false, so a declaration changes only what it names.
                    val style = d2.b_2()
                    style.a = ""
                    style.b = ""
                    style.c = Collections.emptySet()
                    style.d = ""
                    style.e = null
                    style.g = false
                    style.i = false
                    style.j = -1
                    style.k = -1
                    style.l = -1
                    style.m = -1
                    style.n = -1
                    style.p = -1
                    style.q = false
                    // An empty selector leaves tag, id and classes empty. Example: v#speaker.loud
                    // splits on dots into v#speaker and loud, giving tag v, id speaker and the
                    // class set {loud}. A bracketed suffix is matched separately, its first group
                    // is stored when it matches, and the target is cut before the bracket either
                    // way.
                    if ("" != selector) {
                        var target: String = selector
                        val voiceStart = target.indexOf('[')
                        if (voiceStart != -1) {
                            val matcher = d2.a_2.c.matcher(target.substring(voiceStart))
                            if (matcher.matches()) {
                                style.d = matcher.group(1)!!
                            }
                            target = target.substring(0, voiceStart)
                        }
                        val classes = target.split(Regex("\\.")).toTypedArray()
                        val tagAndId = classes[0]
                        val idStart = tagAndId.indexOf('#')
                        if (idStart != -1) {
                            style.b = tagAndId.substring(0, idStart)
                            style.a = tagAndId.substring(idStart + 1)
                        } else {
                            style.b = tagAndId
                        }
                        if (classes.size > 1) {
                            val end = classes.size
                            a1.b_2.d(end <= classes.size)
                            style.c = HashSet(Arrays.asList(*Arrays.copyOfRange(classes, 1, end)))
                        }
                    }
                    var blockEnded = false
                    var token: String? = null
                    // Reads declarations until a closing brace or end of input; each token is
                    // peeked and pushed back, so property parsing starts at the declaration
                    // itself.
                    while (!blockEnded) {
                        val declarationStart = styleInput.b
                        token = d2.a_2.b(styleInput, stringBuilder)
                        blockEnded = token == null || "}" == token
                        if (!blockEnded) {
                            styleInput.F(declarationStart)
                            d2.a_2.c(styleInput)
                            val property = d2.a_2.a(styleInput, stringBuilder)
                            // A declaration needs a non-empty property followed by a colon;
                            // otherwise nothing is applied and the loop moves on to the next
                            // token.
                            if ("" != property && ":" == d2.a_2.b(styleInput, stringBuilder)) {
                                d2.a_2.c(styleInput)
                                val builder = StringBuilder()
                                var value: String? = null
                                var valueEnded = false
                                // Value tokens are joined until a semicolon or closing brace,
                                // which is pushed back for the terminator check; end of input
                                // leaves value null and drops the declaration.
                                while (true) {
                                    if (valueEnded) {
                                        value = builder.toString()
                                        break
                                    }
                                    val partStart = styleInput.b
                                    val part = d2.a_2.b(styleInput, stringBuilder) ?: break
                                    if ("}" != part && ";" != part) {
                                        builder.append(part)
                                    } else {
                                        styleInput.F(partStart)
                                        valueEnded = true
                                    }
                                }
                                if (value != null && "" != value) {
                                    val terminatorStart = styleInput.b
                                    val terminator = d2.a_2.b(styleInput, stringBuilder)
                                    var terminated = true
                                    // A semicolon is consumed, and a closing brace is pushed back
                                    // so the outer loop ends the rule; anything else leaves the
                                    // declaration unterminated and ignored.
                                    if (";" != terminator) {
                                        if ("}" == terminator) {
                                            styleInput.F(terminatorStart)
                                        } else {
                                            terminated = false
                                        }
                                    }
                                    if (terminated) {
                                        // Unknown properties change nothing. Example:
                                        // 'font-weight: bold' sets l to 1, while 'font-weight:
                                        // normal' leaves it at -1.
                                        when (property) {
                                            "color" -> {
                                                style.f = a1.c_2.a(value, true)
                                                style.g = true
                                            }
                                            "background-color" -> {
                                                style.h = a1.c_2.a(value, true)
                                                style.i = true
                                            }
                                            "ruby-position" -> {
                                                // over sets 1 and under sets 2; any other value
                                                // leaves p at -1.
                                                if ("over" == value) {
                                                    style.p = 1
                                                } else if ("under" == value) {
                                                    style.p = 2
                                                }
                                            }
                                            "text-combine-upright" -> {
                                                // True for all or any value starting with digits,
                                                // such as digits 2, and false otherwise, replacing
                                                // any earlier setting.
                                                style.q = "all" == value || value.startsWith("digits")
                                            }
                                            "text-decoration" -> {
                                                if ("underline" == value) {
                                                    style.k = 1
                                                }
                                            }
                                            "font-family" -> {
                                                style.e = U.e_2.u(value)
                                            }
                                            "font-weight" -> {
                                                if ("bold" == value) {
                                                    style.l = 1
                                                }
                                            }
                                            "font-style" -> {
                                                if ("italic" == value) {
                                                    style.m = 1
                                                }
                                            }
                                            "font-size" -> {
                                                val matcher = d2.a_2.d.matcher(U.e_2.u(value))
                                                if (!matcher.matches()) {
                                                    a1.b_2.A("WebvttCssParser", "Invalid font-size: '$value'.")
                                                } else {
                                                    // The unit comes from group 2 and the number from
                                                    // group 1. If the pattern splits 120% into 120 and
                                                    // %, this gives n 3 and o 120.0; 1.5em gives n 2 and
                                                    // o 1.5.
                                                    when (matcher.group(2)!!) {
                                                        "%" -> style.n = 3
                                                        "em" -> style.n = 2
                                                        "px" -> style.n = 1
                                                        else -> throw IllegalStateException()
                                                    }
                                                    style.o = matcher.group(1)!!.toFloat()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only rules closed by a brace are kept; a rule cut off by end of input is
                    // discarded.
                    if ("}" == token) {
                        styles.add(style)
                    }
                }
                // Rules from this block join definedStyles, so every later cue sees them.
                definedStyles.addAll(styles)
                continue
            }
            if (event == 3) {
                val cuePattern = d2.h_2.a
                val charset = C7.g_2.c
                // A cue block starts either with its timing line or with an id line followed by
                // the timing line.
                val firstLine = webvttData.h(charset)
                val cueInfo: d2.c_2?
                if (firstLine == null) {
                    cueInfo = null
                } else {
                    val matcher = cuePattern.matcher(firstLine)
                    if (matcher.matches()) {
                        cueInfo = d2.h_2.d(null, matcher, webvttData, definedStyles)
                    } else {
                        // The first line may be a cue id followed by the timing line.
                        var parsed: d2.c_2? = null
                        val secondLine = webvttData.h(charset)
                        if (secondLine != null) {
                            val timingMatcher = cuePattern.matcher(secondLine)
                            if (timingMatcher.matches()) {
                                parsed = d2.h_2.d(firstLine.trim { it <= ' ' }, timingMatcher, webvttData, definedStyles)
                            }
                        }
                        // If neither line matches, the cue is skipped and both lines stay
                        // consumed.
                        cueInfo = parsed
                    }
                }
                if (cueInfo != null) {
                    cueInfos.add(cueInfo)
                }
            }
        }
    }

    /**
     * Takes the holder's monitor and then the store's lock, clears every stored preference, and
     * afterwards drops the value cached in secondary at construction. The store lock is released
     * in finally even if clearing throws.
     */
    @Synchronized
    fun clearPreferences() {
        val store = this.primary as Store
        val reentrantLock = store.lock
        reentrantLock.lock()
        try {
            store.preferences.edit().clear().apply()
        } finally {
            reentrantLock.unlock()
        }
        this.secondary = null
    }

    /**
     * Appends with one getAndSet on the producer reference and then links the previous tail to the
     * new node; each concurrent producer gets a distinct previous tail from its swap. Null is
     * refused because poll uses a null return to mean empty.
     */
    override fun offer(value: Any?): Boolean {
        if (value == null) {
            throw NullPointerException("Null is not a valid element")
        }
        val node = af.a_2()
        node.a = value
        ((this.primary as AtomicReference<Any?>).getAndSet(node) as af.a_2).lazySet(node)
        return true
    }

    /**
     * The listener gets a new RelativePadding copied from the stored one on every pass, so the
     * stored initial padding stays unchanged across repeated inset dispatches.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val initialPadding = this.secondary as ViewUtils.RelativePadding
        return (this.primary as ViewUtils.OnApplyWindowInsetsListener)
            .onApplyWindowInsets(view, insets, ViewUtils.RelativePadding(initialPadding))
    }

    override fun onComplete() {
        (this.primary as CompletableObserver).onComplete()
    }

    /**
     * Type 7 turns an error into completion when secondary is set; if the null check throws, the
     * downstream gets a CompositeException of the original error and that failure. Every other
     * role, including the mapping role 10, forwards the error unchanged to the single-value
     * downstream.
     */
    override fun onError(e: Throwable) {
        when (type) {
            7 -> {
                val downstream = this.primary as CompletableObserver
                try {
                    // The error predicate accepts every error; only its presence is checked.
                    Objects.requireNonNull(this.secondary)
                } catch (ex: Throwable) {
                    com.bumptech.glide.e_2.o(ex)
                    downstream.onError(CompositeException(e, ex))
                    return
                }
                downstream.onComplete()
            }
            else -> (this.primary as SingleObserver<*>).onError(e)
        }
    }

    /**
     * Type 1 calls cancel(false) on secondary when the failure is an E.s0_2 and otherwise calls
     * a(null) on primary, passing either result to R4.b_2.i. Type 2 reports the failure for the
     * first capture id unless the request's flag g is set. Type 8 and all remaining roles throw,
     * since their futures are not expected to fail.
     */
    override fun onFailure(t: Throwable) {
        when (type) {
            1 -> {
                if (t is E.s0_2) {
                    R4.b_2.i(null, (this.secondary as d0.k).cancel(false))
                } else {
                    R4.b_2.i(null, (this.primary as d0.h_2).a(null))
                }
            }
            2 -> {
                val request = this.primary as Wa.f_2
                if (!(request.c as F.q_2).g) {
                    val captureId = ((request.b as ArrayList<*>)[0] as G.J_2).a()
                    val callback = this.secondary as F.s_2
                    // A failure that is already an E.V_2 is passed on unchanged; anything else is
                    // wrapped with the submit message and kept as the cause.
                    val exception = if (t is E.V_2) t else E.V_2("Failed to submit capture request", t)
                    val target = callback.c
                    val error = F.e_2(captureId, exception)
                    id.e_2.a()
                    (target.f as F.a_2).i.accept(error)
                    // Called here on failure and in type 2 of onSuccess on success, so it runs on
                    // both outcomes unless the flag skipped this branch.
                    callback.b.q0()
                }
            }
            8 -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", t)
            else -> throw IllegalStateException("Future should never fail. Did it get completed by GC?", t)
        }
    }

    /**
     * Type 1 calls a(null) on primary, type 2 calls q0 on the callback's b, type 8 releases the
     * texture after the result check, and type 10 maps the value; the default role releases both
     * the Surface and the SurfaceTexture.
     */
    override fun onSuccess(result: Any?) {
        when (type) {
            1 -> R4.b_2.i(null, (this.primary as d0.h_2).a(null))
            2 -> (this.secondary as F.s_2).b.q0()
            8 -> {
                R4.b_2.i("Unexpected result from SurfaceRequest. Surface was provided twice.", (result as E.i_2).a != 3)
                I.h_2.k("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (this.primary as SurfaceTexture).release()
                val view = (this.secondary as X.r_2).a
                if (view.j != null) {
                    view.j = null
                }
            }
            10 -> {
                val mapped: Any?
                try {
                    mapped = (this.secondary as Function<Any?, Any?>).apply(result)
                    Objects.requireNonNull(mapped, "The mapper function returned a null value.")
                } catch (ex: Throwable) {
                    com.bumptech.glide.e_2.o(ex)
                    onError(ex)
                    return
                }
                (this.primary as SingleObserver<Any?>).onSuccess(mapped)
            }
            else -> {
                (this.primary as Surface).release()
                (this.secondary as SurfaceTexture).release()
            }
        }
    }

    /**
     * Ends a trace replay: shows the fragment's map function layout again (0 is View.VISIBLE),
     * finishes the animator, clears its animating flag, clears and drops the overlay, and only
     * then releases the animator.
     */
    override fun onTraceAnimationFinish() {
        val traceBuilder = this.primary as TraceAnimator
        traceBuilder.finishCallback?.let { handle ->
            (handle.host as TrackFragment).binding.layoutMapFunction.visibility = 0
        }
        traceBuilder.finishAnimation()
        traceBuilder.config.animating = false
        traceBuilder.traceOverlay?.clear()
        traceBuilder.traceOverlay = null
        traceBuilder.release()
    }

    /**
     * The marker is added only on the first update, at the first point of the list in secondary
     * with the configured icon, and grows from scale 0 to 1 over 1000 ms; later updates find the
     * marker already set and do nothing.
     */
    override fun onTraceAnimationUpdate(percent: Int) {
        val traceBuilder = this.primary as TraceAnimator
        if (traceBuilder.marker == null) {
            val overlayOptions = MarkerOptions().apply {
                position((this@ContainerHolder.secondary as ArrayList<*>)[0] as LatLng)
                icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(traceBuilder.context.resources, traceBuilder.config.markerIcon)))
            }
            traceBuilder.marker = traceBuilder.map?.addOverlay(overlayOptions) as Marker
            val scaleAnim = ScaleAnimation(0f, 1f).apply {
                setDuration(1000L)
            }
            traceBuilder.marker?.setAnimation(scaleAnim)
            traceBuilder.marker?.startAnimation()
        }
    }

    override fun onTraceUpdatePosition(position: LatLng) {}

    /**
     * Removes items for a single consumer. The consumer reference always points at a node whose
     * value is already taken, and the value comes from that node's successor, which then becomes
     * the consumer node once its value field is cleared. The consumer is advanced with lazySet
     * rather than a compare-and-set, so poll must not run on two threads at once.
     */
    override fun poll(): Any? {
        val consumerNode = this.secondary as AtomicReference<Any?>
        val currentNode = consumerNode.get() as af.a_2
        // Example: with producer and consumer both at N0, offer(x) swaps the producer to N1 and
        // links N0 to N1; poll then returns x, clears N1's value and moves the consumer to N1,
        // making isEmpty true again.
        val nextNode = currentNode.get() as af.a_2?
        if (nextNode != null) {
            val value = nextNode.a
            nextNode.a = null
            consumerNode.lazySet(nextNode)
            return value
        }
        // A missing successor is not proof of emptiness while the producer has moved past the
        // consumer; only when both point at the same node does poll return null.
        if (currentNode !== (this.primary as AtomicReference<*>).get() as af.a_2?) {
            // A producer has swapped in a node but not linked it yet; wait for the link.
            var node: af.a_2?
            do {
                node = currentNode.get() as af.a_2?
            } while (node == null)
            val value = node.a
            node.a = null
            consumerNode.lazySet(node)
            return value
        }
        return null
    }

    override fun reset() {}

    override fun t(options: l4.j_2): Int {
        return 2
    }

    /**
     * Type 25 prints its two Insets as the lower and upper bounds; every other role uses the
     * default Object string.
     */
    override fun toString(): String {
        return if (this.type == 25) "Bounds{lower=${this.primary as Insets} upper=${this.secondary as Insets}}" else super.toString()
    }

    /**
     * Wraps the drawable's bitmap with primary into a u4.d_2 and lets the encoder in secondary
     * write it to file with the same options, returning that encoder's result.
     */
    override fun w(data: Any?, file: File, options: l4.j_2): Boolean {
        val resource = data as n4.w_2
        val bitmapResource = u4.d_2((resource.get() as BitmapDrawable).bitmap, this.primary as o4.a_2)
        return (this.secondary as u4.b_2).w(bitmapResource, file, options)
    }

    /**
     * General constructor: the caller supplies the role and both slots directly.
     */
    constructor(type: Int, primary: Any?, secondary: Any?) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Fills the same three fields, taking secondary first in the argument list.
     */
    constructor(secondary: Any?, primary: Any?, type: Int, swapped: Boolean) {
        this.type = type
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Type 0 role built around Store.of(context), with secondary caching whatever store.get()
     * returns at construction. If a default sign-in account name is stored, the options saved
     * under the key built from googleSignInOptions and that name are parsed. A JSONException from
     * that parse is caught, so construction still succeeds.
     */
    constructor(context: Context) {
        this.type = 0
        val store = Store.of(context)
        this.primary = store
        this.secondary = store.get()
        val value = store.get("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(value)) {
            val value2 = store.get(Store.key("googleSignInOptions", value))
            if (value2 != null) {
                try {
                    GoogleSignInOptions.a(value2)
                } catch (e: JSONException) {
                }
            }
        }
    }

    /**
     * Type 19 media role: primary holds a VolumeControl over the audio service, and secondary
     * holds a MediaSessionHelper wired to the connector, message feature and session manager, with
     * each listener given a reference back to the helper. The connection-state subscription comes
     * last, so both slots are filled before any emitted state reaches EventConsumer.
     */
    constructor(context: MyApplication, delegate: DeviceConnector, client: MessageFeature) {
        this.type = 19
        val systemService = context.getSystemService("audio")
        val volumeControl = VolumeControl()
        volumeControl.audioManager = systemService as AudioManager
        this.primary = volumeControl
        val mediaSessionManager = context.getSystemService("media_session") as MediaSessionManager
        this.secondary = MediaSessionHelper().apply {
            this.context = context
            connector = delegate
            messageFeature = client
            sessionManager = mediaSessionManager
            sessionsListener = SessionsListener(this)
            callback = SessionCallback(this)
        }
        delegate.connectionState.subscribe(EventConsumer(20, this))
    }

    constructor(feature: MessageFeature, applicationScope: CoroutineScope) {
        this.type = 9
        this.primary = feature
        this.secondary = applicationScope
    }

    /**
     * Type 4 keeps the database in primary for getTagsForWorkSpec and pairs it with a P2.b_2 built
     * from the database and 6.
     */
    constructor(database: WorkDatabase_Impl) {
        this.type = 4
        this.primary = database
        this.secondary = P2.b_2(database, 6)
    }

    /**
     * Type 12 keeps the response and its body stream; a missing body or a failure opening the
     * stream leaves secondary null instead of throwing.
     */
    constructor(response: Response) {
        this.type = 12
        this.primary = response
        this.secondary = try {
            response.body!!.byteStream()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Type 17 codec factory: two n1.b_2 for the same track type, told apart by 0 and 1;
     * createAdapter takes the adapter's thread from primary and the enqueuer's from secondary.
     */
    constructor(trackType: Int) {
        this.type = 17
        this.primary = n1.b_2(trackType, 0)
        this.secondary = n1.b_2(trackType, 1)
    }

    /**
     * The byte argument only selects this overload; type alone decides how the slots are filled.
     */
    constructor(type: Int, marker: Byte) {
        this.type = type
        when (type) {
            // Queue role: the producer and consumer start at the same empty node, so isEmpty is
            // true and poll returns null until the first offer.
            11 -> {
                val producerNode = AtomicReference<Any?>()
                this.primary = producerNode
                val consumerNode = AtomicReference<Any?>()
                this.secondary = consumerNode
                val node = af.a_2()
                consumerNode.lazySet(node)
                producerNode.getAndSet(node)
            }
            // Subtitle role: both objects are reused, including the token buffer, by every call to
            // m, so one holder must not parse on two threads at once.
            13 -> {
                this.primary = a1.o_2()
                this.secondary = d2.a_2()
            }
            // Type 14 leaves both slots null.
            14 -> {
            }
            // Lock-table role used by releaseLock: entries are keyed by safeKey, and the i_2 in
            // secondary receives entries whose count reaches zero.
            18 -> {
                this.primary = HashMap<Any?, Any?>()
                this.secondary = com.google.android.material.datepicker.i_2(15)
            }
            else -> {
                this.primary = Rect()
                this.secondary = Rect()
            }
        }
    }

    /**
     * Holds the lazily created process-wide instance of the type 0 role.
     */
    companion object {
        @JvmField
        var instance: ContainerHolder? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ContainerHolder {
            // The application context is passed on, so the stored instance never keeps the
            // caller's own context.
            return createInstance(context.applicationContext)
        }

        @JvmStatic
        @Synchronized
        fun createInstance(appContext: Context): ContainerHolder {
            val existing = instance
            if (existing != null) {
                return existing
            }
            return ContainerHolder(appContext).also { instance = it }
        }
    }
}

/*
 * These are top-level helpers. Parcel writers frame each non-null value as a part: a header int
 * carrying the part id, a length int that is patched once the body is written, then the body. Null
 * values write nothing. Lazy singletons are built under double-checked locking. Other helpers
 * cover telephony (ending calls, sending SMS, looking up contact names), DataStore reads and
 * writes that log and fall back instead of throwing, a font "meta" table scan, an EGL texture-size
 * probe, and dispatch of timeline segments to a consumer. Every framed writer must pass the
 * position returned by beginObjectHeader to finishObjectHeader after writing its body.
 */
package app.dispatch6

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.provider.ContactsContract
import android.telecom.TelecomManager
import android.telephony.SmsManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.util.ByteUtil
import kotlinx.coroutines.flow.first
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import kotlin.reflect.KClass

/**
 * The array is written as a count, then one slot per element. A null element leaves 0 in its slot.
 * A non-null element leaves the byte length of its body in the slot, followed by the body. A null
 * array writes no part at all.
 */
fun Parcel.writeParcelableArray(partId: Int, array: Array<out Parcelable?>?, parcelableFlags: Int) {
	if (array == null) return
	val lengthPos = beginObjectHeader(partId)
	val N = array.size
	writeInt(N)
	for (i in 0 until N) {
		if (array[i] == null) {
			writeInt(0)
		}
		else {
			val valuePos = dataPosition()
			// The 1 is only a placeholder. Once the body is written, it is overwritten with the
			// body's length; for example, an element that writes 12 bytes leaves 12 in its slot.
			writeInt(1)
			val startPos = dataPosition()
			array[i]!!.writeToParcel(this, parcelableFlags)
			val endPos = dataPosition()
			// The code jumps back to patch the slot, then returns to endPos so that the next
			// element is appended after this body rather than over it.
			setDataPosition(valuePos)
			writeInt(endPos - startPos)
			setDataPosition(endPos)
		}
	}
	finishObjectHeader(lengthPos)
}

/**
 * The framing is the same as in writeParcelableArray, but every element is written with flags 0
 * instead of caller-supplied flags.
 */
fun Parcel.writeParcelableList(partId: Int, list: List<Parcelable?>?) {
	if (list == null) return
	val lengthPos = beginObjectHeader(partId)
	val N = list.size
	writeInt(N)
	for (i in 0 until N) {
		if (list[i] === null) {
			writeInt(0)
		}
		else {
			val valuePos = dataPosition()
			writeInt(1)
			val startPos = dataPosition()
			list[i]?.writeToParcel(this, 0)
			val endPos = dataPosition()
			setDataPosition(valuePos)
			writeInt(endPos - startPos)
			setDataPosition(endPos)
		}
	}
	finishObjectHeader(lengthPos)
}

/**
 * Writes a placeholder for a header, returning the data position that should
 * follow the header after it is finished.
 */
fun Parcel.beginObjectHeader(partId: Int): Int {
	// The high 16 bits set to 0xffff mark a header that is followed by a separate length int. The
	// part id sits in the low 16 bits; for example, part 3 becomes 0xffff0003.
	writeInt(partId or 0xffff0000.toInt())
	// This writes a zero length for now. finishObjectHeader later replaces it with the real body
	// size.
	writeInt(0)
	return dataPosition()
}

/**
 * Fills in the length of the object whose header ends at [headerPos].
 */
fun Parcel.finishObjectHeader(headerPos: Int) {
	val dataPosAfterPart = dataPosition()
	// The length int sits in the 4 bytes just before headerPos. For example, with headerPos 8 and
	// the body ending at 40, the value 32 is written at position 4.
	val lengthPos = headerPos - 4
	setDataPosition(lengthPos)
	writeInt(dataPosAfterPart - headerPos)
	// Restoring the end position makes later writes append after the part instead of overwriting
	// its body.
	setDataPosition(dataPosAfterPart)
}

/**
 * This writes a single int with no length: the part id in the low 16 bits and the value in the
 * high 16 bits. For example, part 5 with value 1 gives 0x00010005. A value of 0xffff gives the
 * same high half as beginObjectHeader's marker.
 */
fun Parcel.writeHeaderWithValue(partId: Int, value: Int) = writeInt(partId or (value shl 16))

fun checkSizeAndStep(size: Int, step: Int) {
	require(size > 0 && step > 0) {
		// When size equals step, only size is named in the message. For example, (0, 0) reports
		// that size 0 must be greater than zero, while (3, 0) names both values.
		if (size != step) "Both size $size and step $step must be greater than zero." else "size $size must be greater than zero."
	}
}

/**
 * 添加图例项
 * @param container 图例容器
 * @param colorRes 颜色资源ID
 * @param textRes 文本资源ID
 */
fun addLegendItem(container: LinearLayout, colorRes: Int, textRes: Int) {
	val context = container.context

	// 创建动态图例项
	val legendItem = View(context).apply {
		// The dot is 8 dp converted with the screen density. At density 2.0 it is 16 px square.
		val size = (resources.displayMetrics.density * 8).toInt()
		layoutParams = LinearLayout.LayoutParams(size, size).apply {
			rightMargin = (8 * resources.displayMetrics.density).toInt()
			gravity = android.view.Gravity.CENTER_VERTICAL
		}
		background = GradientDrawable().apply {
			shape = GradientDrawable.OVAL
			setColor(ContextCompat.getColor(context, colorRes))
		}
	}

	val labelText = TextView(context).apply {
		text = context.getString(textRes)
		setTextColor(Color.parseColor("#666666"))
		textSize = 14f
		ellipsize = TextUtils.TruncateAt.END
		maxLines = 1
		layoutParams = LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT,
			LinearLayout.LayoutParams.WRAP_CONTENT
		).apply {
			// The right margin of 18 dp separates this label from whatever item the container
			// places after it.
			rightMargin = ByteUtil.dpToPx(18f).toInt()
		}
	}

	// The dot is added before its label, so each pair appears in that order within the container.
	container.addView(legendItem)
	container.addView(labelText)
}

fun getSharedInstance(): I.a_2 {
	// Once the instance exists, it is returned without taking the lock. The second check inside
	// the lock stops two threads that both saw null from each constructing an instance.
	if (I.a_2.b != null) return I.a_2.b

	synchronized(I.a_2::class.java) {
		// Double check locking
		if (I.a_2.b == null) {
			I.a_2.b = I.a_2(0)
		}
	}
	return I.a_2.b
}

fun endPhoneCall(context: Context) {
	try {
		// Below Android P, reflection fetches the object returned by TelephonyManager's hidden
		// getITelephony and calls endCall on it. From P onward, the public TelecomManager.endCall
		// is used.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
			val clazz = Class.forName(telephonyManager.javaClass.name)
			val method = clazz.getDeclaredMethod("getITelephony")
			method.isAccessible = true
			val telephonyInterface = method.invoke(telephonyManager)
			val telephonyInterfaceClass = Class.forName(telephonyInterface.javaClass.name)
			val methodEndCall = telephonyInterfaceClass.getDeclaredMethod("endCall")
			methodEndCall.invoke(telephonyInterface)
		}
		else {
			val permission =
				ContextCompat.checkSelfPermission(context, android.Manifest.permission.ANSWER_PHONE_CALLS)
			// Without the ANSWER_PHONE_CALLS grant, the method returns quietly and the call is
			// left as it is.
			if (permission == PackageManager.PERMISSION_GRANTED) {
				val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
				telecomManager.endCall()
			}
		}
	}
	catch (e: Exception) {
		// Any failure, including missing reflection methods, is logged here and never reaches the
		// caller.
		timber.log.Timber.Forest.t("Fc#TelephonySmsUtil")
		timber.log.Timber.Forest.q(e)
	}
}

/** Return a Java class for this [KClass]. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.toJavaClass(): Class<T> = java as Class<T>

/** Return a Java class for this [KClass] with boxed Java primitives. */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T : Any> KClass<T>.toBoxedJavaClass(): Class<T> {
	val jClass = java
	// A primitive class is mapped to its wrapper by name; for example, int becomes Integer.
	// Classes that are not primitive are returned unchanged.
	val boxed = if (jClass.isPrimitive) {
		when (jClass.name) {
			"void" -> java.lang.Void::class.java
			"boolean" -> java.lang.Boolean::class.java
			"byte" -> java.lang.Byte::class.java
			"short" -> java.lang.Short::class.java
			"int" -> java.lang.Integer::class.java
			"long" -> java.lang.Long::class.java
			"float" -> java.lang.Float::class.java
			"double" -> java.lang.Double::class.java
			"char" -> java.lang.Character::class.java
			else -> jClass
		}
	}
	else jClass
	return boxed as Class<T>
}

// Returns 0 on failure.
fun queryMaxTextureSize(): Int {
	// Init display.
	val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
	// GLES20 queries only work with a current context. The code therefore builds a throwaway
	// display, config, 64×64 pbuffer surface and ES2 context before asking.
	val major = IntArray(1)
	val minor = IntArray(1)
	EGL14.eglInitialize(display, major, 0, minor, 0)

	// Find a config compatible with pbuffers.
	val configAttributes = intArrayOf(
		EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
		EGL14.EGL_LEVEL, 0,
		EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
		EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
		EGL14.EGL_NONE
	)
	val configs = arrayOfNulls<EGLConfig>(1)
	val numConfigs = IntArray(1)
	EGL14.eglChooseConfig(
		display, configAttributes, 0, configs, 0, configs.size,
		numConfigs, 0
	)
	// When no config matches the attribute list, 0 is returned and no surface or context is
	// created. The other EGL calls are not checked.
	if (numConfigs[0] == 0) {
		return 0
	}
	val config = configs[0]

	// Create a dummy pbuffer surface.
	val surfaceAttributes = intArrayOf(
		EGL14.EGL_WIDTH, 64,
		EGL14.EGL_HEIGHT, 64,
		EGL14.EGL_NONE
	)
	val eglSurface = EGL14.eglCreatePbufferSurface(display, config, surfaceAttributes, 0);

	// Create a GL context.
	val contextAttributes = intArrayOf(
		EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
		EGL14.EGL_NONE
	)
	val eglContext =
		EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextAttributes, 0)
	EGL14.eglMakeCurrent(display, eglSurface, eglSurface, eglContext)


	// Query the maximum texture size.
	val maxSize = IntArray(1)
	GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0)

	// Tear down the dummy context that we've created.
	EGL14.eglMakeCurrent(
		display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
		EGL14.EGL_NO_CONTEXT
	)
	EGL14.eglDestroySurface(display, eglSurface)
	EGL14.eglDestroyContext(display, eglContext)
	EGL14.eglTerminate(display)

	return maxSize[0]
}

fun getCachedInstance(): I.f_2 {
	// This uses the same double-checked pattern as getSharedInstance, holding the instance in
	// I.f_2.c.
	if (I.f_2.c != null) return I.f_2.c

	synchronized(I.f_2::class.java) {
		// Double check locking
		if (I.f_2.c == null) {
			I.f_2.c = I.f_2(0)
		}
	}
	return I.f_2.c
}

fun getDefaultInstance(): I.g_2 {
	// This uses the same double-checked pattern, holding the instance in I.g_2.c, which is built
	// with no arguments.
	if (I.g_2.c != null) return I.g_2.c

	synchronized(I.g_2::class.java) {
		// Double check locking
		if (I.g_2.c == null) {
			I.g_2.c = I.g_2()
		}
	}
	return I.g_2.c
}

fun String?.isNullOrEmpty(): Boolean {
	// A null receiver counts as empty, so a call on null returns true rather than throwing.
	return this == null || this.length == 0
}

fun getMainHandlerInstance(): I.d_2 {
	// The cached instance lives in I.h_2.a, is of type I.d_2 and wraps a Handler bound to the main
	// looper.
	if (I.h_2.a != null) return I.h_2.a

	synchronized(I.h_2::class.java) {
		// Double check locking
		if (I.h_2.a == null) {
			I.h_2.a = I.d_2(Handler(Looper.getMainLooper()))
		}
	}
	return I.h_2.a
}

/** Dispatches the cues of the segment at [index], if it has any. */
fun V1.d_2.emitSegment(index: Int, consumer: a1.d_2<V1.a_2>) {
	// c(index) supplies the segment's start time, and e returns the cues active at that time. If e
	// returns nothing, the segment is skipped entirely.
	val startUs = c(index)
	val currentCues = e(startUs)
	if (currentCues.isNotEmpty()) {

		// a segment with cues must have an end
		val hasNextSegment = index != h() - 1

		if (!hasNextSegment) {
			throw IllegalStateException()
		}

		// check if segment has a meaningful duration
		val durationUs = c(index + 1) - c(index)
		if (durationUs > 0) {
			consumer.accept(V1.a_2(startUs, durationUs, currentCues))
		}
	}
}

fun queryDisplayName(context: Context, phone: String?): String? {
	var displayName: String? = null
	try {
		// The number is URI-encoded so that characters such as '#' or '+' stay part of the lookup
		// path. Only the first matching row is read.
		val uri = Uri.withAppendedPath(
			ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
			Uri.encode(phone)
		)
		val cursor = context.contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null)
			?: return null
		// The use block closes the cursor on every path, including when reading the column throws.
		cursor.use {
			if (it.moveToFirst()) {
				val index = it.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)
				// -1代表找不到
				if (index != -1) {
					displayName = it.getString(index)
				}
			}
		}
	}
	catch (e: Exception) {
		timber.log.Timber.Forest.t("Fc#TelephonySmsUtil")
		timber.log.Timber.Forest.r(e, "queryDisplayName error:%s", phone)
		// The name is null unless it was read before the failure.
		return displayName
	}
	return displayName
}

/**
 * Finds the metadata table inside the font's "meta" table.
 */
@Throws(IOException::class)
fun MappedByteBuffer.findMetadataTable(): M0.b_2 {
	// Working on a duplicate leaves the caller's position and byte order untouched while the same
	// bytes are read.
	val mapped = duplicate()
	mapped.order(ByteOrder.BIG_ENDIAN)
	// The 4 skipped bytes are the font version. The count read next is an unsigned 16-bit value.
	mapped.position(mapped.position() + 4) // skip 4 bytes
	val tableCount = mapped.short.toInt() and 0xFFFF
	// A font declaring more than 100 tables is rejected before the table records are scanned.
	if (tableCount > 100) {
		throw IOException("Cannot read metadata.")
	}
	// These 6 bytes are the three search fields that follow the table count in the font header.
	mapped.position(mapped.position() + 6) // skip 6 bytes
	var metaOffset = -1L
	for (i in 0 until tableCount) {
		val type = mapped.int
		mapped.position(mapped.position() + 4) // skip 4 bytes
		// Each table record is 16 bytes: tag, checksum, offset and length. Only the tag and offset
		// are kept, with the offset widened as unsigned.
		val offset = mapped.int.toLong() and 0xFFFFFFFFL
		mapped.position(mapped.position() + 4) // skip 4 bytes
		// 0x6d657461 means "meta".
		if (type == 0x6d657461) {
			metaOffset = offset
			break
		}
	}
	if (metaOffset != -1L) {
		// This moves the position to the absolute offset of the meta table.
		mapped.position(mapped.position() + (metaOffset - mapped.position()).toInt())
		// The 12 skipped bytes are the meta header fields before its entry count. Each entry read
		// after that is 12 bytes: tag, offset and length.
		mapped.position(mapped.position() + 12) // skip 12 bytes
		val metaEntryCount = mapped.int.toLong() and 0xFFFFFFFFL
		var i = 0
		while (i < metaEntryCount) {
			val type = mapped.int
			val offset = mapped.int.toLong() and 0xFFFFFFFFL
			mapped.getInt() // skip the length

			// 0x456d6a69 means "Emji", 0x656d6a69 means "emji".
			if (0x456d6a69 != type && 0x656d6a69 != type) {
				i++
				continue
			}
			// An entry's offset is relative to the start of the meta table, so metaOffset is added
			// to it.
			mapped.position((offset + metaOffset).toInt())
			val metadataTable = M0.b_2()
			// The payload is read little-endian from here on. Because the same buffer is stored in
			// d, later reads through the table use this order too.
			mapped.order(ByteOrder.LITTLE_ENDIAN)
			val rootOffset = mapped.getInt(mapped.position())
			// The int at the payload start is an offset to a table position. For example, position
			// 200 plus 16 gives a = 216. If the int stored at 216 is 10, then b = 206, and c is
			// the short read at 206.
			val metadataTablePos = mapped.position() + rootOffset
			metadataTable.d = mapped
			metadataTable.a = metadataTablePos
			metadataTable.b = metadataTablePos - mapped.getInt(metadataTablePos)
			metadataTable.c = (metadataTable.d as ByteBuffer).getShort(metadataTable.b).toInt()
			return metadataTable
		}
	}
	// This is reached when no meta table exists or no entry has one of the two tags.
	throw IOException("Cannot read metadata.")
}


suspend fun <T> DataStore<Preferences>.readDataStoreValue(
	key: Preferences.Key<T>,
	defaultValue: T,
): T {
	try {
		// first() takes one snapshot of the stored preferences. A missing key yields defaultValue,
		// just as a read failure does.
		return data.first()[key] ?: defaultValue
	}
	catch (error: Exception) {
		timber.log.Timber.Forest.t("DataStoreExt")
		timber.log.Timber.Forest.r(error,  "read data %s failed", key.name)
		return defaultValue
	}
}

suspend fun <T> DataStore<Preferences>.readDataStoreValueOrNull(key: Preferences.Key<T>): T? {
	try {
		// A missing key and a failed read both produce null, and callers cannot tell them apart.
		return data.first()[key]
	}
	catch (error: Exception) {
		timber.log.Timber.Forest.t("DataStoreExt")
		timber.log.Timber.Forest.r(error,  "read data %s failed", key.name)
		return null
	}
}


suspend fun <T> DataStore<Preferences>.writeDataStoreValue(
	key: Preferences.Key<T>,
	value: T,
): Boolean {
	try {
		// edit suspends until the change has been written, so true is returned only after a
		// completed write.
		edit {
			it[key] = value
		}
		return true
	}
	catch (error: Exception) {
		timber.log.Timber.Forest.t("DataStoreExt")
		timber.log.Timber.Forest.r(error,  "write data %s failed", key.name)
		return false
	}
}

fun sendSms(context: Context, subId: Int?, phoneNumber: String, content: String?) {
	timber.log.Timber.Forest.t("Fc#TelephonySmsUtil")
	timber.log.Timber.Forest.g("send sms:%d %s %s", subId, phoneNumber, content)
	try {
		val smsManager =
			when {
				// With no subscription id, the platform SmsManager service is used on M and later.
				// Before M there is none here, and getDefault is used instead.
				subId == null -> {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) context.getSystemService(SmsManager::class.java) else null
				}

				// On S and later, the per-subscription manager is derived from the system service.
				// Between LOLLIPOP_MR1 and S, the static per-subscription factory is used.
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
					context.getSystemService(SmsManager::class.java)?.createForSubscriptionId(subId)
				}

				else -> {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
						SmsManager.getSmsManagerForSubscriptionId(subId)
					}
					else null
				}
			} ?: SmsManager.getDefault()
		// The message is sent as a single part with no sent or delivery intents, so the outcome is
		// never reported back to this code. Exceptions are only logged.
		smsManager?.sendTextMessage(phoneNumber, null, content, null, null)
	}
	catch (e: Exception) {
		timber.log.Timber.Forest.t("Fc#TelephonySmsUtil")
		timber.log.Timber.Forest.q(e)
	}
}

fun Activity.attachLayoutListener() {
	val hashCode = this.hashCode()
	// The observer map g5.e_2.d is read only when CrashShieldHandler does not mark the class as
	// crashing. If reading it throws, observers becomes null.
	val observers = if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(g5.e_2::class.java)) null else try {
		g5.e_2.d
	}
	catch (e: Throwable) {
		com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, g5.e_2::class.java)
		null
	}
	// Observers are keyed by the activity's hashCode, so repeated calls for one activity reuse the
	// same observer.
	val observer = observers!!.getOrPut(hashCode) { g5.e_2(this) } as g5.e_2
	if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(g5.e_2::class.java)) {
		try {
			if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(observer)) {
				try {
					// The atomic flag c lets only the first attach for an observer proceed to
					// register. Later calls skip registration even if the view tree is alive.
					if (!observer.c.getAndSet(true)) {
						val rootView = c5.e_2.b(observer.a.get() as Activity?)
						if (rootView != null) {
							val viewTreeObserver = rootView.viewTreeObserver
							if (viewTreeObserver.isAlive) {
								// The observer is registered with a live view tree and then its
								// a() is invoked. A root view that is null or a dead tree leaves
								// it unregistered.
								viewTreeObserver.addOnGlobalLayoutListener(observer)
								observer.a()
							}
						}
					}
				}
				catch (e: Throwable) {
					// Throwables raised in the observer are handed to CrashShieldHandler against
					// the observer. Those from the outer block are charged to the class.
					com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, observer)
				}
			}
		}
		catch (e: Throwable) {
			com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, g5.e_2::class.java)
		}
	}
}

fun Activity.detachLayoutListener() {
	val hashCode = this.hashCode()
	val observers = if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(g5.e_2::class.java)) null else try {
		g5.e_2.d
	}
	catch (e: Throwable) {
		com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, g5.e_2::class.java)
		null
	}
	// Removing the map entry means a later attach creates a fresh observer for this activity.
	val observer = observers!!.remove(hashCode) as g5.e_2?
	if (observer != null && !com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(g5.e_2::class.java)) {
		try {
			if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(observer)) {
				try {
					// Unregistering happens only if the flag was set, and clearing it lets the
					// same observer be registered again later.
					if (observer.c.getAndSet(false)) {
						val rootView = c5.e_2.b(observer.a.get() as Activity?)
						if (rootView != null) {
							val viewTreeObserver = rootView.viewTreeObserver
							if (viewTreeObserver.isAlive) {
								viewTreeObserver.removeOnGlobalLayoutListener(observer)
							}
						}
					}
				}
				catch (e: Throwable) {
					com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, observer)
				}
			}
		}
		catch (e: Throwable) {
			com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, g5.e_2::class.java)
		}
	}
}

/**
 * Dispatches the segments from the pending time of [request] onwards and, when `request.b`
 * is set, the earlier segments as well.
 *
 * @param timeline The timeline for which to dispatch segments.
 * @param request The pending time range.
 * @param consumer The consumer for whom to dispatch the segments.
 */
fun dispatchPendingRange(
	timeline: V1.d_2,
	request: V1.k,
	consumer: a1.d_2<V1.a_2>,
) {
	val pendingTimeUs = request.a
	var pendingSegmentIndex =
		if (pendingTimeUs == -9223372036854775807L) {
			0
		} else {
			var segmentIndex = timeline.b(pendingTimeUs)
			if (segmentIndex == -1) {
				// If b finds no segment, the index becomes h(). The forward loop then emits
				// nothing, and the earlier pass covers every segment.
				segmentIndex = timeline.h()
			}
			// When the previous segment starts exactly at the pending time, that segment is used.
			// For example, c(1) = 1000 with pending time 1000 turns index 2 into 1.
			if (segmentIndex > 0 && timeline.c(segmentIndex - 1) == pendingTimeUs) {
				--segmentIndex
			}
			segmentIndex
		}
	// Whether the part of a segment before its start was dispatched separately.
	var dispatchedPartial = false
	if (pendingTimeUs != -9223372036854775807L && pendingSegmentIndex < timeline.h()) {
		val startSegmentCuesAtPendingUs = timeline.e(pendingTimeUs)
		val startSegmentStartTimeUs = timeline.c(pendingSegmentIndex)
		if (!startSegmentCuesAtPendingUs.isEmpty()) {
			val startTimeUs = request.a
			// If cues are active at the pending time and it falls before the chosen segment's
			// start, that gap is emitted alone. For example, pending 1500 with a segment start of
			// 2000 gives a piece starting at 1500 with duration 500.
			if (startTimeUs < startSegmentStartTimeUs) {
				consumer.accept(V1.a_2(startTimeUs, startSegmentStartTimeUs - startTimeUs, startSegmentCuesAtPendingUs))
				dispatchedPartial = true
			}
		}
	}
	// The forward pass runs from the pending segment to the last one. The earlier segments come
	// afterwards, and only when request.b is set.
	for (i in pendingSegmentIndex until timeline.h()) {
		timeline.emitSegment(i, consumer)
	}
	if (request.b) {
		// After a partial piece, stepping back keeps the segment that holds the pending time out
		// of the earlier loop. Only its head is emitted, from its start up to the pending time.
		// For example, a start of 1000 with pending 1500 gives duration 500.
		if (dispatchedPartial) {
			pendingSegmentIndex--
		}
		for (i in 0 until pendingSegmentIndex) {
			timeline.emitSegment(i, consumer)
		}
		if (dispatchedPartial) {
			val cuesAtPendingUs = timeline.e(pendingTimeUs)
			val segmentStartTimeUs = timeline.c(pendingSegmentIndex)
			val durationUs = pendingTimeUs - timeline.c(pendingSegmentIndex)
			consumer.accept(V1.a_2(segmentStartTimeUs, durationUs, cuesAtPendingUs))
		}
	}
}

fun Parcel.writeBundle(partId: Int, bundle: Bundle?) {
	if (bundle == null) return
	val lengthPos = beginObjectHeader(partId)
	// This call resolves to Parcel's own writeBundle(Bundle), since it takes one argument, so it
	// writes the body rather than recursing.
	writeBundle(bundle)
	finishObjectHeader(lengthPos)
}

fun Parcel.writeIBinder(partId: Int, binder: IBinder?) {
	if (binder == null) return
	val lengthPos = beginObjectHeader(partId)
	// The binder's body sits inside the framed part, and its length covers whatever
	// writeStrongBinder emits.
	writeStrongBinder(binder)
	finishObjectHeader(lengthPos)
}

fun Parcel.writeIntArray(partId: Int, array: IntArray?) {
	if (array == null) return
	val lengthPos = beginObjectHeader(partId)
	// This calls Parcel's member writeIntArray, which writes the array body; the extension takes a
	// part id and is not called again.
	writeIntArray(array)
	finishObjectHeader(lengthPos)
}

fun Parcel.writeParcelable(partId: Int, parcelable: Parcelable?, parcelableFlags: Int) {
	if (parcelable == null) return
	val lengthPos = beginObjectHeader(partId)
	// The parcelable writes itself directly as the body, without the per-element 0-or-length slot
	// used by the array and list writers.
	parcelable.writeToParcel(this, parcelableFlags)
	finishObjectHeader(lengthPos)
}

fun Parcel.writeString(partId: Int, value: String?) {
	if (value == null) return
	val lengthPos = beginObjectHeader(partId)
	// This is Parcel's member writeString, chosen because it takes a single argument, so the
	// extension does not call itself.
	writeString(value)
	finishObjectHeader(lengthPos)
}

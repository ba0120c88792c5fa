/*
 * Converts values exchanged with a Bluetooth device. The class holds one integer type, and apply
 * switches on it, so each instance performs one fixed conversion. Most branches take a Packet,
 * read its payload at fixed byte offsets, and throw InvalidPacketException when the payload is
 * null or too short; they then return a model object. A few branches look up GATT services or
 * characteristics, unwrap TaggedValue contents, query DeviceFeatures or build outgoing byte
 * arrays. The companion holds the type constants and one prebuilt instance per constant, and these
 * can be reused because an instance keeps no state beyond type.
 */
package app.config

import android.bluetooth.BluetoothGattService
import app.config.model.AlarmItem
import app.config.model.AlbumAssetRef
import com.pritezo.melritec.sdk.v2.model.settings.FcUiInfo as FirmwareVersion
import app.config.model.ParserAssistDate
import app.config.model.ParserAssistFlags
import app.config.model.ParserAssistInfo
import app.config.model.ParserAssistRange
import app.config.model.ParserAssistSchedule
import app.config.model.ParserAssistSport
import app.data.callables.GattServiceLocator
import app.data.exceptions.CharacteristicNotFoundException
import app.data.exceptions.DeviceErrorException
import app.data.exceptions.InvalidPacketException
import app.data.mapper.Mapper
import app.data.packet.Packet
import app.data.result.EmptyResult
import app.data.result.Results
import app.device.DeviceFeatures
import app.device.MeasurementStatus
import app.dial.model.LcdShape
import app.gamespace.GameSpaceInfo
import app.sms.TaggedValue
import app.util.ByteArrayUtils
import app.util.DateUtils
import app.util.EmptyList
import timber.log.Timber
import bluetooth.bond.BondAddress
import bluetooth.bond.ByteUtils
import com.pritezo.melritec.sdk.v2.model.data.FcSportRealTimeData
import fc.sportdata.SportRealTimeStatus as FcSportRealTimeStatus
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import java.util.GregorianCalendar
import java.util.Locale
import sport.model.FcSportSpace

/**
 * Maps device packets and related values; [type] selects the conversion.
 * Any type not listed in the companion falls through to the dial parser.
 */
class PacketParser(@JvmField val type: Int) : Mapper<Any?, Any?> {

    /**
     * Each branch casts input to the type it expects, so a mismatched input throws
     * ClassCastException instead of returning null. Any type value without its own branch,
     * DIAL_PARSER included, falls to the final else branch.
     */
    override fun apply(input: Any?): Any? = when (type) {
        // Returns whatever observeService yields for the service UUID; the lookup itself happens
        // inside the locator.
        SERVICE_DATA_EXTRACTOR -> (input as GattServiceLocator).observeService(
            OpusFeature.SERVICE_UUID
        )
        CHARACTERISTIC_FINDER -> {
            val service = input as BluetoothGattService
            // Only the notify characteristic is returned. The write lookup here just makes the
            // branch throw when the write characteristic is absent, and because it runs first, a
            // service lacking both characteristics reports the write UUID.
            service.getCharacteristic(OpusFeature.WRITE_UUID)
                ?: throw CharacteristicNotFoundException(OpusFeature.WRITE_UUID)
            service.getCharacteristic(OpusFeature.NOTIFY_UUID)
                ?: throw CharacteristicNotFoundException(OpusFeature.NOTIFY_UUID)
        }
        MESSAGE_STRING_WRAPPER -> {
            val tagged = input as TaggedValue
            // tagged.value must be a String; a value of any other type throws ClassCastException
            // before the BondAddress is built.
            BondAddress(tagged.value as String)
        }
        FEATURE_SUPPORT_CHECK -> {
            val features = input as DeviceFeatures
            // True when either feature id is supported; the second id is queried only when the
            // first is not.
            features.isSupported(0x010f) ||
                features.isSupported(0x0245)
        }
        SETTINGS_PARSER -> {
            val packet = input as Packet
            val data = packet.payload
            if (data == null || data.size < 6) throw InvalidPacketException(packet)
            // Layout is a state byte, a 2-byte interval, a 2-byte duration and a support byte,
            // with each 2-byte value high byte first. Only 0x01 counts as true for the flags.
            // Example: 01 00 3C 00 0A 01 gives interval 60, duration 10, and both flags true.
            val state = data[0].toInt() == 0x01
            val interval = ((data[1].toInt() and 0xFF) shl 8) or (data[2].toInt() and 0xFF)
            val duration = ((data[3].toInt() and 0xFF) shl 8) or (data[4].toInt() and 0xFF)
            val support = data[5].toInt() == 0x01
            MeasurementStatus(interval, duration, state, support)
        }
        TIMESTAMPED_REQUEST -> {
            val packet = input as Packet
            // Appends the current epoch milliseconds as 8 bytes, most significant first: i = 0
            // shifts by 56 and i = 7 by 0. For ts = 258 the appended bytes are 00 00 00 00 00 00
            // 01 02.
            val ts = System.currentTimeMillis()
            val extra = ByteArray(8)
            for (i in 0 until 8) {
                extra[i] = ((ts shr (8 * (7 - i))) and 0xFF).toByte()
            }
            ByteArrayUtils.concat(packet.payload, extra)
        }
        // This branch and PACKET_REQUEST_ACK both concatenate the payload alone, so they return
        // identical bytes for the same packet.
        RAW_PACKET_REQUEST -> ByteArrayUtils.concat((input as Packet).payload)
        PACKET_REQUEST_ACK -> ByteArrayUtils.concat((input as Packet).payload)
        SPORT_REAL_TIME_DATA_CAST -> {
            val tagged = input as TaggedValue
            // Plain casts; a TaggedValue carrying another type throws ClassCastException.
            tagged.value as FcSportRealTimeData
        }
        SPORT_STATUS_CAST -> {
            val tagged = input as TaggedValue
            tagged.value as FcSportRealTimeStatus
        }
        RESPONSE_CODE_RESULT -> {
            val packet = input as Packet
            val data = packet.payload
            if (data == null || data.size < 4) throw InvalidPacketException(packet)
            // Only the first byte decides the result, although four bytes are required. 0 gives
            // EmptyResult, 1 or 2 gives a failure carrying that code, and any other status gives a
            // failure with code 0.
            when (data[0].toInt() and 0xFF) {
                0x00 -> EmptyResult
                0x01 -> Results.failure<Int>(DeviceErrorException(1))
                0x02 -> Results.failure<Int>(DeviceErrorException(2))
                else -> Results.failure<Int>(DeviceErrorException(0))
            }
        }
        DEVICE_TIME_PARSER -> {
            val packet = input as Packet
            val data = packet.payload
            if (data == null || data.size < 8) throw InvalidPacketException(packet)
            val calendar = GregorianCalendar()
            // parseTimestamp reads from offset 0 using the supplied calendar; its millisecond
            // result is divided by 1000 and narrowed to Int seconds.
            val timestamp = (DateUtils.parseTimestamp(data, 0, calendar) / 1000L).toInt()
            // Byte 6 is read unsigned, so the offset ranges 0..255.
            val zoneOffsetMinute = data[6].toInt() and 0xFF
            FcSportRealTimeStatus(timestamp, zoneOffsetMinute)
        }
        INT_PARSER -> {
            val packet = input as Packet
            val data = packet.payload
            if (data == null || data.size < 4) throw InvalidPacketException(packet)
            ByteUtils.readInt(data, 0, 4, true)
        }
        PARSER_ASSIST_INFO -> {
            val packet = input as Packet
            // Only a null payload is rejected; an empty payload skips the loop and returns an info
            // with no fields set.
            val data = packet.payload ?: throw InvalidPacketException(packet)
            val info = ParserAssistInfo()
            // Each entry: a length byte (counting the id byte), an id byte, then the value bytes
            var offset = 0
            while (offset < data.size) {
                val length = data[offset].toInt() and 0xFF
                // A zero length would never advance offset, and an entry running past the end
                // cannot be read, so parsing stops in either case. The fields already filled are
                // still returned.
                if (length == 0 || offset + 1 + length > data.size) {
                    Timber.Forest.w("parserAssistInfo error length:%s", packet.toString())
                    break
                }
                // valueStart skips the length and id bytes, so an entry's value occupies offset+2
                // through offset+length. Example: 02 0A 05 has length 2 and id 0x0A, sets volume
                // 5, and the next offset is 3.
                val valueStart = offset + 2
                // Each id's minimum length covers the last byte that case reads. Shorter entries
                // and unlisted ids are skipped silently, and a repeated id overwrites the earlier
                // value.
                when (data[offset + 1].toInt()) {
                    0x01 -> if (length >= 10) {
                        // Reads a 2-byte year, a format byte, a 2-byte offset, then four bytes
                        // each printed as two decimal digits. For example, time bytes 0C 1E 00 05
                        // become "12300005".
                        val date = ParserAssistDate(0)
                        date.year = ByteUtils.readInt(data, valueStart, 2, true)
                        date.format = data[offset + 4].toInt() and 0xFF
                        date.offset = ByteUtils.readInt(data, offset + 5, 2, true)
                        val timeBytes = ByteArray(4)
                        System.arraycopy(data, offset + 7, timeBytes, 0, 4)
                        date.time = String.format(
                            Locale.US, "%02d%02d%02d%02d",
                            timeBytes[0].toInt() and 0xFF, timeBytes[1].toInt() and 0xFF,
                            timeBytes[2].toInt() and 0xFF, timeBytes[3].toInt() and 0xFF
                        )
                        info.date = date
                    }
                    0x02 -> if (length >= 3) {
                        info.mode = data[valueStart].toInt() and 0xFF
                        info.level = data[offset + 3].toInt() and 0xFF
                    }
                    0x03 -> if (length >= 2) {
                        info.interval = data[valueStart].toInt() and 0xFF
                    }
                    0x04 -> if (length >= 7) {
                        val flags = ParserAssistFlags()
                        flags.id = data[valueStart].toInt() and 0xFF
                        val flag = data[offset + 3].toInt() and 0xFF
                        // The six low bits of the flag byte map to flag0..flag5, with bit 0 going
                        // to flag0; bits 6 and 7 are ignored. Example: 0x05 sets flag0 and flag2.
                        flags.flag0 = flag and 0x01 > 0; flags.flag1 = flag and 0x02 > 0
                        flags.flag2 = flag and 0x04 > 0; flags.flag3 = flag and 0x08 > 0
                        flags.flag4 = flag and 0x10 > 0; flags.flag5 = flag and 0x20 > 0
                        val codeBytes = ByteArray(4)
                        System.arraycopy(data, offset + 4, codeBytes, 0, 4)
                        // Spaces from toHexString are stripped to give one continuous hex code.
                        flags.hexCode = ByteUtils.toHexString(codeBytes).replace(" ", "")
                        info.flags = flags
                    }
                    0x05 -> if (length >= 6) {
                        info.sportType = data[valueStart].toInt() and 0xFF
                        val codeBytes = ByteArray(4)
                        System.arraycopy(data, offset + 3, codeBytes, 0, 4)
                        info.code = ByteUtils.toHexString(codeBytes).replace(" ", "")
                    }
                    0x06 -> if (length >= 2) {
                        info.status = data[valueStart].toInt() and 0xFF
                    }
                    0x07 -> if (length >= 4) {
                        info.alertType = data[valueStart].toInt() and 0xFF
                        info.alertEnabled = (data[offset + 3].toInt() and 0xFF) > 0
                        info.alertLevel = data[offset + 4].toInt() and 0xFF
                    }
                    0x08 -> if (length >= 3) {
                        info.sensitivity = data[valueStart].toInt() and 0xFF
                        info.sensitivityEnabled = (data[offset + 3].toInt() and 0xFF) > 0
                    }
                    0x09 -> if (length >= 9) {
                        // Reads an id, four day bytes as hex, a length byte, then repeat and
                        // active flags. The highest byte read is offset+9, so a length of 9
                        // suffices.
                        val schedule = ParserAssistSchedule()
                        schedule.id = data[valueStart].toInt() and 0xFF
                        val daysBytes = ByteArray(4)
                        System.arraycopy(data, offset + 3, daysBytes, 0, 4)
                        schedule.days = ByteUtils.toHexString(daysBytes).replace(" ", "")
                        schedule.length = data[offset + 7].toInt() and 0xFF
                        schedule.repeat = (data[offset + 8].toInt() and 0xFF) > 0
                        schedule.active = (data[offset + 9].toInt() and 0xFF) > 0
                        info.schedule = schedule
                    }
                    0x0a -> if (length >= 2) {
                        info.volume = data[valueStart].toInt() and 0xFF
                    }
                    0x0b -> if (length >= 8) {
                        // The 2-byte target sits at offset+6, between the unit byte and the level
                        // byte.
                        val sport = ParserAssistSport()
                        sport.id = data[valueStart].toInt() and 0xFF
                        sport.type = data[offset + 3].toInt() and 0xFF
                        sport.mode = data[offset + 4].toInt() and 0xFF
                        sport.unit = data[offset + 5].toInt() and 0xFF
                        sport.target = ByteUtils.readInt(data, offset + 6, 2, true)
                        sport.level = data[offset + 8].toInt() and 0xFF
                        info.sport = sport
                    }
                    0x0c -> if (length >= 2) {
                        info.brightness = data[valueStart].toInt() and 0xFF
                    }
                    0x0d -> if (length >= 2) {
                        info.contrast = data[valueStart].toInt() and 0xFF
                    }
                    0x0e -> if (length >= 2) {
                        info.speed = data[valueStart].toInt() and 0xFF
                    }
                    0x0f -> if (length >= 10) {
                        // Reads through offset+10, the last byte of a length-10 entry.
                        val range = ParserAssistRange()
                        range.min = ByteUtils.readInt(data, valueStart, 2, true)
                        range.max = ByteUtils.readInt(data, offset + 4, 2, true)
                        range.inclusive = (data[offset + 6].toInt() and 0xFF) > 0
                        range.lowStep = data[offset + 7].toInt() and 0xFF
                        range.midStep = data[offset + 8].toInt() and 0xFF
                        range.highStep = data[offset + 9].toInt() and 0xFF
                        range.extraStep = data[offset + 10].toInt() and 0xFF
                        info.range = range
                    }
                    0x10 -> if (length >= 4) {
                        info.minValue = data[valueStart].toInt() and 0xFF
                        info.maxValue = data[offset + 3].toInt() and 0xFF
                        info.step = data[offset + 4].toInt() and 0xFF
                    }
                    0x11 -> if (length >= 3) {
                        info.count = data[valueStart].toInt() and 0xFF
                        info.offset = data[offset + 3].toInt() and 0xFF
                    }
                    0x12 -> if (length >= 2) {
                        info.wristEnabled = (data[valueStart].toInt() and 0xFF) > 0
                    }
                    0x13 -> if (length >= 2) {
                        info.autoEnabled = (data[valueStart].toInt() and 0xFF) > 0
                    }
                    0x14 -> if (length >= 2) {
                        info.reminderEnabled = (data[valueStart].toInt() and 0xFF) > 0
                    }
                    0x15 -> if (length >= 2) {
                        info.vibrateEnabled = (data[valueStart].toInt() and 0xFF) > 0
                    }
                }
                // Moves past the length byte plus the length bytes it counts.
                offset = offset + length + 1
            }
            info
        }
        DEVICE_LIST_PARSER -> {
            val packet = input as Packet
            val data = packet.payload
            if (data == null || data.isEmpty()) throw InvalidPacketException(packet)
            // Count is read unsigned, 0..255. Each entry is 3 bytes, so count 2 needs a payload of
            // at least 7 bytes.
            val count = data[0].toInt() and 0xFF
            val list = ArrayList<FcSportSpace>(count)
            if (count > 0) {
                if (data.size < count * 3 + 1) throw InvalidPacketException(packet)
                var index = 0
                for (i in 0 until count) {
                    val offset = 1 + i * 3
                    val sportType = ByteUtils.readInt(data, offset, 2, true)
                    // This compares the signed byte, so only 0x01..0x7F mark an entry as set.
                    val isOdt = data[offset + 2] > 0
                    // uiType takes the index before it is incremented. Example: flags 1, 0, 1 give
                    // uiTypes d0, d1, d1.
                    val uiType = (0xd0 + index).toByte()
                    if (isOdt) index++
                    list.add(FcSportSpace(uiType, sportType, isOdt))
                }
            }
            list
        }
        SHORT_ARRAY_PARSER -> {
            val packet = input as Packet
            val data = packet.payload
            if (data == null || data.size < 2) throw InvalidPacketException(packet)
            // The count can reach 65535. The payload needs 2 + count*2 bytes, for example 8 bytes
            // for count 3. Count 0 returns an empty array.
            val count = ByteUtils.readInt(data, 0, 2, true)
            val result = IntArray(count)
            if (count > 0) {
                if (data.size < (1 + count) * 2) throw InvalidPacketException(packet)
                for (i in 0 until count) {
                    result[i] = ByteUtils.readInt(data, 2 + i * 2, 2, true)
                }
            }
            result
        }
        TRIPLE_SHORT_PARSER -> {
            val packet = input as Packet
            val data = packet.payload
            if (data == null || data.size < 4) throw InvalidPacketException(packet)
            val x = ByteUtils.readInt(data, 0, 2, true)
            val y = ByteUtils.readInt(data, 2, 2, true)
            // The third value defaults to 0 when the payload is only 4 or 5 bytes long.
            val z = if (data.size >= 6) ByteUtils.readInt(data, 4, 2, true) else 0
            FirmwareVersion(x, y, z)
        }
        BOOLEAN_PARSER -> {
            val packet = input as Packet
            val data = packet.payload
            if (data == null || data.isEmpty()) throw InvalidPacketException(packet)
            // Returns true when the first byte is zero.
            data[0].toInt() == 0
        }
        ALARM_LIST_PARSER -> {
            val packet = input as Packet
            // Unlike most branches, a null or empty payload yields an empty list instead of
            // throwing.
            val result = ArrayList<AlarmItem>(5)
            val data = packet.payload
            if (data != null && data.isNotEmpty()) {
                var offset = 0
                while (true) {
                    if (offset >= data.size) break
                    // unitSize is a signed byte, so sizes above 0x7F are negative and rejected
                    // along with those below 5, leaving entries of 5..127 bytes. A malformed entry
                    // throws, discarding the alarms already parsed.
                    val unitSize = data[offset++]
                    if (unitSize < 5 || offset + unitSize > data.size) {
                        throw InvalidPacketException(packet)
                    }
                    val arr = ByteArray(unitSize.toInt())
                    System.arraycopy(data, offset, arr, 0, unitSize.toInt())
                    offset += unitSize
                    var tmp = arr[0].toInt()
                    // The year is the top 6 bits of byte 0 plus 2000.
                    val year = ((tmp shr 2) and 0x3f) + 2000
                    // Month takes the low 2 bits of byte 0 as high bits and the top 2 bits of byte
                    // 1, then subtracts 1. Example: bytes 0x01 and 0x40 give 4 | 1 = 5, so month
                    // is 4.
                    tmp = ((tmp shl 2) and 0x0f) or ((arr[1].toInt() shr 6) and 0x03)
                    val month = tmp - 1
                    // Day is bits 1..5 of byte 1.
                    val day = ((arr[1].toInt() shr 1) and 0x1f)
                    // Hour takes bit 0 of byte 1 as its 0x10 bit plus the high nibble of byte 2.
                    tmp = ((arr[1].toInt() shl 4) and 0x10) or ((arr[2].toInt() shr 4) and 0x0f)
                    val hour = tmp
                    // Minute takes the low 4 bits of byte 2 as bits 2..5 plus the top 2 bits of
                    // byte 3.
                    tmp = ((arr[2].toInt() shl 2) and 0x3f) or ((arr[3].toInt() shr 6) and 0x03)
                    val minute = tmp
                    // Alarm type is bits 3..5 of byte 3. This local type shadows the class
                    // property only inside this block.
                    val type = ((arr[3].toInt() shr 3) and 0x07)
                    val state = arr[4].toInt()
                    // Byte 4 packs the enable flag in bit 7 and the alarm index in the low 7 bits.
                    val enable = ((state shr 7) and 0x01) == 0x01
                    val index = state and 0x7f
                    // Bytes after the fifth are decoded as a UTF-8 label; an entry of exactly 5
                    // bytes has a null label.
                    val label: String? = if (unitSize > 5) String(arr, 5, unitSize - 5) else null
                    val item = AlarmItem(type)
                    item.alarmIndex = index
                    item.enabled = enable
                    item.year = year
                    item.month = month
                    item.day = day
                    item.hour = hour
                    item.minute = minute
                    item.label = label
                    result.add(item)
                }
            }
            result
        }
        DIAL_SHAPE_PARSER -> {
            val packet = input as Packet
            val data = packet.payload
            // Byte 0 is a type shared by all three shapes, followed by three 4-byte groups at
            // offsets 1, 5 and 9.
            if (data == null || data.size < 16) throw InvalidPacketException(packet)
            val type = data[0].toInt() and 0xFF
            // Within each group, the 2-byte value at +2 is passed before the one at +0. Bytes 13,
            // 14 and 15 supply each shape's last argument in turn.
            val shape0 = FcShape(type, ByteUtils.readInt(data, 3, 2, true), ByteUtils.readInt(data, 1, 2, true), data[13].toInt() and 0xFF)
            val shape1 = FcShape(type, ByteUtils.readInt(data, 7, 2, true), ByteUtils.readInt(data, 5, 2, true), data[14].toInt() and 0xFF)
            val shape2 = FcShape(type, ByteUtils.readInt(data, 11, 2, true), ByteUtils.readInt(data, 9, 2, true), data[15].toInt() and 0xFF)
            AlbumAssetRef(shape0, shape1, shape2)
        }
        BYTE_VALUE_PARSER -> {
            val packet = input as Packet
            val data = packet.payload
            if (data == null || data.size < 2) throw InvalidPacketException(packet)
            // The second byte is sign-extended because it is not masked, so 0xFF returns -1. A
            // zero first byte returns 0 whatever follows.
            if (data[0].toInt() == 0) 0 else data[1].toInt()
        }
        ELEMENT_LIST_PARSER -> {
            val packet = input as Packet
            val data = packet.payload
            if (data == null || data.isEmpty()) throw InvalidPacketException(packet)
            // Count is read unsigned, and zero returns the shared EmptyList instead of a new list.
            val count = data[0].toInt() and 0xFF
            if (count <= 0) EmptyList
            else {
                // Each entry is 5 bytes, so count 2 needs a payload of at least 11 bytes.
                if (data.size < 1 + count * 5) throw InvalidPacketException(packet)
                val list = ArrayList<GameSpaceInfo>(count)
                var offset = 1
                for (i in 0 until count) {
                    // uiType follows the position: 0xc0 for the first entry, 0xc1 for the second,
                    // and so on.
                    val uiType = (0xc0 + i).toByte()
                    val type = data[offset].toInt() and 0xFF
                    // The sport type is a 3-byte value after the entry's type byte.
                    val sportType = ByteUtils.readInt(data, offset + 1, 3, true)
                    // The stored width is in units of 32, so a byte of 4 gives 128.
                    val width = (data[offset + 4].toInt() and 0xFF) * 32
                    list.add(GameSpaceInfo(uiType, type, sportType, width))
                    offset += 5
                }
                list
            }
        }
        else -> {
            val packet = input as Packet
            val data = packet.payload
            // Layout is a size byte, a shape type, a 2-byte width, a 2-byte height and a corner
            // byte.
            if (data == null || data.size < 7) throw InvalidPacketException(packet)

            val size = data[0].toInt() and 0xFF
            val shapeType = data[1].toInt() and 0xFF
            val width = ByteUtils.readInt(data, 2, 2, true)
            val height = ByteUtils.readInt(data, 4, 2, true)
            val corner = data[6].toInt() and 0xFF
            // A non-zero shape type is described by its width alone
            val shape: FcShape = if (shapeType == 0) {
                // Shape type 0 keeps the width, height and corner as read.
                FcShape(0, width, height, corner)
            } else {
                // Height and corner are dropped, and the type becomes 1 for any non-zero value
                // read. Example: shape type 3 with width 240 yields FcShape(1, 240, 240, 0).
                FcShape(1, width, width, 0)
            }
            LcdShape(size, shape)
        }
    }

    companion object {
        // Values of type selecting the branch of apply
        const val SERVICE_DATA_EXTRACTOR = 0
        const val CHARACTERISTIC_FINDER = 1
        const val MESSAGE_STRING_WRAPPER = 2
        const val FEATURE_SUPPORT_CHECK = 3
        const val SETTINGS_PARSER = 4
        const val TIMESTAMPED_REQUEST = 5
        const val RAW_PACKET_REQUEST = 6
        const val PACKET_REQUEST_ACK = 7
        const val SPORT_REAL_TIME_DATA_CAST = 8
        const val SPORT_STATUS_CAST = 9
        const val RESPONSE_CODE_RESULT = 10
        const val DEVICE_TIME_PARSER = 11
        const val INT_PARSER = 12
        const val PARSER_ASSIST_INFO = 13
        const val DEVICE_LIST_PARSER = 14
        const val SHORT_ARRAY_PARSER = 15
        const val TRIPLE_SHORT_PARSER = 16
        const val BOOLEAN_PARSER = 17
        const val ALARM_LIST_PARSER = 18
        const val DIAL_SHAPE_PARSER = 19
        const val BYTE_VALUE_PARSER = 20
        const val ELEMENT_LIST_PARSER = 21
        /**
         * This value has no branch of its own; apply handles it in the else branch.
         */
        const val DIAL_PARSER = 22

        /**
         * One shared instance per constant, created when the companion is initialized.
         */
        @JvmField val SERVICE_DATA_EXTRACTOR_MAPPER = PacketParser(SERVICE_DATA_EXTRACTOR)
        @JvmField val CHARACTERISTIC_FINDER_MAPPER = PacketParser(CHARACTERISTIC_FINDER)
        @JvmField val MESSAGE_STRING_WRAPPER_MAPPER = PacketParser(MESSAGE_STRING_WRAPPER)
        @JvmField val FEATURE_SUPPORT_CHECK_MAPPER = PacketParser(FEATURE_SUPPORT_CHECK)
        @JvmField val SETTINGS_PARSER_MAPPER = PacketParser(SETTINGS_PARSER)
        @JvmField val TIMESTAMPED_REQUEST_MAPPER = PacketParser(TIMESTAMPED_REQUEST)
        @JvmField val RAW_PACKET_REQUEST_MAPPER = PacketParser(RAW_PACKET_REQUEST)
        @JvmField val PACKET_REQUEST_ACK_MAPPER = PacketParser(PACKET_REQUEST_ACK)
        @JvmField val SPORT_REAL_TIME_DATA_CAST_MAPPER = PacketParser(SPORT_REAL_TIME_DATA_CAST)
        @JvmField val SPORT_STATUS_CAST_MAPPER = PacketParser(SPORT_STATUS_CAST)
        @JvmField val RESPONSE_CODE_RESULT_MAPPER = PacketParser(RESPONSE_CODE_RESULT)
        @JvmField val DEVICE_TIME_PARSER_MAPPER = PacketParser(DEVICE_TIME_PARSER)
        @JvmField val INT_PARSER_MAPPER = PacketParser(INT_PARSER)
        @JvmField val PARSER_ASSIST_INFO_MAPPER = PacketParser(PARSER_ASSIST_INFO)
        @JvmField val DEVICE_LIST_PARSER_MAPPER = PacketParser(DEVICE_LIST_PARSER)
        @JvmField val SHORT_ARRAY_PARSER_MAPPER = PacketParser(SHORT_ARRAY_PARSER)
        @JvmField val TRIPLE_SHORT_PARSER_MAPPER = PacketParser(TRIPLE_SHORT_PARSER)
        @JvmField val BOOLEAN_PARSER_MAPPER = PacketParser(BOOLEAN_PARSER)
        @JvmField val ALARM_LIST_PARSER_MAPPER = PacketParser(ALARM_LIST_PARSER)
        @JvmField val DIAL_SHAPE_PARSER_MAPPER = PacketParser(DIAL_SHAPE_PARSER)
        @JvmField val BYTE_VALUE_PARSER_MAPPER = PacketParser(BYTE_VALUE_PARSER)
        @JvmField val ELEMENT_LIST_PARSER_MAPPER = PacketParser(ELEMENT_LIST_PARSER)
        @JvmField val DIAL_PARSER_MAPPER = PacketParser(DIAL_PARSER)
    }
}

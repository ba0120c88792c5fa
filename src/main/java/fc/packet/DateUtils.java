/*
 * Converts between epoch milliseconds and the two packed 4-byte date layouts in watch records, and
 * builds one settings packet. The decoders write fields into the caller's GregorianCalendar and
 * return its millis. The calendar's time zone therefore decides the result, and the calendar is
 * left holding the decoded time. encodeTimestamp is the inverse of decodeDateBits.
 * decodePackedDate reads a different layout with minute resolution and has no encoder here.
 * buildSettingPacket is unrelated to dates and returns a command 0x05, key 0x23 Packet.
 */
package fc.packet;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The watch protocol's packed dates in record payloads, decoded into a calendar (the local time
 * zone of the calendar given). Moved unchanged out of the R8 bag app.sdk.util.DateUtils (which
 * stays out of the build), whose record parsers in app/sensor use them.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Reads bytes start to start+3, so a shorter array throws ArrayIndexOutOfBoundsException.
     * Field values are set exactly as read. GregorianCalendar is lenient by default, so a month of
     * 13 or a day of 0 rolls over into the neighbouring month.
     */
    public static long decodeDateBits(byte[] bytes, int start, GregorianCalendar calendar) {

        byte b1 = bytes[start];
        byte b2 = bytes[start + 1];
        byte b3 = bytes[start + 2];
        byte b4 = bytes[start + 3];

        // Inverse of encodeTimestamp. The masks are at most 0xFF, so sign extension of the byte
        // values never leaks into the fields: 0x60 0xDE 0xA7 0xAD decodes to 2024-03-15 10:30:45.
        int year = ((b1 & 0b11111100) >> 2) + 2000;
        calendar.set(Calendar.YEAR, year);
        int month = ((b1 & 0b00000011) << 2) | ((b2 & 0b11000000) >> 6);
        // Calendar months count from zero. A stored month of 0 becomes -1, which the lenient
        // calendar turns into the last month of the previous year.
        calendar.set(Calendar.MONTH, month - 1);
        int day = (b2 & 0b00111110) >> 1;
        calendar.set(Calendar.DAY_OF_MONTH, day);
        int hour = ((b2 & 0b00000001) << 4) | ((b3 & 0b11110000) >> 4);
        calendar.set(Calendar.HOUR_OF_DAY, hour);

        int minutes = ((b3 & 0b00001111) << 2) | ((b4 & 0b11000000) >> 6);
        calendar.set(Calendar.MINUTE, minutes);

        int second = b4 & 0b00111111;
        calendar.set(Calendar.SECOND, second);

        // Cleared so the result is always a whole second, whatever the calendar held before.
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * Byte 0 holds the year offset in bits 6 to 1 and the month's high bit in bit 0. Byte 1 holds
     * the month's low three bits in bits 7 to 5 and the day in bits 4 to 0. For example, 0x30 0x6F
     * gives year offset 24, month 3 and day 15.
     */
    public static long decodePackedDate(byte[] bytes, int start, GregorianCalendar calendar) {

        // Bytes 2 and 3 hold minutes since midnight, high byte first, so 615 becomes 10:15. Bit 7
        // of the first byte is ignored.
        int lastMinuteCount = (bytes[start + 2] & 0xff) << 8 | bytes[start + 3] & 0xff;

        int data0 = bytes[start];
        int data1 = bytes[start + 1];
        int year = 2000 + ((data0 & 0x7e) >> 1);
        // The >> 5 on a signed value sign-extends, and the & 0x07 drops those extra bits.
        int month = ((data0 & 0x01) << 0x03) | ((data1 >> 5) & 0x07);
        int dayofmonth = data1 & 0x1f;
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, dayofmonth);
        // Counts above 1439 give 24 or more hours, which the lenient calendar carries into the
        // next day. For example, 1500 gives hour 25 and minute 0.
        int hour = lastMinuteCount / 60;
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        int minute = lastMinuteCount % 60;
        calendar.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are always zero, because this layout stores minutes only.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Uses the default time zone, while the decoders use the calendar passed in. A round trip
     * matches only when both use the same zone. Milliseconds are dropped.
     */
    public static byte[] encodeTimestamp(long timeInMilliseconds) {
        Calendar calendar = Calendar.getInstance();
        // Zero stands for the current time. The default Calendar works in the local time zone.
        calendar.setTimeInMillis(timeInMilliseconds == 0 ? System.currentTimeMillis() : timeInMilliseconds);
        // The fields fit their bit widths: month 1 to 12 in 4 bits, day 1 to 31 and hour 0 to 23
        // in 5 bits, minute and second 0 to 59 in 6 bits.
        int year = calendar.get(Calendar.YEAR) - 2000;
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        // Packs 32 bits: 6 bits of year-2000, 4 of month, 5 of day, 5 of hour, 6 of minute and 6
        // of second. Each byte cast drops the bits already stored in the byte before. For
        // 2024-03-15 10:30:45 this gives 0x60, 0xDE, 0xA7, 0xAD. Only years 2000 to 2063 fit.
        return new byte[]{
                (byte) ((year << 2) | (month >> 2)),
                (byte) ((month << 6) | (day << 1) | (hour >> 4)),
                (byte) ((hour << 4) | (minute >> 2)),
                (byte) ((minute << 6) | second)
        };
    }

    /**
     * With countInType set, settingType 0x0102 and value 300 give the data bytes 01 02 05 2C,
     * because only the low byte 0x2C of 300 is kept.
     */
    public static Packet buildSettingPacket(
            int settingType,
            int value,
            boolean countInType
    ) {
        byte[] data = new byte[4];
        if (countInType) {
            // Without countInType, bytes 0 and 1 stay zero.
            data[0] = (byte) (settingType >> 8 & 0xff);
            data[1] = (byte) (settingType & 0xff);
        }
        // Setting 0x0010 always sends 01 01 and ignores value; other settings send 05 and the low
        // 8 bits of value.
        if (settingType == 0x0010) {
            data[2] = (byte) 0x01;
            data[3] = (byte) 0x01;
        } else {
            data[2] = (byte) 0x05;
            data[3] = (byte) value;
        }
        // The data array is stored in the packet as is, so later writes to it change the packet.
        Packet packet = new Packet(
                (byte) 0x05,
                (byte) 0x23,
                data
        );
        return packet;
    }
}

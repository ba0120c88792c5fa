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
        calendar.set(Calendar.MONTH, month - 1);
        int day = (b2 & 0b00111110) >> 1;
        calendar.set(Calendar.DAY_OF_MONTH, day);
        int hour = ((b2 & 0b00000001) << 4) | ((b3 & 0b11110000) >> 4);
        calendar.set(Calendar.HOUR_OF_DAY, hour);

        int minutes = ((b3 & 0b00001111) << 2) | ((b4 & 0b11000000) >> 6);
        calendar.set(Calendar.MINUTE, minutes);

        int second = b4 & 0b00111111;
        calendar.set(Calendar.SECOND, second);

        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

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
        int hour = lastMinuteCount / 60;
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        int minute = lastMinuteCount % 60;
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}

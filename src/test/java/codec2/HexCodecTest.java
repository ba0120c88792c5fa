/*
 * Checks HexCodec both ways. Decoding accepts either letter case and an empty text, encoding gives
 * upper case, and odd-length or non-hex input throws IllegalArgumentException.
 */
package codec2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Hex text to bytes and back (key material handed to the watch settings). */
public class HexCodecTest {

    @Test
    public void decodesEitherCaseAndEncodesUpperCase() {
        byte[] bytes = HexCodec.hexToBytes("0aFF7f80");
        // 0x80 needs a (byte) cast because Java bytes are signed; it must decode to -128 and not
        // fail.
        assertArrayEquals(new byte[]{0x0A, (byte) 0xFF, 0x7F, (byte) 0x80}, bytes);
        assertEquals("0AFF7F80", HexCodec.bytesToHex(bytes));
        assertEquals(0, HexCodec.hexToBytes("").length);
    }

    @Test
    public void rejectsOddLengthAndNonHexText() {
        assertThrows(IllegalArgumentException.class, () -> HexCodec.hexToBytes("ABC"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> HexCodec.hexToBytes("G0"));
        assertEquals("Illegal hexadecimal character at index 0", e.getMessage());
        e = assertThrows(IllegalArgumentException.class, () -> HexCodec.hexToBytes("A0BX"));
        // The index counts characters, not bytes: in "A0BX" the X is character 3.
        assertEquals("Illegal hexadecimal character at index 3", e.getMessage());
    }
}

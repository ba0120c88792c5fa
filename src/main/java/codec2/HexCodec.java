/*
 * Converts between hex strings and byte arrays, two characters per byte.
 */
package codec2;

/**
 * Hexadecimal encoding and decoding helpers.
 */

public abstract class HexCodec {
	public static final char[] HEX_DIGITS =
			{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
					'A', 'B', 'C', 'D', 'E', 'F'};

	/**
	 * Either letter case is accepted, and "1f" becomes byte 31. An odd length or a non-hex
	 * character throws IllegalArgumentException.
	 */
	public static byte[] hexToBytes(String hex) {
		char[] terms = hex.toCharArray();
		if ((terms.length & 1) != 0)
			throw new IllegalArgumentException("Odd number of characters.");
		byte[] result = new byte[terms.length >> 1];
		for (int i = 0, j = 0; i < terms.length; i += 2, ++j) {
			int high = Character.digit(terms[i], 16);
			if (high == -1)
				throw new IllegalArgumentException("Illegal hexadecimal character at index " + i);
			int low = Character.digit(terms[i + 1], 16);
			if (low == -1)
				throw new IllegalArgumentException("Illegal hexadecimal character at index " + (i + 1));
			result[j] = (byte) ((high << 4 | low) & 0xFF);
		}
		return result;
	}

	/**
	 * Output is uppercase. Masking with 0xF after the sign-extending shift makes byte -1 come out
	 * as "FF".
	 */
	public static String bytesToHex(byte[] bytes) {
		StringBuilder result = new StringBuilder(bytes.length << 1);
		for (byte num : bytes)
			result.append(HEX_DIGITS[num >> 4 & 0xF]).append(HEX_DIGITS[num & 0xF]);
		return result.toString();
	}
}

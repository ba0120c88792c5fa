/*
 * Mutable, all-public holder for codec state: a byte array, five int counters and positions, and
 * an eof flag. toString prints each field, plus a fixed lbitWorkArea=0 entry.
 */
package codec;

import java.util.Arrays;

public final class CodecContext {

  public byte[] buffer;

  public int currentLinePos;

  public boolean eof;

  public int ibitWorkArea;

  public int modulus;

  public int pos;

  public int readPos;

  @Override
  public String toString() {
    return getClass().getSimpleName() +
      "[buffer=" + Arrays.toString(buffer) +
      ", currentLinePos=" + currentLinePos +
      ", eof=" + eof +
      ", ibitWorkArea=" + ibitWorkArea +
      ", lbitWorkArea=0" +
      ", modulus=" + modulus +
      ", pos=" + pos +
      ", readPos=" + readPos +
      "]";
  }
}

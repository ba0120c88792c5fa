/*
 * Holds a start and an end int; their order is not checked.
 */
package wheel;

public final class WheelSpan {
  public final int start;

  public final int end;

  public WheelSpan(int start, int end) {
    this.start = start;
    this.end = end;
  }
}

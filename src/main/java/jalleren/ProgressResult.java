/*
 * Transfer result that reports progress as completed out of total.
 */
package jalleren;

public class ProgressResult extends TransferResult {
  public final int completed;
  public final int total;

  public ProgressResult(int completed, int total) {
    this.completed = completed;
    this.total = total;
  }
}

/*
 * Mutable holder for one stored record's fields, with no behavior.
 */
package app.storage;

public final class StoredRecord{
  public int length;
  public String label;
  public String name;
  public byte[] payload;
  public int version;
  public boolean enabled;
  public int offset;
}

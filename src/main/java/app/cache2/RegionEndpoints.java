/*
 * Holds a named entry whose identity is its key alone: equality, hash code and string form all
 * come from key, while the three maps are mutable contents.
 */
package app.cache2;

import java.util.HashMap;

public final class RegionEndpoints {

  public final String key;
  
  public final HashMap options = new HashMap();

  public final HashMap transformations = new HashMap();

  public final HashMap resourceClasses = new HashMap();

  public RegionEndpoints(String key, String endpoint) {
    this.key = key;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof RegionEndpoints)) {
      RegionEndpoints regionEndpoints = (RegionEndpoints) o;
      // Two instances with the same key are equal even when their maps differ.
      return key.equals(regionEndpoints.key);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return key.hashCode();
  }

  @Override
  public final String toString() {
    return key;
  }
}

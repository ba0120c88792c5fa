package atomicref;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An {@link AtomicReference} that also carries a plain, non-atomic value.
 */
public final class AtomicValueHolder extends AtomicReference<Object> {

  /**
   * Plain field with no volatile or locking. Reads and writes from other threads are not ordered
   * by the atomic reference held alongside it.
   */
  public Object value;

}

/*
 * Continuation for ChatDao.load. On resume it stores the result, sets the sign bit of labelBits
 * and calls load again with owner and itself.
 */
package app.data.dao;

import entity.DraviRelData;

public final class SuspendDaoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final ChatDao owner;

  public Object result;

  public int labelBits;

  /**
   * dao, settings and stage are public slots that this class never reads or writes itself.
   */
  public ChatDao dao;

  public DraviRelData settings;

  public int stage;

  public SuspendDaoContinuation(ChatDao owner, kotlin.coroutines.Continuation $captured$0) {
    super($captured$0);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit marks the call as resumed rather than started.
    this.labelBits |= Integer.MIN_VALUE;
    return ChatDao.load(owner, null, this);
  }
}

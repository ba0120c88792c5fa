/*
 * Reducer for FriendMsgViewState that runs after an operation's result arrives. When both the new
 * result and the current message list are Success, it copies the list, removes the entry at index
 * limit if there is one, and wraps the copy in a new Success. In every case it returns a new state
 * holding the possibly updated messages and the incoming result.
 */
package app.friend;

import com.github.syleza.mvrx.Async;
import com.github.syleza.mvrx.Success;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrimListAction extends Lambda implements Function2 {
   public TrimListAction(int limit) {
      super(2);
      this.limit = limit;
   }

   @Override
   public final Object invoke(Object state, Object async) {
      FriendMsgViewState $this$execute = (FriendMsgViewState) state;
      Async it = (Async) async;
      Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
      Intrinsics.checkNotNullParameter(it, "it");
      Async asyncMsgs = $this$execute.asyncMsgs;
      // If either value is not Success, for example still loading or failed, the messages are kept
      // as they are and only the result changes.
      if (it instanceof Success && asyncMsgs instanceof Success) {
         /* 复制当前消息列表, 并移除下标为limit的一项 */
         List values = (List) ((Success) asyncMsgs).value;
         List oldList;
         if (values != null) {
            // Works on a copy, so the list inside the previous Success is never changed.
            oldList = CollectionsKt.toMutableList((Collection) values);
         } else {
            // A Success holding null stays null and is wrapped in a new Success.
            oldList = null;
         }
         if (oldList != null)
         {
            // With limit 2, [a, b, c, d] becomes [a, b, d], while [a, b] has no index 2 and stays
            // unchanged.
            if (oldList.size() > limit)
            {
               oldList.remove(limit);
            }
         }
         asyncMsgs = new Success(oldList);
      }

      Intrinsics.checkNotNullParameter(asyncMsgs, "asyncMsgs");
      // The updated messages go first and the incoming result second in the new state.
      return new FriendMsgViewState(asyncMsgs, it);
   }

   /**
    * Index of the entry to remove, counted from zero.
    */
   public final int limit;
}

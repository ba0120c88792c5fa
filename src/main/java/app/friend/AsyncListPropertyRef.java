/*
 * Property reference whose get reads asyncList from a FriendDetailState; the shared
 * asyncListProperty instance records the owner class, name and getter signature.
 */
package app.friend;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncListPropertyRef extends PropertyReference1Impl {
   @Override
   public final Object get(Object receiver) {
      // The receiver must be a FriendDetailState, otherwise the cast throws ClassCastException.
      return ((FriendDetailState) receiver).asyncList;
   }

   public static final AsyncListPropertyRef asyncListProperty = new AsyncListPropertyRef(FriendDetailState.class, "asyncList", "getAsyncList()Lcom/github/syleza/mvrx/Async;", 0);

   public AsyncListPropertyRef(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}

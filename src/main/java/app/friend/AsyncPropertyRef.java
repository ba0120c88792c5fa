/*
 * Property reference that reads the async value from an AsyncState through getAsync; asyncProperty
 * is the single shared instance carrying owner, name and getter signature.
 */
package app.friend;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncPropertyRef extends PropertyReference1Impl {
   @Override
   public final Object get(Object receiver) {
      // A receiver that is not an AsyncState fails the cast.
      return ((AsyncState)receiver).getAsync();
   }

   public static final AsyncPropertyRef asyncProperty = new AsyncPropertyRef(AsyncState.class, "async", "getAsync()Lcom/github/syleza/mvrx/Async;", 0);

   public AsyncPropertyRef(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}

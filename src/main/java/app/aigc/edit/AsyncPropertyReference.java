/*
 * Holds a Kotlin property reference to the async property of AsyncState, so code holding the
 * shared ASYNC instance can read that value from any AsyncState through get.
 */
package app.aigc.edit;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncPropertyReference extends PropertyReference1Impl {
    public static final AsyncPropertyReference ASYNC = new AsyncPropertyReference(AsyncState.class, "async", "getAsync()Lcom/airbnb/mvrx/Async;", 0);

    public AsyncPropertyReference(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
      // A receiver that is not an AsyncState makes this cast throw ClassCastException.
      return ((AsyncState) receiver).getAsync();
    }
  }

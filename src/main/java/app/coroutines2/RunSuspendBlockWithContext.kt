/*
 * A continuation with its own coroutine context runs the block in two steps: state 0 calls it with
 * the receiver and this continuation, state 1 hands back the resumed value, and any later resume
 * throws.
 */
package app.coroutines2

import kotlin.jvm.functions.Function2

class RunSuspendBlockWithContext(
    completion: kotlin.coroutines.Continuation<Any>,
    context: coroutine.context.CoroutineContext,
    block: Function2<*, *, *>,
    receiver: kotlin.coroutines.Continuation<Any>
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion, context) {
  @JvmField
  var state: Int = 0

  @JvmField
  val block: Function2<*, *, *>

  @JvmField
  val receiver: kotlin.coroutines.Continuation<Any>

  override fun invokeSuspend(result: Any): Any {
    return when (state) {
      0 -> {
        this.state = 1
        kotlin.ResultKt.throwOnFailure(result)
        @Suppress("UNCHECKED_CAST")
        (this.block as (Function2<Any, kotlin.coroutines.Continuation<Any>, Any>)).invoke(this.receiver, this)
      }
      1 -> {
        this.state = 2
        // throwOnFailure rethrows the exception when the resumed value is a failed Result, so an
        // error from the block propagates instead of being returned as a value.
        kotlin.ResultKt.throwOnFailure(result)
        result
      }
      else -> throw IllegalStateException("This coroutine had already completed")
    }
  }

  init {
    this.block = block
    this.receiver = receiver
  }
}

/*
 * Runs a stored two-argument block as a resumable step machine: the first resume calls the block
 * with the receiver and this object as its continuation, and the second resume returns the value
 * it was given.
 */
package app.coroutines2

import kotlin.jvm.functions.Function2

class RunSuspendBlock(
    @JvmField val block: Function2<*, *, *>,
    completion: kotlin.coroutines.Continuation<Any>,
    receiver: kotlin.coroutines.Continuation<Any>
) : continuations.BaseContinuationImpl(completion) {
  @JvmField
  var state = 0

  @JvmField
  val receiver: kotlin.coroutines.Continuation<Any>

  override fun invokeSuspend(result: Any): Any {
    return when (state) {
      // The state advances before the block is invoked, so a resume that comes from inside the
      // block lands in branch 1.
      0 -> {
        this.state = 1
        kotlin.ResultKt.throwOnFailure(result)
        @Suppress("UNCHECKED_CAST")
        (this.block as (Function2<Any, kotlin.coroutines.Continuation<Any>, Any>)).invoke(this.receiver, this)
      }
      1 -> {
        this.state = 2
        kotlin.ResultKt.throwOnFailure(result)
        result
      }
      else -> throw IllegalStateException("This coroutine had already completed")
    }
  }

  init {
    this.receiver = receiver
  }
}

/*
 * Runs a suspend block once as a coroutine and reports how it ended through source.post. On
 * success it posts a ResumeSuccess with the callback and the result. On failure it posts a
 * DispatchLambda with the callback, the throwable and failureArg. Each invoke builds a fresh copy
 * through create and starts it, and label records whether the block has not yet run (0) or is
 * resuming after it suspended (1).
 */
package app.dispatch

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BlockRunner(
	function: Function1<Any?, Any?>,
	@JvmField val source: AigcResultSource,
	@JvmField val callback: Function2<Any?, Any?, Any?>,
	@JvmField val failureArg: Mf.b_2,
	completion: kotlin.coroutines.Continuation
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
	@JvmField
	var label: Int = 0

	@JvmField
	val block: kotlin.coroutines.jvm.internal.SuspendLambda = function as kotlin.coroutines.jvm.internal.SuspendLambda

	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
		return BlockRunner(block as Function1<Any?, Any?>, source, callback, failureArg, completion)
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation) as BlockRunner).invokeSuspend(Unit)
	}

	// Runs the block, then posts its result to the callback, or the failure if the block or the post throws.
	@Suppress("UNCHECKED_CAST")
	override fun invokeSuspend(result: Any?): Any? {
		val suspended = COROUTINE_SUSPENDED
		var result5: Any? = result
		val state = label
		if (state == 0) {
			kotlin.ResultKt.throwOnFailure(result5)
		} else if (state != 1) {
			throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		try {
			if (state == 0) {
				label = 1
				// label becomes 1 before the call, so a later resume skips re-running the block
				// and takes the value it is given.
				result5 = (block as Function1<Any?, Any?>).invoke(this)
				if (result5 === suspended) {
					return suspended
				}
			} else {
				// A resumed failure is rethrown here, so the catch below posts it like a direct
				// throw.
				kotlin.ResultKt.throwOnFailure(result5)
			}
			source.post(ResumeSuccess(callback, result5, 0))
		} catch (e: CancellationException) {
			throw e
		} catch (e: Throwable) {
			source.post(DispatchLambda(0, callback, e, failureArg))
		}
		return Unit
	}
}

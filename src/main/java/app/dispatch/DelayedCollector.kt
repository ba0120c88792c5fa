/*
 * Suspends once on Pf.z_2.F, then collects flow with action through Sf.l0_2.h. label steps from 0
 * to 1 to 2, and each step is set before its call, so a resume carries on where the call
 * suspended. Like BlockRunner, invoke builds a fresh instance with create before starting it.
 */
package app.dispatch

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedCollector(
	@JvmField val flow: kotlinx.coroutines.flow.Flow,
	@JvmField val action: Function2<Any?, Any?, Any?>,
	completion: kotlin.coroutines.Continuation
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
	@JvmField
	var label: Int = 0

	override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
		return DelayedCollector(flow, action, completion)
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation) as DelayedCollector).invokeSuspend(Unit)
	}

	// Suspends once before collecting the flow with the action.
	override fun invokeSuspend(result: Any?): Any? {
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				kotlin.ResultKt.throwOnFailure(result)
				// If this call suspends, the resume arrives with label 1, falls through the when
				// block and goes on to collection.
				label = 1
				if (Pf.z_2.F(this) === suspended) {
					return suspended
				}
			}

			1 -> {
				kotlin.ResultKt.throwOnFailure(result)
			}

			2 -> {
				kotlin.ResultKt.throwOnFailure(result)
				return Unit
			}

			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		// After collection resumes, state 2 only checks the result and returns Unit.
		label = 2
		return if (Sf.l0_2.h(flow, action, this) === suspended) {
			suspended
		} else Unit
	}
}

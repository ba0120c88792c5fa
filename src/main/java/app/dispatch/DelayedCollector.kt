package app.dispatch

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedCollector(
	@JvmField val flow: Sf.i_2,
	@JvmField val action: Function2<Any?, Any?, Any?>,
	completion: vf.e_2
) : xf.i_2(2, completion), Function2<Any?, Any?, Any?> {
	@JvmField
	var label: Int = 0

	override fun create(value: Any?, completion: vf.e_2): vf.e_2 {
		return DelayedCollector(flow, action, completion)
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1 as Pf.y_2, p2 as vf.e_2) as DelayedCollector).invokeSuspend(Unit)
	}

	// Suspends once before collecting the flow with the action.
	override fun invokeSuspend(result: Any?): Any? {
		val suspended = COROUTINE_SUSPENDED
		// label 0 means first run, 1 means resumed after the initial suspension, and 2 means
		// resumed after collection finished.
		when (label) {
			0 -> {
				d5.f_2.D(result)
				// label is set before the call that may suspend, so resumption continues at state
				// 1 rather than suspending again.
				label = 1
				if (Pf.z_2.F(this) === suspended) {
					return suspended
				}
			}

			1 -> {
				d5.f_2.D(result)
			}

			2 -> {
				d5.f_2.D(result)
				return Unit
			}

			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		// Set before collecting, so a resume after a suspended collection returns Unit from state
		// 2 without collecting again.
		label = 2
		return if (Sf.l0_2.h(flow, action, this) === suspended) {
			suspended
		} else Unit
	}
}

/*
 * Overloads of withState take one to five view models, read each one's current state once, and
 * pass the states in argument order to a block whose result is returned. The generic bounds tie
 * each block parameter to the state type of the matching view model.
 */
package com.github.syleza.mvrx

import com.github.rennelio.mvrx.MavericksViewModel

/**
 * Because S is bound to A's state type, a lambda whose parameter type does not match A's state
 * fails to compile.
 */
fun <A : MavericksViewModel<S>, S : MavericksState, T> withState(viewModel1: A, block: (state: S) -> T): T {
    return block(viewModel1.state)
}

fun <A : MavericksViewModel<S>,
        S : MavericksState,
        B : MavericksViewModel<T>,
        T : MavericksState,
        V> withState(
    viewModel1: A,
    viewModel2: B,
    block: (S, T) -> V
): V {
    // The states go to the block in the same order as the view models, so viewModel1's state is
    // always the first argument.
    return block(viewModel1.state, viewModel2.state)
}

fun <A : MavericksViewModel<S>,
        S : MavericksState,
        B : MavericksViewModel<T>,
        T : MavericksState,
        C : MavericksViewModel<U>,
        U : MavericksState,
        V> withState(
    viewModel1: A,
    viewModel2: B,
    viewModel3: C,
    block: (S, T, U) -> V
): V {
    return block(viewModel1.state, viewModel2.state, viewModel3.state)
}

fun <A : MavericksViewModel<S>,
        S : MavericksState,
        B : MavericksViewModel<T>,
        T : MavericksState,
        C : MavericksViewModel<U>,
        U : MavericksState,
        D : MavericksViewModel<V>,
        V : MavericksState,
        W> withState(
    viewModel1: A,
    viewModel2: B,
    viewModel3: C,
    viewModel4: D,
    block: (S, T, U, V) -> W
): W {
    return block(viewModel1.state, viewModel2.state, viewModel3.state, viewModel4.state)
}

fun <A : MavericksViewModel<S>,
        S : MavericksState,
        B : MavericksViewModel<T>,
        T : MavericksState,
        C : MavericksViewModel<U>,
        U : MavericksState,
        D : MavericksViewModel<V>,
        V : MavericksState,
        E : MavericksViewModel<W>,
        W : MavericksState,
        X> withState(
    viewModel1: A,
    viewModel2: B,
    viewModel3: C,
    viewModel4: D,
    viewModel5: E,
    block: (S, T, U, V, W) -> X
): X {
    // Kotlin evaluates arguments left to right, so viewModel1's state is read first and
    // viewModel5's last, all before block runs.
    return block(viewModel1.state, viewModel2.state, viewModel3.state, viewModel4.state, viewModel5.state)
}

/*
 * Defines named reducers that fold an async request result into a screen's state. Each one is a
 * plain (state, value) -> new state function, so it can be passed wherever such a function is
 * expected. Ten of them derive the new state from the old one, and two build a fresh state from
 * the value alone.
 */
package com.pritezo.melritec.pro.ui.settings

import com.airbnb.mvrx.Async
import result.AsyncValue
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState

fun interface StateReducer<STATE, ACTION_VALUE> :
    (STATE, ACTION_VALUE) -> STATE {

    companion object {

        /**
         * Reducers that put the result of an executed request into the view state.
         */
        val reducer0 = StateReducer<AsyncState<Unit>, Async<Unit>> { it, value ->
            it.with(value)
        }

        /**
         * For LoversBindState, reducer1 writes the result to second and reducer2 writes it to
         * first, so choosing the wrong one updates the other slot.
         */
        val reducer1 = StateReducer<LoversBindState, Async<Unit>> { it, value ->
            it.copy(second = value)
        }

        val reducer2 = StateReducer<LoversBindState, Async<Unit>> { it, value ->
            it.copy(first = value)
        }

        val reducer3 = StateReducer<AsyncState<Unit>, Async<Unit>> { it, value ->
            it.with(value)
        }

        /**
         * The previous state is ignored and the new state holds only the value; reducer6 does the
         * same for LoversSearchState.
         */
        val reducer4 = StateReducer<LoversSelectDateState, Async<Unit>> { it, value ->
            LoversSelectDateState(value)
        }

        val reducer5 = StateReducer<AsyncState<Unit>, Async<Unit>> { it, value ->
            it.with(value)
        }

        val reducer6 = StateReducer<LoversSearchState, Async<Unit>> { it, value ->
            LoversSearchState(value)
        }

        val reducer7 = StateReducer<AsyncState<Unit>, Async<Unit>> { it, value ->
            it.with(value)
        }

        val reducer8 = StateReducer<AsyncState<Unit>, Async<Unit>> { it, value ->
            it.with(value)
        }

        /**
         * The SettingsState reducers set asyncVersion, signOut and syncData respectively, copying
         * every other field unchanged.
         */
        val reducer9 = StateReducer<SettingsState, AsyncValue<String>> { it, value ->
            it.copy(asyncVersion = value)
        }

        val reducer10 = StateReducer<SettingsState, AsyncValue<Unit?>> { it, value ->
            it.copy(signOut = value)
        }

        val reducer11 = StateReducer<SettingsState, AsyncValue<Pair<Float, Float>?>> { it, value ->
            it.copy(syncData = value)
        }
    }
}

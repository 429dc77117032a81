package com.garvira.gazoo.ui.main.toolbar.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to a LiveData observer; equal when wrapping the same function.
internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    /**
     * Two wrappers around the same function compare equal, so removing an observer with a fresh
     * wrapper still matches the registered one.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Uses the same hash as the wrapped function, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

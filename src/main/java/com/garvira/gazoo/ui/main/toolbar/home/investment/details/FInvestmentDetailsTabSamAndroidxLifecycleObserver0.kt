/*
 * Adapts a one-argument function to a LiveData Observer, forwarding each change to it.
 */
package com.garvira.gazoo.ui.main.toolbar.home.investment.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FInvestmentDetailsTabSamAndroidxLifecycleObserver0 public constructor(
        private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
	override fun onChanged(p0: Any?) {
		function(p0)
	}

	/**
	 * Equality and hash follow the wrapped function, so two adapters around one function count as
	 * the same observer.
	 */
	override fun equals(other: Any?): Boolean {
		return (other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate)
	}

	override fun hashCode(): Int {
		return this.functionDelegate.hashCode()
	}

	public override fun getFunctionDelegate(): Function<*> = function
}

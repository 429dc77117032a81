/*
 * Declares three callbacks for advancing, marking readiness of, and starting a product form.
 */
package com.garvira.gazoo.ui.productstar

interface OnProductFormInteractionListener {
    fun nextStep()
    fun setAsReady(ready: Boolean)
    fun onStartProductForm()
}

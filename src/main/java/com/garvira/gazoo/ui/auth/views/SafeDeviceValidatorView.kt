/*
 * Shows a modal dialog that reports the progress of device validation and lets the user cancel it.
 * onStart sizes the window from the display metrics, and onCreateView inflates the binding.
 * onViewCreated then puts the layout into its starting state. The private state methods only
 * switch which binding views are visible. Confirm and cancel go to the listener set by
 * newInstance; on cancel, if that listener was not set, the caller is used when it implements the
 * listener.
 */
package com.garvira.gazoo.ui.auth.views

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.garvira.core.callerAs
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.databinding.ViewAuthSafeDeviceValidatorBinding

class SafeDeviceValidatorView : DialogFragment() {

  private lateinit var binding: ViewAuthSafeDeviceValidatorBinding
  private lateinit var mListener: OnDeviceValidatorListener

  override fun onStart() {
    super.onStart()
    dialog?.window?.let { window ->
      val displayMetrics = DisplayMetrics()
      // On API 30 and up the metrics come from the context's display, and the safe call skips the
      // read when there is no display; older versions read the activity's default display.
      if (Build.VERSION.SDK_INT >= 30) {
        requireContext().display?.getRealMetrics(displayMetrics)
      } else {
        @Suppress("DEPRECATION")
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
      }

      // Dialog takes 90% of the screen width
      window.attributes.apply {
        // Integer division runs first, so a 1080-pixel-wide screen gives 108 * 9 = 972 pixels, and
        // widths that are not multiples of 10 lose their remainder.
        width = (displayMetrics.widthPixels / 10) * 9
        height = WindowManager.LayoutParams.WRAP_CONTENT
      }
      window.setBackgroundDrawableResource(android.R.color.transparent)
      window.setDimAmount(0.8f)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View {
    // Inflates without the container, so nothing is attached here; binding must be set before
    // onViewCreated because every state method reads it.
    binding = ViewAuthSafeDeviceValidatorBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setVerifying()
  }

  /**
   * Starting state: hides the result, code and retry views and wires cancel. The callback runs
   * only when a listener is found, but the dialog is dismissed either way.
   */
  private fun setVerifying() {
    binding.apply {
      errorIcon.setVisibleOrGone(false)
      checkedIcon.setVisibleOrGone(false)
      authCode.setVisibleOrGone(false)
      tryAgain.setVisibleOrGone(false)

      cancel.setOnClickListener {
        val listener = if (::mListener.isInitialized) mListener
        else callerAs<OnDeviceValidatorListener>()
        listener?.onCancelValidation()
        dialog?.dismiss()
      }
    }
  }

  /**
   * Shows the code field and removes the cancel button for this stage.
   */
  private fun setValidating() {
    binding.apply {
      authCode.setVisibleOrGone(true)
      cancel.setVisibleOrGone(false)
    }
  }

  /**
   * After 3000 ms on the main thread it calls mListener directly, without the callerAs fallback,
   * so this path needs newInstance to have set the listener.
   */
  private fun setValidated() {
    binding.apply {
      currentStep.setVisibleOrGone(false)
      checkedIcon.setVisibleOrGone(true)
    }
    Handler(Looper.getMainLooper()).postDelayed({
                                                  mListener.onValidatorConfirmed()
                                                  dialog?.dismiss()
                                                }, 3000)
  }

  /**
   * Replaces the progress views with the error icon and retry button; retry only dismisses,
   * without calling either listener method.
   */
  private fun setError() {
    binding.apply {
      errorIcon.setVisibleOrGone(true)
      currentStep.setVisibleOrGone(false)
      progressBar.setVisibleOrGone(false)
      authCode.setVisibleOrGone(false)
      tryAgain.setVisibleOrGone(true)
      tryAgain.setOnClickListener {
        dialog?.dismiss()
      }
    }
  }

  //
  // region Interface functions
  //
  interface OnDeviceValidatorListener {
    fun onValidatorConfirmed()
    fun onCancelValidation()
  }

  //
  // endregion
  //

  //
  // region Companion functions
  //
  companion object {
    /**
     * this inside the companion is the companion object, so the tag is the companion class's
     * canonical name.
     */
    val TAG: kotlin.String = this.javaClass.canonicalName as kotlin.String

    /**
     * The listener is only assigned here. A cancel tap on an instance built any other way uses
     * the caller (callerAs) when it implements the listener.
     */
    fun newInstance(listener: OnDeviceValidatorListener): SafeDeviceValidatorView {
      val fragment = SafeDeviceValidatorView()
      fragment.mListener = listener
      return fragment
    }
  }
//
  // endregion
  //
}

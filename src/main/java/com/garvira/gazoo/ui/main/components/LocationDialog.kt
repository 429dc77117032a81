/*
 * Asks the user to consent to location use and reports a positive answer. onStart sizes the window
 * to 90% of the screen width and anchors it to the bottom. onViewCreated makes the window
 * background transparent, dims what is behind it, and wires both buttons. On a positive tap, the
 * listener comes from callerAs<OnLocationDialogListener>(); if that yields null, it falls back to
 * the listener last given to newInstance.
 */
package com.garvira.gazoo.ui.main.components

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.garvira.core.callerAs
import com.garvira.gazoo.databinding.DialogLocationBinding

class LocationDialog : DialogFragment() {

    private lateinit var binding: DialogLocationBinding

    companion object {

        val TAG: String = javaClass.canonicalName as String
        /**
         * Held in the companion, so every instance shares it, and each newInstance call replaces
         * it.
         */
        private lateinit var mListener: OnLocationDialogListener

        fun newInstance(
                listener: OnLocationDialogListener
        ): LocationDialog {
            val args = Bundle()

            val fragment = LocationDialog()
            fragment.arguments = args
            mListener =  listener
            return fragment
        }

        /**
         * Returns null until newInstance has run at least once, so reading it never hits an
         * uninitialised lateinit.
         */
        private fun storedListener(): OnLocationDialogListener? =
                if (::mListener.isInitialized) mListener else null
    }

    interface OnLocationDialogListener {
        fun onLocationConsented()
    }

    override fun onStart() {
        super.onStart()
        // 90% of the screen width, anchored to the bottom
        dialog?.window?.let { window ->
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            // The division is done before the multiplication in integers, so any remainder is
            // dropped. A width of 1085 gives 108 * 9 = 972.
            val width = (displayMetrics.widthPixels / 10) * 9
            val params = window.attributes
            params.width = width
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            window.attributes = params
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DialogLocationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With the window background transparent, only the layout's own background shows.
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }

        dialog?.window?.let {
            // 0.8 darkens the content behind the dialog strongly.
            it.setDimAmount(0.8f)
        }

        binding.vPositiveButton.setOnClickListener {
            val listener = callerAs<OnLocationDialogListener>() ?: storedListener()
            // If neither source gives a listener, the tap only dismisses the dialog.
            listener?.onLocationConsented()
            dialog?.dismiss()
        }

        // The negative button closes the dialog without notifying anyone.
        binding.vNegativeButton.setOnClickListener {
            dialog?.dismiss()
        }
    }
}

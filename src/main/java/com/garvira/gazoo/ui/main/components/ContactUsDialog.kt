/*
 * A bottom sheet offering live chat and WhatsApp options, each forwarding its click to a listener.
 * The listener comes from newInstance or, if that left it null, from callerAs in onAttach. The
 * binding lives only between onCreateView and onDestroyView.
 */
package com.garvira.gazoo.ui.main.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.callerAs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvira.gazoo.databinding.DialogContactUsBinding

class ContactUsDialog : BottomSheetDialogFragment() {

    private var _binding: DialogContactUsBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private var listener: OnContactUsDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fallback applies only when newInstance did not supply a listener, for example on an
        // instance created without it.
        if (listener == null) {
            listener = callerAs<OnContactUsDialogListener>()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogContactUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the listener is nullable, a click without one does nothing.
        binding.vLiveChatOption.setOnClickListener {
            listener?.goToLiveChat()
        }
        binding.vWhatsappOption.setOnClickListener {
            listener?.goToWhatsapp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface OnContactUsDialogListener {
        fun goToLiveChat()
        fun goToWhatsapp()
    }

    companion object {
        /**
         * Resolves to the companion class's canonical name, not the dialog's.
         */
        val TAG: String = this::class.java.canonicalName
        fun newInstance(listener: OnContactUsDialogListener): ContactUsDialog {
            val fragment =
                ContactUsDialog()
            fragment.listener = listener
            return fragment
        }
    }
}

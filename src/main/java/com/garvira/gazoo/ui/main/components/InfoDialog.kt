/*
 * Shows a title and description passed in as arguments and reports a confirm tap back to its
 * target fragment. newInstance puts both strings into the argument Bundle. onAttach runs before
 * any view exists and takes the listener from targetFragment. onViewCreated then reads the texts
 * and wires the confirm button. The caller must set a target fragment that implements
 * OnInfoDialogListener before the dialog attaches, or attaching throws.
 */
package com.garvira.gazoo.ui.main.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garvira.gazoo.databinding.DialogInfoBinding

class InfoDialog : DialogFragment() {

    private lateinit var binding: DialogInfoBinding
    /**
     * Assigned in onAttach, which runs before onViewCreated, so the confirm handler always finds
     * it initialised.
     */
    private lateinit var listener: OnInfoDialogListener

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_DESCRIPTION = "arg_description"

        val TAG: String = javaClass.canonicalName as String

        /**
         * The strings live in the argument Bundle, so the system can restore them when it
         * recreates the fragment.
         */
        fun newInstance(title: String, description: String): InfoDialog {
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_DESCRIPTION, description)

            val fragment = InfoDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DialogInfoBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If an argument is missing, the view shows an empty string instead of null.
        binding.title.text = arguments?.getString(ARG_TITLE) ?: ""
        binding.description.text = arguments?.getString(ARG_DESCRIPTION) ?: ""

        binding.confirm.setOnClickListener {
            // The listener is notified before the dialog closes.
            listener.onConfirmed()
            dialog?.dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null targetFragment also fails this check, so it throws as well.
        if (targetFragment !is InfoDialog.OnInfoDialogListener) {
            throw ClassCastException("Calling Fragment must implement OnInfoDialogListener")
        }
        listener = targetFragment as OnInfoDialogListener
    }

    interface OnInfoDialogListener {
        fun onConfirmed()
    }
}

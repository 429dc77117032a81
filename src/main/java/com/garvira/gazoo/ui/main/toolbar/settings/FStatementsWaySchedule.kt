/*
 * Shows the download confirmation for statements using the same type checks and texts as
 * FStatementsWay, but it inflates the FStatementWaySchedule layout. The type passed to newInstance
 * is stored in a field and in the arguments Bundle, and onCreateView reads it back from the Bundle
 * before filling the texts. onAttach captures the host listener before the view exists, and
 * onViewCreated then uses it to configure the header.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.FStatementWayScheduleBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.ConfirmationDialog2
import com.garvira.gazoo.ui.main.components.MainHeader

class FStatementsWaySchedule : BaseMainFragment(), ConfirmationDialog2.OnConfirmationDialogListener {

    private lateinit var binding: FStatementWayScheduleBinding
    private lateinit var listener: OnMainInteractionListener
    private lateinit var typeStatement: String

    companion object {
        private val TAG = this::class.java.canonicalName!!
        fun getTAG(): String = TAG
        private const val ARG_TYPE_STATEMENT = "arg_kyc_status"

        /**
         * Build only through here. The lateinit typeStatement must hold a value before
         * onCreateView calls loadConfiguration, or reading it throws.
         */
        fun newInstance(type: String): FStatementsWaySchedule {
            val fragment = FStatementsWaySchedule()
            fragment.typeStatement = type
            val args = Bundle()
            args.putString(ARG_TYPE_STATEMENT, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FStatementWayScheduleBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        // Only the Bundle survives recreation, so the type is taken from it whenever it is
        // present.
        arguments?.getString(ARG_TYPE_STATEMENT)?.let { typeStatement = it }
        loadConfiguration()
        listeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(false,
            requireContext().getString(R.string.profile_menu_entry_my_documents),
            MainHeader.RightButton.NONE, MainHeader.HeaderColor.WHITE)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onConfirmed() {
        // Nothing to implement
    }

    private fun loadConfiguration() {
        // For example, "GlobalStatement" sets the global position title, and
        // "GlobalStatementSchedule" sets the schedule title; the two message texts are the same in
        // both cases. Unmatched values leave the layout defaults.
        if (typeStatement == "GlobalStatement") {
            binding.tvTitle.text = requireActivity().resources.getString(R.string.profile_menu_entry_my_documents_global_position_statement)
            binding.tvTittleMessage.text = requireActivity().resources.getString(R.string.documents_statements_download_message_title)
            binding.tvMessage.text = requireActivity().resources.getString(R.string.documents_statements_download_message_description)
        } else if (typeStatement == "GlobalStatementSchedule") {
            binding.tvTitle.text = requireActivity().resources.getString(R.string.documents_statements_global_position_schedule)
            binding.tvTittleMessage.text = requireActivity().resources.getString(R.string.documents_statements_download_message_title)
            binding.tvMessage.text = requireActivity().resources.getString(R.string.documents_statements_download_message_description)
        }
    }

    private fun listeners() {
        binding.btnFinish.setOnClickListener {
            // Drops the top back stack entry synchronously.
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnMainInteractionListener; otherwise attaching throws
        // NotImplementedError before any view is built.
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError(context.toString() + " must implement OnMainInteractionListener")
        }
    }
}

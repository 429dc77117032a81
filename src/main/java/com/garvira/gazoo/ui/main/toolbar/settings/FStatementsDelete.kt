/*
 * Shows the closing screen after a statement delete action. Its header and three texts are picked
 * by the statement type given to newInstance, and a finish button leaves the screen. The host
 * activity is captured in onAttach, which runs before onCreateView and onViewCreated, so the
 * header call in onViewCreated has a listener to use. The type is kept both in a field and in the
 * arguments Bundle. onCreateView reloads it from the Bundle because only the arguments survive
 * when the system recreates the fragment.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.FStatementSuccessCancelBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.ConfirmationDialog2
import com.garvira.gazoo.ui.main.components.MainHeader

class FStatementsDelete : BaseMainFragment(), ConfirmationDialog2.OnConfirmationDialogListener {

    private lateinit var binding: FStatementSuccessCancelBinding
    private lateinit var listener: OnMainInteractionListener
    private lateinit var typeStatement: String

    companion object {
        private val TAG = this::class.java.canonicalName!!
        fun getTAG(): String = TAG
        private const val ARG_TYPE_STATEMENT = "arg_kyc_status"

        /**
         * Create this fragment only through this factory. loadConfiguration reads typeStatement, a
         * lateinit field that is set here or restored from the arguments, and reading it while
         * unset throws.
         */
        fun newInstance(type: String): FStatementsDelete {
            val fragment = FStatementsDelete()
            fragment.typeStatement = type
            val args = Bundle()
            args.putString(ARG_TYPE_STATEMENT, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FStatementSuccessCancelBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        // Restores the type after recreation, when the field set by newInstance is gone; this has
        // to run before loadConfiguration reads the field.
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

    /**
     * Only the two delete constants from FStatements fill the texts; any other value leaves the
     * title and both messages as the layout defines them.
     */
    private fun loadConfiguration() {
        if (typeStatement == FStatements.TYPE_MONTLY_GLOBAL_DELETE) {
            binding.tvTitle.text = requireActivity().resources.getString(R.string.profile_menu_entry_my_documents_global_position_statement)
            binding.tvTittleMessage.text = requireActivity().resources.getString(R.string.profile_menu_entry_my_documents_global_position_statement_tittle_finish)
            binding.tvMessage.text = requireActivity().resources.getString(R.string.profile_menu_entry_my_documents_global_position_statement_message_finish)
        } else if (typeStatement == FStatements.TYPE_MONTLY_GLOBAL_TRANSACTION_DELETE) {
            binding.tvTitle.text = requireActivity().resources.getString(R.string.documents_statements_global_position_schedule)
            binding.tvTittleMessage.text = requireActivity().resources.getString(R.string.profile_menu_entry_my_documents_report_scheduled)
            binding.tvMessage.text = requireActivity().resources.getString(R.string.profile_menu_entry_my_documents_report_scheduled_message)
        }
    }

    private fun listeners() {
        binding.btnFinish.setOnClickListener {
            // Removes the top back stack entry immediately instead of scheduling the pop for
            // later.
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnMainInteractionListener fails here, at attach time,
        // with NotImplementedError rather than later at the configHeader call.
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError(context.toString() + " must implement OnMainInteractionListener")
        }
    }
}

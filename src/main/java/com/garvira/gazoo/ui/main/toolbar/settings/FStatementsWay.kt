/*
 * Shows a confirmation screen after a statement download request, titled according to the type
 * given to newInstance, with a finish button that leaves the screen. The header is set through the
 * host listener captured in onAttach, which runs before the view callbacks. The type lives both in
 * a field and in the arguments Bundle. onCreateView reloads it from the Bundle so that a recreated
 * fragment keeps it.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.FStatementWayBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.ConfirmationDialog2
import com.garvira.gazoo.ui.main.components.MainHeader

class FStatementsWay : BaseMainFragment(), ConfirmationDialog2.OnConfirmationDialogListener {

    private lateinit var binding: FStatementWayBinding
    private lateinit var listener: OnMainInteractionListener
    private lateinit var typeStatement: String

    companion object {
        private val TAG = this::class.java.canonicalName!!
        fun getTAG(): String = TAG
        private const val ARG_TYPE_STATEMENT = "arg_kyc_status"

        /**
         * Use only this factory, so that typeStatement is set before loadConfiguration reads the
         * lateinit field.
         */
        fun newInstance(type: String): FStatementsWay {
            val fragment = FStatementsWay()
            fragment.typeStatement = type
            val args = Bundle()
            args.putString(ARG_TYPE_STATEMENT, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FStatementWayBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        // Arguments outlive the fragment instance, so this restores the type when the system
        // rebuilds the fragment without newInstance.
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
        // The types here are plain literals, not FStatements constants. For example,
        // "GlobalStatementSchedule" changes only the title, since both cases share the download
        // message title and description. Any other value keeps the layout's own texts.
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
            // Pops the top back stack entry right away rather than queuing the transaction.
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The type check makes a host without OnMainInteractionListener fail at attach with
        // NotImplementedError.
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError(context.toString() + " must implement OnMainInteractionListener")
        }
    }
}

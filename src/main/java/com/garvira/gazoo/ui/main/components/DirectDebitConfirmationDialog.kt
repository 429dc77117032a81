/*
 * Shows one direct debit account, with its alias and last four digits, and calls back with the
 * account's id when the user confirms. The action and the account travel in the arguments bundle
 * and survive recreation. The listener given to newInstance is kept only in a field, so after
 * recreation the click falls back to callerAs.
 */
package com.garvira.gazoo.ui.main.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.callerAs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.responses.profile.product.DirectDebitAccount
import com.garvira.gazoo.databinding.DialogDirectDebitConfirmationBinding
import com.garvira.gazoo.utils.getStringCustom

/**
 * Bottom sheet that asks to confirm editing or deleting a direct debit account; the layout shows
 * the button for the given action.
 */
class DirectDebitConfirmationDialog : BottomSheetDialogFragment() {

    enum class Action {
        EDIT, DELETE
    }

    interface OnConfirmationDialogListener {
        fun onConfirmed(accountId: String)
    }

    companion object {
        /**
         * javaClass in the companion gives the companion's class, so the tag ends in .Companion.
         */
        val TAG: String = javaClass.canonicalName as String
        private const val ARG_ACTION = "arg_action"
        private const val ARG_ACCOUNT = "arg_account"

        fun newInstance(action: Action, account: DirectDebitAccount, listener: OnConfirmationDialogListener): DirectDebitConfirmationDialog {
            return DirectDebitConfirmationDialog().apply {
                mListener = listener
                arguments = Bundle().apply {
                    putSerializable(ARG_ACTION, action)
                    putSerializable(ARG_ACCOUNT, account)
                }
            }
        }
    }

    private lateinit var binding: DialogDirectDebitConfirmationBinding
    private var mListener: OnConfirmationDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDirectDebitConfirmationBinding.inflate(inflater, container, false)
        // Lets the binding observe lifecycle-aware data through this fragment.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both casts throw if the dialog was made without newInstance, since the arguments are
        // then missing.
        val action = arguments?.getSerializable(ARG_ACTION) as Action
        val account = arguments?.getSerializable(ARG_ACCOUNT) as DirectDebitAccount
        // These set the layout's variables; the title below is set directly on the view.
        binding.action = action
        binding.alias = account.alias
        binding.lastFour = account.last4Digits
        binding.vTitle.text = when (action) {
            Action.EDIT -> getStringCustom(R.string.deposit_direct_debit_edit_form_title)
            Action.DELETE -> getStringCustom(R.string.banking_delete_account_popup_confirmation)
        }

        // Only one of the two buttons is shown, and both confirm the same account.
        val onConfirm = View.OnClickListener {
            (mListener ?: callerAs<OnConfirmationDialogListener>())?.onConfirmed(account.id)
            // The callback runs before dismiss, while the dialog is still attached.
            dismiss()
        }
        binding.vEditButton.setOnClickListener(onConfirm)
        binding.vDeleteButton.setOnClickListener(onConfirm)
        // Cancel only dismisses, so the listener hears nothing.
        binding.vCancelButton.setOnClickListener { dismiss() }
    }
}

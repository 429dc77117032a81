/*
 * Shows a fixed informational bottom sheet, with no arguments or callbacks. onCreateView inflates
 * the layout through data binding, sets the fragment as the lifecycle owner, keeps the binding,
 * and returns its root.
 */
package com.garvira.gazoo.ui.main.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.DialogLinkedAccountsInfoBinding

class LinkedAccountsInfoBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: DialogLinkedAccountsInfoBinding
    companion object {
        val TAG: String = javaClass.canonicalName as String
        fun newInstance(): LinkedAccountsInfoBottomSheet {
            return LinkedAccountsInfoBottomSheet()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<DialogLinkedAccountsInfoBinding>(
        inflater,
        R.layout.dialog_linked_accounts_info,
        container,
        false
    ).apply {
        // With a lifecycle owner set, LiveData bound in the layout updates while the fragment is
        // active.
        lifecycleOwner = this@LinkedAccountsInfoBottomSheet
        binding = this
    }.root
}

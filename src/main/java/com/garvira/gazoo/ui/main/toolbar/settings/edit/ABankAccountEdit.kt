/*
 * Shows a saved bank beneficiary for editing and lets the user remove it. onCreate reads the
 * beneficiary from the launching intent, fills the name and number fields, and sets this activity
 * as the step bar's listener. The step bar's callbacks lead to onStepBack and onCancelProgress.
 * onCancelProgress asks for confirmation, and once the user confirms, deleteAccount calls the
 * profile API with the cached authentication header and the user's cvl, then closes the screen
 * with a result code.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import android.os.Bundle
import com.garvira.core.colorStatusBar
import com.garvira.core.showDialog
import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.ABankAccountEditBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.main.components.ConfirmationDialog2
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.widgets.StepBar

class ABankAccountEdit : BaseActivity(), StepBar.OnStepBarInteractionListener {

    companion object {
        const val KEY_BENEFICIARY = "beneficiary"
    }

    lateinit var binding: ABankAccountEditBinding
    /**
     * Lazy, so the preference lookup runs on first use, after the activity has a context; it may
     * be null, and then deletion does nothing.
     */
    val mUser by lazy { getUserPref(this) }
    lateinit var beneficiaryViewModel: BeneficiaryViewModel

    override fun internetLayoutToShow(): Int {
        // Reads binding, so it only works once onCreate has inflated the layout.
        return binding.container.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ABankAccountEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The intent must carry a BeneficiaryViewModel under KEY_BENEFICIARY; otherwise the
        // lateinit property stays unset and reading it below throws.
        intent?.extras?.getSerializable(KEY_BENEFICIARY)?.let {
            beneficiaryViewModel = it as BeneficiaryViewModel
        }

        binding.etName.setText(beneficiaryViewModel.name)
        binding.etNumber.setText(beneficiaryViewModel.number)

        binding.stepsBar.configView(true,
            getStringCustom(R.string.settings_linked_accounts_withdrawals_edit_account_header),
            true, this)
        binding.stepsBar.showDeleteIcon()

        colorStatusBar(this, binding.root, R.color.colorWhiteTwo)
    }

    override fun onStepBack() {
        // Pops a stacked fragment first; only when the back stack is empty does it fall back to
        // the default back handling.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCancelProgress() {

        // Nothing is deleted here; deleteAccount runs only from the dialog's onConfirmed callback.
        showDialog(this,
            ConfirmationDialog2.newInstance(
                // Title
                this@ABankAccountEdit.getStringCustom(R.string.settings_linked_accounts_withdrawal_remove_account_confirmation_title),

                // Message
                beneficiaryViewModel.name + "\n" + beneficiaryViewModel.number,

                // Confirm button
                resources.getQuantityString(R.plurals.transfer_warning_button_remove, 1),
                // Cancel button
                getStringCustom(R.string.withdrawal_middle_man_screen_warning_button_cancel),
                // Callback
                object : ConfirmationDialog2.OnConfirmationDialogListener {
                    override fun onConfirmed() {
                        deleteAccount()
                    }
                }, true), ConfirmationDialog2.TAG)
    }

    private fun deleteAccount() {
        mUser?.let { mUser ->
            getCachedAuthenticationHeader {
                // it is the cached authentication header that getCachedAuthenticationHeader passes
                // in.
                callAPI(this,
                    NetworkManager.PROFILE_BANKS.deleteBeneficiaryBank(
                        it,
                        mUser.cvl,
                        beneficiaryViewModel.id
                    ),
                    {
                        // Report the deletion back to the caller
                        setResult(8001)
                        // Closes the activity after the result code is set, returning control to
                        // the launching screen.
                        finish()
                    }, {})
            }
        }
    }
}

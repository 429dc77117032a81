package com.garvira.gazoo.ui.main.managefunds.add

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import com.google.gson.JsonObject
import com.garvira.core.isValidClabe
import com.garvira.core.isValidInput
import com.garvira.core.showDialog
import com.garvira.core.showFragment
import com.garvira.core.validateOnTextChanged
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Deposit
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.requests.payload.BanregioOnboardPayload
import com.garvira.gazoo.data.net.requests.payload.BanregioValidationPayload
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.data.net.responses.ErrorCode.*
import com.garvira.gazoo.data.net.responses.profile.product.DepositMethod
import com.garvira.gazoo.data.net.responses.profile.product.DirectDebitAccount
import com.garvira.gazoo.databinding.FEditBankingDetailsBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.DirectDebitConfirmationDialog
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom
import org.jetbrains.anko.longToast

class FEditBankingDetails: BaseMainFragment(), DirectDebitConfirmationDialog.OnConfirmationDialogListener
{
	internal lateinit var binding: FEditBankingDetailsBinding
	internal lateinit var listener: OnMainInteractionListener
	
	private var account: DirectDebitAccount? = null
	internal var deposit: Deposit? = null
	
	// Inside the companion, javaClass refers to the companion object's class, so this tag names
	// the Companion class.
	companion object { val TAG = javaClass.canonicalName
		private const val ARG_ACCOUNT = "arg_account"
		private const val ARG_DEPOSIT = "arg_deposit"
		
		/**
		 * A null account is accepted here and also leads to on-boarding mode, with no deposit set.
		 */
		fun newInstance(account: DirectDebitAccount?): FEditBankingDetails = FEditBankingDetails().apply {
			arguments = Bundle().apply {
				putSerializable(ARG_ACCOUNT, account)
			}
		}
		
		/**
		 * Opening with a deposit always means on-boarding mode. After success the user is sent on
		 * to top-up.
		 */
		fun newInstance(deposit: Deposit): FEditBankingDetails = FEditBankingDetails().apply {
			arguments = Bundle().apply {
				putSerializable(ARG_DEPOSIT, deposit)
			}
		}
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
	{
		// The view is inflated without the container, and the fragment manager attaches the
		// returned root.
		binding = FEditBankingDetailsBinding.inflate(layoutInflater)
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)
		// The bottom navigation is hidden while this form is shown.
		this.listener.showBottomNavigation(false)
		
		// Retrieving the arguments according to the mode on which is used (Edit/On-boarding)
		arguments?.getSerializable(ARG_ACCOUNT)?.let {
			// Each argument is read independently. If neither is present, both fields stay null
			// and the fragment runs in on-boarding mode.
			account = it as DirectDebitAccount
		}
		arguments?.getSerializable(ARG_DEPOSIT)?.let {
			deposit = it as Deposit
		}
		
		// Changing the style of the label according to the state of the switch
		binding.vSaveAccountSwitch.setOnCheckedChangeListener { _, isChecked ->
			if (isChecked) TextViewCompat.setTextAppearance(binding.vSaveAccountTitle, R.style.Book16Left0_DenimBlue)
			else TextViewCompat.setTextAppearance(binding.vSaveAccountTitle, R.style.Medium16Left0)
		}
		
		// The mode is chosen only by whether an account argument was passed. A non-null account
		// means edit mode; otherwise it is on-boarding. The deposit argument never changes the
		// mode; it only decides where a successful on-boarding navigates.
		if (account != null)
		{
			// Configuring the header
			listener.configHeader(true,
								  getStringCustom(R.string.deposit_direct_debit_edit_form_title),
			                      MainHeader.RightButton.NONE,
			                      MainHeader.HeaderColor.WHITE)
			
			// Disabling the CLABE field and inserting the last 4 digits to it
			binding.vCableNumber.setText("···· ···· ···· ${account!!.last4Digits}")
			// The lock icon is drawn at the end of the field, and the field is disabled, because
			// an existing account's CLABE is not editable here.
			binding.vCableNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock, 0)
			binding.vCableNumber.isEnabled = false
			
			// Control for the saved element
			binding.vSaveAccountSwitch.isChecked = account!!.favourite
			
			// Setting the alias
			binding.vAccountAlias.setText(account!!.alias)
			
			// Hiding the advantages
			binding.vAdvantagesLayout.setVisibleOrGone(false)
		}
		else
		{
			// Configuring the header
			listener.configHeader(false,
								  getStringCustom(R.string.deposit_direct_debit_form_title),
			                      MainHeader.RightButton.CLOSE,
			                      MainHeader.HeaderColor.WHITE)
			
			// Observer for the input field
			binding.vCableNumber.validateOnTextChanged(validator = {
				binding.vCableNumber.isCardFieldReady(validator = { it.isValidClabe() },
				                                      error = null,
				                                      errorTarget = null)
			}, thenRun = {
				this.isFormReady()
			})
		}
		
		// Observer for the alias input field
		binding.vAccountAlias.validateOnTextChanged(validator = {
			binding.vAccountAlias.isFieldReady(validator = { it.isValidInput() },
			                                   error = null,
			                                   errorTarget = null)
		}, thenRun = {
			this.isFormReady()
		})
	}
	
	// In edit mode the CLABE field holds masked text ending in the last four digits. That text
	// could never pass isValidClabe, so the check is skipped entirely.
	private fun isClabeReady(): Boolean
	{
		// If we are on editing mode, always return true to ignore this field validation
		if (account != null) return true
		
		// Otherwise, validate the CLABE
		return binding.vCableNumber.text.toString().isValidClabe()
	}
	
	override fun onResume()
	{
		super.onResume()
		
		// Validation re-runs on resume so the button state matches any text restored into the
		// fields.
		binding.vAccountAlias.isFieldReady(validator = { it.isValidInput() },
		                                   error = null,
		                                   errorTarget = null)
		
		// This goes through isClabeReady rather than isValidClabe directly, so the masked
		// edit-mode text is reported as ready.
		binding.vCableNumber.isCardFieldReady(validator = { isClabeReady() },
		                                      error = null,
		                                      errorTarget = null)
		
		// Checking if the form is ready to enable the next button
		isFormReady()
	}
	
	private fun isFormReady()
	{
		// Flag to check if the CLABE is ready
		var clabeReady = isClabeReady()
		
		// Flag for the alias field
		val aliasReady = binding.vAccountAlias.text.toString().isValidInput()
		
		// A new click listener is set each time the form becomes ready, replacing the previous
		// one. The mode is read again when the button is tapped.
		if (clabeReady && aliasReady)
		{
			// Enabling the button
			binding.vAddBankingDetails.isEnabled = true
			
			// Configuring the button
			binding.vAddBankingDetails.setOnClickListener {
				// Activating the loading
				listener.showLoading()
				
				// Checking which action we should take according to the usage of this fragment
				if (account != null)
				{
					// We are on editing mode, edit the account
					validateEditingAccount(account!!)
				}
				else
				{
					// We are on on-boarding mode, on-board the account
					validateOnBoardingAccount()
				}
			}
		}
		else
		{
			// Disabling the button
			binding.vAddBankingDetails.isEnabled = false
		}
	}
	
	private fun validateOnBoardingAccount()
	{
		val cvl = binding.vCableNumber.text.toString()
		val alias = binding.vAccountAlias.text.toString()
		// The payload carries the typed CLABE and alias, while the request path uses the current
		// user's cvl. These are two different values despite the local name.
		val payloadBanregio = BanregioValidationPayload("BANREGIO", alias, cvl)
		// On-boarding is a two-step chain: validation first, and onBoardAccount runs only if
		// validation succeeds. The loading indicator stays visible across both calls and is hidden
		// in onBoardAccount's callbacks.
		getCachedAuthenticationHeader { authHeader ->
			callAPI(call = NetworkManager.BANREGIO.validateOnBoardingAccount(authHeader,
			                                                                listener.getCurrentUser().cvl,
			                                                                payloadBanregio),
			        onSuccess = { onBoardAccount() },
			        onError = { errorCode ->
				        val error = ErrorCode.findError(errorCode.orEmpty())
				
				        //Re-enabling the button to wait un riser on the fields
				        binding.vAddBankingDetails.isEnabled = true
				
				        //Hiding the loading
				        listener.hideLoading()
				
				        //Processing error and setting the error text to the fields
				        when(error)
				        {
					        // Holder-name and alias errors are shown under the holder name info
					        // label. Account-number and fiscal-number errors go under the CLABE
					        // info label. Any other code is shown as a toast.
					        DIRECT_DEBIT_HOLDER_NAME_DOES_NOT_MATCH,
					        DIRECT_DEBIT_DUPLICATED_ACCOUNT_ALIAS,
					        DIRECT_DEBIT_INVALID_ALIAS -> {
						        binding.vAccountHolderNameInfo.text = getStringCustom(error.textForError)
						        TextViewCompat.setTextAppearance(binding.vAccountHolderNameInfo, R.style.Error)
					        }
					        
					        DIRECT_DEBIT_FISCAL_NUMBER_DOES_NOT_MATCH,
					        DIRECT_DEBIT_INVALID_ACCOUNT_NUMBER,
					        DIRECT_DEBIT_DUPLICATED_ACCOUNT_NUMBER -> {
						        binding.vCableNumberInfo.text = getStringCustom(error.textForError)
						        TextViewCompat.setTextAppearance(binding.vCableNumberInfo, R.style.Error)
					        }
					
					        else -> requireContext().longToast(error.textForError)
				        }
			        })
		}
	}
	
	internal fun onBoardAccount()
	{
		// Retrieving the data
		val cvl = binding.vCableNumber.text.toString()
		val alias = binding.vAccountAlias.text.toString()
		// The favourite switch value is sent with on-boarding, so the account's saved state is set
		// in the same call.
		val favourite = binding.vSaveAccountSwitch.isChecked
		val payload = BanregioOnboardPayload(cvl, alias, favourite)
		// On success, a flow started from a deposit continues to the top-up source screen with the
		// direct deposit method. Otherwise it returns to the previous screen.
		getCachedAuthenticationHeader { authHeader ->
			callAPI(call = NetworkManager.BANREGIO.onBoardAccount(authHeader,
			                                                     listener.getCurrentUser().cvl,
			                                                     payload),
			        onSuccess = {
				        // Hiding the loading
				        listener.hideLoading()
				
				        // Re-enabling the button
				        binding.vAddBankingDetails.isEnabled = true
				
				        if (deposit != null)
				        {
					        // Launching the top-up source fragment with the direct deposit method
					        showFragment(FTopUpSource.newInstance(DepositMethod.BANREGIO_DIRECT_DEPOSIT),
					                     R.id.frame,
					                     FTopUpSource.TAG)
				        }
				        else
				        {
					        // Going back to the previous screen
					        parentFragmentManager.popBackStack()
				        }
			        },
			        onError = { error ->
				        // Re-enabling the button
				        binding.vAddBankingDetails.isEnabled = true
				
				        // Hiding the loading
				        listener.hideLoading()
				
				        // Showing a toast to the user
				        requireContext().longToast(error.orEmpty())
			        })
		}
	}
	
	private fun validateEditingAccount(account: DirectDebitAccount)
	{
		// Creating the editing object
		val payload = JsonObject()
		// Only the alias is sent for validation. The favourite flag is sent later, after the user
		// confirms in the dialog.
		payload.addProperty("alias", binding.vAccountAlias.text.toString())
		
		// Launching the network call
		getCachedAuthenticationHeader { authHeader ->
			callAPI(call = NetworkManager.BANREGIO.validateEditingAccount(authHeader,
			                                                             listener.getCurrentUser().cvl,
			                                                             account.id,
			                                                             payload),
			        onSuccess = {
				        // Hiding the loading
				        listener.hideLoading()
				
				        // Showing the confirmation dialog
				        showDialog(DirectDebitConfirmationDialog.newInstance(DirectDebitConfirmationDialog.Action.EDIT, account, this),
				                   DirectDebitConfirmationDialog.TAG)
			        },
			        onError = { errorCode ->
				        val error = ErrorCode.findError(errorCode.orEmpty())
				
				        // Re-enabling the button to wait un riser on the fields
				        binding.vAddBankingDetails.isEnabled = true
				
				        // Hiding the loading
				        listener.hideLoading()
				
				        // Processing error and setting the error text to the fields
				        when(error)
				        {
					        // The error routing here matches on-boarding validation, so both flows
					        // report field errors in the same places.
					        DIRECT_DEBIT_HOLDER_NAME_DOES_NOT_MATCH,
					        DIRECT_DEBIT_DUPLICATED_ACCOUNT_ALIAS,
					        DIRECT_DEBIT_INVALID_ALIAS -> {
						        binding.vAccountHolderNameInfo.text = getStringCustom(error.textForError)
						        TextViewCompat.setTextAppearance(binding.vAccountHolderNameInfo, R.style.Error)
					        }
					        
					        DIRECT_DEBIT_FISCAL_NUMBER_DOES_NOT_MATCH,
					        DIRECT_DEBIT_INVALID_ACCOUNT_NUMBER,
					        DIRECT_DEBIT_DUPLICATED_ACCOUNT_NUMBER -> {
						        binding.vCableNumberInfo.text = getStringCustom(error.textForError)
						        TextViewCompat.setTextAppearance(binding.vCableNumberInfo, R.style.Error)
					        }
					
					        else -> {
						        // Showing a toast to the user
						        requireContext().longToast(errorCode.orEmpty())
					        }
				        }
			        })
		}
	}
	
	// This is invoked by DirectDebitConfirmationDialog after the user confirms. It starts a second
	// request carrying both alias and favourite.
	override fun onConfirmed(accountId: String) = editAccount(accountId)
	
	private fun editAccount(accountId: String)
	{
		// Starting the loading
		listener.showLoading()
		
		// Creating the editing object
		val payload = JsonObject()
		payload.addProperty("alias", binding.vAccountAlias.text.toString())
		payload.addProperty("favourite", binding.vSaveAccountSwitch.isChecked)
		
		// Launching the network call
		getCachedAuthenticationHeader { authHeader ->
			callAPI(call = NetworkManager.BANREGIO.editAccount(authHeader,
			                                                  listener.getCurrentUser().cvl,
			                                                  accountId,
			                                                  payload),
			        onSuccess = {
				        // Hiding the loading
				        listener.hideLoading()
				
				        // Re-enabling the button
				        binding.vAddBankingDetails.isEnabled = true
				
				        // Popping the back stack
				        parentFragmentManager.popBackStack()
			        },
			        onError = { error ->
				        // Re-enabling the button
				        binding.vAddBankingDetails.isEnabled = true
				
				        // Hiding the loading
				        listener.hideLoading()
				
				        // Showing a toast to the user
				        requireContext().longToast(error.orEmpty())
			        })
		}
	}
	
	override fun onAttach(context: Context)
	{
		super.onAttach(context)
		
		when
		{
			// The host activity must implement OnMainInteractionListener. Otherwise attaching
			// fails at once, because onViewCreated and every network callback use listener without
			// a null check.
			context !is OnMainInteractionListener ->
				throw NotImplementedError("$context must implement OnMainInteractionListener")
			else -> listener = context
		}
	}
}

/*
 * Collects a card's holder name, number, CVV and expiration date, checks each field as it is typed
 * and mirrors it onto a card preview, and enables the submit button only when all four checks
 * pass. Submitting runs a chained flow: the backend validates the number, the Conekta SDK turns
 * the card into a token, and the backend stores that token. The host listener, set in onAttach,
 * drives the header, loading indicator and current user for every request. The optional deposit
 * argument decides whether success opens the top-up source screen or pops back, and backend error
 * codes are routed to per-field messages.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import com.google.gson.JsonObject
import com.garvira.core.isValidCVC
import com.garvira.core.isValidCard
import com.garvira.core.isValidExpirationDate
import com.garvira.core.isValidInput
import com.garvira.core.showDialog
import com.garvira.core.showFragment
import com.garvira.core.validateOnTextChanged
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Deposit
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.CardProvidersResponse
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.data.net.responses.profile.product.DepositMethod
import com.garvira.gazoo.databinding.FAddCardDetailsBinding
import com.garvira.gazoo.ui.adapters.CardProvidersAdapter
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.ExpirationDatePickerDialog
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom
import io.conekta.conektasdk.Card
import io.conekta.conektasdk.Conekta
import io.conekta.conektasdk.Token
import org.jetbrains.anko.longToast
import org.json.JSONException

/**
 * Implements the picker listener so the chosen date comes back through onConfirmed.
 */
class FAddCardDetails : BaseMainFragment(), ExpirationDatePickerDialog.OnExpirationDatePickerDialogListener {

    /**
     * Non-null only when built with newInstance(deposit); read in addConektaCard to choose where
     * to go after success.
     */
    private var deposit: Deposit? = null
    /**
     * Stays null until getCardProviders answers, so typing before then leaves the card logo null
     * through the safe calls.
     */
    private var cardProvidersAdapter: CardProvidersAdapter? = null

    private lateinit var binding: FAddCardDetailsBinding
    /**
     * Assigned in onAttach, which runs before onViewCreated and every request that uses it.
     */
    private lateinit var listener: BaseMainFragment.OnMainInteractionListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FAddCardDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.showBottomNavigation(false)
        listener.configHeader(
            true,
            getStringCustom(R.string.deposit_card_form_add_card_title),
            MainHeader.RightButton.NONE,
            MainHeader.HeaderColor.WHITE
        )

        // A missing argument or key leaves deposit null, the same as newInstance() without
        // arguments.
        arguments?.let { args ->
            args.getSerializable(ARG_DEPOSIT)?.let {
                deposit = it as Deposit
            }
        }

        // Load card providers
        getCardProviders { providers ->
            cardProvidersAdapter = CardProvidersAdapter(false, providers)
            binding.vCardProvidersRecyclerview.adapter = cardProvidersAdapter
        }

        // Expiration Date
        binding.vExpirationDate.setOnClickListener {
            // The picked date reaches onConfirmed, whose setText fires the expiration field's
            // text-change callback further down.
            showDialog(ExpirationDatePickerDialog.newInstance(), ExpirationDatePickerDialog.TAG)
        }

        // Card Number
        binding.vCardNumber.apply {
            // The first lambda copies the text to the preview and marks the field's own state; the
            // second re-evaluates the whole form so the button follows every keystroke.
            validateOnTextChanged(
                {
                    binding.vCard.number = it
                    // With the adapter not yet loaded this is null, which clears the preview logo.
                    val verifiedProvider = cardProvidersAdapter?.validateProvider(it)
                    binding.vCard.logo = verifiedProvider?.inCardIconUrl
                    binding.vCardNumber.isCardFieldReady({ s -> s.isValidCard() }, null, null)
                },
                { isFormReady() }
            )
        }

        // Account Holder
        binding.vAccountHolder.apply {
            validateOnTextChanged(
                {
                    binding.vCard.name = it
                    binding.vAccountHolder.isFieldReady({ s -> s.isValidInput() }, null, null)
                },
                { isFormReady() }
            )
        }

        // CVV
        binding.vCvv.apply {
            validateOnTextChanged(
                {
                    binding.vCard.cvv = it
                    binding.vCvv.isFieldReady({ s -> s.isValidCVC() }, null, null)
                },
                { isFormReady() }
            )
        }

        // Expiration date
        binding.vExpirationDate.apply {
            validateOnTextChanged(
                {
                    binding.vCard.expiration = it
                    binding.vExpirationDate.isFieldReady({ s -> s.isValidExpirationDate() }, null, null)
                },
                { isFormReady() }
            )
        }
    }

    // ---- Life cycle ----

    override fun onResume() {
        super.onResume()

        // Re-checks every field and the button whenever the fragment resumes, so their state
        // matches the text the fields already hold.
        binding.vCardNumber.isCardFieldReady({ s -> s.isValidCard() }, null, null)
        binding.vAccountHolder.isFieldReady({ s -> s.isValidInput() }, null, null)
        binding.vExpirationDate.isFieldReady({ s -> s.isValidExpirationDate() }, null, null)
        binding.vCvv.isFieldReady({ s -> s.isValidCVC() }, null, null)

        isFormReady()
    }

    // region ---- Logics ----

    private fun isFormReady() {
        // Checks run in order and the first failing one does nothing and falls through to
        // disabling the button; e.g. a valid card with an empty holder name stops at the second
        // branch and leaves the button disabled.
        when {
            !binding.vCardNumber.text.toString().isValidCard() -> {}
            !binding.vAccountHolder.text.toString().isValidInput() -> {}
            !binding.vExpirationDate.text.toString().isValidExpirationDate() -> {}
            !binding.vCvv.text.toString().isValidCVC() -> {}
            else -> {
                binding.vAddCardDetails.isEnabled = true
                // Setting the listener again on each pass replaces the earlier one, so a tap
                // starts only one request chain.
                binding.vAddCardDetails.setOnClickListener {
                    listener.showLoading()
                    onValidateCardNumber()
                }
                // Returning here skips the disable line below.
                return
            }
        }

        binding.vAddCardDetails.isEnabled = false
    }

    // Method from expiration date dialog listener
    override fun onConfirmed(date: String) {
        // setText fires the expiration field's text-change callback, which updates the preview and
        // form state.
        binding.vExpirationDate.setText(date)
    }

    // endregion

    // region ---- Requests ----

    private fun getCardProviders(onSuccess: (ArrayList<CardProvidersResponse.CardProvider>) -> Unit) {
        getCachedAuthenticationHeader {
            // The authentication header and the current user's cvl identify the caller; a null
            // response calls nothing, and a null error message shows an empty toast.
            callAPI(
                this,
                NetworkManager.CARD_DEPOSIT.cardProviders(it, listener.getCurrentUser().cvl),
                { response -> response?.let { onSuccess(it.data) } },
                { requireActivity().longToast(it.orEmpty()) }
            )
        }
    }

    private fun onValidateCardNumber() {
        val data = JsonObject()
        // The raw field text is sent as typed.
        data.addProperty("cardNumber", binding.vCardNumber.text.toString())

        getCachedAuthenticationHeader {
            callAPI(
                this,
                NetworkManager.CARD_DEPOSIT.validateCardNumber(it, listener.getCurrentUser().cvl, data),
                {
                    // The response body is not read; success only moves on to tokenization, while
                    // the loading shown on tap stays up.
                    binding.vAddCardDetails.isEnabled = true
                    generateConektaToken()
                },
                { errorCode ->
                    handleErrors(errorCode.orEmpty())
                }
            )
        }
    }

    private fun generateConektaToken() {
        // The SDK is configured on every submit, before building the card.
        Conekta.setPublicKey("YOUR_CONEKTA_PUBLIC_KEY")
        Conekta.setApiVersion("1.0.0")
        Conekta.collectDevice(requireActivity())

        // Splits the expiration text at "/": "08/27" gives "08" and "27"; text without "/" passes
        // the whole string for both parts, since substringBefore and substringAfter return the
        // input when the delimiter is missing.
        val card = Card(
            binding.vAccountHolder.text.toString(),
            binding.vCardNumber.text.toString(),
            binding.vCvv.text.toString(),
            binding.vExpirationDate.text.toString().substringBefore("/"),
            binding.vExpirationDate.text.toString().substringAfter("/")
        )

        val token = Token(requireActivity())
        // Must be registered before create; the token "id" goes to addConektaCard, and a response
        // without "id" throws JSONException, which hides loading and shows the message.
        token.onCreateTokenListener {
            try {
                it.getString("id")?.let { cardId ->
                    addConektaCard(cardId)
                }
            } catch (err: JSONException) {
                listener.hideLoading()
                requireContext().longToast(err.localizedMessage)
            }
        }
        token.create(card)
    }

    private fun addConektaCard(tokenId: String) {
        val data = JsonObject()
        // Only the token is sent to the backend, not the typed card fields.
        data.addProperty("tokenId", tokenId)

        getCachedAuthenticationHeader {
            callAPI(
                this,
                NetworkManager.CARD_DEPOSIT.addNewCard(it, listener.getCurrentUser().cvl, data),
                {
                    listener.hideLoading()
                    binding.vAddCardDetails.isEnabled = true
                    // With a deposit in progress, opens the top-up source screen for Conekta card
                    // deposits; otherwise returns to the previous screen.
                    if (deposit != null) {
                        showFragment(FTopUpSource.newInstance(DepositMethod.CONEKTA_CARD_DEPOSIT), R.id.frame, FTopUpSource.TAG)
                    } else {
                        parentFragmentManager.popBackStack()
                    }
                },
                { errorCode ->
                    handleErrors(errorCode.orEmpty())
                }
            )
        }
    }

    // endregion

    private fun handleErrors(errorCode: String) {
        // Loading is hidden and the button re-enabled before any message, so the user can retry
        // after every failure.
        val error = ErrorCode.findError(errorCode)
        binding.vAddCardDetails.isEnabled = true
        listener.hideLoading()

        when (error) {
            // Number and provider errors show under the card number in the Error style;
            // holder-name and CVV errors go under their own fields; every other code becomes a
            // toast.
            ErrorCode.CARD_PAYMENT_INVALID_CARD_NUMBER,
            ErrorCode.CARD_PAYMENT_CARD_PROVIDER_NOT_SUPPORTED -> {
                binding.vCardNumberInfo.apply {
                    text = getStringCustom(error.textForError)
                    TextViewCompat.setTextAppearance(this, R.style.Error)
                }
            }

            ErrorCode.CARD_PAYMENT_INVALID_CARD_HOLDER_NAME -> {
                binding.vAccountHolderNameInfo.apply {
                    text = getStringCustom(error.textForError)
                    TextViewCompat.setTextAppearance(this, R.style.Error)
                }
            }

            ErrorCode.CARD_PAYMENT_INVALID_CARD_VERIFICATION_CODE -> {
                binding.vCvvInfo.apply {
                    text = getStringCustom(error.textForError)
                    TextViewCompat.setTextAppearance(this, R.style.Error)
                }
            }

            else -> {
                requireContext().longToast(error.textForError)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts without OnMainInteractionListener fail at attach time with NotImplementedError,
        // before any view work.
        if (context !is BaseMainFragment.OnMainInteractionListener) {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
        listener = context
    }

    // region ---- Static ----

    companion object {
        /**
         * javaClass here is the companion object's class, so the tag is its canonical name, ending
         * in ".Companion".
         */
        val TAG = javaClass.canonicalName as String
        private const val ARG_DEPOSIT = "arg_deposit"

        /**
         * Without arguments deposit stays null, so a successful save pops the back stack.
         */
        fun newInstance() = FAddCardDetails()
        fun newInstance(deposit: Deposit) = FAddCardDetails().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_DEPOSIT, deposit)
            }
        }
    }

    // endregion
}

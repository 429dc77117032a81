/*
 * Collects the card holder name for a card order, checks it locally, and hands it to the host
 * listener for validation. On each text change the field's error state is refreshed, the confirm
 * button is enabled only for 8 to 20 characters, and the text is mirrored onto the card preview.
 * Confirming calls validateInput, which either updates an existing name or moves the order on,
 * depending on the edit flag. The typed name is kept in the arguments when the view is destroyed
 * and put back into the binding in onActivityCreated.
 */
package com.garvira.gazoo.ui.cardOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.afterTextChanged
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.databinding.FCardHolderNameBinding
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.ignoreEmojis

class FCardHolderName : BaseCardOrderFragment() {

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the tag is the companion
         * class's canonical name.
         */
        val TAG: String = this::class.java.canonicalName as String
        private const val CARD_HOLDER_NAME = "arg_card_holder_name"
        private const val EDIT_FLAG = "arg_edit_flag"
        /**
         * The edit flag defaults to false, which makes a validated name go to
         * onCardHolderNameReady instead of updateHolderName.
         */
        fun newInstance(holderName: String, editFlag: Boolean = false) = FCardHolderName().apply {
            val bundle = Bundle()
            bundle.putString(CARD_HOLDER_NAME, holderName)
            bundle.putBoolean(EDIT_FLAG, editFlag)
            arguments = bundle
        }
    }

    private lateinit var binding: FCardHolderNameBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FCardHolderNameBinding.inflate(layoutInflater).apply {
        binding = this
        // Gives the data binding this fragment as its lifecycle owner.
        lifecycleOwner = this@FCardHolderName
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(true, true)

        // A name passes only if it is not all whitespace and has 8 to 20 characters: eight spaces
        // fail, eight letters pass, and 21 letters fail.
        fun isFieldInputReady(valueToTest: String) = with(valueToTest) {
            val length = this.length
            isNotBlank() && length in 8..20
        }

        binding.vCardHolderName.ignoreEmojis()

        binding.vCardHolderName.afterTextChanged { name ->
            binding.vCardHolderName.isFieldReady(
                validator = ::isFieldInputReady,
                error = getStringCustom(R.string.card_order_card_holder_name_errors_char_limit),
                errorTarget = binding.vErrorCardHolderName
            )

            isFormReady(name)

            val length = name.length
            // The preview follows names only up to 20 characters, so typing a 21st leaves the card
            // showing the earlier 20-character text.
            if (length in 0..20) binding.ivCard.cardHolderName = name

            //scroll the name validation scrollview to the bottom
            if (!isFieldInputReady(name)) binding.nameValidationScrollView.fullScroll(View.FOCUS_DOWN)

        }
        binding.ivCard.cardNumber = getStringCustom(R.string.card_obfuscated_number)
        binding.ivCard.expirationDate = getStringCustom(R.string.card_obfuscated_date)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Writes the current text into the arguments, so a later read of them in onActivityCreated
        // returns what was typed, not the value given to newInstance.
        arguments?.putString(
            CARD_HOLDER_NAME,
            binding.vCardHolderName.text.toString()
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With saved state, the saved value wins and the argument is the fallback, which may be
        // null; without saved state, the argument is applied only when present.
        savedInstanceState?.let { bundle ->
            val name = if (bundle.containsKey(CARD_HOLDER_NAME)) {
                bundle.getString(CARD_HOLDER_NAME)
            } else {
                arguments?.getString(CARD_HOLDER_NAME)
            }

            binding.setCardHolderName(name)
        } ?: arguments?.let {
            it.getString(CARD_HOLDER_NAME)
                ?.let { holderName ->
                    binding.setCardHolderName(holderName)
                }
        }
    }

    /**
     * Checks length only, so the button state follows the 8 to 20 range: 7 characters disable it
     * and 8 enable it.
     */
    private fun isFormReady(cardHolderName: String) {
        with(cardHolderName) {
            val length = this.length
            if (length in 8..20) {
                binding.vConfirmCardHolderName.apply {
                    isEnabled = true
                    // Registered again on each qualifying change, so a click validates the name
                    // captured at the most recent enabling change.
                    setOnClickListener { validateInput(cardHolderName) }
                }
            } else {
                binding.vConfirmCardHolderName.isEnabled = false
            }
        }
    }

    private fun validateInput(cardHolderName: String) {
        listener.showLoading()
        listener.validateName(cardHolderName,
            onSucceed = {
                if (isAdded) {
                    listener.hideLoading()
                    // getBoolean gives false for a missing key, and with no arguments neither
                    // listener call runs; both calls send the field's current text rather than the
                    // validated parameter.
                    arguments?.getBoolean(EDIT_FLAG)?.let { shouldEdit ->
                        if (shouldEdit) {
                            listener.updateHolderName(binding.vCardHolderName.text.toString())
                        } else {
                            listener.onCardHolderNameReady(binding.vCardHolderName.text.toString()) { }
                        }
                    }
                }
            },
            onError = { errorCode ->
                if (isAdded) {
                    listener.hideLoading()
                    when (errorCode) {
                        ErrorCode.INVALID_CARD_HOLDER_NAME -> {
                            // The button stays disabled until the next text change runs
                            // isFormReady again.
                            binding.vConfirmCardHolderName.isEnabled = false
                            binding.vErrorCardHolderName.setText(
                                getStringCustom(
                                    R.string.card_messages_errors_invalid_card_holder
                                )
                            )
                            binding.vErrorCardHolderName.setVisibleOrGone(true)
                        }
                        else -> longToast(errorCode.getTextForError())
                    }
                }
            })
    }
}

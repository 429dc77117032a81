/*
 * Collects a card holder's full name and shipping address in a card-order flow, and enables the
 * confirm button only while the four required fields are non-blank. The order payload arrives
 * serialized in the fragment arguments and is bound to the layout. On confirm, the field values
 * are written back into that payload. If the edit flag from newInstance is set, the payload goes
 * to listener.updatePayload; otherwise a card holder name is derived first and the payload goes to
 * listener.onCardHolderInfoReady.
 */
package com.garvira.gazoo.ui.cardOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.afterTextChanged
import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.requests.payload.CardOrderPayload
import com.garvira.gazoo.databinding.FCardHolderInfoBinding
import com.garvira.gazoo.utils.getStringCustom

class FCardHolderInfo : BaseCardOrderFragment() {

    private lateinit var binding: FCardHolderInfoBinding
    /**
     * Assigned only when the arguments carry a payload, and it must be assigned before the confirm
     * click handler runs, because that handler reads it.
     */
    private lateinit var orderPayload: CardOrderPayload

    companion object {
        private const val CARD_ORDER_PAYLOAD = "arg_card_order_payload"
        private const val EDIT_FLAG = "arg_edit_flag"
        val TAG: String = javaClass.canonicalName as String

        /**
         * editFlag defaults to false, which selects the new-order path on confirm rather than the
         * update path.
         */
        fun newInstance(orderPayload: CardOrderPayload, editFlag: Boolean = false): FCardHolderInfo =
            FCardHolderInfo().apply {
                val args = Bundle()
                args.putSerializable(CARD_ORDER_PAYLOAD, orderPayload)
                args.putBoolean(EDIT_FLAG, editFlag)
                arguments = args
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FCardHolderInfoBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.configHeader(false, true)

        // Full name passes no separate error view, unlike the address, postal code and city
        // fields, which each name their own.
        binding.vFullName.afterTextChanged {
            binding.vFullName.isFieldReady(
                validator = { it.isNotBlank() },
                error = getStringCustom(R.string.error_text_lenght),
                errorTarget = null
            )
            isFormReady()
        }

        binding.vAddressLine1.afterTextChanged {
            binding.vAddressLine1.isFieldReady(
                validator = { it.isNotBlank() },
                error = getStringCustom(R.string.error_text_lenght),
                errorTarget = binding.vErrorAddressLine1
            )
            isFormReady()
        }

        binding.vPostalCode.afterTextChanged {
            binding.vPostalCode.isFieldReady(
                validator = { it.isNotBlank() },
                error = getStringCustom(R.string.error_text_lenght),
                errorTarget = binding.vErrorPostalCode
            )
            isFormReady()
        }

        binding.vCity.afterTextChanged {
            binding.vCity.isFieldReady(
                validator = { it.isNotBlank() },
                error = getStringCustom(R.string.error_text_lenght),
                errorTarget = binding.vErrorCity
            )
            isFormReady()
        }

        // After binding, isFormReady runs once so the button's state matches the bound payload
        // without waiting for the user to type.
        arguments?.let {
            it.getSerializable(CARD_ORDER_PAYLOAD)?.let { payload ->
                orderPayload = payload as CardOrderPayload

                with(binding) {
                    this.payload = orderPayload
                }

                listener.setCardType(orderPayload.cardType)

                isFormReady()
            }
        }
    }


    /**
     * Called from every watcher, so the button's state follows each edit; every call with all
     * fields filled sets a new click listener, which replaces the earlier one.
     */
    private fun isFormReady() {
        with(binding) {
            if (vFullName.text.toString().isNotBlank() &&
                vAddressLine1.text.toString().isNotBlank() &&
                vPostalCode.text.toString().isNotBlank() &&
                vCity.text.toString().isNotBlank()
            ) {
                vConfirmCardHolderInfo.isEnabled = true

                vConfirmCardHolderInfo.setOnClickListener {
                    orderPayload.data.fullName = vFullName.text.toString()
                    orderPayload.data.shippingAddressLine1 = vAddressLine1.text.toString()
                    orderPayload.data.shippingAddressLine2 = vAddressLine2.text.toString()
                    orderPayload.data.shippingPostalCode = vPostalCode.text.toString()
                    orderPayload.data.shippingCity = vCity.text.toString()

                    // If the arguments are null, the click writes the fields into the payload but
                    // notifies no listener.
                    arguments?.run {
                        if (getBoolean(EDIT_FLAG)) {
                            listener.updatePayload(orderPayload)
                        } else {
                            // Card holder name: first word plus up to the last two words of the full name
                            val fullName = orderPayload.data.fullName?.split(" ")
                            fullName?.let {
                                orderPayload.data.cardHolderName = when {
                                    it.size == 1 -> it[0]
                                    it.size > 2 -> "${it[0]} ${it[it.size - 2]} ${it[it.size - 1]}"
                                    else -> "${it[0]} ${it[it.size - 1]}"
                                }
                            }

                            // The trailing lambda is empty, so this fragment does nothing after
                            // the listener finishes.
                            listener.onCardHolderInfoReady(orderPayload) {}
                        }
                    }
                }
            } else {
                // The click listener is not removed here; the disabled state keeps it from firing.
                vConfirmCardHolderInfo.isEnabled = false
            }
        }
    }
}

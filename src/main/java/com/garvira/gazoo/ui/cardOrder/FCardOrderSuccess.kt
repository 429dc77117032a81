/*
 * Shows the final screen of the card order. It fills four step rows with title and description
 * string pairs, and its continue button reports completion to the host listener through
 * onOrderCompleted.
 */
package com.garvira.gazoo.ui.cardOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.FCardOrderSuccessBinding
import com.garvira.gazoo.utils.getStringCustom

class FCardOrderSuccess : BaseCardOrderFragment() {

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the tag is the companion
         * class's canonical name.
         */
        val TAG: String = this::class.java.canonicalName as String

        fun newInstance() = FCardOrderSuccess()
    }

    private lateinit var binding: FCardOrderSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here, before onViewCreated reads the lateinit field to configure the steps.
        binding = FCardOrderSuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.configHeader(false, false)
        with(binding) {
            // Each step row takes a title and a description string from resources, numbered 1 to 4
            // to match vStep1 to vStep4.
            vStep1.configView(
                getStringCustom(R.string.card_order_card_sucess_next_steps_item_1_title),
                getStringCustom(R.string.card_order_card_sucess_next_steps_item_1_description)
            )
            vStep2.configView(
                getStringCustom(R.string.card_order_card_sucess_next_steps_item_2_title),
                getStringCustom(R.string.card_order_card_sucess_next_steps_item_2_description)
            )
            vStep3.configView(
                getStringCustom(R.string.card_order_card_sucess_next_steps_item_3_title),
                getStringCustom(R.string.card_order_card_sucess_next_steps_item_3_description)
            )
            vStep4.configView(
                getStringCustom(R.string.card_order_card_sucess_next_steps_item_4_title),
                getStringCustom(R.string.card_order_card_sucess_next_steps_item_4_description)
            )
            // Leaving this screen is left to the listener; the fragment itself does no navigation.
            vContinueToMain.setOnClickListener {
                listener.onOrderCompleted()
            }
        }
    }
}

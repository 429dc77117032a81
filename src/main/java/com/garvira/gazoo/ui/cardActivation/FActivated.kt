/*
 * Final activation screen. It hides both header buttons, fills the card view from the Card passed
 * in arguments, and shakes the card container after a short delay. Its start button passes control
 * back to the host through onActivationCompleted.
 */
package com.garvira.gazoo.ui.cardActivation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.vectordrawable.graphics.drawable.AnimatorInflaterCompat
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Card
import com.garvira.gazoo.databinding.FCardActivatedBinding
import com.garvira.gazoo.utils.getStringCustom

class FActivated : BaseCardActivationFragment(){

    companion object {
        val TAG: String = javaClass.canonicalName as String

        const val ANIMATION_START_DELAY = 200L

        const val ARG_CARD = "argument_activated_card"

        /**
         * The card travels as a Serializable under ARG_CARD, which onViewCreated reads back and
         * casts to Card.
         */
        fun newInstance(card: Card): FActivated {
            val f = FActivated()
            val b = Bundle()
            b.putSerializable(ARG_CARD, card)
            f.arguments = b
            return f
        }
    }

    private lateinit var binding: FCardActivatedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FCardActivatedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(false, false)

        binding.vCardActivatedStartNow.setOnClickListener { listener.onActivationCompleted() }

        // Without arguments or a stored card the card view keeps its layout defaults. The expiry
        // field always shows a fixed string resource rather than data from the card.
        arguments?.getSerializable(ARG_CARD)?.let {
            val card = it as Card
            binding.vCard.cardNumber = card.getCardNumber()
            binding.vCard.expirationDate = getStringCustom(R.string.card_obfuscated_date)
            binding.vCard.cardHolderName = card.cardHolderName
        }

        // The animator is built and started in every onViewCreated, so it plays again whenever the
        // view is recreated, 200 ms after setup.
        AnimatorInflaterCompat.loadAnimator(requireContext(), R.animator.animator_shake_shake).apply {
            setTarget(binding.vCardContainer)
            startDelay = ANIMATION_START_DELAY
        }.start()
    }

}

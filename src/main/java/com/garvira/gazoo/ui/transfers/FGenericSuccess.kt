/*
 * Shows the closing screen of a flow. It wraps a view built by the caller in its own frame, labels
 * the single button with the given text, and finishes the host activity when the button is tapped.
 */
package com.garvira.gazoo.ui.transfers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.databinding.FTransferSuccessBinding
import com.garvira.gazoo.databinding.VTransferSuccessBinding
import com.garvira.gazoo.ui.base.BaseFragment

class FGenericSuccess(private val viewToShow: VTransferSuccessBinding, private val btnText: String) : BaseFragment() {

    companion object {
        /**
         * javaClass here is the companion's class, so the tag ends in "FGenericSuccess.Companion".
         */
        val TAG: String = javaClass.canonicalName as String
        fun newInstance(viewToShow: VTransferSuccessBinding, btnText: String) = FGenericSuccess(viewToShow, btnText)
    }

    private lateinit var binding: FTransferSuccessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FTransferSuccessBinding.inflate(layoutInflater)
        // The caller's view was inflated without a parent, so it can be added here as a child.
        binding.frame.addView(viewToShow.root)
        binding.btnContinue.text = btnText
        binding.btnContinue.setOnClickListener {
            // Finishes the activity rather than popping, which closes the whole flow.
            activity?.finish()
        }

        return binding.root
    }
}

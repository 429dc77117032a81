/*
 * Shows a confirmation screen whose title, message and icon come from a ConfirmationType, and runs
 * a caller-supplied callback when OK is tapped. The type and callback are held as constructor
 * fields, which newInstance fills. onCreateView must inflate the binding before onViewCreated
 * reads those fields into the views.
 */
package com.garvira.gazoo.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.databinding.FCancellationConfirmationBinding
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.utils.getStringCustom

class FConfirmationScreen(
    private val confirmationType: ConfirmationType,
    private val onOkPressed: () -> Unit
) : BaseFragment() {

    private lateinit var binding: FCancellationConfirmationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent container; the lateinit binding must be assigned here, or
        // onViewCreated throws when it touches it.
        binding = FCancellationConfirmationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vTitle.text = context?.getStringCustom(confirmationType.titleId)
        binding.vMessage.text = context?.getStringCustom(confirmationType.messageId)
        binding.imageView.setImageResource(confirmationType.iconId)
        // The callback runs on every tap.
        binding.vOk.setOnClickListener {
            onOkPressed()
        }
    }

    companion object {

        // Canonical name of the companion object class
        val TAG: String = javaClass.canonicalName as String

        fun newInstance(confirmationType: ConfirmationType, onOkPressed: () -> Unit): FConfirmationScreen {
            return FConfirmationScreen(confirmationType, onOkPressed)
        }
    }
}

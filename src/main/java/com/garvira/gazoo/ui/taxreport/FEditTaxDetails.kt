/*
 * Collects a full name and a tax number, storing each in a field on every edit. Each edit re-runs
 * validateFields and hides that field's error text. On continue, the name is checked against a
 * letter pattern before both values are passed to the listener's validateTaxDetails.
 */
package com.garvira.gazoo.ui.taxreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.afterTextChanged
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.binding.setVisibleOrInvisible
import com.garvira.gazoo.databinding.FEditTaxDetailsBinding

/**
 * Fragment that displays a screen that collects tax details input from the user
 */
class FEditTaxDetails : BaseTaxReportFragment() {

    private lateinit var binding: FEditTaxDetailsBinding
    private var mTaxNumber: String = ""
    var mFullName: String = ""

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FEditTaxDetailsBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.configHeader(false, true)

        binding.vFullName.afterTextChanged {
            mFullName = it
            validateFields()

            // The error is cleared on any edit, so it shows again only after the next failed
            // continue.
            binding.tvFullNameError.setVisibleOrInvisible(show = false)
        }

        binding.vTaxNumber.afterTextChanged {
            mTaxNumber = it
            validateFields()

            binding.tvTaxReportError.setVisibleOrInvisible(show = false)
        }

        binding.btnContinue.setOnClickListener {
            // The pattern takes one or more spaces or characters in the listed ranges, so "José
            // Luis" passes while "J0se" fails on the digit.
            val fullNameMatch = mFullName.matches(Regex("[ A-z\u00C0-\u00fa]+"))

            if (!fullNameMatch) {
                binding.tvFullNameError.setVisibleOrGone(show = true)
                binding.btnContinue.isEnabled = false
            }

            // A failed name check disables the button just above, so this check blocks the
            // listener call in the same click. The button stays off until the next edit re-runs
            // validateFields.
            if (binding.btnContinue.isEnabled) {
                listener.validateTaxDetails(
                        mFullName,
                        mTaxNumber
                ) {
                }
            }
        }
    }

    private fun validateFields() {
        // Both fields must be non-empty, e.g. name "Ana" with an empty tax number leaves the
        // button disabled.
        binding.btnContinue.isEnabled = mFullName.isNotEmpty() && mTaxNumber.isNotEmpty()
    }

    companion object {
        val TAG: String = javaClass.canonicalName as String

        fun newInstance(): FEditTaxDetails = FEditTaxDetails()
    }
}

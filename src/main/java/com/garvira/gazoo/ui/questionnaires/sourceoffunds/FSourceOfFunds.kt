/*
 * Collects source-of-funds answers (field of work, optional employment status, job function,
 * wealth sources, annual income and monthly investment) into fields. Each change reruns
 * isUserReadyToContinue to enable confirm, and confirm posts the answers as JSON to the KYC
 * endpoint. The host must implement OnSourceOfFundsFormListener, which onAttach casts to. The host
 * opens the pickers and returns results via onFieldOfWorkSelected and onEmploymentStatusSelected.
 * On success the user preference is marked before the host is told.
 */
package com.garvira.gazoo.ui.questionnaires.sourceoffunds

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garvira.core.afterTextChanged
import com.garvira.core.isNotBlankOrNull
import com.garvira.gazoo.data.enums.EmploymentStatus
import com.garvira.gazoo.data.enums.FieldOfWork
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.FSourceOfFundsBinding
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.setUserPref

class FSourceOfFunds : BaseFragment() {
    private lateinit var binding: FSourceOfFundsBinding
    private var workField: String? = null
    private var employmentStatus: String? = null
    private var jobFunction: String? = null
    private var annualGrossIncome: AnnualIncome? = null
    private val sourceOfWealth = arrayListOf<SOWInvest>()
    private var monthlyExpectedInvestment: MonthlyInvest? = null
    /**
     * True only for users whose preference has isUAB set and when the remote relicensing flag is
     * on. It decides whether employment status is shown, required and sent.
     */
    private var shouldShowRelicensingQuestions: Boolean = false

    companion object {
        fun newInstance(): FSourceOfFunds =
            FSourceOfFunds()

        val TAG: String = javaClass.canonicalName as String
    }

    /**
     * The host implements this. The fragment asks for pickers with null as the current option, and
     * reports the submit outcome through the last two methods.
     */
    interface OnSourceOfFundsFormListener {
        fun getFieldOfWorkOptions(current: String?)
        fun getEmploymentStatusOptions(current: String?)
        fun onSourceOfFundsSubmitted()
        fun onSourceOfFundsError()
    }

    lateinit var listener: OnSourceOfFundsFormListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FSourceOfFundsBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // takeIf turns false into null, so the remote flag is only read for UAB users. A missing
        // context or preference also yields false.
        shouldShowRelicensingQuestions = context?.getUserPref()?.isUAB?.takeIf { it }?.let {
            RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENSING_SOURCE_OF_FUNDS_SHOW_NEW_QUESTION)
        } ?: false
        setupQuestionnaire()
        binding.confirm.setOnClickListener {
            submitSourceOfFunds()
        }
    }

    private fun setupQuestionnaire() {
        if (shouldShowRelicensingQuestions) {
            binding.vEmploymentStatus.setOnClickListener {
                listener.getEmploymentStatusOptions(null)
            }
        } else {
            binding.vEmploymentStatus.visibility = View.GONE
        }
        binding.vFieldOfWork.setOnClickListener {
            listener.getFieldOfWorkOptions(null)
        }

        // Every edit stores the text and rechecks readiness, so clearing the field disables
        // confirm again.
        binding.vJobFunction.afterTextChanged {
            jobFunction = it
            isUserReadyToContinue()
        }

        for (sow in SOWInvest.values()) {
            binding.vSOWRadio.addCheckBox(getStringCustom(sow.textID), sow)
        }

        binding.vSOWRadio.setupCallback {
            // Replaces rather than appends, because the callback delivers the full checked set.
            // Unchecking every box leaves the list empty and confirm disabled.
            sourceOfWealth.clear()
            sourceOfWealth.addAll(it as ArrayList<SOWInvest>)
            isUserReadyToContinue()
        }

        for (income in AnnualIncome.values()) {
            binding.vAnnualRadio.addRadioButton(getStringCustom(income.textID), item = income)
        }

        binding.vAnnualRadio.setupCallback {
            annualGrossIncome = it as AnnualIncome
            isUserReadyToContinue()
        }

        for (monthly in MonthlyInvest.values()) {
            binding.vMonthlyRadio.addRadioButton(getStringCustom(monthly.textID), item = monthly)
        }

        binding.vMonthlyRadio.setupCallback {
            monthlyExpectedInvestment = it as MonthlyInvest
            isUserReadyToContinue()
        }
    }

    /**
     * Called by the host after its picker. The enum name, not the shown label, is kept for
     * submission.
     */
    fun onFieldOfWorkSelected(field: FieldOfWork) {
        binding.vFieldOfWork.setText(getStringCustom(field.textID))
        workField = field.name
        isUserReadyToContinue()
    }

    fun onEmploymentStatusSelected(field: EmploymentStatus) {
        binding.vEmploymentStatus.setText(getStringCustom(field.textID))
        employmentStatus = field.name
        isUserReadyToContinue()
    }

    /**
     * Without relicensing, employmentStatus is forced to an empty string so its null check passes.
     * With relicensing, the status stays null until the host reports a choice. Example:
     * relicensing is on, all else is answered and no status is chosen, so confirm stays disabled.
     */
    private fun isUserReadyToContinue() {
        if (!shouldShowRelicensingQuestions) {
            employmentStatus = ""
        }
        binding.confirm.isEnabled = employmentStatus != null && workField.isNotBlankOrNull()
                && jobFunction.isNotBlankOrNull() && !(sourceOfWealth.isEmpty()
                || annualGrossIncome == null || monthlyExpectedInvestment == null
                )
    }

    private fun submitSourceOfFunds() {
        val sourceOfFunds = JsonObject()
        if (shouldShowRelicensingQuestions) {
            // Employment status is only sent when the relicensing questions are shown.
            sourceOfFunds.addProperty("currentEmploymentStatus", employmentStatus)
        }
        sourceOfFunds.addProperty("workField", workField)
        sourceOfFunds.addProperty("jobFunction", jobFunction)
        val ownershipArr = JsonArray()
        sourceOfWealth.forEach { ownershipArr.add(it.name) }
        sourceOfFunds.add("sourceOfWealth", ownershipArr)
        sourceOfFunds.addProperty("annualGrossIncome", annualGrossIncome?.name)
        sourceOfFunds.addProperty("monthlyExpectedInvestment", monthlyExpectedInvestment?.name)
        // The request is made inside this callback, with the value it supplies passed as the first
        // argument to submitSourceOfFunds.
        getCachedAuthenticationHeader {
            callAPI(this,
                call = NetworkManager.KYC.submitSourceOfFunds(it, sourceOfFunds),
                onSuccess = {
                    updateSourceOfFundsInformation()
                    listener.onSourceOfFundsSubmitted()
                },
                onFailed = {
                    Log.e(TAG, "Error submitting source of funds: $it")
                    listener.onSourceOfFundsError()
                }
            )
        }
    }
    
    /**
     * Reads the stored preference, sets hasSourceOfFunds and writes it back. Nothing happens if
     * the context or preference is missing.
     */
    private fun updateSourceOfFundsInformation() {
        context?.getUserPref()?.apply {
            hasSourceOfFunds = true
            context?.setUserPref(this)
        }
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement the interface.
        listener = context as OnSourceOfFundsFormListener
    }
}

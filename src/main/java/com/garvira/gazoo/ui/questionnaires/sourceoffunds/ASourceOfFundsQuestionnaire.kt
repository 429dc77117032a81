/*
 * Hosts the source-of-funds form fragment and runs its option pickers. The fragment calls back
 * through the listener methods to ask for employment-status or field-of-work options. The activity
 * then launches a picker activity with every enum value and the current choice. When the picker
 * returns RESULT_OK with data, the activity reads the "key_option_selected" extra, casts it to the
 * matching enum and passes it to the fragment it finds by tag. Submission updates the user session
 * and finishes; an error only finishes.
 */
package com.garvira.gazoo.ui.questionnaires.sourceoffunds

import android.app.Activity
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts

import com.garvira.core.showFragment
import com.garvira.gazoo.data.enums.EmploymentStatus
import com.garvira.gazoo.data.enums.FieldOfWork
import com.garvira.gazoo.ui.questionnaires.ABaseQuestionnaire
import com.garvira.gazoo.utils.intentEmploymentStatusActivity
import com.garvira.gazoo.utils.intentFieldOfWorkOptionsActivity

class ASourceOfFundsQuestionnaire :
    ABaseQuestionnaire(), FSourceOfFunds.OnSourceOfFundsFormListener {

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)

        // The fragment is added under FSourceOfFunds.TAG so the result callbacks can find it again
        // with findFragmentByTag.
        showFragment(
            FSourceOfFunds.newInstance(),
            binding.frame.id,
            FSourceOfFunds.TAG, false
        )
    }

    /**
     * The launcher is registered in a property initializer, so it exists before the activity
     * starts, as the Activity Result API requires.
     */
    private val fieldOfWorkResults =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                it.data?.getSerializableExtra("key_option_selected")?.let { option ->
                    (option as FieldOfWork).let { selectedOption ->
                        (supportFragmentManager.findFragmentByTag(FSourceOfFunds.TAG) as FSourceOfFunds).onFieldOfWorkSelected(
                            selectedOption
                        )
                    }
                }
            }
        }

    private val employmentStatusResults =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                it.data?.getSerializableExtra("key_option_selected")?.let { option ->
                    (option as EmploymentStatus).let { selectedOption ->
                        (supportFragmentManager.findFragmentByTag(FSourceOfFunds.TAG) as FSourceOfFunds).onEmploymentStatusSelected(
                            selectedOption
                        )
                    }
                }
            }
        }

    override fun onSourceOfFundsSubmitted() {
        updateUserSessionAndFinish()
    }

    override fun onSourceOfFundsError() {
        finish()
    }

    /**
     * Every EmploymentStatus value is passed as the option list, together with the current value.
     */
    override fun getEmploymentStatusOptions(current: String?) {
        val intent =
            intentEmploymentStatusActivity(
                current,
                ArrayList(EmploymentStatus.values().toList())
            )
        employmentStatusResults.launch(intent)
    }

    override fun getFieldOfWorkOptions(current: String?) {
        val intent =
            intentFieldOfWorkOptionsActivity(
                current,
                ArrayList(FieldOfWork.values().toList())
            )
        fieldOfWorkResults.launch(intent)
    }

}

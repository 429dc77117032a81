/*
 * Fragment in the KYC flow where the user picks a nationality. Tapping the selector asks the host
 * listener for the options, and the chosen value is expected to come back through
 * onNationalitySelected. That call stores the choice in mNationality, clears mDocument, shows the
 * name and turns on the confirm button. onResume replays any stored nationality so the restored
 * view shows it again; without one, confirm stays disabled.
 */
package com.garvira.gazoo.ui.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Nationality
import com.garvira.gazoo.databinding.FSelectNationalityBinding
import com.garvira.gazoo.utils.getStringCustom

class FSelectNationality: BaseKYCFragment() {

    companion object {
        val TAG: String = javaClass.canonicalName

        fun newInstance(): FSelectNationality = FSelectNationality()

    }

    private lateinit var binding: FSelectNationalityBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FSelectNationalityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.configHeader(false, true)

        binding.apply {
            vSelectorNationality.setOnClickListener {
                if (mNationality != null) {
                    // Passes the stored country code, or null when nothing has been chosen yet.
                    listener.getNationalityOptions(mNationality!!.countryCode)
                } else {
                    listener.getNationalityOptions(null)
                }
            }

            vDisclaimerView.setDisclaimerText(getStringCustom(R.string.registration_messages_alerts_documents_needed))
        }
    }

    override fun onResume() {
        super.onResume()

        if (mNationality != null) {
            // Replays the stored choice so the text and the confirm handler are set again on the
            // current binding.
            onNationalitySelected(mNationality!!)
        } else {
            binding.vConfirmNationality.isEnabled = false
        }
    }

    fun onNationalitySelected(nationality: Nationality) {
        mNationality = nationality
        // mDocument is reset on every call, including the replay from onResume.
        mDocument = null

        binding.apply {
            vSelectorNationality.setText(nationality.nationality)

            // The handler captures this nationality, and each call replaces the previous handler.
            vConfirmNationality.setOnClickListener {
                listener.onNationalityConfirmed(nationality)
            }

            vConfirmNationality.isEnabled = true
        }


    }
}
